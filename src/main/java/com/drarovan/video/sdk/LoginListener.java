package com.drarovan.video.sdk;

import com.alibaba.fastjson.JSONObject;

/**
 * 身份信息。
 */
public interface LoginListener{
    /**
     * 开始请求
     */
    public void onStart();

    /**
     * 完成请求
     * @param responseCode 错误码
     * @param result 登陆操作的数据
     */
    public void onComplete(int responseCode, JSONObject result);
}
