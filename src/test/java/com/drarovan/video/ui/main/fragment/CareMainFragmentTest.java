/*
 * Exercises the "me" tab fragment, found by the tag "careMainFragment" inside MainActivity. While
 * logged out, its name label shows the login prompt, and clicking the label opens
 * PhoneLoginActivity. After logIn and fetchUserInfo, the label shows the server's display name for
 * that phone number. The account and settings entries then open their own activities.
 */
package com.drarovan.video.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drarovan.video.R;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.ui.main.activity.MainActivity;
import com.drarovan.video.ui.main.activity.OnlineUpdateActivity;
import com.drarovan.video.ui.main.activity.PhoneLoginActivity;
import com.drarovan.video.ui.subs.activity.AccountInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CareMainFragmentTest extends ServerTestBase {
    @Test
    public void theMeTabOffersLoginThenShowsTheUser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = main.getSupportFragmentManager().findFragmentByTag("careMainFragment").getView().findViewById(R.id.care_main_name);
        assertEquals("登录 / 注册", name.getText().toString());
        name.performClick();
        // getNextStartedActivity removes the intent, so each later check sees only the activity
        // started by the click just before it.
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        logIn("13200000001");
        main.fetchUserInfo(1);
        // The expected name is the one the test server returns for the phone number logged in
        // above.
        await(() -> "用户0001".equals(name.getText().toString()));

        main.findViewById(R.id.ll_account_information).performClick();
        assertEquals(AccountInformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.care_main_set).performClick();
        assertEquals(OnlineUpdateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
