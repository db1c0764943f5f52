package com.drarovan.video.bean;

import java.util.List;

import lombok.Data;

/** One row of an instructor list. */
@Data
public class InstructorData {
    private List<InstructorInfoList> instructorInfoList;
}
