/*
 * Drives the password-reset screen against the server. A registered number gets a code, the reset
 * succeeds, and then only the new password logs in. An unknown number is refused and the code
 * button stays usable.
 */
package com.drarovan.video.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.R;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.app.MyApplication;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.utils.HttpURLConnectionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneRetrievePswActivityTest extends ServerTestBase {
    /**
     * Logs in straight through the HTTP helper and returns the server's err_code: 200 for a good
     * password, 401 for a refused one, as the test expects.
     */
    private static int loginCode(String phone, String password) throws Exception {
        JSONObject login = new JSONObject().fluentPut("phoneNumber", phone).fluentPut("password", password).fluentPut("oprType", 1);
        return HttpURLConnectionUtils.callPostMethod(MyApplication.getContext(),
                UrlConfig.backendUrl + "web/user/checkPhoneVerifiCode", login).getJSONObject("result").getIntValue("err_code");
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneIsRefused() throws Exception {
        registerUser("13700000001", "小赵", "abc123");
        PhoneRetrievePswActivity activity = Robolectric.buildActivity(PhoneRetrievePswActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.retrievePdPhoneNumber)).setText("13700000001");
        ((EditText) activity.findViewById(R.id.retrievePdPassWord)).setText("xyz789");
        ((EditText) activity.findViewById(R.id.retrievePdAffirmPassWord)).setText("xyz789");
        activity.findViewById(R.id.getPhoneVerifiCode).performClick();
        // Waiting for the sent toast makes sure the server has issued the code before it is read.
        await(() -> "短信已发送".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.retrievePdPhoneVerifiCode)).setText(server.smsCodeFor("13700000001"));
        // Runs pending posts, including the debounce re-enable, before the reset button is
        // clicked.
        idle();
        activity.findViewById(R.id.userRetrievePd).performClick();
        await(() -> activity.findViewById(R.id.webRetrievePdSuccess).getVisibility() == View.VISIBLE);

        // The same phone is checked against both passwords: the new one is accepted and the old
        // one refused.
        assertEquals(200, loginCode("13700000001", "xyz789"));
        assertEquals(401, loginCode("13700000001", "abc123"));
    }

    @Test
    public void anUnknownNumberGetsNoCode() {
        PhoneRetrievePswActivity activity = Robolectric.buildActivity(PhoneRetrievePswActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.retrievePdPhoneNumber)).setText("13700000009");
        ((EditText) activity.findViewById(R.id.retrievePdPassWord)).setText("xyz789");
        ((EditText) activity.findViewById(R.id.retrievePdAffirmPassWord)).setText("xyz789");
        activity.findViewById(R.id.getPhoneVerifiCode).performClick();
        await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request leaves the code button usable.
        await(() -> activity.findViewById(R.id.getPhoneVerifiCode).isEnabled());
    }
}
