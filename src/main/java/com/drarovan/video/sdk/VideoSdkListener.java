package com.drarovan.video.sdk;

import com.alibaba.fastjson.JSONObject;

/**
 * 视频信息。
 */
public interface VideoSdkListener {
    /**
     * 开始请求
     */
    public void onStart();

    /**
     * 完成请求
     * @param responseCode 错误码
     * @param videosInfo 数据
     */
    public void onComplete(int responseCode, JSONObject videosInfo);

    /**
     * Receives the server message when responseCode is not 200, or the exception's message when
     * handling the request throws.
     */
    public void _onError(String msgError);
}
