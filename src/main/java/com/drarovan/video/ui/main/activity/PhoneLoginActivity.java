/*
 * Phone-number and password sign-in screen. initView prefills the phone number saved under
 * "loginphonenumber" and sends both fields to login when the login button is tapped. login checks
 * the input, sends an oprType 1 request through apiClient and, on an err_code of 200, saves the
 * login flag, raw data, access token, user id and phone number to shared preferences. It then
 * calls fetchUserInfo(1), which stores the user details and broadcasts "community.login.success",
 * and finishes the screen. ButterKnife.bind in onCreate fills the view fields and onCreate creates
 * apiClient; the click handlers use both.
 */
package com.drarovan.video.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.R;
import com.drarovan.video.R2;
import com.drarovan.video.sdk.SdkApi;
import com.drarovan.video.sdk.SdkCallback;
import com.drarovan.video.sdk.impl.VideoSdkFactory;
import com.drarovan.video.utils.CommonUtils;
import com.drarovan.video.utils.DialogUtils;
import com.drarovan.video.utils.ToastUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

public class PhoneLoginActivity extends BaseActivity {

    @BindView(R2.id.backBtn) ImageView backBtn;
    @BindView(R2.id.loginPhoneNumber) EditText loginPhoneNumber;
    @BindView(R2.id.loginPassword) EditText loginPassword;
    @BindView(R2.id.userLogin) TextView userLogin;
    @BindView(R2.id.gotoRetrievePd) TextView gotoRetrievePd;
    @BindView(R2.id.gotoRegister) TextView gotoRegister;
    /**
     * Login stops with a toast unless this box is checked.
     */
    @BindView(R2.id.cb_agree) CheckBox cbAgree;
    protected static Context appContext;

    /**
     * Set in onCreate from VideoSdkFactory; both requests in this class go through it.
     */
    protected SdkApi apiClient;

    public static void start(Context appContext) {
        // This is a static field, so every instance shares it and each call to start replaces it.
        // It keeps the application context, so no closed activity is held.
        PhoneLoginActivity.appContext = appContext.getApplicationContext();
        appContext.startActivity(new Intent(appContext, PhoneLoginActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.gaolat_comm_phone_login;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTranslucentBar();
        // Fills in the number saved by a past login or by the register screen, so a returning user
        // only types the password.
        String phoneStr = SPUtils.getSharedStringData(getApplicationContext(), "loginphonenumber");

        if (!TextUtils.isEmpty(phoneStr)) {
            loginPhoneNumber.setText(phoneStr);
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Wrapped in try so a failure while closing is only logged and the tap does
                    // nothing else.
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        userLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf turns the Editable into plain text, giving "null" rather than
                // throwing if getText returns null.
                String phoneNumber = String.valueOf(loginPhoneNumber.getText());
                String password = String.valueOf(loginPassword.getText());
                login(phoneNumber, password);
            }
        });
    }


    /**
     * Sends an empty request body. On a non-null result it stores the "data" string under
     * "loginUserDatas". Only loginFlag 1 also sends the "community.login.success" broadcast, so
     * other values just refresh the stored data. Exceptions are printed and ignored.
     */
    public void fetchUserInfo(final int loginFlag) {
        JSONObject dataSend = new JSONObject();
        apiClient.requestUserInfo(mContext, dataSend, new SdkCallback() {
            @Override
            public void onStart() {
            }
            @Override
            public void onResult(int code, JSONObject result) {
                if (result != null) {
                    try {
                        String resultString = result.getString("data");
                        SPUtils.setSharedStringData(getApplicationContext(), "loginUserDatas", resultString);

                        if (loginFlag == 1) {
                            Intent intent = new Intent();
                            intent.setAction("community.login.success");
                            getApplicationContext().sendBroadcast(intent);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Checks run in order (phone format, password length, agreement), and the first failure shows
     * a toast and returns before any request is sent.
     */
    public void login(String phoneNumber, String pd) {

        final JSONObject dataSend = new JSONObject();

        if (CommonUtils.isPhoneNumber(phoneNumber) == false) {
            ToastUtils.showShortToast(this, "请录入正确的手机号！");
            return;
        }

        // Accepts 6 to 15 characters: "abc12" (5) returns early, "abcdef" (6) goes on.
        if (pd.length() < 6 || pd.length() > 15) {
            ToastUtils.showShortToast(this, "密码长度错误，须6到10位！");
            return;
        }

        if(cbAgree.isChecked() == false) {
            ToastUtils.showShortToast(this, "请阅读并同意《用户协议》和《隐私政策》！");
            return;
        }

        dataSend.put("phoneNumber", phoneNumber);
        dataSend.put("password", pd);
        // oprType 1 marks this request as a login.
        dataSend.put("oprType", 1);

        apiClient.requestPhoneLogin(mContext, dataSend, new SdkCallback() {
            @Override
            public void onStart() {
                DialogUtils.showLoading(PhoneLoginActivity.this, getString(R.string.ssdk_instapaper_logining), "请稍候。。。");
            }

            @Override
            public void onResult(int code, JSONObject result) {
                try {
                    // Dismissed before reading the result, so the dialog closes on success, on
                    // failure and when reading the result throws.
                    DialogUtils.dismissLoading();
                    // Comparing from the Integer side means a missing err_code (null) counts as a
                    // failure instead of throwing.
                    if (!Integer.valueOf(200).equals(result.getInteger("err_code"))) {
                        ToastUtils.showLongToast(PhoneLoginActivity.this, result.getString("err_msg"));
                        SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", false);
                    } else {
                        SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", true);
                        SPUtils.setSharedStringData(getApplicationContext(), "loginUserInfo", result.getString("data"));

                        // The data string is parsed again here to read the token and user id; it
                        // was also stored unparsed just above.
                        JSONObject json = JSON.parseObject(result.getString("data"));

                        SPUtils.setSharedStringData(getApplicationContext(),"accesstoken", json.getString("access_token"));
                        SPUtils.setSharedStringData(getApplicationContext(),"loginUserId", json.getString("id"));
                        SPUtils.setSharedStringData(getApplicationContext(), "loginphonenumber", phoneNumber);

                        // Fetches the full user record with flag 1, so the success broadcast goes
                        // out, and then closes the login screen.
                        fetchUserInfo(1);
                        finishAfterTransition();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the @OnClick handlers through PhoneLoginActivity_ViewBinding.
        ButterKnife.bind(this);
        apiClient = VideoSdkFactory.createSdk(getApplicationContext());
    }

    /**
     * Opens the retrieve-password screen and finishes this one, so back does not return here.
     */
    @OnClick(R2.id.gotoRetrievePd) public void onGotoRetrievePdClick() {
        Intent intent = new Intent(mContext, PhoneRetrievePswActivity.class);
        mContext.startActivity(intent);
        finish();
    }

    @OnClick(R2.id.gotoRegister) public void onGotoRegisterClick() {
        Intent intent = new Intent(mContext, PhoneRegisterActivity.class);
        mContext.startActivity(intent);
        finish();
    }

    /**
     * Opens the notice page in AgentWebActivity; any failure to start it is only printed.
     */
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

}
