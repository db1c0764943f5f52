/*
 * Calls InstructorPresenter directly, with a stub view that records each list passed to
 * returnInstructors. The test shows that a request for a group already loading is dropped, since
 * the "all" and "allO" calls share one group. Once the group is idle it can ask again. A reply
 * without a list also frees the group and delivers nothing to the view.
 */
package com.drarovan.video.ui.subs.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.drarovan.video.ServerTestBase;
import com.drarovan.video.bean.InstructorData;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.ui.main.activity.PhoneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import contract.InstructorContract;

@RunWith(RobolectricTestRunner.class)
public class InstructorPresenterTest extends ServerTestBase {
    /**
     * Each list delivered to the view, in arrival order; its size counts the answered requests.
     */
    private final List<List<InstructorData>> replies = new ArrayList<>();

    /**
     * Only returnInstructors records anything; the other callbacks do nothing.
     */
    private final InstructorContract.View view = new InstructorContract.View() {
        @Override
        public void returnInstructors(List<InstructorData> instructors) {
            replies.add(instructors);
        }

        @Override
        public void scrollToTop() {
        }

        @Override
        public void showEmptyTip(String msg) {
        }

        @Override
        public void showLoading(String title) {
        }

        @Override
        public void stopLoading() {
        }

        @Override
        public void showErrorTip(String msg) {
        }
    };

    @Test
    public void aSecondRequestOfABusyGroupIsDropped() throws Exception {
        InstructorPresenter presenter = new InstructorPresenter();
        // Any started activity can serve as the presenter's context; PhoneLoginActivity is used
        // here.
        presenter.mContext = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        presenter.setVM(view, null);

        presenter.requestInstructors("all", 0, 0, 1);
        // The first request marks the group busy before its reply arrives.
        assertFalse(AppConfig.allInstructorsIdle);
        // Sent while the first is still in flight, so it is dropped.
        presenter.requestInstructors("allO", 0, 0, 1);
        await(() -> AppConfig.allInstructorsIdle);
        // A pause and idle give a late second reply time to arrive before the count is checked.
        Thread.sleep(300);
        idle();
        assertEquals(1, replies.size());

        presenter.requestInstructors("allO", 0, 0, 1);
        // Now that the group is idle, the same request is answered, and the count reaches 2.
        await(() -> replies.size() == 2);

        // A reply without a list ends the request, so the group may ask again.
        withBackendReplying(200, "{\"err_code\":200}", () -> {
            presenter.requestInstructors("all", 0, 0, 1);
            await(() -> AppConfig.allInstructorsIdle);
        });
        // The reply without a list freed the group but added nothing, so the count stays at 2.
        assertEquals(2, replies.size());
    }
}
