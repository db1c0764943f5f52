/*
 * Tests the video tab of MainActivity, a ViewPager with three channels. openChannel selects a page
 * and returns the child fragment whose user visible hint is set, the channel on screen. The all
 * channel shows sections by serial and pages to a footer; AppConfig.allFeedIdle is false while its
 * feed request runs. The floating button returns to the top without a reload, while a pull or an
 * "actionLotteryChange" broadcast reloads page 0. The follow channel asks for a login, then lists
 * the videos of followed instructors.
 */
package com.drarovan.video.ui.subs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.drarovan.video.R;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.ui.main.activity.MainActivity;
import com.drarovan.video.ui.main.activity.PhoneLoginActivity;
import com.drarovan.video.ui.main.fragment.VideoMainFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest extends ServerTestBase {
    private MainActivity main;
    private View videoTab;

    /**
     * main and videoTab are stored so the tests can check started activities and find the tabs.
     */
    private VideosItemFragment openChannel(int position) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment video = main.getSupportFragmentManager().findFragmentByTag("videoMainFragment");
        videoTab = video.getView();
        ViewPager pager = videoTab.findViewById(R.id.view_pager);
        // smoothScroll is false so the page changes at once, and idle then lets the child fragment
        // attach.
        pager.setCurrentItem(position, false);
        idle();
        // Only the selected page's fragment has its user visible hint set, so the first match is
        // the channel on screen.
        return (VideosItemFragment) video.getChildFragmentManager().getFragments().stream()
                .filter(Fragment::getUserVisibleHint).findFirst().get();
    }

    @Test
    public void allChannelShowsSectionsBySerialAndPagesToTheEnd() {
        VideosItemFragment all = openChannel(2);
        TabLayout tabs = videoTab.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        // Index 2 is the last of the 3 tabs, the all channel.
        assertEquals("全部", tabs.getTabAt(2).getText().toString());

        // Page 0 of the all feed has 4 rows.
        await(() -> rows(all.homeRecycler) == 4);
        all.homeRecycler.measure(0, 0);
        all.homeRecycler.layout(0, 0, 1080, 5000);
        TextView firstTitle = all.homeRecycler.getChildAt(0).findViewById(R.id.videos_title);
        assertTrue(firstTitle.getText().toString().contains("排列五 第24319期"));
        // The second row holds an inner video tile whose author is shown with a leading @.
        TextView tile = all.homeRecycler.getChildAt(1).findViewById(R.id.irc_video).findViewById(R.id.gaolat_user_name);
        assertEquals("@张老师", tile.getText().toString());

        // Scrolling to the bottom loads page 1; the next scroll to the bottom finds the end.
        scrollToBottom(all.homeRecycler);
        // Read straight after the scroll, a false flag proves the scroll started the page 1
        // request.
        assertFalse(AppConfig.allFeedIdle);
        // Page 1 adds one section, so the count grows from 4 to 5, and the last section sits at
        // position 4.
        await(() -> AppConfig.allFeedIdle && rows(all.homeRecycler) == 5);
        scrollToBottom(all.homeRecycler);
        TextView lastTitle = all.homeRecycler.getLayoutManager().findViewByPosition(4).findViewById(R.id.videos_title);
        assertTrue(lastTitle.getText().toString().contains("七星彩 第24147期"));
        assertFalse(AppConfig.allFeedIdle);
        await(() -> AppConfig.allFeedIdle);
        scrollToBottom(all.homeRecycler);
        TextView footer = (TextView) all.homeRecycler.getLayoutManager().findViewByPosition(5);
        // After the end is reached, position 5 holds the footer text.
        assertEquals("没有更多了", footer.getText().toString());

        // The floating button scrolls back to the top without a reload; a pull reloads page 0.
        all.fab.performClick();
        // The floating button scrolls smoothly, so the looper is run 2 seconds ahead for the
        // scroll to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(all.homeRecycler.canScrollVertically(-1));
        // The flag is still true, so scrolling to the top started no request.
        assertTrue(AppConfig.allFeedIdle);

        pull(all.homeRecycler);
        assertFalse(AppConfig.allFeedIdle);
        // The pull replaces the 5 rows with the 4 of page 0.
        await(() -> AppConfig.allFeedIdle && rows(all.homeRecycler) == 4);

        // A reload after a page was added starts the list over.
        scrollToBottom(all.homeRecycler);
        await(() -> AppConfig.allFeedIdle && rows(all.homeRecycler) == 5);
        main.sendBroadcast(new Intent("actionLotteryChange"));
        // The broadcast drops the added page and reloads 4 rows.
        await(() -> AppConfig.allFeedIdle && rows(all.homeRecycler) == 4);
    }

    @Test
    public void aReplyWithoutItemsEndsTheLoad() throws Exception {
        // The backend answers with err_code 200 and no items, and the feed still returns to idle.
        withBackendReplying(200, "{\"err_code\":200}", () -> {
            openChannel(2);
            await(() -> AppConfig.allFeedIdle);
        });
    }

    @Test
    public void followChannelAsksForLoginThenShowsFollowedVideos() throws Exception {
        VideosItemFragment follow = openChannel(0);
        // While logged out, the follow channel shows its no-login view.
        assertEquals(View.VISIBLE, follow.umengCommNoLogin.getVisibility());
        follow.umengCommTologin.performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());

        logIn("13500000001");
        follow("t1");
        // The login broadcast makes the channel load the followed feed, 2 videos from t1.
        main.sendBroadcast(new Intent("community.login.success"));
        await(() -> rows(follow.homeRecycler) == 2);
        assertEquals(View.GONE, follow.umengCommNoLogin.getVisibility());

        // With no one followed any more, a pull empties the list.
        AppConfig.httpMethod = "DELETE";
        follow("t1");
        pull(follow.homeRecycler);
        // followFeedIdle marks the end of this reload, and no rows remain.
        await(() -> AppConfig.followFeedIdle && rows(follow.homeRecycler) == 0);
    }
}
