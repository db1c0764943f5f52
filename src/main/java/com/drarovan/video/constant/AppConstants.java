/*
 * Holds the app-wide constant values: small integer option codes with their presets, fixed ARGB
 * colours and scale ratios, string keys, and three URI strings. Most fields are compile-time
 * constants that callers inline, so reading them never initializes this class. Only the Color.rgb
 * colours and the URI strings are computed when the class is initialized. The two resource URIs
 * call MyApplication.getInstance() at that moment, so the application instance must already exist
 * before any of those fields is first read. PrivacyPolicyDialog uses PRIVACY_POLICY_KEY as the
 * SharedPreferences key for the consent flag.
 */
package com.drarovan.video.constant;

import android.graphics.Color;
import android.provider.Settings;

import com.drarovan.video.R;
import com.drarovan.video.app.MyApplication;

public class AppConstants {
    // 各组选项的取值（0~3）以及单独的预设值
    public static final int MODE_SET2_0=0, MODE_SET2_1=1, MODE_SET2_2=2, MODE_SET2_3=3;
    public static final int MODE_PRESET_2=1,MODE_SET3_0=0,MODE_SET3_1=1,MODE_SET3_2=2,MODE_SET3_3=3,MODE_PRESET_3=2    ;
    /**
     * MODE_PRESET_4 through MODE_PRESET_8 are all 0, so each of those groups presets to its first
     * code, and MODE_PRESET_9 has no SET9 group beside it.
     */
    public static final int MODE_SET4_0=0,MODE_SET4_1=1,MODE_SET4_2=2,MODE_SET4_3=3,MODE_PRESET_4=0,MODE_SET5_0=0    ;
    public static final int MODE_SET5_1=1,MODE_SET5_2=2,MODE_SET5_3=3,MODE_PRESET_5=0,MODE_SET6_0=0,MODE_SET6_1=1    ;
    public static final int MODE_SET6_2=2,MODE_SET6_3=3,MODE_PRESET_6=0,MODE_SET7_0=0,MODE_SET7_1=1        ;
    public static final int MODE_SET7_2=2, MODE_SET7_3=3, MODE_PRESET_7=0;
    public static final int MODE_SET8_0 =0, MODE_SET8_1 =1, MODE_SET8_2 =2, MODE_SET8_3=3, MODE_PRESET_8=0, MODE_PRESET_9=1;

    public static final boolean PRESET_FLAG_FIRST = false, PRESET_FLAG_SECOND = false;
    /**
     * COLOR_WHITE is -1, which as a 32-bit ARGB int is 0xffffffff, opaque white; COLOR_BLACK is
     * opaque black. VALUE_NONE shares the value -1 with COLOR_WHITE, so the two cannot be told
     * apart by value, and PRESET_NUMBER_FIFTH and PRESET_NUMBER_SEVENTH are both 50. The SET1
     * group with MODE_PRESET_1 follows the same 0 to 3 plus preset pattern as the groups above.
     */
    public static final int COLOR_WHITE=-1,COLOR_BLACK=0xff000000,PRESET_NUMBER_FIRST=1,PRESET_NUMBER_SECOND=10,PRESET_NUMBER_THIRD=2,PRESET_NUMBER_FOURTH=20,
        PRESET_NUMBER_FIFTH=50, PRESET_NUMBER_SIXTH=30, PRESET_NUMBER_SEVENTH=50,PRESET_NUMBER_EIGHTH=115,PRESET_NUMBER_NINTH=100,MODE_LEVEL_1=1,
        MODE_LEVEL_2=2,MODE_LEVEL_3=3,MODE_PRESET_1=1,MODE_SET1_0=0,MODE_SET1_1=1,MODE_SET1_2=2,MODE_SET1_3=3,
        VALUE_NONE=-1;

    /**
     * RATIO_REDUCED_FIRST and RATIO_REDUCED_SECOND hold the same value, 0.8, which lies between
     * RATIO_HALF and RATIO_FULL.
     */
    public static final float RATIO_HALF=0.5f,RATIO_FULL=1f,RATIO_REDUCED_FIRST=.8f,RATIO_REDUCED_SECOND=.8f;


    public final static String KEY_MENU_SHOW_HIDE="MENU_SHOW_HIDE";//菜单的显示/隐藏
    public final static String KEY_SOUND_SETTING_PRE_NAME="sound_setting_pre_Name";
    public final static String KEY_SOUND_SETTING="sound_setting";

