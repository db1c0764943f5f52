/*
 * Screen that shows the installed version, toggles the "checkupdate_auto" preference and offers a
 * manual update check. The check parses the JSON from MyApplication.getUpdateSetting into static
 * fields. When the server version is newer, it sends a local "update" broadcast carrying the keys
 * MainActivity's updateReceiver reads, then finishes. The static getVersionCode is also used by
 * MainActivity for its own comparisons.
 */
package com.drarovan.video.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drarovan.video.R;
import com.drarovan.video.app.MyApplication;
import com.drarovan.video.utils.DialogUtils;
import com.drarovan.video.utils.VersionCheck;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineUpdateActivity extends Activity {

    /**
     * Static, so the last parsed update info is shared across instances and stays after this
     * screen finishes; each fully successful parse overwrites all five.
     */
    public static String installUrl = "";
    public static String changelog = "";
    public static String versionShort;
    public static String versionUpdateType;
    public static int latestVersion;
    private SharedPreferences prefs;

    private static final String ACTIVITY_NAME = "com.drarovan.video.ui.main.activity.OnlineUpdateActivity";
    ViewGroup updateLayout;
    VersionCheck versionCheck;
    ImageView autoUpdateIcon;
    TextView curVersionView;
    TextView latestVersionView;
    Button checkButton;
    Button installButton;
    Button laterButton;

    /**
     * Returns 0 when the package lookup fails, so any positive server version then counts as
     * newer.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }

    private void initVersionCheck() {
        versionCheck = MyApplication.getVersionCheck();
    }

    /**
     * All five keys are required. A missing key or malformed string is logged, and the screen is
     * left unchanged.
     */
    private void parseUpdateInfo(String updateInfoStr) {
        JSONObject versionInfo = null;
        try {
            versionInfo = new JSONObject(updateInfoStr);
            changelog = versionInfo.getString("changelog");
            latestVersion = versionInfo.getInt("version");
            installUrl = versionInfo.getString("installUrl");
            versionShort = versionInfo.getString("versionShort");
            versionUpdateType = versionInfo.getString("versionUpdateType");
        } catch (JSONException e) {
            Log.e("VersionInfo", "Exception", e);
            return;
        }

        int curVersionCode = getVersionCode(getApplicationContext());
        // For example, server version 20 against installed 19 sets the label, broadcasts the
        // prompt data and closes this screen; an equal or lower version leaves everything as is.
        if (versionShort != null && latestVersion > curVersionCode) {
            latestVersionView.setText(versionShort);

            //更新主页，弹窗提示下载软件
            Intent broadcastIntent = new Intent();
            broadcastIntent.putExtra("updateTitle", "发现新版本");
            broadcastIntent.putExtra("updateContent", changelog);
            broadcastIntent.putExtra("apkUrl", installUrl);
            broadcastIntent.putExtra("versionUpdateType", versionUpdateType);
            broadcastIntent.setAction("update");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);

            //关闭当前页面
            this.finish();
        }
    }

    private void checkForUpdate() {
        if (MyApplication.isNetworkAvailable(this)) {
            parseUpdateInfo(MyApplication.getUpdateSetting());
        }
    }

    private void refreshAutoUpdateIcon() {
        if (prefs.getBoolean("checkupdate_auto", true)) {
            autoUpdateIcon.setImageResource(R.drawable.more_check_on);
        } else {
            autoUpdateIcon.setImageResource(R.drawable.more_check_off);
        }
    }

    private void showVersionInfo() {
        refreshAutoUpdateIcon();

        curVersionView.setText("当前程序版本：" + DialogUtils.getAppVersionName());

        // The check button is made visible when there is no VersionCheck or its code is not above
        // the installed one; otherwise its visibility stays as the layout sets it.
        if (versionCheck == null || versionCheck.getVersionCode() <= getVersionCode(getApplicationContext())) {
            latestVersionView.setText("");
            checkButton.setVisibility(View.VISIBLE);
        }
    }

    protected void initViews() {
        LinearLayout back = (LinearLayout) findViewById(R.id.instructor_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        updateLayout = findViewById(R.id.setting_update_layout);
        autoUpdateIcon = findViewById(R.id.setting_update_enable);
        curVersionView = findViewById(R.id.setting_curversion);
        latestVersionView = findViewById(R.id.setting_latest_version);
        checkButton = findViewById(R.id.setting_update_check);



        // Flips the stored flag, which counts as on when unset, and saves it with a synchronous
        // commit before redrawing the icon from the new value.
        updateLayout.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
            boolean isAutoUpdate = prefs.getBoolean("checkupdate_auto", true);
            SharedPreferences.Editor prefEdit = prefs.edit();
            prefEdit.putBoolean("checkupdate_auto", !isAutoUpdate);
            prefEdit.commit();
            refreshAutoUpdateIcon();
        }
        });

        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkForUpdate();
            }
        });

        this.showVersionInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs must be set before initViews, because showVersionInfo calls refreshAutoUpdateIcon,
        // which reads it.
        prefs = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
        this.setContentView(R.layout.more_update);

        this.initVersionCheck();
        this.initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
