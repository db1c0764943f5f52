package com.drarovan.video.api;

import com.drarovan.video.bean.VideoData;

import java.util.List;
import java.util.Map;

import l2.i_2;

import rx.g_2;

public interface VideoListService {
    g_2<Map<String,List<VideoData>>> fetchVideoList(@i_2("Cache-Control") String controlValue);
}