    /**
     * The notification keys share one pattern, a prefix followed by _number_notification, with
     * KEY_NUMBER_NOTIFICATION as the unprefixed one.
     */
    public final static String KEY_NUMBER_NOTIFICATION="number_notification";
    public final static String KEY_QXC_NUMBER_NOTIFICATION="qxc_number_notification";
    public final static String KEY_PLW_NUMBER_NOTIFICATION="plw_number_notification";
    public final static String KEY_3D_NUMBER_NOTIFICATION="3d_number_notification";
    public final static String KEY_DLT_NUMBER_NOTIFICATION="dlt_number_notification";
    public final static String KEY_SSQ_NUMBER_NOTIFICATION="ssq_number_notification";
    public final static String KEY_QLC_NUMBER_NOTIFICATION="qlc_number_notification";
    public final static String KEY_LHC_NUMBER_NOTIFICATION="lhc_number_notification";
    public final static String KEY_CHECKUPDATE_AUTO="checkupdate_auto";
    public final static String KEY_NO_ACTIONBAR_MODE="no_actionbar_mode";
    public final static String KEY_SHOW_SERIAL="show_serial";
    public final static String KEY_SHOW_DESC="show_desc";
    public final static String KEY_SHOW_GENERAL_SERIAL="show_general_serial";
    public final static String KEY_SHOW_DATE="show_date";
    public final static String KEY_SHOW_WEEK="show_week";
    public final static String UPDATE_BASE_URL="update_base_url";

    public final static String MAC_ADDRESS="macaddress";
    public final static String SHOW_DUIJIANG_ACTIVITY="showduijiangactivity";
    public final static String POINT_ON_SERVER="point_onserver";

    public final static String NOTIFY_DUIJIANG="notifyduijiang";
    /**
     * 开奖结果取得时间
     */
    public final static String GET_PRIOR_LIST_TIME="getpriorlisttime"; // 开奖结果取得时间
    
    public final static String SPLIT_LINE_HEIGHT="splitlineheight";//数字单元格间的高度
    
    //橡皮擦以及刮刮时候分类管理
    public final static String RUBBLE_LOTTERY_CATEGORY="rubblelotterycategory";
    //摇一摇以及梦境时候分类管理
    public final static String SHAKE_LOTTERY_CATEGORY="Shakelotterycategory";
    public final static String DREAM_LOTTERY_CATEGORY="Dreamlotterycategory";
    public static final String  JIANGBIAO_SETTING_NUMBER_SIZE="jiangbiaosetting_numbersize";
    public final static String TUYA_BASE_CIRCLE="tuyabasecircle";
    public final static String TUYA_TEXT_SIZE="tuyatextsize";//图鸦的文字大小
    public final static String TUYA_PAINT_STYLE="tuyapaintstyle";//图鸦画笔的类型
    public final static String JB_SETTING_COLOR_BG1="Jb_Setting_Color_bg1";
    public final static String JB_SETTING_COLOR_BG2="Jb_Setting_Color_bg2"; //背景色设定
    public final static String JB_SETTING_COLOR_NUMBERS="Jb_Setting_Color_Numbers";//各个数字单元格的颜色
    public final static String JB_SETTING_COLOR_SERIAL="Jb_Setting_Color_serial"; //期号的颜色设定
    public final static String JB_SETTING_COLOR_TIME="Jb_Setting_Color_time"; //时间的颜色设定
    public final static String JB_SETTING_COLOR_SPLITLINE="Jb_Setting_Color_Splitline"; //分割线的颜色设定
    public final static String JB_SETTING_COLOR_SPLITLINE4="Jb_Setting_Color_Splitline4"; //分割线的颜色设定
    public final static String JB_SETTING_COLOR_OUTLINE="Jb_Setting_Color_Outline";//外框的颜色设定
    /**
     * Color.rgb packs full alpha with the three given channels, so COLOR_LIGHT_BLUE is 0xffdbeef4
     * (219 is 0xdb, 238 is 0xee, 244 is 0xf4). The three ORANGE_RED constants all hold the same
     * value, 0xffcd3700. Because these are method results and not compile-time constants, reading
     * any of them triggers class initialization.
     */
    public static final int COLOR_LIGHT_BLUE = Color.rgb(219, 238, 244),COLOR_ORANGE_RED_FIRST=Color.rgb(205, 55, 0),COLOR_DARK_GRAY=Color.rgb(169, 169, 169),COLOR_MEDIUM_GRAY=Color.rgb(184, 184, 184),
            COLOR_ORANGE_RED_SECOND=Color.rgb(205, 55, 0),COLOR_ORANGE_RED_THIRD=Color.rgb(205, 55, 0);
    public final static String SLIT_NUM_SPINNER_INDEX="slitnumspinnerindex"; //分段单元的个数选择列表位置
    public static final String SERIAL_SPINNER_INDEX="serialspinnerindex";
    //智能填图相关变量
    public static final String TUYA_INTELLIGENCE_LIANXIANG = "tuyaintelligencelianxiang";  //智能填图关联转换
    public static final String TUYA_INTELLIGENCE_TIPS= "tuyaintelligencetips";  //智能填图显示提示
    public static final String TUYA_INTELLIGENCE_FILL_MODE= "tuyaintelligencefillmode";  //智能填图染色模式
    public static final String TUYA_INTELLIGENCE_NODE_TYPE_INDEX= "tuyaintelligencenodetypeindex";  //填图放的数字类型
    public static final String TUYA_INTELLIGENCE_LINE_TYPE_INDEX= "tuyaintelligencelinetypeindex";
    public static final String TAIL_NUMBER_SIZE_FACTOR="tailnumber_size_factor";
    public static final String TUYA_ZOOM= "tuyazoom";
    public static final String TUYA_SINGLE_SHOW_MODE= "tuya_singleshowmode";
    public static final String TUYA_MAGIC_MODE= "tuya_magicmode";
    public static final String TUYA_POINT_MODE= "tuya_pointmode";
    public static final String TUYA_PEN_COLOR= "tuya_pencolor";
    public static final String TUYA_INTELLIGENCE_TEXT_COLOR= "tuya_intelligencetextcolor";  //智能填图数字颜色
    public static final String TUYA_PLAINPEN_TYPE= "tuya_plainpen_type";  //平铺画笔的类型
    /**
     * PrivacyPolicyDialog reads this key with a default of false and writes true only from its
     * agree button. Changing the string value would make any previously stored consent
     * unreachable, because lookups would then use a different key.
     */
    public final static String PRIVACY_POLICY_KEY="pravatepolicy";//隐私政策是否选择同意了
    
