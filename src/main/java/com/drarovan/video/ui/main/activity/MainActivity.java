/*
 * Hosts three tab fragments under a bottom CommonTabLayout and switches between them by showing
 * one and hiding the other two, never replacing them. onCreate creates the SDK client, binds
 * views, creates or restores the fragments, and registers two local broadcast receivers. One
 * receiver reruns initView when a config reload is announced. The other shows an update prompt
 * built from intent extras. onResume limits an update check to once an hour, using an in-memory
 * time, and a remote config reload to once a minute, using a stored timestamp. A launch intent
 * carrying a "unionid" extra starts an encrypted login through the SDK, whose success stores the
 * returned tokens and then fetches user info.
 */
package com.drarovan.video.ui.main.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.drarovan.video.R;
import com.drarovan.video.R2;
import com.drarovan.video.app.MyApplication;
import com.drarovan.video.bean.TabEntity;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.constant.PrivacyPolicyDialog;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.sdk.SdkApi;
import com.drarovan.video.sdk.SdkCallback;
import com.drarovan.video.sdk.SdkStartListener;
import com.drarovan.video.sdk.impl.VideoSdkFactory;
import com.drarovan.video.ui.main.fragment.CareMainFragment;
import com.drarovan.video.ui.main.fragment.InstructorMainFragment;
import com.drarovan.video.ui.main.fragment.VideoMainFragment;
import com.drarovan.video.utils.CommonUtils;
import com.drarovan.video.utils.DialogUtils;
import com.drarovan.video.utils.AESUtils;
import com.drarovan.video.utils.ToastUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

import rx.functions.Action1;

public class MainActivity extends BaseActivity {
    /**
     * Created first in onCreate; postWechatLogin and fetchUserInfo both call it, so it must be set
     * before either runs.
     */
    protected SdkApi sdkClient;
    private InstructorMainFragment instructorFragment;

    private VideoMainFragment videoFragment;

    private CareMainFragment careFragment;

    /**
     * Index order is the tab position used everywhere: 0 video, 1 instructor, 2 care. It must
     * match the two icon arrays and the cases in switchFragment, and all three arrays need the
     * same length because initTabs indexes the icon arrays by the title index.
     */
    private String[] TabTitles = {"视频", "讲师", "我"};
    /**
     * Static, so it is shared by every instance; onCreate stores the measured natural height here,
     * and animateTabLayout uses it as the full-size end of its height animation.
     */
    private static int tabHeight;
    private int[] mNormalResIds = {R.mipmap.ic_video_normal, R.mipmap.video_js_normal, R.mipmap.ic_care_normal};
    private int[] mSelectedResIds = {R.mipmap.ic_video_selected, R.mipmap.video_js_selected, R.mipmap.ic_care_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R2.id.tab_layout)
    CommonTabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        // Each stored value falls back to the field's current value, so a missing key leaves the
        // setting unchanged. Rerunning the whole method from reloadConfigReceiver picks up newly
        // stored values and rebuilds the tabs.
        AppConfig.SHOW_TYPE = SPUtils.getSharedIntData(getApplicationContext(), "SHOWTYPE", AppConfig.SHOW_TYPE);
        AppConfig.lotteryNameFirst = SPUtils.getSharedStringData(getApplicationContext(), "LOTTERY_NAME_1", AppConfig.lotteryNameFirst);
        AppConfig.lotteryNameSecond = SPUtils.getSharedStringData(getApplicationContext(), "LOTTERY_NAME_2", AppConfig.lotteryNameSecond);
        // The server URLs can be overridden from storage only when fixedServerUrls is exactly the
        // string "false". Any other value, null included, keeps the built-in URLs.
        if ("false".equals(AppConfig.fixedServerUrls)) {
            UrlConfig.backendUrl = SPUtils.getSharedStringData(getApplicationContext(), "serviceUrl", UrlConfig.backendUrl);
            UrlConfig.frontendUrl = SPUtils.getSharedStringData(getApplicationContext(), "webServerUrl", UrlConfig.frontendUrl);
            UrlConfig.BEI_AN_GOV_URL = SPUtils.getSharedStringData(getApplicationContext(), "beiAnGovUrl", UrlConfig.BEI_AN_GOV_URL);
            UrlConfig.FEEDBACK_URL = SPUtils.getSharedStringData(getApplicationContext(), UrlConfig.FEEDBACK_KEY, UrlConfig.FEEDBACK_URL);
            UrlConfig.POINT_URL = SPUtils.getSharedStringData(getApplicationContext(), UrlConfig.POINT_KEY, UrlConfig.POINT_URL);
        }
        // Runs on every initView call, so initTabs must clear its list first to avoid duplicate
        // tabs.
        initTabs();

