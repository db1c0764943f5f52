package com.drarovan.video.api;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/** Retrofit services by host type (ApiConstants.getApiBaseUrl). */
public class Api {
    private static final int MAX_STALE_SECONDS = 7 * 24 * 60 * 60;

    public static VideoListService getDefault(int hostType) {
        return new Retrofit.Builder().baseUrl(ApiConstants.getApiBaseUrl(hostType))
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(VideoListService.class);
    }

    /** Answer from the cache while it is under a week old. */
    public static String getCacheControl() {
        return "public, only-if-cached, max-stale=" + MAX_STALE_SECONDS;
    }
}
