/*
 * Hands out the shared VideoSdkImpl singleton as an SdkApi, calling init with the given context
 * first.
 */
package com.drarovan.video.sdk.impl;

import android.content.Context;

import com.drarovan.video.sdk.SdkApi;

public final class VideoSdkFactory {

    public static SdkApi createSdk(Context context) {
        final VideoSdkImpl sdk = VideoSdkImpl.getInstance();
        sdk.init(context);
        return sdk;
    }
}
