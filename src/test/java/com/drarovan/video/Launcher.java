/*
 * Advances the main looper in 100 ms steps, at most 50 times, until the application records a
 * start of MainActivity, then builds it from that intent. It then lets the screen run for three
 * seconds of wall time and prints the selected tab and every shown text in view-tree order.
 */
package com.drarovan.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.drarovan.video.ui.main.activity.MainActivity;
import com.drarovan.video.ui.main.activity.SplashActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would, under Robolectric, against the stand-in server: the
 * Application, then the launcher activity, the main looper run until MainActivity shows; then
 * prints what the screen shows. Run only when asked (README); it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher extends ServerTestBase {
    @Test
    public void launch() {
        // The splash is not kept; its posted launch is what the loop below waits for.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Stops on the first recorded MainActivity start or after 50 rounds, five seconds of
        // looper time in all.
        for (int i = 0; i < 50 && (next == null || !next.getComponent().getClassName().equals(MainActivity.class.getName())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Read from the application, where starts from any context are recorded; each call
            // takes the next recorded start off the queue.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Wall-clock time rather than looper time, so work on background threads has real time to
        // finish and post back.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Printed, not asserted: the output is for a person to read.
        print(main);
    }

    private static void print(Activity activity) {
        CommonTabLayout tabs = activity.findViewById(R.id.tab_layout);
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("==== screen ====");
        System.out.println("activity: " + activity.getClass().getSimpleName());
        System.out.println("selected tab: " + tabs.getTitleView(tabs.getCurrentTab()).getText());
        System.out.println("visible texts: " + texts);
        System.out.println("================");
    }

    private static void collect(View view, List<String> texts) {
        // Skips a hidden view and its whole subtree, since isShown is false when any ancestor is
        // hidden.
        if (!view.isShown()) return;
        // Empty texts are left out; TextView subclasses such as buttons are collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
