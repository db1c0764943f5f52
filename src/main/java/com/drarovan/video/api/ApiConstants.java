/*
 * Gathers fixed strings for building request addresses: channel identifiers, path fragments,
 * list-page suffixes and base addresses for several services, plus two lookups. getApiBaseUrl maps
 * an ApiType code to one base address, and toCategoryPath maps a channel identifier to the
 * category segment of a path. Neither method keeps state; both only compare their argument against
 * constants declared here.
 */
package com.drarovan.video.api;

public class ApiConstants {
    //      新闻视频频道
    public static final String CHANNEL_ID_A="T1348654225495";
    public static final String CHANNEL_ID_B="T1349837670307";
    public static final String CHANNEL_ID_C="T1348654204705";
    public static final String CHANNEL_ID_D="T1348649654285";
    public static final String CHANNEL_ID_E="T1349837698345";
    public static final String CHANNEL_ID_F="T1348648037603";
    public static final String CHANNEL_ID_G="T1348654105308";
    public static final String CHANNEL_ID_H="T1397016069906";
    public static final String CHANNEL_ID_I="T1397116135282";
    public static final String CHANNEL_ID_J="T1348649475931";
    public static final String CHANNEL_ID_K="T1371543208049";
    public static final String CHANNEL_ID_L="T1348648141035";


    /**
     * Path fragments are joined as plain text with no slash handling, so joins rely on the slashes
     * already present: VIDEO_LIST_PATH ends in one, and ID_PATH_PREFIX both starts and ends in
     * one.
     */
    public static final String VIDEO_LIST_PATH="nc/video/list/";// 视频分类路径
    public static final String ID_PATH_PREFIX="/n/";


    /**
     * The two list suffixes differ only in the number before the page extension: 10 here and 20 in
     * VIDEO_LIST_SUFFIX_20.
     */
    public static final String VIDEO_LIST_SUFFIX_10="-10.html";// 分类的列表后缀
    public static final String PROMO_CODE_P="V9LG4B3A0";
    public static final String PROMO_CODE_Q="V9LG4CHOR";
    public static final String PROMO_CODE_R="V9LG4E6VR";
    public static final String PROMO_CODE_S="00850FRB";



    //        天气
    public static final String WEATHER_BASE_URL="http://wthrcdn.etouch.cn/";
    //        干货API
    public static final String GANK_BASE_URL="http://gank.io/api/";
    //相册
    public static final String  HDPIC_TOUTIAO_TYPE= "hdpic_toutiao";
    public static final String  HDPIC_FUNNY_TYPE="hdpic_funny";
    public static final String  HDPIC_PRETTY_TYPE="hdpic_pretty";
    public static final String  HDPIC_STORY_TYPE="hdpic_story";
    public static final String  HDPIC_TOUTIAO_4_TYPE="hdpic_hdpic_toutiao_4";



    //        网易新闻api
    public static final String NEWS_BASE_URL="http://c.m.163.com/";
    public static final String VIDEO_LIST_SUFFIX_20="-20.html";
    public static final String FULL_ARTICLE_SUFFIX="/full.html";
    /**
     * Built by concatenation when the class is initialised, so it starts with NEWS_BASE_URL and
     * ends with the article path segment.
     */
    public static final String NEWS_ARTICLE_BASE_URL= NEWS_BASE_URL+"nc/article/";



    public static final String HEADLINE_TYPE="headline";
    public static final String HOUSE_TYPE="house";
    public static final String LIST_TYPE="list";
    public static final String CHANNEL_ID_LOWER_H="T1348647909107";
    public static final String HOUSE_TYPE_CODE="5YyX5Lqs";
    public static final String CHANNEL_ID_LOWER_J="T1399700447917";
    public static final String CHANNEL_ID_LOWER_K="T1348648517839";
    public static final String CHANNEL_ID_LOWER_L="T1348649079062";
    public static final String CHANNEL_ID_LOWER_M="T1348648756099";
    public static final String CHANNEL_ID_LOWER_N="T1348649580692";
    public static final String CHANNEL_ID_LOWER_O="T1348648650048";
    public static final String CHANNEL_ID_LOWER_P="T1348654060988";
    public static final String CHANNEL_ID_LOWER_Q="T1350383429665";
    public static final String CHANNEL_ID_LOWER_R="T1348654151579";
    public static final String CHANNEL_ID_LOWER_S="T1348650593803";
    public static final String CHANNEL_ID_LOWER_T="T1348650839000";
    public static final String CHANNEL_ID_LOWER_U="T1370583240249";
    public static final String CHANNEL_ID_LOWER_V="T1379038288239";
    public static final String CHANNEL_ID_LOWER_W="T1348649145984";
    public static final String CHANNEL_ID_LOWER_X="T1348649776727";
    public static final String CHANNEL_ID_LOWER_Y="T1351233117091";
    public static final String CHANNEL_ID_LOWER_Z="T1356600029035";

    /**
     * 获取头部
     */
    public static String getApiBaseUrl(int apiType) {
        // Only codes 1, 2 and 3 have a base address; any other code yields an empty string, not
        // null or an exception. Code 3 is matched through TYPE_THIRD_SECONDARY, which has the same
        // value as TYPE_THIRD_PRIMARY, so both select the same host.
        switch (apiType) {
            case ApiType.TYPE_FIRST:
                return NEWS_BASE_URL;
            case ApiType.TYPE_SECOND:
                return GANK_BASE_URL;
            case ApiType.TYPE_THIRD_SECONDARY:
                return "http://kaku.com/";
            default:
                return "";
        }
    }


    /**
     * 获取路径分类
     */
    public static String toCategoryPath(String channelId) {
        // A switch on a String calls its hashCode, so a null channelId throws NullPointerException
        // instead of reaching the default.
        switch (channelId) {
            case ApiConstants.CHANNEL_ID_LOWER_H:
                return ApiConstants.HEADLINE_TYPE;
            // HOUSE_TYPE_CODE is matched as though it were a channel identifier and maps to the
            // house segment.
            case ApiConstants.HOUSE_TYPE_CODE:
                return ApiConstants.HOUSE_TYPE;
            default:
                // Every other identifier, including CHANNEL_ID_A to CHANNEL_ID_L, falls back to
                // the same text as LIST_TYPE.
                return "list";
        }
    }
}
