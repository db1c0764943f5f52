package com.drarovan.video.sdk;

import com.alibaba.fastjson.JSONObject;

/**
 * 更新信息。
 */
public interface SdkListener{
    /**
     * 开始请求
     */
    public void onStart();

    /**
     * 完成请求
     * @param responseCode 错误码
     * @param updateInfo 更新的数据
     */
    public void onComplete(int responseCode, JSONObject updateInfo);
}
