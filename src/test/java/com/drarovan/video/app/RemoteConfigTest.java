/*
 * Checks the app's remote-config load against the server that the base class starts. A changed
 * version has its items stored in shared preferences and static config, and a local broadcast
 * announces them. An unchanged version stores only a fresh update time. The main screen reloads
 * only once the stored update time is over a minute old. Each test starts by waiting for the load
 * that the app begins at start-up, so that load cannot race the test's own.
 */
package com.drarovan.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drarovan.video.ServerTestBase;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.ui.main.activity.MainActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest extends ServerTestBase {
    /**
     * Application context; the test reads and writes shared preferences through it.
     */
    private final Context app = MyApplication.getContext();

    @Test
    public void configIsStoredAndAnnounced() {
        AtomicInteger reloads = countBroadcasts("reload.config.success", true);
        // An empty stored version cannot equal the served version "1", so the load takes the
        // changed-version path and applies every item.
        SPUtils.setSharedStringData(app, "configVersion", "");

        MyApplication.getInstance().loadRemoteConfig();
        // The broadcast is sent only after the items are stored, so the assertions below can read
        // them without waiting again.
        await(() -> reloads.get() > 0);

        assertEquals("1", SPUtils.getSharedStringData(app, "configVersion"));
        assertEquals("http://api.example/", UrlConfig.backendUrl);
        assertEquals("http://web.example", SPUtils.getSharedStringData(app, "webServerUrl"));
        assertEquals(2, MyApplication.getVersionCheck().getVersionCode());
        assertEquals("1", SPUtils.getSharedStringData(app, "versionUpdateType"));
        assertEquals(1, SPUtils.getSharedIntData(app, "SHOWTYPE", 0));
        assertEquals("七星彩", AppConfig.lotteryNameFirst);
        assertEquals("排列五", SPUtils.getSharedStringData(app, "LOTTERY_NAME_2"));
        assertEquals("http://web.example/notice.html", UrlConfig.noticeDetailsPageUrl);
        assertEquals("0", SPUtils.getSharedStringData(app, "expiredVersion"));
        assertTrue(SPUtils.getSharedlongData(app, "configUpdateTime") > 0);
    }

    @Test
    public void anUnchangedVersionBringsNoItemsAndNoBroadcast() {
        // Waits out the start-up load first, or its broadcast could reach the counter registered
        // next.
        await(() -> SPUtils.getSharedlongData(app, "configUpdateTime") > 0);
        AtomicInteger reloads = countBroadcasts("reload.config.success", true);
        // Version "1" matches what the server sends. Zeroing the time lets the await below notice
        // when this load has finished.
        SPUtils.setSharedStringData(app, "configVersion", "1");
        SPUtils.setSharedlongData(app, "configUpdateTime", 0);

        MyApplication.getInstance().loadRemoteConfig();
        await(() -> SPUtils.getSharedlongData(app, "configUpdateTime") > 0);

        // Having finished the load is no broadcast, so the count must still be zero.
        assertEquals(0, reloads.get());
    }

    @Test
    public void theMainScreenReloadsAtMostOnceAMinute() {
        await(() -> SPUtils.getSharedlongData(app, "configUpdateTime") > 0);
        // Ten seconds ago is inside the one-minute window, so starting the main screen must leave
        // this time untouched.
        long recent = System.currentTimeMillis() - 10_000;
        SPUtils.setSharedlongData(app, "configUpdateTime", recent);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(recent, SPUtils.getSharedlongData(app, "configUpdateTime"));

        // At 61 seconds the window has passed, so the next resume must reload and stamp a newer
        // time. The check runs without waiting for a reply.
        SPUtils.setSharedlongData(app, "configUpdateTime", System.currentTimeMillis() - 61_000);
        main.pause().resume();
        assertTrue(SPUtils.getSharedlongData(app, "configUpdateTime") > recent);
    }
}
