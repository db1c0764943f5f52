/*
 * Covers the update path end to end against the local test server from ServerTestBase. offer
 * publishes a version number and makes the application reload its remote config until the stored
 * "updateSetting" JSON carries that number. A MainActivity built afterwards compares the offer
 * with the installed version. A newer offer gets a prompt, and accepting it ends in an install
 * intent for an APK through the app's file provider. Other tests cover an expired version, the
 * settings screen that toggles automatic checking and broadcasts "update", and the browser update
 * type.
 */
package com.drarovan.video.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drarovan.video.R;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.app.MyApplication;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends ServerTestBase {
    /**
     * Application context used for every SPUtils read and write in these tests.
     */
    private final Context app = MyApplication.getContext();

    /** The server offers the version; the app fetches the config again. */
    private void offer(int version) {
        server.setAppVersion(version);
        // Waits for the first config load to record a timestamp, so the reload below does not
        // overlap it.
        await(() -> SPUtils.getSharedlongData(app, "configUpdateTime") > 0);
        // configVersion is blanked before loadRemoteConfig is called again.
        SPUtils.setSharedStringData(app, "configVersion", "");
        MyApplication.getInstance().loadRemoteConfig();
        // The trailing comma anchors the match, so with version 2 the text "version":2, matches
        // and "version":20, does not.
        await(() -> SPUtils.getSharedStringData(app, "updateSetting").contains("\"version\":" + version + ","));
    }

    @Test
    public void aNewerVersionIsPromptedDownloadedAndHandedToTheInstaller() {
        offer(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AtomicReference<Intent> install = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns, so a captured intent must not be
        // replaced on a later poll. The first clause stops polling once one is held. compareAndSet
        // stores whatever was polled, possibly null, and the final check keeps the wait going
        // while it is null.
        await(() -> install.get() != null || install.compareAndSet(null, shadowOf(main).getNextStartedActivity()) && install.get() != null);
        assertEquals(Intent.ACTION_VIEW, install.get().getAction());
        assertEquals("application/vnd.android.package-archive", install.get().getType());
        // The file provider authority shows the APK is handed over as a content URI.
        assertEquals("com.drarovan.video.fileprovider", install.get().getData().getAuthority());
    }

    @Test
    public void anEqualVersionIsNotPromptedAndAnExpiredOneIs() {
        offer(1);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Version 1 equals the installed version, so no dialog is created at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With expiredVersion set to 2, the next MainActivity shows a dialog even though the offer
        // equals the installed version.
        SPUtils.setSharedStringData(app, "expiredVersion", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog expired = ShadowAlertDialog.getLatestAlertDialog();
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(OnlineUpdateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSettingsScreenTogglesAutoCheckAndSendsTheUpdate() {
        offer(2);
        OnlineUpdateActivity settings = Robolectric.buildActivity(OnlineUpdateActivity.class).setup().get();
        assertEquals("当前程序版本：1.0", ((TextView) settings.findViewById(R.id.setting_curversion)).getText().toString());
        settings.findViewById(R.id.setting_update_layout).performClick();
        // The default passed is true, so reading false proves the click stored false.
        assertEquals(false, MyApplication.getInstance().getPreferences().getBoolean("checkupdate_auto", true));
        assertEquals(R.drawable.more_check_off, shadowOf(((android.widget.ImageView) settings.findViewById(R.id.setting_update_enable)).getDrawable()).getCreatedFromResId());

        AtomicReference<Intent> update = new AtomicReference<>();
        // The receiver captures the intent broadcast locally under the action "update".
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                update.set(intent);
            }
        }, new IntentFilter("update"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_update_check).getVisibility());
        settings.findViewById(R.id.setting_update_check).performClick();
        idle();
        // The APK address is derived from the offered version 2, giving video-2.apk.
        assertEquals("http://api.example/download/video-2.apk", update.get().getStringExtra("apkUrl"));
        assertTrue(settings.isFinishing());

        // A setting without the version keys leaves the screen as it is.
        SPUtils.setSharedStringData(app, "updateSetting", "{}");
        OnlineUpdateActivity again = Robolectric.buildActivity(OnlineUpdateActivity.class).setup().get();
        again.findViewById(R.id.setting_update_check).performClick();
        assertFalse(again.isFinishing());
    }

    @Test
    public void theBrowserTypeOpensTheApkAddress() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing Robolectric's dialog record means the later getLatestAlertDialog can only
        // return a dialog created after the broadcast.
        ShadowDialog.reset();
        // versionUpdateType "3" selects the browser path, so accepting the dialog opens apkUrl as
        // the data of a view intent.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("update").putExtra("updateTitle", "发现新版本")
                .putExtra("updateContent", "x").putExtra("versionUpdateType", "3").putExtra("apkUrl", "http://api.example/download/a.apk"));
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals("http://api.example/download/a.apk", browser.getDataString());
    }
}
