/*
 * Shows the logged-in user's gold coin, gold bean and coupon totals, and opens web pages for those
 * totals and for order lists. initView closes the screen at once when the shared "isLogin" flag is
 * false. Otherwise it asks the SDK for user info. The callback stores the raw "data" text both in
 * preferences and in loginUserData, then posts the formatted totals to the UI thread. Every click
 * handler rechecks the flag at click time. It then either opens AgentWebActivity with a frontend
 * URL built from the stored user id, or opens PhoneLoginActivity.
 */
package com.drarovan.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.R;
import com.drarovan.video.R2;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.sdk.SdkApi;
import com.drarovan.video.sdk.SdkCallback;
import com.drarovan.video.sdk.impl.VideoSdkFactory;
import com.drarovan.video.ui.main.activity.AgentWebActivity;
import com.drarovan.video.ui.main.activity.PhoneLoginActivity;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Views and click methods below are connected by AccountInformationActivity_ViewBinding, which
 * also routes the four order rows that have no field here.
 */
public class AccountInformationActivity extends BaseActivity {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.account_goldCoinAmount)
    TextView accountGoldCoinAmount;
    @BindView(R2.id.account_goldBeanAmount)
    TextView accountGoldBeanAmount;
    @BindView(R2.id.account_couponCount)
    TextView accountCouponCount;
    @BindView(R2.id.layout_goldCoinAmount)
    LinearLayout layoutGoldCoinAmount;
    @BindView(R2.id.layout_goldBeanAmount)
    LinearLayout layoutGoldBeanAmount;
    @BindView(R2.id.layout_couponCount)
    LinearLayout layoutCouponCount;
    /**
     * Passes no extras, since the screen reads everything it needs from shared preferences and the
     * SDK.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,AccountInformationActivity.class );
        context.startActivity(intent);
    }
    /**
     * Set in initView; loadAccountInfo calls it without a null check, so initView must assign it
     * first.
     */
    protected SdkApi apiService;
    /**
     * Raw JSON text of the response's "data" field. It is null until onResult runs, and the order
     * handlers append it to their URLs as it stands.
     */
    private String loginUserData = null;
    // layout resource of this screen
    @Override
    public int getLayoutId() {
        return R.layout.fra_account_information;
    }
    @Override
    public void initPresenter() {
    }
    // sets up the views once the layout is bound
    @Override
    public void initView() {
        // Assigned before the login check, so the field is set even on the path that finishes
        // right away.
        apiService = VideoSdkFactory.createSdk(getApplicationContext()) ;;
        // finish() only asks the activity to close, so the return keeps the query and toolbar
        // setup below from running.
        if (!SPUtils.getSharedBooleanData(mContext, "isLogin")) {
            finish();
            return;
        }
        // Only starts the request; the totals appear later through the callback, while the toolbar
        // setup below runs straight away.
        loadAccountInfo();
        setTranslucentBar();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAfterTransition lets any exit transition play before the activity closes,
                // unlike a plain finish().
                finishAfterTransition();
            }
        });
        toolbar.setTitle(getString(R.string.chukar_video_my_account));
        // The colour comes from the common module's R class, not this app's.
        toolbar.setTitleTextColor(getResources().getColor(com.jaydenxiao.common.R.color.main_color) );
    }

    /**
     * Sends an empty JSONObject, so the request carries no fields of its own. The result reaches
     * onResult, which alone updates loginUserData and the three total views.
     */
    public void loadAccountInfo(){
        JSONObject loginInfo = new JSONObject();
        apiService.requestUserInfo(mContext, loginInfo, new SdkCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(int tag, JSONObject result) {
                // A null result is ignored, so the views keep whatever text the layout gave them.
                if (result != null) {
                    try {
                        String LoginUserDataStr= result.getString("data");
                        // Set before parsing, so loginUserData holds the raw text even if a later
                        // step in this block throws.
                        loginUserData = LoginUserDataStr;
                        // Saved under "loginUserDatas", the same name the order URLs use for their
                        // query parameter.
                        SPUtils.setSharedStringData(AccountInformationActivity.this.getApplicationContext(), "loginUserDatas", LoginUserDataStr);
                        JSONObject LoginUserData= JSON.parseObject(LoginUserDataStr);
                        // "0.00" always prints two decimals and at least one integer digit; for
                        // example 5 becomes "0.05" and 1234 becomes "12.34".
                        NumberFormat format = new DecimalFormat("0.00");
                        // amounts arrive in hundredths
                        int goldCoinAmount= LoginUserData.getInteger("goldCoinAmount");
                        // getInteger returns an Integer. If the key is absent, unboxing it into
                        // int throws a NullPointerException, which the catch below swallows, so no
                        // total is shown.
                        int goldBeanAmount= LoginUserData.getInteger("goldBeanAmount");
                        // Read as a string and shown verbatim, with no scaling.
                        String couponCount= LoginUserData.getString("couponCount");
                        // runOnUiThread posts the block when called off the main thread and runs
                        // it at once when already on it, so view updates are safe either way.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The float cast happens before dividing, so 1234 gives 12.34;
                                // integer division would give 12.
                                accountGoldCoinAmount.setText(String.valueOf(format.format((float)goldCoinAmount/100)));
                                accountGoldBeanAmount.setText(String.valueOf(format.format((float)goldBeanAmount/100)));
                                accountCouponCount.setText(couponCount);
                            }
                        });
                    } catch (Exception e) {
                        // Parse failures are only logged; the screen stays open with its previous
                        // text.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Rechecks the flag instead of trusting initView's check, because login state is read again at
     * click time.
     */
    @OnClick(R2.id.layout_couponCount)
    public void layoutCouponCount() {
        if (SPUtils.getSharedBooleanData(mContext, "isLogin")) {
            // The user id comes from the "loginUserId" preference, not from the user-info
            // response.
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");//userid
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            intent.putExtra("url", UrlConfig.frontendUrl + "/#/videoMyCoupons?client=videoApp&userId=" + userId);
            startActivity(intent);
        } else {
            // Every handler in this class sends the same type value of 1 to PhoneLoginActivity.
            Intent intent = new Intent(mContext, PhoneLoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    /**
     * Same pattern as layoutCouponCount; only the route in the URL differs.
     */
    @OnClick(R2.id.layout_goldBeanAmount)
    public void layoutGoldBeanAmount() {
        if (SPUtils.getSharedBooleanData(mContext, "isLogin")) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");//userid
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            intent.putExtra("url", UrlConfig.frontendUrl + "/#/videoMyEarningsHome?client=videoApp&userId=" + userId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, PhoneLoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    /**
     * Same pattern again, pointing to the gold page route.
     */
    @OnClick(R2.id.layout_goldCoinAmount)
    public void layoutGoldCoinAmount() {
        if (SPUtils.getSharedBooleanData(mContext, "isLogin")) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");//userid
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            intent.putExtra("url", UrlConfig.frontendUrl + "/#/videoMyGoldHome?client=videoApp&userId=" + userId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, PhoneLoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    /**
     * The four order handlers differ only in the current value they pass.
     */
    @OnClick(R2.id.my_order_allOrder)
    public void myOrderAllOrder() {
        if (SPUtils.getSharedBooleanData(mContext, "isLogin")) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            // loginUserData is appended without encoding. Before onResult sets it, Java string
            // concatenation writes it as the text "null".
            intent.putExtra("url", UrlConfig.frontendUrl + "/#/videoMyOrder?client=videoApp&userId=" + userId+"&current=allOrder&loginUserDatas="+loginUserData);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, PhoneLoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }
    /**
     * Same as myOrderAllOrder, with current=dfkOrder.
     */
    @OnClick(R2.id.my_order_dfkOrder)
    public void myOrderDfkOrder() {
        if (SPUtils.getSharedBooleanData(mContext, "isLogin")) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            intent.putExtra("url", UrlConfig.frontendUrl + "/#/videoMyOrder?client=videoApp&userId=" + userId+"&current=dfkOrder&loginUserDatas="+loginUserData);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, PhoneLoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }
    /**
     * Same as myOrderAllOrder, with current=yfkOrder.
     */
    @OnClick(R2.id.my_order_yfkOrder)
    public void myOrderYfkOrder() {
        if (SPUtils.getSharedBooleanData(mContext, "isLogin")) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            intent.putExtra("url", UrlConfig.frontendUrl + "/#/videoMyOrder?client=videoApp&userId=" + userId+"&current=yfkOrder&loginUserDatas="+loginUserData);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, PhoneLoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }
    /**
     * Same as myOrderAllOrder, with current=yqxOrder.
     */
    @OnClick(R2.id.my_order_yqxOrder)
    public void myOrderYqxOrder() {
        if (SPUtils.getSharedBooleanData(mContext, "isLogin")) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            intent.putExtra("url", UrlConfig.frontendUrl + "/#/videoMyOrder?client=videoApp&userId=" + userId+"&current=yqxOrder&loginUserDatas="+loginUserData);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, PhoneLoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }
}
