/*
 * Drives the start path under Robolectric: the splash must start MainActivity and finish, the main
 * screen must show three titled tabs backed by three fragments with only the first visible, and
 * tapping the third tab must show only the third fragment.
 */
package com.drarovan.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.drarovan.video.ui.main.activity.MainActivity;
import com.drarovan.video.ui.main.activity.SplashActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashOpensTheMainScreenWithItsThreeTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric's paused looper runs delayed posts only when advanced; two seconds covers
        // the splash's one-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Robolectric records started activities instead of opening them, so the intent is read
        // back here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Proves the splash closed itself after starting the main screen.
        assertTrue(splash.isFinishing());

        // Built from that same intent, so it gets whatever the splash put in it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // Compares against literal titles, so renaming the tab strings breaks this test.
        assertEquals("视频", tabs.getTitleView(0).getText().toString());
        assertEquals("讲师", tabs.getTitleView(1).getText().toString());
        assertEquals("我", tabs.getTitleView(2).getText().toString());
        // Three fragments at once means the main screen adds one per tab up front rather than on
        // first selection.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        FragmentManager fragments = main.getSupportFragmentManager();
        // Looked up by tag, so the main screen must add its fragments under exactly these tags.
        assertFalse(fragments.findFragmentByTag("videoMainFragment").isHidden());
        assertTrue(fragments.findFragmentByTag("instructorMainFragment").isHidden());
        assertTrue(fragments.findFragmentByTag("careMainFragment").isHidden());

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        // Runs the work the click posted before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.getCurrentTab());
        assertFalse(fragments.findFragmentByTag("careMainFragment").isHidden());
        assertTrue(fragments.findFragmentByTag("videoMainFragment").isHidden());
        assertTrue(fragments.findFragmentByTag("instructorMainFragment").isHidden());
    }
}
