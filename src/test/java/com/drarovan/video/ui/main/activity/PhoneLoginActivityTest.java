/*
 * Drives the phone login screen through Robolectric against the server. Covers a good login
 * storing and announcing the session, refusals from the server or a failing backend, the local
 * checks that stop a request, and the links to other screens. Logins go through the form and its
 * button, with users created beforehand by registerUser.
 */
package com.drarovan.video.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drarovan.video.R;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.app.MyApplication;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest extends ServerTestBase {
    private final Context app = MyApplication.getContext();

    /**
     * Builds a new screen on each call, fills the phone and password, sets the agreement box, and
     * clicks login. It returns the screen so callers can check whether it finished.
     */
    private PhoneLoginActivity loginWith(String phone, String password, boolean agree) {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.loginPhoneNumber)).setText(phone);
        ((EditText) activity.findViewById(R.id.loginPassword)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(agree);
        activity.findViewById(R.id.userLogin).performClick();
        return activity;
    }

    @Test
    public void aGoodLoginStoresTheSessionAndAnnouncesIt() throws Exception {
        registerUser("13800000001", "小明", "abc123");
        AtomicInteger announced = countBroadcasts("community.login.success", false);

        PhoneLoginActivity activity = loginWith("13800000001", "abc123", true);
        // Waiting on the broadcast to the app context makes sure the reply has been handled before
        // the session is checked.
        await(() -> announced.get() > 0);

        assertTrue(SPUtils.getSharedBooleanData(app, "isLogin"));
        assertFalse(SPUtils.getSharedStringData(app, "accesstoken").isEmpty());
        assertFalse(SPUtils.getSharedStringData(app, "loginUserId").isEmpty());
        assertEquals("13800000001", SPUtils.getSharedStringData(app, "loginphonenumber"));
        assertTrue(SPUtils.getSharedStringData(app, "loginUserInfo").contains("access_token"));
        assertTrue(SPUtils.getSharedStringData(app, "loginUserDatas").contains("小明"));
        // A good login closes the login screen.
        assertTrue(activity.isFinishing());

        // A second login screen opens with the number of the last good login already filled in.
        PhoneLoginActivity again = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.loginPhoneNumber)).getText().toString());
    }

    @Test
    public void aRefusedLoginShowsTheServersMessage() throws Exception {
        registerUser("13800000002", "小红", "abc123");
        loginWith("13800000002", "wrong1", true);
        // The toast text comes from the server's refusal, not from a check on the device.
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPUtils.getSharedBooleanData(app, "isLogin"));

        // A server error ends the wait as well.
        ShadowDialog.reset();
        // An empty body with status 500 makes the handler send no body at all.
        withBackendReplying(500, "", () -> {
            loginWith("13800000002", "abc123", true);
            // A dialog that exists but no longer shows means the wait ended even though the
            // request failed.
            await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        });
        assertFalse(SPUtils.getSharedBooleanData(app, "isLogin"));
    }

    @Test
    public void eachFirstFailingCheckToastsAndSendsNothing() throws Exception {
        // The first case fails on a phone number that is too short. The second has a valid number
        // but only a three-letter password.
        String[][] cases = {{"1380000", "abc123", "请录入正确的手机号！"}, {"13800000003", "abc", "密码长度错误，须6到10位！"}};
        for (String[] c : cases) {
            PhoneLoginActivity activity = loginWith(c[0], c[1], true);
            idle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
        // Valid fields with the box unchecked reach the agreement check last.
        loginWith("13800000003", "abc123", false);
        idle();
        assertEquals("请阅读并同意《用户协议》和《隐私政策》！", ShadowToast.getTextOfLatestToast());
        // The pause and idle let any late work post a toast. A total of three shows each case
        // toasted once and no request followed.
        Thread.sleep(300);
        idle();
        assertEquals(3, ShadowToast.shownToastCount());
        assertFalse(SPUtils.getSharedBooleanData(app, "isLogin"));
    }

    @Test
    public void theLinksOpenSignUpResetAndThePages() {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The idle after each click lets the debounce post re-enable clicks, or the next click
        // would be ignored.
        activity.findViewById(R.id.gotoRegister).performClick();
        assertEquals(PhoneRegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idle();
        activity.findViewById(R.id.gotoRetrievePd).performClick();
        assertEquals(PhoneRetrievePswActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idle();
        activity.findViewById(R.id.link_noticeDetails).performClick();
        assertEquals(com.drarovan.video.constant.UrlConfig.noticeDetailsPageUrl, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        idle();
        activity.findViewById(R.id.link_privacy_policy).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/redirect/policy_gp.html", page.getStringExtra("url"));

        // Opening the page intent checks that the web screen loads the URL it was given in its
        // first content child.
        AgentWebActivity web = Robolectric.buildActivity(AgentWebActivity.class, page).setup().get();
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://app.example/redirect/policy_gp.html", shadowOf(webView).getLastLoadedUrl());
    }
}
