/*
 * Declares the backend operations the app calls: config, account login and registration, social
 * actions, play counts, video lists and instructor lists. Every method returns void and reports
 * only through the listener passed in, so callers act in callbacks. SdkListener and LoginListener
 * receive a code and JSON, and VideoSdkListener also has _onError for the video and instructor
 * queries, whose type string picks the list. CommunityFactory hands out CommunitySDKImpl as the
 * implementation.
 */
package com.drarovan.video.sdk;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * 所有SDK 实现类需要实现的接口
 */
public interface CommunitySDK {

    /**
     * 更新配置信息
     * @param context
     * @param param
     * @param listener
     */
    public void updateConfig(Context context, JSONObject param, SdkListener listener);

    //自定义账号登录
    public void loginSelfAccount(Context context, JSONObject param, SdkListener listener);

    //手机号登录
    public void phoneNumberLogin(Context context, JSONObject param, LoginListener listener);

    /**
     * Fetches user data and reports through LoginListener, the same listener type as phone login.
     */
    public void getUserInfo(Context context, JSONObject param, LoginListener listener);

    //获取手机验证码
    public void getPhoneVerifiCode(Context context, JSONObject param, SdkListener listener);

    //手机号注册
    public void userPhoneRegister(Context context, JSONObject param, SdkListener listener);

    //手机号找回密码
    public void userPhoneRetrievePd(Context context, JSONObject param, SdkListener listener);

    //关注/取消关注用户
    public void followOrCanclFollowUser(Context context, JSONObject param, SdkListener listener);

    //点赞/取消点赞
    public void saveOrCancelFeedLike(Context context, JSONObject param, SdkListener listener);

    //保存播放次数
    public void savePlayVideoCount(Context context, JSONObject param, SdkListener listener);

    //获取视频信息列表
    public void videoList(Context context, JSONObject param, String type,VideoSdkListener listener);

    //视频详情
    public void videoDetail(Context context, JSONObject param, VideoSdkListener listener);

    // 获取关注讲师列表
    public void getInstructorListInfo(Context context, JSONObject param, String type, VideoSdkListener listener);
}