        // An existing stored token means a prior login; fetchUserInfo(2) refreshes the saved user
        // data but, unlike the post-login call with 1, sends no login-success broadcast.
        String accesstoken = SPUtils.getSharedStringData(getApplicationContext(), "accesstoken");
        if (!TextUtils.isEmpty(accesstoken)) {
            //获取用户信息
            fetchUserInfo(2);
        }

    }


    /**
     * Listens for the local "reload.config.success" action and reapplies stored settings by
     * rerunning initView on the main thread.
     */
    private BroadcastReceiver reloadConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //在此处更新ui
            initView();
        }
    };


    /**
     * Handles the local "update" action, the one OnlineUpdateActivity.parseUpdateInfo sends with
     * extras under these same four keys; any exception is printed and no prompt appears.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("MainActivity-主页弹窗提示更新新版本!");
            String updateTitle;
            String updateContent;
            String apkUrl;
            String versionUpdateType;

            try {
                updateTitle = intent.getStringExtra("updateTitle");
                updateContent = intent.getStringExtra("updateContent");
                versionUpdateType = intent.getStringExtra("versionUpdateType");
                apkUrl = intent.getStringExtra("apkUrl");

                showUpdatePrompt(updateTitle, updateContent, versionUpdateType, apkUrl);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 1. 注册重新加载配置广播监听器
     * 2. 注册app版本更新广播监听器
     */
    private void registerReceivers() {
        // 重新加载配置信息广播监听器
        IntentFilter filter = new IntentFilter();
        // Both receivers are registered on the application-context LocalBroadcastManager instance,
        // the same instance onDestroy unregisters them from, so only in-process local broadcasts
        // reach them.
        filter.addAction("reload.config.success");
        LocalBroadcastManager.getInstance(MyApplication.getAppContext()).registerReceiver(reloadConfigReceiver, filter);

        // app版本更新广播监听器
        IntentFilter updateReceiveFilter = new IntentFilter();
        updateReceiveFilter.addAction("update");
        LocalBroadcastManager.getInstance(MyApplication.getAppContext()).registerReceiver(updateReceiver, updateReceiveFilter);
    }

    /**
     * Starts this screen with the common library's fade-in and fade-out transition in place of the
     * default.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(com.jaydenxiao.common.R.anim.fade_in, com.jaydenxiao.common.R.anim.fade_out);
    }


    private void initTabs() {
        //初始化底部菜单

        if (mTabEntities.size() > 0) {
            mTabEntities.clear();
        }
        // Pairs title, selected icon and normal icon at the same index; for example i = 1 yields
        // "讲师" with video_js_selected and video_js_normal.
        for (int i = 0; i < TabTitles.length; i++) {
            mTabEntities.add(new TabEntity(TabTitles[i], mSelectedResIds[i], mNormalResIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        // Selection goes straight to switchFragment with the tab index; reselecting the current
        // tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position, null);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * On a fresh start all three fragments are created and added to fl_body under fixed tags in
     * one transaction. On a restore the fragment manager has already re-added them, so they are
     * looked up by those tags instead, because adding new ones would stack duplicates. The saved
     * tab is then read back, and getInt gives 0, the video tab, when the key is absent.
     */
    private void initFragments(Bundle savedInstanceState) {
        int tabPosition = 1;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState != null) {
            videoFragment = (VideoMainFragment) getSupportFragmentManager().findFragmentByTag("videoMainFragment");
            instructorFragment = (InstructorMainFragment) getSupportFragmentManager().findFragmentByTag("instructorMainFragment");
            careFragment = (CareMainFragment) getSupportFragmentManager().findFragmentByTag("careMainFragment");
            // 恢复 tab 位置
            tabPosition = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        } else {
            videoFragment = new VideoMainFragment();
            instructorFragment = new InstructorMainFragment();
            careFragment = new CareMainFragment();

            transaction.add(R.id.fl_body, instructorFragment, "instructorMainFragment");
            transaction.add(R.id.fl_body, careFragment, "careMainFragment");
            transaction.add(R.id.fl_body, videoFragment, "videoMainFragment");
            tabPosition = 0;
        }
        // The add transaction is committed before switchFragment queues its show/hide transaction,
        // and transactions run in commit order, so the fragments exist before their visibility is
        // set.
        transaction.commit();
        tabLayout.setCurrentTab(tabPosition);
        switchFragment(tabPosition, null);
    }

    /**
     * 底部菜单显示或隐藏的高度与透明度动画
     */
    private void animateTabLayout(boolean show) {
        final ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
        ValueAnimator heightAnimator;
        ObjectAnimator alphaAnimator;
        if (!show) {
            heightAnimator = ValueAnimator.ofInt(tabHeight, 0);
            alphaAnimator = ObjectAnimator.ofFloat(tabLayout, "alpha", new float[]{1.0F, 0.0F});
        } else {
            heightAnimator = ValueAnimator.ofInt(0, tabHeight);
            alphaAnimator = ObjectAnimator.ofFloat(tabLayout, "alpha", new float[]{0.0F, 1.0F});
        }
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.height = (Integer) animation.getAnimatedValue();
                tabLayout.setLayoutParams(layoutParams);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500L);
        animatorSet.playTogether(heightAnimator, alphaAnimator);
        animatorSet.start();
    }

    /**
     * Every handled position shows one fragment and hides the other two. commitAllowingStateLoss
     * lets a switch made after onSaveInstanceState go through instead of throwing. Positions
     * outside 0 to 2 build an empty transaction that is never committed, so visibility stays as it
     * was.
     */
    private void switchFragment(int position, String layoutType) {
        LogUtils.logd("主页菜单position" + position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                transaction.show(videoFragment);
                transaction.hide(careFragment);
                transaction.hide(instructorFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.show(instructorFragment);
                transaction.hide(careFragment);
                transaction.hide(videoFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                transaction.show(careFragment);
                transaction.hide(instructorFragment);
                transaction.hide(videoFragment);
                transaction.commitAllowingStateLoss();
                break;
            default:

                break;
        }
    }


    /**
     * Held only in memory and starting at 0, so the first check in each new activity instance
     * always passes the throttle; the interval works out to 3,600,000 ms, one hour.
     */
    private long lastUpdateCheckTime = 0;
    private final long updateCheckInterval = 1 * 60 * 60 * 1000;


    /**
     * 保存当前选中的 tab 位置
     *
     * @param outState
     */

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the selected tab under the key that initFragments reads back on restore.
        super.onSaveInstanceState(outState);
        LogUtils.loge("onSaveInstanceState进来了1");
        if (tabLayout != null) {
            LogUtils.loge("onSaveInstanceState进来了2");
            // 保存选中的 tab
            outState.putInt("HOME_CURRENT_TAB_POSITION", tabLayout.getCurrentTab());
        }

    }


    /**
     * 检测是否需要更新
     *
     * @param context
     */
    public void checkAppUpdate(Context context) {

        // Steps run in order: no network or fewer than an hour since the last check ends at once,
        // then the expired-version gate, then the server version comparison. Any exception, such
        // as a non-numeric expiredVersion or a missing JSON key, is printed and ends the check
        // silently.
        try {
            // 判断是否有网络
            if (!(MyApplication.isNetworkAvailable(this))) {
                return;
            }

            //限制版本更新检测的频率，1小时检查一次版本更新信息
            long currTimeMs = System.currentTimeMillis();
            if ((currTimeMs - this.lastUpdateCheckTime) < this.updateCheckInterval) {
                return;
            }

            // 判断当前版本号是否已经过期，且不再维护
            String expiredVersion = SPUtils.getSharedStringData(getApplicationContext(), "expiredVersion");
            // Only this gate depends on the "checkupdate_auto" preference, which counts as on when
            // unset; the server comparison below runs regardless of it. For example, stored "12"
            // against installed code 10 shows the dialog.
            if (MyApplication.getInstance().getPreferences().getBoolean("checkupdate_auto", true) && !TextUtils.isEmpty(expiredVersion)) {
                int expiredVersionInt = Integer.parseInt(expiredVersion);

                if (OnlineUpdateActivity.getVersionCode(getApplicationContext()) < expiredVersionInt) {
                    // The OK button opens OnlineUpdateActivity. Returning here skips storing
                    // lastUpdateCheckTime, so the expired dialog appears again on every resume.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, 3);
                    builder.setTitle(R.string.app_name);

                    builder.setMessage("当前版本软件已经过期，不再维护。请更新到最新版本！");
                    builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, OnlineUpdateActivity.class);
                            context.startActivity(intent); //执行跳转
                        }
                    });
                    builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                    return;
                }
            }

            // The check time is stored before parsing, so a malformed server string still waits a
            // full hour. The JSON must hold "version", "changelog", "installUrl" and
            // "versionUpdateType"; for example, a version of 15 against installed 14 prompts,
            // while an equal version does nothing.
            if (MyApplication.isNetworkAvailable(this)) {
                lastUpdateCheckTime = currTimeMs;

                String appServerVersion = MyApplication.getUpdateSetting();

                //创建json解析对象
                org.json.JSONObject object = new org.json.JSONObject(appServerVersion);
                //通过调用 get方法将指定键的值取出来
                int versionCode = object.getInt("version");
                int curVersionCode = OnlineUpdateActivity.getVersionCode(getApplicationContext());

                if (versionCode > curVersionCode) {
                    String changelog = object.getString("changelog");
                    String apkUrl = object.getString("installUrl");
                    String versionUpdateType = object.getString("versionUpdateType");
                    //获取到最新的apk
                    String updateTitle = "发现新版本";
                    String updateContent = changelog;


                    showUpdatePrompt(updateTitle, updateContent, versionUpdateType, apkUrl);

                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //每次回到主页面的时候，先检测软件是否需要更新
    @Override
    protected void onResume() {
        // The update check runs first; the config reload below is gated separately by its stored
        // timestamp.
        super.onResume();
        checkAppUpdate(this);
        try {
            long configUpdateTime = SPUtils.getSharedlongData(MyApplication.getAppContext(), "configUpdateTime");
            long sharedlongData = System.currentTimeMillis() - configUpdateTime;

            String showString = (sharedlongData / (60 * 1000)) + "分钟";

            // Reloads config at most once per 60,000 ms, based on the stored configUpdateTime. The
            // new time is saved before loadRemoteConfig, so a failed reload still waits a minute.
            if (System.currentTimeMillis() - configUpdateTime > 60 * 1000) {
                SPUtils.setSharedlongData(MyApplication.getAppContext(), "configUpdateTime", System.currentTimeMillis());
                MyApplication.getInstance().loadRemoteConfig();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Type "3" shows a plain dialog whose OK opens apkUrl in the browser. Any other value, null
     * included because equals is called on the literal, goes to UpdateAppUtils, which relies on
     * UpdateAppUtils.init from onCreate. Types "1" and "2" choose a download mode through
     * setDownloadBy, and others keep the library default. If building or showing either prompt
     * throws, apkUrl is opened in the browser instead.
     */
    private void showUpdatePrompt(String updateTitle, String updateContent, String versionUpdateType, final String apkUrl) {

        try {

            if ("3".equals(versionUpdateType)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, 3);
                alertDialog.setTitle(updateTitle);
                alertDialog.setMessage(updateContent);
                alertDialog.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //打开新版本下载页面
                        CommonUtils.openInBrowser(MainActivity.this, apkUrl);

                        dialog.dismiss();
                    }
                });

                alertDialog.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            } else {
                update.UpdateConfig uiConfig = new update.UpdateConfig();
                uiConfig.setDebug(true);
                uiConfig.setForce(false);
                uiConfig.setAlwaysShow(true);
                uiConfig.setShowNotification(true);
                uiConfig.setCheckWifi(false);
                uiConfig.setNotifyImgRes(R.drawable.video_app_logo);


                // 根据 versionUpdateType 设置更新方式
                if ("1".equals(versionUpdateType)) {
                    uiConfig.setDownloadBy(257);
                } else if ("2".equals(versionUpdateType)) {
                    uiConfig.setDownloadBy(258);
                }


                update.UiConfig updateConfig = new update.UiConfig();
                updateConfig.setUiType("PLENTIFUL");
                updateConfig.setUpdateLogoImgRes(R.drawable.video_app_logo);
                update.UpdateAppUtils.getInstance().apkUrl(apkUrl)
                        .updateTitle(updateTitle)
                        .updateContent(updateContent)
                        .uiConfig(updateConfig)
                        .updateConfig(uiConfig)
                        .update();

            }


        } catch (Exception e) {
            //使用浏览器自动打开新版本
            CommonUtils.openInBrowser(MainActivity.this, apkUrl);
            e.printStackTrace();
        }

    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering both receivers here pairs with registerReceivers in onCreate.
        com.jaydenxiao.common.daynightmodeutils.ChangeModeController.onDestroy();
        // 取消广播监听器的注册
        LocalBroadcastManager.getInstance(MyApplication.getAppContext()).unregisterReceiver(reloadConfigReceiver);
        LocalBroadcastManager.getInstance(MyApplication.getAppContext()).unregisterReceiver(updateReceiver);

    }


    // 按返回键时将应用退到后台
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here without calling super, so the task moves to
        // the background and the activity stays alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        // When the player reports it handled back, the activity does nothing more.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SDK client and the day/night controller are set up before super.onCreate.
        // ButterKnife.bind must precede initFragments and the measurement below, because both use
        // tabLayout.
        sdkClient = VideoSdkFactory.createSdk(getApplicationContext());
        com.jaydenxiao.common.daynightmodeutils.ChangeModeController.getInstance().init(this, R.attr.class);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initFragments(savedInstanceState);
        // 记录底部菜单的高度
        tabLayout.measure(0, 0);
        tabHeight = tabLayout.getMeasuredHeight();
        mRxManager.on("MENU_SHOW_HIDE", new Action1<Boolean>() {
            @Override
            public void call(Boolean show) {
            }
        });
        Intent intent = getIntent();
        // The "unionid" extra on the launching intent is what starts the encrypted login flow.
        if (!TextUtils.isEmpty(intent.getStringExtra("unionid"))) {
            handleWechatLogin(intent);
        }
        registerReceivers();
        update.UpdateAppUtils.init(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reads "pravatepolicy" with a default of false, and while it stays false the policy
        // dialog is shown each time the window regains focus.
        if (hasFocus) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
            // 获取布尔值，其中false是默认值，如果在 SharedPreferences 中找不到该键，则返回默认值
            boolean needPravatePolicy = sharedPreferences.getBoolean("pravatepolicy", false);
            if (!needPravatePolicy) {
                PrivacyPolicyDialog.showPolicyDialog(sharedPreferences, this);
            }
        }
    }

    /**
     * Builds the login JSON from intent extras: wxunionid, a fixed source, source_uid from
     * "openid", and a nested user_info. In user_info, name and icon_url are added only when
     * non-empty; gender and age are put as given, and org.json drops a key whose value is null.
     * The app key and current time in milliseconds are added, the whole string is encrypted with
     * AESUtils, and the result is posted.
     */
    protected void handleWechatLogin(Intent intent) {
        try {

            String wxunionid = intent.getStringExtra("unionid");
            if (!TextUtils.isEmpty(wxunionid)) {
                org.json.JSONObject userInfo = new org.json.JSONObject();
                userInfo.put("wxunionid", wxunionid);
                userInfo.put("source", "wxsession");

                userInfo.put("source_uid", intent.getStringExtra("openid"));

                org.json.JSONObject fUserInfo = new org.json.JSONObject();

                if (!TextUtils.isEmpty(intent.getStringExtra("nickname"))) {
                    fUserInfo.put("name", intent.getStringExtra("nickname"));
                }

                if (!TextUtils.isEmpty(intent.getStringExtra("headimgurl"))) {
                    fUserInfo.put("icon_url", intent.getStringExtra("headimgurl"));
                }

                fUserInfo.put("gender", intent.getStringExtra("sex"));
                fUserInfo.put("age", intent.getStringExtra("age"));
                userInfo.put("user_info", fUserInfo);


                String orginal_app_key = AppConfig.APP_KEY; //这里用 app_key 拼成需要加密的字符串
                //拼接认证需要json
                userInfo.put("ak", orginal_app_key);
                userInfo.put("time_stamp", System.currentTimeMillis());
                String encrypt_data = AESUtils.getEncryptedMap(userInfo.toString());

                //发送登录请求
                postWechatLogin(encrypt_data);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void postWechatLogin(String fData) {
        try {
            //拼接发送的json

            JSONObject sendObjData = new JSONObject();
            // Newline characters are removed from the encrypted text before it goes under
            // "encrypted_data".
            sendObjData.put("encrypted_data", fData.replace("\n", ""));

            //实现登录请求
            sdkClient.requestSelfAccountLogin(getApplicationContext(), sendObjData, new SdkStartListener() {
                @Override
                public void onResult(int arg0, JSONObject obj) {

                    try {
                        DialogUtils.dismissLoading();

                        // A response is a failure only when it carries err_code and that code is
                        // not 200; a null code also fails, since valueOf(200).equals(null) is
                        // false. A response without err_code counts as success. Failure shows
                        // err_msg and marks the user logged out.
                        if (obj.containsKey("err_code") && !Integer.valueOf(200).equals(obj.getInteger("err_code"))) {
                            ToastUtils.showLongToast(MainActivity.this, obj.getString("err_msg"));
                            SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", false);
                            return;
                        }

                        // On success the full response, access_token and id are stored, with id
                        // kept under both "userId" and "loginUserId", before fetchUserInfo(1)
                        // runs.
                        SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", true);
                        //保存client最新的登录数据信息
                        SPUtils.setSharedStringData(getApplicationContext(), "loginUserInfo", obj.toString());

                        SPUtils.setSharedStringData(getApplicationContext(), "accesstoken", obj.getString("access_token"));
                        //设置用户ID, 用ID来标识单用户
                        SPUtils.setSharedStringData(getApplicationContext(), "userId", obj.getString("id"));
                        SPUtils.setSharedStringData(getApplicationContext(), "loginUserId", obj.getString("id"));
                        //获取用户信息
                        fetchUserInfo(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                @Override
                public void onStart() {
                    DialogUtils.showLoading(MainActivity.this, getString(R.string.ssdk_instapaper_logining), "请稍候。。。");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取用户信息
     * 1. 成功后保存用户信息
     * 2. from 为 1 时发送登录成功广播
     */
    public void fetchUserInfo(final int from) {
        // Sends an empty request object. A non-null result has its "data" string stored under
        // "loginUserDatas". Only from == 1, the post-login call, sends "community.login.success",
        // and it goes through Context.sendBroadcast, so receivers registered only with
        // LocalBroadcastManager do not get it.
        JSONObject callBackObj = new JSONObject();
        sdkClient.requestUserInfo(mContext, callBackObj, new SdkCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(int code, JSONObject obj) {

                if (obj != null) {
                    try {
                        String dataString = obj.getString("data");
                        SPUtils.setSharedStringData(getApplicationContext(), "loginUserDatas", dataString);

                        if (from == 1) {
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

}
