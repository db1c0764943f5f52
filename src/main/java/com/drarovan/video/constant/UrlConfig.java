package com.drarovan.video.constant;

/** Server addresses; the remote config may replace them (MyApplication.loadRemoteConfig). */
public class UrlConfig {
    /** API base; ends with "/". */
    public static String backendUrl = "http://api.example/";
    /** Web front end; no "/" at the end. */
    public static String frontendUrl = "http://web.example";
    public static String BEI_AN_GOV_URL = "http://beian.example/";
    public static String FEEDBACK_KEY = "feedbackUrl";
    public static String FEEDBACK_URL = frontendUrl + "/#/feedback";
    public static String POINT_KEY = "pointUrl";
    public static String POINT_URL = frontendUrl + "/#/point";
    /** Config key, and the page, of the user agreement. */
    public static String noticeDetailsUrlKey = "noticeDetailsUrl";
    public static String noticeDetailsPageUrl = frontendUrl + "/notice.html";
    public static String contactServiceUrlKey = "contactServiceUrl";
    public static String contactServicePageUrl = frontendUrl + "/contact.html";
}
