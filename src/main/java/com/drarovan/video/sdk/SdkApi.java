package com.drarovan.video.sdk;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * SDK底层接口约定
 */
public interface SdkApi {
    // 获取用户信息
    void requestUserInfo(Context context, JSONObject paramsJson, SdkCallback callback);
    // 手机号登录
    void requestPhoneLogin(Context context, JSONObject paramsJson, SdkCallback callback);
    // 获取远程配置
    void requestRemoteConfig(Context context, JSONObject paramsJson, SdkStartListener callback);

    // 检查版本更新
    void requestUpdateCheck(Context context, JSONObject paramsJson, SdkMessageListener callback);

    // 按类型获取视频列表
    void requestFeeds(Context context, JSONObject paramsJson, String key, SdkMessageListener callback);

    // 点赞或取消点赞
    void requestLike(Context context, JSONObject paramsJson, SdkStartListener callback);

    // 手机号注册
    void requestRegister(Context context, JSONObject paramsJson, SdkStartListener callback);

    // 获取视频详情
    void requestFeedDetail(Context context, JSONObject paramsJson, SdkMessageListener callback);

    // 获取短信验证码
    void requestVerifyCode(Context context, JSONObject paramsJson, SdkStartListener callback);

    // 找回密码
    void requestPasswordReset(Context context, JSONObject paramsJson, SdkStartListener callback);


    // 按类型获取讲师列表
    void requestInstructorList(Context context,JSONObject paramsJson,String type, SdkMessageListener listener);

    // 注销账号
    void requestCancellation(Context context,JSONObject paramsJson, SdkMessageListener listener);

    // 记录播放次数
    void requestPlayCount(Context context,JSONObject paramsJson, SdkStartListener listener);

    // 关注或取消关注
    void requestFollow(Context context,JSONObject paramsJson, SdkStartListener listener);

    // 账号登录
    void requestSelfAccountLogin(Context context,JSONObject paramsJson, SdkStartListener listener);
}
