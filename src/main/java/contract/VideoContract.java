/*
 * Ties the video feed's three roles: the presenter asks for one page of a channel type, the model
 * emits flat VideoData lists for a type and id, and the view is given VideoHomeData sections
 * instead, plus a message or a scroll-to-top.
 */
package contract;

import com.drarovan.video.bean.VideoData;
import com.drarovan.video.bean.VideoHomeData;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.List;

import rx.Observable;

/** The video feed: a page of one channel, grouped into sections. */
public interface VideoContract {
    interface Model extends BaseModel {
        Observable<List<VideoData>> getVideos(String type, int id);
    }

    interface View extends BaseView {
        void showVideoHomeData(List<VideoHomeData> videos);

        void scrollToTop();

        void showMessage(String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestVideos(String type, int page);
    }
}
