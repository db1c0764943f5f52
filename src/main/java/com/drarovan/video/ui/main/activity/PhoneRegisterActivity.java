/*
 * Phone registration screen with a nickname, a password typed twice, a phone number and an SMS
 * code. Text watchers keep the strength label and the mismatch warning current while the user
 * types. validateForm checks the fields in a fixed order; the get-code button calls it with flag 0
 * and the register button with flag 1, which also requires the code. A successful code request
 * starts a 120 countdown on the code button. A successful registration swaps the form layout for
 * the success layout and saves the phone number under "loginphonenumber", the key the login screen
 * prefills from. Both requests run through apiClient, created in onCreate, and each button is
 * disabled while its request is pending.
 */
package com.drarovan.video.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.R;
import com.drarovan.video.R2;
import com.drarovan.video.sdk.SdkApi;
import com.drarovan.video.sdk.SdkStartListener;
import com.drarovan.video.sdk.impl.VideoSdkFactory;
import com.drarovan.video.utils.CommonUtils;
import com.drarovan.video.utils.DialogUtils;
import com.drarovan.video.utils.NumberParser;
import com.drarovan.video.utils.ToastUtils;
import com.drarovan.video.widget.ShowTimeTextView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

public class PhoneRegisterActivity extends BaseActivity {
    @BindView(R2.id.backBtn) ImageView backBtn;
    @BindView(R2.id.registerUserName) EditText registerUserName;
    @BindView(R2.id.registerPassWord) EditText registerPassWord;
    @BindView(R2.id.registerAffirmPassWord) EditText registerAffirmPassWord;
    @BindView(R2.id.registerPhoneNumber) EditText registerPhoneNumber;
    @BindView(R2.id.registerPhoneVerifiCode) EditText registerPhoneVerifiCode;
    @BindView(R2.id.getPhoneVerifiCode) ShowTimeTextView getPhoneVerifiCode;
    @BindView(R2.id.gotoRetrievePd) TextView gotoRetrievePd;
    @BindView(R2.id.gotoLogin) TextView gotoLogin;
    @BindView(R2.id.userRegister) TextView userRegister;
    @BindView(R2.id.gotoLogin2) TextView gotoLogin2;
    @BindView(R2.id.cb_agree) CheckBox cbAgree;
    @BindView(R2.id.confirmDCStateRegister) TextView confirmDCStateRegister;
    @BindView(R2.id.confirmDCStateRegisterLayout) LinearLayout confirmDCStateRegisterLayout;
    @BindView(R2.id.webRegisterSuccess) LinearLayout webRegisterSuccess;
    @BindView(R2.id.webRegisterInfo) LinearLayout webRegisterInfo;
    @BindView(R2.id.strength) TextView strength;

    protected SdkApi apiClient;

    /** Lets the user ask for an SMS code again after a request failed. */
    private final Runnable enableCodeButton = new Runnable() {
        @Override
        public void run() {
            getPhoneVerifiCode.setEnabled(true);
        }
    };

