/*
 * Shared string keys. Each value is fixed except NEWS_LIST_TO_TOP_KEY, which is not final and can
 * be reassigned.
 */
package com.drarovan.video.app;

/**
 * 常量类
 */
public class AppConstants {

    public static final String HOME_TAB_POSITION_KEY = "HOME_CURRENT_TAB_POSITION";
    public static final String MENU_VISIBILITY_KEY = "MENU_SHOW_HIDE";
    public static String NEWS_LIST_TO_TOP_KEY = "NEWS_LIST_TO_TOP";
    public static final String VIDEO_TYPE_KEY = "VIDEO_TYPE";
    public static final String VIDEO_DETAIL_KEY = "video_detail";
}
