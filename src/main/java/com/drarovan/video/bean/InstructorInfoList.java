/*
 * Holds one instructor row of a list response: counts, introduction, group, trial status, the two
 * lottery release ids, a leave period, and two nested beans for the hit texts and the creator;
 * Lombok's @Data supplies every accessor.
 */
package com.drarovan.video.bean;

import lombok.Data;

/** An instructor as a list row shows it. */
@Data
public class InstructorInfoList {
    private int virtualPlayCount;
    private int fans_count;
    private String introduce;
    private String groupName;
    private int probationStatus;
    private String qxcReleaseId;
    private String plwReleaseId;
    private String leaveStartTime;
    private String leaveEndTime;
    private HitInfoBean hitInfo;
    private CreatorBean creator;

    @Data
    public static class CreatorBean {
        private String id;
        private String name;
        private String icon_url;
        /** 0 none, 1 the caller follows, 2 follows the caller, 3 both. */
        private int relation;
        /**
         * Boxed, so it stays null when the response leaves it out, while the int fields fall back
         * to 0.
         */
        private Boolean be_blacked;
    }

    @Data
    public static class HitInfoBean {
        private String qxcHitInfoQS;
        private String qxcHitInfoContent;
        private String plwHitInfoQS;
        private String plwHitInfoContent;
    }
}
