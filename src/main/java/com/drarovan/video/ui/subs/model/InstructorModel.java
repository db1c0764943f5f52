/*
 * Implements the instructor model contract; getInstructors returns null for every type and id.
 */
package com.drarovan.video.ui.subs.model;

import com.drarovan.video.bean.InstructorData;

import java.util.List;

import contract.InstructorContract;
import rx.Observable;

public class InstructorModel implements InstructorContract.Model {
    @Override
    public Observable<List<InstructorData>> getInstructors(String type, int id) {
        return null;
    }
}
