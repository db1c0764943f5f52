/*
 * Carries one video's fields as parsed from a feed response: ids, texts, counts, cover, fee and
 * ownership flags, and a nested creator bean; Lombok's @Data supplies getters and setters.
 */
package com.drarovan.video.bean;

import lombok.Data;

/** One video of a feed, as the server sends it. */
@Data
public class VideoData {
    private String id;
    private String serial;
    private String describes;
    private String videoLanguageStr;
    private int virtual_play_count;
    private int likes_count;
    private String videoCoverUrl;
    private int intrShowType;
    private String introduction;
    private int is_charge_fee;
    /**
     * The boxed flags stay null when absent, unlike the int fields, which default to 0.
     */
    private Boolean is_buy_feed;
    private Boolean is_loginUser_post;
    private String videoAmount;
    private String groupName;
    private int probationStatus;
    private CreatorBean creator;

    @Data
    public static class CreatorBean {
        private String id;
        private String name;
        private String icon_url;
    }
}
