/*
 * Returns the shared CommunitySDKImpl after storing the given context's application context in it;
 * a null context throws NullPointerException.
 */
package com.drarovan.video.sdk.impl;

import android.content.Context;

import com.drarovan.video.sdk.CommunitySDK;

public final class CommunityFactory {
    /**
     * 获取通讯sdk对外的接口
     * @param context
     * @return
     */
    public static CommunitySDK getCommSDK(Context context) {
        CommunitySDKImpl communitySDK = CommunitySDKImpl.getInstance();
        communitySDK.initSDK(context);
        return communitySDK;
    }
}
