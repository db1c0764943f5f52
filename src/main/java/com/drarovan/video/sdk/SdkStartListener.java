package com.drarovan.video.sdk;

import com.alibaba.fastjson.JSONObject;

/**
 * SDK开始操作回调接口
 */
public interface SdkStartListener {
    /**
     * 操作开始时的回调
     */
    void onStart();
    
    /**
     * 操作完成时的回调
     * @param code 结果码
     * @param data 返回数据
     */
    void onResult(int code, JSONObject data);
}
