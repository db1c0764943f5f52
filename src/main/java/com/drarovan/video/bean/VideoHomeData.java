package com.drarovan.video.bean;

import java.util.List;

import lombok.Data;

/** One section of a feed: the videos of one serial under its title. */
@Data
public class VideoHomeData {
    private String serial;
    private String title;
    private List<VideoData> videoData;
}
