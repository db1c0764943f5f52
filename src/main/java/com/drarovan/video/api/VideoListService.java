/*
 * Retrofit interface: sends the given value as the Cache-Control header and emits the video lists
 * grouped under string keys.
 */
package com.drarovan.video.api;

import com.drarovan.video.bean.VideoData;

import java.util.List;
import java.util.Map;

import retrofit2.http.Header;

import rx.Observable;

public interface VideoListService {
    Observable<Map<String,List<VideoData>>> fetchVideoList(@Header("Cache-Control") String controlValue);
}
