/*
 * Implements the model role of the instructor-list contract with its one request method, which
 * takes a type string and a start offset.
 */
package com.drarovan.video.ui.subs.model;

import com.drarovan.video.bean.InstructorData;
import com.drarovan.video.ui.subs.contract.InstructorListContract;

import java.util.List;

import rx.Observable;

public class InstructorListModel implements InstructorListContract.Model{

    @Override
    public Observable<List<InstructorData>> getInstructorListDataRequest(String s, int i) {
        return null;
    }
}
