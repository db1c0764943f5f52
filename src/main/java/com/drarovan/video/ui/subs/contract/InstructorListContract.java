/*
 * Declares the view, presenter and model roles of the instructor list screen.
 */
package com.drarovan.video.ui.subs.contract;

import com.drarovan.video.bean.InstructorData;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.List;

import rx.Observable;

public interface InstructorListContract {
    interface View extends BaseView {
        void returnInstructorListData(List<InstructorData> instructorData);

        void scrolltoTop();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The presenter request carries a lottery value and an explicit count, while the model
         * request takes only a type and a start offset.
         */
        public abstract void getInstructorListDataRequest(String type, int lottery, int start, int count);
    }

    interface Model extends BaseModel {
        Observable<List<InstructorData>> getInstructorListDataRequest(String type, int start);

    }
}
