/*
 * Runs a phone-based password reset screen. The user enters a phone number, a new password twice
 * and an SMS code, and the screen sends two requests through the SdkApi built in onCreate. Typing
 * in the password fields updates a strength label and a mismatch hint. Both request handlers first
 * pass validateForm, disable their button in onStart, then read err_code from the JSON result,
 * with 200 counted as success. A code request starts the code button's countdown, while a reset
 * swaps the form panel for the success panel and stores the phone number in shared preferences.
 */
package com.drarovan.video.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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

public class PhoneRetrievePswActivity extends BaseActivity {

    @BindView(R2.id.backBtn)
    ImageView backBtn;
    @BindView(R2.id.webRetrievePdInfo)
    LinearLayout webRetrievePdInfo;
    @BindView(R2.id.webRetrievePdSuccess)
    LinearLayout webRetrievePdSuccess;
    @BindView(R2.id.retrievePdPhoneNumber)
    EditText retrievePdPhoneNumber;
    @BindView(R2.id.retrievePdPassWord)
    EditText retrievePdPassWord;
    @BindView(R2.id.strength)
    TextView strength;
    @BindView(R2.id.retrievePdAffirmPassWord)
    EditText retrievePdAffirmPassWord;
    @BindView(R2.id.confirmDCStateRetrievePdLayout)
    LinearLayout confirmDCStateRetrievePdLayout;
    @BindView(R2.id.confirmDCStateRetrievePd)
    TextView confirmDCStateRetrievePd;
    @BindView(R2.id.retrievePdPhoneVerifiCode)
    EditText retrievePdPhoneVerifiCode;
    @BindView(R2.id.getPhoneVerifiCode)
    ShowTimeTextView getPhoneVerifiCode;
    @BindView(R2.id.userRetrievePd)
    TextView userRetrievePd;
    @BindView(R2.id.gotoLogin)
    TextView gotoLogin;
    /**
     * Built from the application context in onCreate and shared by both request handlers.
     */
    protected SdkApi apiService;