    public final static String SIGNIN_TIME="signin_time";
    public final static String LOTTERY_NUMBER_VERSION="LotteryNumber_Version";
    public final static String LAST_LOGIN_TIME="lastlogintime"; //最后登录时间
    public final static String LAST_PAPER_MSG_SERIAL="lastpapermsgserial";
    public final static String LAST_CHAPING_TIME="lastchapingtime";
    public final static String SHOW_CHAPING_AFTER_DAY="showchapingafterday";
    public final static String TIME_FOR_CAISHEN="timeforcaishen";
    public final static String TIME_FOR_LOGIN_CHECK="timeforlogincheck";//登录检查时间设定
    public final static String LAST_VERSION="lastverion";
    public final static String SHARE_OPTION="share_option";

    public final static String NOTIF_PAPER_MSG="notifpapermsg";
    public final static String NOTIF_SYSTEM_MSG="notifsystemmsg";//系统通告

    public final static String COINSYSTEM_USER="coinsystem_user";
    public final static String COINSYSTEM_PRIOR_LIST="coinsystem_priorlist";
    public final static String COINSYSTEM_PRIOR_TYPE_LIST="coinsystem_priortypelist";
    public final static String COINSYSTEM_AWARD_TYPE_LIST="coinsystem_awardtypelist";
    public final static String COIN_SETTING_VERSION="coinsettingversion";
    public final static String COLUMNIST_VERSION="columnistversion";
    
    public static final String MAND_NUMBERS_URI = "android.resource://"
            + MyApplication.getInstance().getPackageName() + "/" + R.raw.newnumbers_mand;
    public static final String HN_NUMBERS_URI = "android.resource://"
            + MyApplication.getInstance().getPackageName() + "/" + R.raw.newnumbers_hn;
    /**
     * Holds only the string form of the system default notification sound Uri, so a caller that
     * needs a Uri has to parse it back.
     */
    public static final String DEFAULT_NOTIFICATION_SOUND_URI = Settings.System.DEFAULT_NOTIFICATION_URI
            .toString();
    //彩神通
    public static final String NOTIFY_CAISHEN_DAY_TIME = "notify_caishenday_time";
    public static final String KEEP_SCREEN_WAKE = "keep_screen_wake";
    public static final String DISC_SOFTWARE_NEW = "disc_gaolatsoftware_new";
    public static final String DISC_SOFTWARE_URL_OLD = "disc_gaolatsoftware_url_old";
    public static final String DISC_SHOP_URL_OLD = "disc_gaolatshop_url_old";
    public static final String DISC_SHOW_SOFTWARE_NEWS = "disc_show_gaolatsf_news";
    public final static String KEYWORDS="keywords";

    public static final String PUSH_BAIDU_VERSION_TAG_STATE = "Push_Baidu_Version_Tag_State";
    public static final String PUSH_UMENG_VERSION_TAG_STATE = "Push_Umeng_Version_Tag_State";
}
