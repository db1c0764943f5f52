/*
 * Ties the instructor list's three roles: the presenter's requestInstructors takes type, order,
 * page and id, the model returns the lists as an Observable for a type and id, and the view
 * receives them, an empty-list message or a scroll-to-top.
 */
package contract;

import com.drarovan.video.bean.InstructorData;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.List;

import rx.Observable;

/** The instructor lists: all, or those the user follows. */
public interface InstructorContract {
    interface Model extends BaseModel {
        Observable<List<InstructorData>> getInstructors(String type, int id);
    }

    interface View extends BaseView {
        void returnInstructors(List<InstructorData> instructors);

        void scrollToTop();

        void showEmptyTip(String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestInstructors(String type, int orderType, int pageIndex, int id);
    }
}
