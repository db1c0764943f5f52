/*
 * Opens the video detail activity with a video id in the "video_detail" extra and checks what it
 * shows after the server replies. open waits until the description text is filled in. The tests
 * cover the fields, player URL and feed of video v1 and its two sections, likes that need a login,
 * and a play count that rises after the player starts. Back in full screen first leaves full
 * screen and only then finishes the activity.
 */
package com.drarovan.video.ui.subs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.drarovan.video.R;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.ui.main.activity.PhoneLoginActivity;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest extends ServerTestBase {
    /**
     * The description is empty until the detail arrives, so a non-empty description marks the load
     * as done.
     */
    private VideoDetailActivity open(String id) {
        Intent intent = new Intent().putExtra("video_detail", id);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        await(() -> text(activity, R.id.video_describes).length() > 0);
        return activity;
    }

    private static String text(VideoDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailShowsTheVideoAndItsSections() {
        VideoDetailActivity activity = open("v1");
        // The description is compared by its ending because text can come before the section
        // title.
        assertTrue(text(activity, R.id.video_describes).endsWith("24150期七星彩分析（上）"));
        assertEquals("张老师", text(activity, R.id.video_user_name));
        assertEquals("免费播放", text(activity, R.id.video_videoAmount_state));
        assertEquals("1234", text(activity, R.id.video_kjhm_front));
        assertEquals("http://api.example/media/v1.mp4", ((JCVideoPlayerStandard) activity.findViewById(R.id.videoplayer)).url);
        // v1's detail feed has 4 rows.
        assertEquals(4, rows(activity.feedRecycler));

        activity.findViewById(R.id.video_user_img).performClick();
        // Tapping the author's avatar opens the user home page with the author's id t1 in the URL.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("videoUserHomePage?client=videoApp&userId=t1"));
        activity.findViewById(R.id.video_videoResultUrl).performClick();
        assertEquals(BigImagePagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Switching to the second section reloads the description, and that section's price label
        // becomes the buy label.
        activity.findViewById(R.id.video_indexSeq_two).performClick();
        await(() -> text(activity, R.id.video_describes).contains("（下）"));
        assertEquals("立即购买", text(activity, R.id.video_videoAmount_state));
        activity.findViewById(R.id.video_playNub).performClick();
        // Playing the paid section while logged out sends the user to PhoneLoginActivity.
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likeAndUnlikeNeedALogin() throws Exception {
        VideoDetailActivity loggedOut = open("v4");
        loggedOut.findViewById(R.id.video_liked).performClick();
        // A like while logged out starts the login screen instead.
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        logIn("13400000001");
        VideoDetailActivity activity = open("v4");
        String before = text(activity, R.id.video_likes_count);
        activity.findViewById(R.id.video_liked).performClick();
        await(() -> !text(activity, R.id.video_likes_count).equals(before));
        // v4 starts with 50 likes, so one like reads "51 点赞".
        assertEquals("51 点赞", text(activity, R.id.video_likes_count));

        idle();
        activity.findViewById(R.id.video_liked).performClick();
        await(() -> text(activity, R.id.video_likes_count).equals(before));

        // A like of the second section shows that section again.
        VideoDetailActivity sections = open("v1");
        sections.findViewById(R.id.video_indexSeq_two).performClick();
        await(() -> text(sections, R.id.video_describes).contains("（下）"));
        idle();
        sections.findViewById(R.id.video_liked).performClick();
        // The second section of v1 reaches 13 likes after the like.
        await(() -> "13 点赞".equals(text(sections, R.id.video_likes_count)));
        // The refresh after the like keeps the second section shown rather than falling back to
        // the first.
        assertTrue(text(sections, R.id.video_describes).contains("（下）"));
    }

    @Test
    public void startingThePlayerCountsAPlay() throws Exception {
        VideoDetailActivity activity = open("v3");
        String before = text(activity, R.id.video_list_play);
        ((JCVideoPlayerStandard) activity.findViewById(R.id.videoplayer)).startButton.performClick();
        // The start button raises a dialog that must be accepted before playback begins.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // idle, a real pause and idle again give the play report time to reach the server.
        Thread.sleep(500);
        idle();
        // Selecting the first section reloads the detail so the new play count is fetched.
        activity.findViewById(R.id.video_indexSeq_one).performClick();
        await(() -> !text(activity, R.id.video_list_play).equals(before));
        // v3's count goes from 40 to 41.
        assertEquals("41播放", text(activity, R.id.video_list_play));

        // Back in full screen leaves the full screen and keeps the detail open.
        JCVideoPlayerStandard player = activity.findViewById(R.id.videoplayer);
        player.fullscreenButton.performClick();
        idle();
        // A short real pause before pressing back.
        Thread.sleep(400);
        activity.onBackPressed();
        // The first back only leaves full screen.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
