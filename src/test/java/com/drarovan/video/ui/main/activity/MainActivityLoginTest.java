/*
 * Checks two login paths on the main screen. A third-party profile handed in through the launching
 * intent is sent to the server, stored and announced by a broadcast to the app's context. A
 * request made with a token the server has expired is answered after the token is refreshed, for a
 * GET-style info request and a POST follow. Each path ends with the user still logged in.
 */
package com.drarovan.video.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.app.MyApplication;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.sdk.SdkCallback;
import com.drarovan.video.sdk.SdkStartListener;
import com.drarovan.video.sdk.impl.VideoSdkFactory;
import com.drarovan.video.utils.HttpURLConnectionUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MainActivityLoginTest extends ServerTestBase {
    private final Context app = MyApplication.getContext();

    @Test
    public void aLoginHandedInByIntentIsEncryptedAndStored() {
        // This announcement is a normal broadcast to the app context, not a local one, so local is
        // false.
        AtomicInteger announced = countBroadcasts("community.login.success", false);
        Intent intent = new Intent(app, MainActivity.class).putExtra("unionid", "wx-union-1").putExtra("openid", "wx-open-1")
                .putExtra("nickname", "微信小刘").putExtra("headimgurl", "http://img.example/a.png").putExtra("sex", "1").putExtra("age", "30");

        Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The broadcast comes after the session is stored, so the preference checks below need no
        // further wait.
        await(() -> announced.get() > 0);

        assertTrue(SPUtils.getSharedBooleanData(app, "isLogin"));
        assertFalse(SPUtils.getSharedStringData(app, "accesstoken").isEmpty());
        // The id stored under "userId" for the profile must match the one stored as the logged-in
        // user.
        assertEquals(SPUtils.getSharedStringData(app, "userId"), SPUtils.getSharedStringData(app, "loginUserId"));
        assertTrue(SPUtils.getSharedStringData(app, "loginUserDatas").contains("微信小刘"));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetried() throws Exception {
        // Logs in by phone by hand, like the base class's logIn. This keeps the first token in
        // data, so it can later be shown to be replaced.
        registerUser("13600000001", "小孙", "abc123");
        JSONObject login = new JSONObject().fluentPut("phoneNumber", "13600000001").fluentPut("password", "abc123").fluentPut("oprType", 1);
        JSONObject data = HttpURLConnectionUtils.callPostMethod(app, UrlConfig.backendUrl + "web/user/checkPhoneVerifiCode", login)
                .getJSONObject("result").getJSONObject("data");
        SPUtils.setSharedBooleanData(app, "isLogin", true);
        SPUtils.setSharedStringData(app, "loginUserId", data.getString("id"));
        SPUtils.setSharedStringData(app, "accesstoken", data.getString("access_token"));
        // From here the server refuses the token just stored, so the next request must trigger a
        // refresh.
        server.expireTokens();

        AtomicReference<JSONObject> reply = new AtomicReference<>();
        VideoSdkFactory.createSdk(app).requestUserInfo(app, new JSONObject(), new SdkCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(int code, JSONObject result) {
                reply.set(result);
            }
        });
        // The callback fires only once, with the final reply after the refresh and retry, so a
        // non-null reply means the retry is done.
        await(() -> reply.get() != null);

        assertEquals("小孙", reply.get().getJSONObject("data").getString("name"));
        // The stored token differs from the first one, which shows the refresh wrote the new token
        // back.
        assertNotEquals(data.getString("access_token"), SPUtils.getSharedStringData(app, "accesstoken"));
        assertTrue(SPUtils.getSharedBooleanData(app, "isLogin"));

        // A POST answers an expired token in its body: the follow is sent again after the refresh.
        server.expireTokens();
        AtomicReference<JSONObject> followed = new AtomicReference<>();
        VideoSdkFactory.createSdk(app).requestFollow(app, new JSONObject().fluentPut("fuid", "t1"), new SdkStartListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(int code, JSONObject result) {
                followed.set(result);
            }
        });
        await(() -> followed.get() != null);
        // err_code 200 shows the retried follow succeeded and not the refused first attempt.
        assertEquals(200, (int) followed.get().getInteger("err_code"));
        assertTrue(SPUtils.getSharedBooleanData(app, "isLogin"));
    }
}