    /** Lets the user ask for an SMS code again after a request failed. */
    private final Runnable enableCodeButton = new Runnable() {
        @Override
        public void run() {
            getPhoneVerifiCode.setEnabled(true);
        }
    };

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.gaolat_comm_phone_retrieve_psw;
    }

    @Override
    public void initView() {
        setTranslucentBar();
        //返回
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // finishAfterTransition closes the screen, reversing an activity transition if
                    // one was set up; any exception is only logged and the screen stays open.
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //监听新密码
        retrievePdPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s, which holds the same text; the returned score is
                // not used here.
                PhoneRetrievePswActivity.this.showPasswordStrength(retrievePdPassWord.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //监听确认密码
        retrievePdAffirmPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit of the confirmation field only, so an edit to the first
                // password field does not update the hint until the confirmation field changes or
                // validateForm runs.
                PhoneRetrievePswActivity.this.checkPasswordMatch(retrievePdPassWord.getText().toString(), retrievePdAffirmPassWord.getText().toString());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up views under the window's decor view, so the layout must be set before this
        // line runs.
        ButterKnife.bind(this);
        apiService = VideoSdkFactory.createSdk(getApplicationContext());

        // The form panel starts visible and the success panel hidden; only a successful reset
        // swaps them.
        webRetrievePdInfo.setVisibility(View.VISIBLE);
        webRetrievePdSuccess.setVisibility(View.GONE);

    }

    /**
     * 设置密码强度
     *
     * @param password 密码
     */
    private Integer showPasswordStrength(String password) {
        // evaluate yields an integer score. A score of 1 or less shows the first label, exactly 2
        // the middle one and 3 or more the last; for example, a score of 2 shows the middle label.
        Integer strengths = NumberParser.evaluate(password);
        if (strengths <= 1) {
            strength.setText("弱");
        } else if (strengths <= 2) {
            strength.setText("中");
        } else {
            strength.setText("强");
        }
        // Returned so validateForm can reuse the score, where anything under 2 is rejected, so
        // only passwords shown with the middle or last label can be submitted.
        return strengths;
    }

    /**
     * 判断两个密码是否一样
     */
    private void checkPasswordMatch(String password1, String password2) {
        // With either value null the hint is hidden; otherwise it shows only while the strings
        // differ, e.g. "abc123" against "abc12" shows it.
        if ((password1 != null) && (password2 != null)) {
            if (!password1.equals(password2)) {
                confirmDCStateRetrievePdLayout.setVisibility(View.VISIBLE);
            } else {
                confirmDCStateRetrievePdLayout.setVisibility(View.GONE);
            }
        } else {
            confirmDCStateRetrievePdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取短信验证码
     */
    @OnClick(R2.id.getPhoneVerifiCode)
    public void onGetPhoneVerifiCodeClick() {
        // isEnabled blocks a second request while one is pending, because onStart disables the
        // button. Mode 0 skips the SMS code check but still checks the phone number and both
        // passwords.
        if (getPhoneVerifiCode.isEnabled() && validateForm(0)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phoneNumber", retrievePdPhoneNumber.getText().toString());
            jsonObject.put("oprType", 1);
            apiService.requestVerifyCode(mContext, jsonObject, new SdkStartListener() {
                @Override
                public void onStart() {
                    getPhoneVerifiCode.setEnabled(false);
                    DialogUtils.showLoading(PhoneRetrievePswActivity.this, getString(R.string.ssdk_get_phone_verifi_code), "获取中。。。");

                }

                @Override
                public void onResult(int resultCode, JSONObject jsonObject) {
                    try {
                        DialogUtils.dismissLoading();
                        // Integer.valueOf(200).equals avoids unboxing, so a missing err_code takes
                        // the error branch instead of throwing.
                        if (Integer.valueOf(200).equals(jsonObject.getInteger("err_code"))) {
                            // The countdown length is set before the countdown starts; this method
                            // does not re-enable the button on success.
                            getPhoneVerifiCode.setTime(120);
                            (PhoneRetrievePswActivity.this.getPhoneVerifiCode).startCountDown();
                            ToastUtils.showShortToast(PhoneRetrievePswActivity.this, "短信已发送");
                        } else {
                            ToastUtils.showLongToast(PhoneRetrievePswActivity.this, jsonObject.getString("err_msg"));
                            // Posting to the button queues enableCodeButton on the UI thread,
                            // whichever thread delivers onResult.
                            getPhoneVerifiCode.post(enableCodeButton);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // A failed request, a null response included, lets the user ask again.
                        getPhoneVerifiCode.post(enableCodeButton);
                    }
                }
            });
        }
    }

    /**
     * 重置密码
     */
    @OnClick(R2.id.userRetrievePd)
    public void onUserRetrievePdClick() {
        // Mode 1 makes validateForm also require a non-empty SMS code.
        if (userRetrievePd.isEnabled() && validateForm(1)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phoneNumber", retrievePdPhoneNumber.getText().toString());
            jsonObject.put("phoneVerifiCode", retrievePdPhoneVerifiCode.getText().toString());
            // The confirmation field is sent; validateForm has already required it to equal the
            // first password field.
            jsonObject.put("password", retrievePdAffirmPassWord.getText().toString());
            jsonObject.put("oprType", 2);
            apiService.requestPasswordReset(mContext, jsonObject, new SdkStartListener() {
                @Override
                public void onStart() {
                    userRetrievePd.setEnabled(false);
                    DialogUtils.showLoading(PhoneRetrievePswActivity.this, "重置密码", "重置中。。。");
                }

                @Override
                public void onResult(int resultCode, JSONObject jsonObject) {
                    try {
                        DialogUtils.dismissLoading();
                        if (Integer.valueOf(200).equals(jsonObject.getInteger("err_code"))) {
                            // runOnUiThread makes the panel swap and the preference write run on
                            // the UI thread.
                            PhoneRetrievePswActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webRetrievePdInfo.setVisibility(View.GONE);
                                    webRetrievePdSuccess.setVisibility(View.VISIBLE);
                                    // Stores the number under loginphonenumber, the same key
                                    // onGotoLoginClick writes.
                                    SPUtils.setSharedStringData(getApplicationContext(), "loginphonenumber", retrievePdPhoneNumber.getText().toString());
                                }
                            });
                        } else {
                            ToastUtils.showLongToast(PhoneRetrievePswActivity.this, jsonObject.getString("err_msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached after either branch and after a caught exception, so the reset
                    // button is usable again whatever the result.
                    userRetrievePd.setEnabled(true);
                }
            });
        }
    }

    /**
     * 去登录
     */
    @OnClick(R2.id.gotoLogin)
    public void onGotoLoginClick() {
        // Saves whatever is in the phone field, even if empty or unvalidated. finish then removes
        // this screen so back does not return to it.
        SPUtils.setSharedStringData(getApplicationContext(), "loginphonenumber", retrievePdPhoneNumber.getText().toString());
        Intent intent = new Intent(mContext, PhoneLoginActivity.class);
        mContext.startActivity(intent);
        finish();
    }


    /**
     * Runs the checks in a fixed order; the first failure shows its toast and returns false. The
     * order is phone format, equal passwords, length 6 to 10, strength score of at least 2, and
     * for mode 1 a non-empty SMS code. Example: a 10-character password such as "abcdef1234"
     * passes the length check, while the 11-character "abc12345678" fails there.
     */
    private boolean validateForm(Integer mode) {
        String phoneNumber = retrievePdPhoneNumber.getText().toString();
        String password = retrievePdPassWord.getText().toString();
        String affirmPassword = retrievePdAffirmPassWord.getText().toString();
        String phoneVerifiCode = retrievePdPhoneVerifiCode.getText().toString();

        //验证手机号码
        if (!CommonUtils.isPhoneNumber(phoneNumber)) {
            ToastUtils.showShortToast(PhoneRetrievePswActivity.this, "请录入正确的手机号！");
            return false;
        }
        //验证两个密码是否一致
        if (!password.equals(affirmPassword)) {
            // A mismatch also reveals the hint layout, since the text watcher may last have run
            // while the fields matched.
            confirmDCStateRetrievePdLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShortToast(PhoneRetrievePswActivity.this, "请确认录入的密码要一致!");
            return false;
        }
        //验证密码长度
        if (!(affirmPassword.length() >= 6 && affirmPassword.length() <= 10)) {
            ToastUtils.showShortToast(PhoneRetrievePswActivity.this, "密码长度错误，须6到10位！");
            return false;
        }
        //验证密码强度
        if (showPasswordStrength(affirmPassword) < 2) {
            ToastUtils.showShortToast(PhoneRetrievePswActivity.this, "密码强度不足，需要包含数字和字母！");
            return false;
        }

        // The code is required only for a reset, because a code request (mode 0) is made before
        // the user has one.
        if (mode == 1 && TextUtils.isEmpty(phoneVerifiCode)) {
            ToastUtils.showShortToast(PhoneRetrievePswActivity.this, "请录入短信验证码！");
            return false;
        }
        return true;
    }

    /**
     * Opens this screen with a plain intent carrying no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PhoneRetrievePswActivity.class));
    }

}