    /**
     * Shows the mismatch warning only when both strings are non-null and differ; for example
     * "abc123" against "abc12" shows it, and equal or null input hides it.
     */
    private void updatePasswordMatch(String registerPassWord, String registerAffirmPassWord) {

        if(registerPassWord != null && registerAffirmPassWord != null) {
            if (registerPassWord.equals(registerAffirmPassWord)) {
                confirmDCStateRegisterLayout.setVisibility(View.GONE);
            } else {
                confirmDCStateRegisterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            confirmDCStateRegisterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the NumberParser.evaluate score to a label: 1 or less is weak, 2 is medium and anything
     * higher is strong. It returns the score so validateForm can apply its own minimum.
     */
    private Integer showPasswordStrength(String pd) {
        Integer score = NumberParser.evaluate(pd);

        if (score <= 1) {
            strength.setText("弱");
        } else if (score <= 2) {
            strength.setText("中");
        } else {
            strength.setText("强");
        }

        return score;
    }

    /**
     * Returns false at the first failed check after showing a toast, in this order: phone format,
     * matching passwords, length, strength, nickname, then the SMS code only when flag is 1.
     */
    private boolean validateForm(Integer flag) {
        String phoneNumber = registerPhoneNumber.getText().toString();
        String pd = registerPassWord.getText().toString();
        String affirmPd = registerAffirmPassWord.getText().toString();
        String userName = registerUserName.getText().toString();
        String phoneVerifiCode = registerPhoneVerifiCode.getText().toString();

        if (CommonUtils.isPhoneNumber(phoneNumber) == false) {
            ToastUtils.showShortToast(this, "请录入正确的手机号！");
            return false;
        }

        if (!pd.equals(affirmPd)) {
            // Shows the mismatch warning as well, even if the watcher has not run yet.
            confirmDCStateRegisterLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShortToast(this, "请确认录入的密码要一致!");
            return false;
        }

        // Length is checked on the confirmed copy, which equals the first by now; 6 to 10
        // characters pass, so an 11-character password returns false.
        if (affirmPd.length() < 6 || affirmPd.length() > 10) {
            ToastUtils.showShortToast(this, "密码长度错误，须6到10位！");
            return false;
        }

        // Also refreshes the strength label as a side effect; a score of 0 or 1 (weak) fails here,
        // and 2 or more passes.
        Integer score = showPasswordStrength(affirmPd);

        if (score < 2) {
            ToastUtils.showShortToast(this, "密码强度不足，需要包含数字和字母！");
            return false;
        }

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShortToast(this, "请录入昵称！");
            return false;
        }

        // The get-code button calls with 0, so a code is not yet needed when asking for one.
        if (flag == 1 && TextUtils.isEmpty(phoneVerifiCode)) {
            ToastUtils.showShortToast(this, "请录入短信验证码！");
            return false;
        }

        return true;
    }

    /**
     * Unlike the login screen, no context is stored here.
     */
    public static void start(Context appContext) {
        appContext.startActivity(new Intent(appContext, PhoneRegisterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.gaolat_comm_phone_register;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTranslucentBar();

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 密码强度
        registerPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputes the label on every edit of the first password field.
                showPasswordStrength(registerPassWord.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        registerAffirmPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit of the confirm field; edits to the first field alone do not
                // refresh the warning.
                updatePasswordMatch(registerPassWord.getText().toString(), registerAffirmPassWord.getText().toString());
            }
        });
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        apiClient = VideoSdkFactory.createSdk(getApplicationContext());
        // Starts with the form visible and the success panel hidden; a successful registration
        // reverses this.
        webRegisterInfo.setVisibility(View.VISIBLE);
        webRegisterSuccess.setVisibility(View.GONE);
    }

    @OnClick(R2.id.gotoRetrievePd) public void onGotoRetrievePdClick() {
        finish();
        Intent intent = new Intent(mContext, PhoneRetrievePswActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick(R2.id.gotoLogin) public void onGotoLoginClick() {
        // Saves the typed number so the login screen opens with it filled in.
        SPUtils.setSharedStringData(getApplicationContext(), "loginphonenumber", registerPhoneNumber.getText().toString());

        Intent intent = new Intent(mContext, PhoneLoginActivity.class);
        mContext.startActivity(intent);
        finish();
    }

    /**
     * Goes to the same login screen as gotoLogin but does not save the typed number.
     */
    @OnClick(R2.id.gotoLogin2) public void onGotoLogin2Click() {
        finish();
        Intent intent = new Intent(mContext, PhoneLoginActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick(R2.id.userRegister) public void onUserRegisterClick() {
        // The agreement check runs first, so field errors are not shown while the box is
        // unchecked.
        if(cbAgree.isChecked() == false) {
            ToastUtils.showShortToast(this, "请阅读并同意《用户协议》和《隐私政策》！");
            return;
        }

        // oprType 0 is sent with both the register and the code request.
        final Integer oprType = 0;
        final JSONObject dataSend = new JSONObject();
        // onStart disables the button until onResult runs, so taps during a pending request are
        // ignored here.
        if (userRegister.isEnabled() && validateForm(1)) {
            dataSend.put("phoneNumber", registerPhoneNumber.getText().toString());
            dataSend.put("name", registerUserName.getText().toString());
            dataSend.put("phoneVerifiCode", registerPhoneVerifiCode.getText().toString());
            dataSend.put("password", registerAffirmPassWord.getText().toString());
            dataSend.put("oprType", oprType);

            apiClient.requestRegister(mContext, dataSend, new SdkStartListener() {
                @Override
                public void onStart() {
                    userRegister.setEnabled(false);
                    DialogUtils.showLoading(PhoneRegisterActivity.this, getString(R.string.ssdk_get_phone_verifi_code), "获取中。。。");
                }

                @Override
                public void onResult(int code, JSONObject result) {
                    try {
                        DialogUtils.dismissLoading();
                        // A missing err_code counts as a failure, as on the login screen.
                        if (!Integer.valueOf(200).equals(result.getInteger("err_code"))) {
                            ToastUtils.showLongToast(PhoneRegisterActivity.this, result.getString("err_msg"));
                        } else {
                            // The layout swap and the saved phone number run through
                            // runOnUiThread, which executes them on the main thread.
                            PhoneRegisterActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webRegisterInfo.setVisibility(View.GONE);
                                    webRegisterSuccess.setVisibility(View.VISIBLE);

                                    SPUtils.setSharedStringData(getApplicationContext(), "loginphonenumber", registerPhoneNumber.getText().toString());
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs after the try, so the button is re-enabled after success, failure or an
                    // exception.
                    userRegister.setEnabled(true);
                }
            });
        }
    }

    @OnClick(R2.id.link_noticeDetails) public void onGotoLinkNoticeDetails() {
        try {
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            intent.putExtra("url", com.drarovan.video.constant.UrlConfig.noticeDetailsPageUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R2.id.link_privacy_policy) public void onGotoLinkPrivacyPolicy() {
        try {
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            intent.putExtra("url", "http://app.example/redirect/policy_gp.html");
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests an SMS code for the typed number and nickname after the form, except the code
     * field, passes validation.
     */
    @OnClick(R2.id.getPhoneVerifiCode) public void onGetPhoneVerifiCodeClick() {
        final Integer oprType = 0;
        final JSONObject dataSend = new JSONObject();
        // The button stays disabled from onStart onward; only a failure posts enableCodeButton to
        // make it tappable again.
        if (getPhoneVerifiCode.isEnabled() && this.validateForm(oprType)) {
            dataSend.put("phoneNumber", registerPhoneNumber.getText().toString());
            dataSend.put("name", registerUserName.getText().toString());
            dataSend.put("oprType", oprType);

            apiClient.requestVerifyCode(mContext, dataSend, new SdkStartListener() {
                @Override
                public void onStart() {
                    getPhoneVerifiCode.setEnabled(false);
                    DialogUtils.showLoading(PhoneRegisterActivity.this, getString(R.string.ssdk_get_phone_verifi_code), "获取中。。。");
                }

                @Override
                public void onResult(int code, JSONObject result) {
                    try {
                        DialogUtils.dismissLoading();
                        if (!Integer.valueOf(200).equals(result.getInteger("err_code"))) {
                            ToastUtils.showLongToast(PhoneRegisterActivity.this, result.getString("err_msg"));
                            // Posted to the button's message queue, so it runs on the main thread
                            // after the current work.
                            getPhoneVerifiCode.post(enableCodeButton);
                        } else {
                            // The countdown length is set to 120 before the countdown starts.
                            getPhoneVerifiCode.setTime(120);
                            getPhoneVerifiCode.startCountDown();

                            ToastUtils.showShortToast(PhoneRegisterActivity.this, "短信已发送");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed request, a null result included, lets the user ask again.
                        getPhoneVerifiCode.post(enableCodeButton);
                    }
                }
            });
        }
    }
}
