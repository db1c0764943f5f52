/*
 * Drives the instructor list fragment inside MainActivity through its RecyclerView irc. The list
 * loads 20 rows per page, 3 more on the next page, and then a footer. open builds the activity,
 * finds the fragment by tag and waits for the first page. row and relationIcon read bound item
 * views after forcing a layout. AppConfig.allInstructorsIdle is false while a request is in
 * flight, and the tests read it to tell a load in progress from a finished one. The follow tab and
 * the relation icon need a login, and the second test follows and unfollows an instructor through
 * confirm dialogs.
 */
package com.drarovan.video.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drarovan.video.R;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.ui.main.activity.AgentWebActivity;
import com.drarovan.video.ui.main.activity.MainActivity;
import com.drarovan.video.ui.main.activity.PhoneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InstructorMainFragmentTest extends ServerTestBase {
    /**
     * Both fields are set only by open, so every test calls open before using them.
     */
    private MainActivity main;
    private InstructorMainFragment fragment;

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (InstructorMainFragment) main.getSupportFragmentManager().findFragmentByTag("instructorMainFragment");
        // 20 rows is one full first page from the test server.
        await(() -> rows(fragment.irc) == 20);
    }

    private View row(int position) {
        // Robolectric does not lay views out on its own, so an explicit measure and a 1080 by 5000
        // layout make the list attach and bind its first children.
        fragment.irc.measure(0, 0);
        fragment.irc.layout(0, 0, 1080, 5000);
        // getChildAt counts attached children, so it equals the adapter position only while the
        // list is scrolled to the top.
        return fragment.irc.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int relationIcon() {
        // Returns the resource id that the first row's relation drawable was created from, so a
        // follow state can be compared by id.
        return shadowOf(((ImageView) row(0).findViewById(R.id.instructor_relation)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theAllTabListsInstructorsAndTheirReleases() {
        open();
        View first = row(0);
        assertEquals("张老师", text(first, R.id.instructor_name));
        // Play and fan counts are shown abbreviated with a W suffix, such as 2.4W.
        assertEquals("2.4W", text(first, R.id.instructor_virtualPlayCount));
        assertEquals("1.2W", text(first, R.id.instructor_fans_count));
        assertEquals("金牌讲师", text(first, R.id.instructor_groupName_name));
        assertEquals("命中前四位", text(first, R.id.instructor_qxcHitInfoContent));
        assertEquals("24151期", text(first, R.id.instructor_qxcNextSerial));
        // The other lottery's release view is hidden because the first instructor has no release
        // for it.
        assertEquals(View.GONE, first.findViewById(R.id.instructor_plwReleaseId).getVisibility());
        assertEquals("试用讲师", text(row(1), R.id.instructor_groupName_name));

        first.findViewById(R.id.instructor_qxcReleaseId_yfb).performClick();
        assertEquals("v1", shadowOf(main).getNextStartedActivity().getStringExtra("video_detail"));
        first.findViewById(R.id.instructor_component).performClick();
        assertEquals(AgentWebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Opening the follow tab while logged out shows the no-login view.
        fragment.followDiscTvBt.performClick();
        assertEquals(View.VISIBLE, fragment.umengCommNoLogin.getVisibility());
        first.findViewById(R.id.instructor_relation).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A config reload broadcast hides that view and reloads the first page of 20 rows.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("reload.config.success"));
        await(() -> fragment.umengCommNoLogin.getVisibility() == View.GONE && rows(fragment.irc) == 20);

        // Scrolling to the bottom loads page 1; the next scroll to the bottom finds the end.
        scrollToBottom(fragment.irc);
        // Read straight after the scroll, a false flag proves the scroll itself started the page 1
        // request.
        assertFalse(AppConfig.allInstructorsIdle);
        // Page 1 adds 3 rows, so the count grows from 20 to 23, and the last instructor is at
        // position 22.
        await(() -> AppConfig.allInstructorsIdle && rows(fragment.irc) == 23);
        scrollToBottom(fragment.irc);
        assertEquals("吕老师", text(fragment.irc.getLayoutManager().findViewByPosition(22), R.id.instructor_name));
        assertFalse(AppConfig.allInstructorsIdle);
        await(() -> AppConfig.allInstructorsIdle);
        scrollToBottom(fragment.irc);
        // The third scroll finds no more data, so position 23 holds the end-of-list footer text.
        assertEquals("没有更多了", ((TextView) fragment.irc.getLayoutManager().findViewByPosition(23)).getText().toString());

        // A pull after paging restarts from page 0.
        fragment.irc.scrollBy(0, -100_000);
        pull(fragment.irc);
        assertFalse(AppConfig.allInstructorsIdle);
        // The refresh replaces the 23 rows with the 20 of page 0.
        await(() -> AppConfig.allInstructorsIdle && rows(fragment.irc) == 20);
    }

    @Test
    public void followAndUnfollowAfterConfirming() throws Exception {
        logIn("13300000001");
        open();
        // Before any follow, the first row shows the not-followed icon.
        assertEquals(com.jaydenxiao.common.R.drawable.jgzpc, relationIcon());

        row(0).findViewById(R.id.instructor_relation).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the follow switches the icon to the followed drawable.
        await(() -> relationIcon() == com.jaydenxiao.common.R.drawable.ygzpc);

        idle();
        fragment.followDiscTvBt.performClick();
        // The followed tab lists only the one instructor just followed.
        await(() -> rows(fragment.irc) == 1);
        assertEquals("张老师", text(row(0), R.id.instructor_name));

        row(0).findViewById(R.id.instructor_relation).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button must leave AppConfig.httpMethod at POST, the method of the earlier
        // follow.
        assertEquals("POST", AppConfig.httpMethod);
        idle();
        row(0).findViewById(R.id.instructor_relation).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the unfollow empties the followed tab.
        await(() -> rows(fragment.irc) == 0);
    }
}
