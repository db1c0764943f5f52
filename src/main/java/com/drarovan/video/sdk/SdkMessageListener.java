package com.drarovan.video.sdk;

import com.alibaba.fastjson.JSONObject;

/**
 * Has the same start and result callbacks as SdkStartListener, plus onMessage.
 */
public interface SdkMessageListener {
    /**
     * 操作开始时的回调
     */
    void onStart();
    /**
     * 操作完成时的回调
     * @param code 结果码
     * @param data 回传数据
     */
    void onResult(int code, JSONObject data);
    /**
     * 消息回调
     */
    void onMessage(String id);
}
