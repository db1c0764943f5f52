/*
 * Drives the sign-up screen against the server. Covers a full sign-up with the code the server
 * issued, refusals for a taken number and a wrong code, live password-strength and mismatch hints,
 * and the order of local checks before any request. After sign-up, the code button counts down
 * from 120 seconds and is then usable again.
 */
package com.drarovan.video.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.drarovan.video.R;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.app.MyApplication;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhoneRegisterActivityTest extends ServerTestBase {
    /**
     * Set anew by each fillForm call. fill and click always act on the latest screen.
     */
    private PhoneRegisterActivity activity;

    private void fill(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds a new screen, so no text or state carries over between cases. The agreement box
     * starts checked.
     */
    private void fillForm(String phone, String name, String password, String confirm) {
        activity = Robolectric.buildActivity(PhoneRegisterActivity.class).setup().get();
        fill(R.id.registerPhoneNumber, phone);
        fill(R.id.registerUserName, name);
        fill(R.id.registerPassWord, password);
        fill(R.id.registerAffirmPassWord, confirm);
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
    }

    /**
     * Idling first runs the pending debounce post, so a click soon after an earlier one is not
     * dropped.
     */
    private void click(int id) {
        idle();
        activity.findViewById(id).performClick();
    }

    @Test
    public void signUpWithTheSmsCode() {
        fillForm("13900000001", "小王", "abc123", "abc123");
        TextView getCode = activity.findViewById(R.id.getPhoneVerifiCode);
        click(R.id.getPhoneVerifiCode);
        // The label reads "120s" once the code is sent and the countdown starts. The button stays
        // disabled while it runs.
        await(() -> "120s".contentEquals(getCode.getText()));
        assertFalse(getCode.isEnabled());
        // The server records the code it issued for the number, and the test types that code.
        String code = server.smsCodeFor("13900000001");
        assertNotNull(code);

        fill(R.id.registerPhoneVerifiCode, code);
        click(R.id.userRegister);
        await(() -> activity.findViewById(R.id.webRegisterSuccess).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.webRegisterInfo).getVisibility());
        assertEquals("13900000001", SPUtils.getSharedStringData(MyApplication.getContext(), "loginphonenumber"));

        // Advancing 121 seconds runs the 120-second countdown to its end, which restores the
        // button and its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(getCode.isEnabled());
        assertEquals(activity.getString(R.string.ssdk_get_phone_verifi_code), getCode.getText().toString());

        click(R.id.gotoLogin2);
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakenNumberAndAWrongCodeAreRefused() throws Exception {
        // Signing the number up first makes the screen's code request meet a taken number.
        registerUser("13900000002", "老张", "abc123");
        fillForm("13900000002", "小张", "abc123", "abc123");
        click(R.id.getPhoneVerifiCode);
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request leaves the code button usable.
        await(() -> activity.findViewById(R.id.getPhoneVerifiCode).isEnabled());

        fillForm("13900000003", "小李", "abc123", "abc123");
        click(R.id.getPhoneVerifiCode);
        await(() -> server.smsCodeFor("13900000003") != null);
        // Uses whichever of the two fixed codes differs from the one issued, so the typed code is
        // surely wrong.
        fill(R.id.registerPhoneVerifiCode, "000000".equals(server.smsCodeFor("13900000003")) ? "111111" : "000000");
        click(R.id.userRegister);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.webRegisterSuccess).getVisibility());
    }

    @Test
    public void strengthAndMismatchFollowTheTyping() {
        fillForm("", "", "", "");
        TextView strength = activity.findViewById(R.id.strength);
        // Each password is typed in turn and rated at once: letters only, letters and digits, then
        // mixed case with a symbol.
        String[][] levels = {{"abc", "弱"}, {"abc123", "中"}, {"abC12!", "强"}};
        for (String[] level : levels) {
            fill(R.id.registerPassWord, level[0]);
            assertEquals(level[1], strength.getText().toString());
        }
        View mismatch = activity.findViewById(R.id.confirmDCStateRegisterLayout);
        // "abC12" differs from the password "abC12!" and shows the hint. Typing the exact match
        // hides it again.
        fill(R.id.registerAffirmPassWord, "abC12");
        assertEquals(View.VISIBLE, mismatch.getVisibility());
        fill(R.id.registerAffirmPassWord, "abC12!");
        assertEquals(View.GONE, mismatch.getVisibility());
    }

    @Test
    public void eachFirstFailingCheckToastsAndSendsNothing() throws Exception {
        // Each row passes every earlier check and fails exactly one. The fifth column is the code
        // typed, empty in every row, so only the last row reaches the empty-code check.
        String[][] cases = {
                {"1390000", "小周", "abc123", "abc123", "", "请录入正确的手机号！"},
                {"13900000004", "小周", "abc123", "abc124", "", "请确认录入的密码要一致!"},
                {"13900000004", "小周", "abc12345678", "abc12345678", "", "密码长度错误，须6到10位！"},
                {"13900000004", "小周", "abcdef", "abcdef", "", "密码强度不足，需要包含数字和字母！"},
                {"13900000004", "", "abc123", "abc123", "", "请录入昵称！"},
                {"13900000004", "小周", "abc123", "abc123", "", "请录入短信验证码！"}};
        for (String[] c : cases) {
            fillForm(c[0], c[1], c[2], c[3]);
            fill(R.id.registerPhoneVerifiCode, c[4]);
            click(R.id.userRegister);
            idle();
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
        }
        fillForm("13900000004", "小周", "abc123", "abc123");
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(false);
        click(R.id.userRegister);
        idle();
        assertEquals("请阅读并同意《用户协议》和《隐私政策》！", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        idle();
        // Six cases plus the agreement case give seven toasts. Any extra toast would mean a
        // request was sent and answered.
        assertEquals(cases.length + 1, ShadowToast.shownToastCount());
    }
}
