/*
 * Tests the account screen against the test server. Without a login the activity finishes during
 * setup. With one, it loads the balances and coupon count and titles the toolbar. Its entries open
 * web pages whose URLs carry the stored loginUserId or loginUserDatas.
 */
package com.drarovan.video.ui.subs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.drarovan.video.R;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.app.MyApplication;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountInformationActivityTest extends ServerTestBase {
    /**
     * Reads the current text of a TextView on the screen by view id.
     */
    private static String text(AccountInformationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutTheScreenCloses() {
        // With no logged-in user, the screen is already finishing once setup returns.
        assertTrue(Robolectric.buildActivity(AccountInformationActivity.class).setup().get().isFinishing());
    }

    @Test
    public void theBalancesShowAndTheEntriesOpenTheirPages() throws Exception {
        logIn("13100000001");
        AccountInformationActivity activity = Robolectric.buildActivity(AccountInformationActivity.class).setup().get();
        // The balances arrive from the server, so the wait keys on the gold coin amount, and the
        // later fields are checked only once it is shown.
        await(() -> "123.45".equals(text(activity, R.id.account_goldCoinAmount)));
        assertEquals("2.50", text(activity, R.id.account_goldBeanAmount));
        assertEquals("2", text(activity, R.id.account_couponCount));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("我的账户", toolbar.getTitle().toString());

        String userId = SPUtils.getSharedStringData(MyApplication.getContext(), "loginUserId");
        activity.findViewById(R.id.layout_goldCoinAmount).performClick();
        // The URL is built from the stored loginUserId, so a wrong or missing id changes the query
        // string.
        assertEquals("http://web.example/#/videoMyGoldHome?client=videoApp&userId=" + userId,
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        idle();
        activity.findViewById(R.id.my_order_allOrder).performClick();
        String orders = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        // The URL is passed as the failure message so a mismatch shows the whole address, and only
        // its ending is compared.
        assertTrue(orders, orders.endsWith("&current=allOrder&loginUserDatas=" + SPUtils.getSharedStringData(MyApplication.getContext(), "loginUserDatas")));

        // The toolbar's navigation button is an ImageButton child, and clicking it finishes the
        // screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
