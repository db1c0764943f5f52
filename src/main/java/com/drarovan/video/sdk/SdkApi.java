package com.drarovan.video.sdk;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * SDK底层接口约定
 */
public interface SdkApi {
    // 登录功能
    void requestLogin(Context context, JSONObject paramsJson, SdkCallback callback);
    // 退出登录
    void requestLogout(Context context, JSONObject paramsJson, SdkCallback callback);
    // 获取用户信息
    void requestUserInfo(Context context, JSONObject paramsJson, SdkStartListener callback);

    // 获取消息列表
    void requestMessages(Context context, JSONObject paramsJson, SdkMessageListener callback);

    // 通过key请求数据
    void requestByKey(Context context, JSONObject paramsJson, String key, SdkMessageListener callback);

    // 检查版本更新
    void requestVersion(Context context, JSONObject paramsJson, SdkStartListener callback);

    // 支付功能
    void requestPayment(Context context, JSONObject paramsJson, SdkStartListener callback);

    // 获取交易记录
    void requestRecords(Context context, JSONObject paramsJson, SdkMessageListener callback);

    // 数据统计
    void requestStatistics(Context context, JSONObject paramsJson, SdkStartListener callback);

    // 配置获取
    void requestConfig(Context context, JSONObject paramsJson, SdkStartListener callback);


    // 按类型获取通知信息
    void requestNoticeByType(Context context,JSONObject paramsJson,String type, SdkMessageListener listener);

    // 通知信息
    void requestNotice(Context context,JSONObject paramsJson, SdkMessageListener listener);

    // 彩票数据
    void requestLotteryData(Context context,JSONObject paramsJson, SdkStartListener listener);

    // 开奖信息
    void requestDrawResult(Context context,JSONObject paramsJson, SdkStartListener listener);

    // 获取设置信息
    void requestSettings(Context context,JSONObject paramsJson, SdkStartListener listener);
}
