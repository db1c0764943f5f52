package com.drarovan.video.constant;

/**
 * Run-time settings shared by the screens. Several are replaced by the remote config
 * (MyApplication.loadRemoteConfig); the *Idle flags say that no request of that group is running.
 */
public class AppConfig {
    /** App key, sent as "ak". */
    public static String APP_KEY = "vd2e8a";
    /** App id sent to the config service. */
    public static String appId = "video";
    /** "true" keeps the built-in server addresses; otherwise the config may replace them. */
    public static String fixedServerUrls = "false";
    /** HTTP verb of the next HttpURLConnectionUtils.callPostMethod. */
    public static String httpMethod = "POST";
    /** App key sent as "ak" with a follow. */
    public static String appIdPrimary = APP_KEY;

    /** Show type from the config's systemSet; 2 hides the detail screen's result box. */
    public static int SHOW_TYPE = 1;
    public static Integer numberOne = 1;
    public static Integer numberTwo = 2;
    /** 1 or 2 forces that show type over the server's; 0 follows the server. */
    public static Integer forcedShowType = 0;
    public static String lotteryNameFirst = "";
    public static String lotteryNameSecond = "";

    /** Lottery of the video feeds; null sends none. */
    public static String feedLottery;
    public static String lastShownSerial = "lastSerial";
    /** Next issue numbers of the two lotteries, from the instructor list. */
    public static String qxcNextSerial;
    public static String plwNextSerial;

    /** Idle flags of the video feeds: follow, rank, all. */
    public static boolean followFeedIdle = true;
    public static boolean rankFeedIdle = true;
    public static boolean allFeedIdle = true;
    /** Idle flags of the instructor lists: all, follow. */
    public static boolean allInstructorsIdle = true;
    public static boolean followInstructorsIdle = true;
}
