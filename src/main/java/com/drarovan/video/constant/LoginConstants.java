/*
 * Holds string keys for login state, data payloads, error fields, broadcast action names and JSON
 * tags, and builds a User from a fastjson JSONObject. copyValueFromJson creates one User per call
 * and sets a property only when a matching key is present. For many properties it checks the
 * camelCase key first and falls back to a snake_case spelling, so it reads both naming styles.
 * Properties whose keys are absent keep whatever the User constructor gives them. The constants
 * and the static method share no state, and the method reads nothing but its argument.
 */
package com.drarovan.video.constant;

import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.sdk.beans.User;

public class LoginConstants {
    /**
     * The value is all lowercase, so a lookup must use this exact spelling and not a camelCase
     * variant such as accessToken.
     */
    public static final String ACCESS_TOKEN = "accesstoken";
    public static final String ID = "id";
    /**
     * USER_ID and ID are different strings, so a value stored under one key is not found under the
     * other.
     */
    public static final String USER_ID = "userId";
    //数据
    public static final String DATA = "data";
    /**
     * LOGIN_USER_ID, IS_LOGIN and LOGIN_USER_DATAS are separate keys, so each login value is read
     * and written on its own.
     */
    public static final String LOGIN_USER_ID = "loginUserId";
    public static final String IS_LOGIN = "isLogin";
    public static final String LOGIN_USER_DATAS = "loginUserDatas";

    public static final String LOGIN_USER_INFO = "loginUserInfo";
    /**
     * Unlike its neighbours, the value is all lowercase with no separator, so it must be used
     * through this constant rather than retyped.
     */
    public static final String LOGINPHONENUMBER = "loginphonenumber";

    /**
     * Error keys use snake_case, matching the snake_case spellings that copyValueFromJson also
     * accepts.
     */
    public static final String ERR_CODE = "err_code";
    public static final String ERR_MSG = "err_msg";

    /**
     * Both community actions share the community. prefix, while ACTION_LOTTERY_CHANGE below does
     * not, so a match on that prefix would not pick up the lottery action.
     */
    public static final String ACTION_LOGIN_SUCCESS = "community.login.success";
    public static final String ACTION_LOAD_CONFIG_SUCCESS = "community.loadconfig.success";
    public static final String ACTION_LOTTERY_CHANGE = "actionLotteryChange";


    public static final String TAG_TYPE = "type";
    public static final String TAG_USER = "user";
    public static final String TAG_USERS = "users";
    public static final String TAG_FEED = "feed";
    public static final String TAG_FEED_ID = "feedId";
    /**
     * TAG_IS_COMMENT, TAG_IS_DISPLAY_TOPIC and TAG_IS_SCROLL are snake_case while TAG_FEED_ID is
     * camelCase, so the spelling differs from tag to tag and the constants should be used as they
     * stand.
     */
    public static final String TAG_IS_COMMENT = "is_comment";

    public static final String TAG_IS_DISPLAY_TOPIC = "is_display_topic";
    public static final String TAG_COUNT = "count";
    public static final String TAG_IS_SCROLL = "is_scroll";

    //Copy用户对象的值从Json
    public static User copyValueFromJson(JSONObject json){
        // A null or empty object returns null rather than an empty User, so callers must check for
        // null; for example {} gives null, while {"foo":1} passes this check.
        if(json == null || json.isEmpty())
            return null;
        // A new User is made on every call, so the caller owns the result and the input object is
        // never changed.
        User user = new User();
        //复制值
        if(json.containsKey("id"))
            user.setId(json.getString("id"));
        // When both spellings are present the camelCase key wins and the snake_case one is
        // ignored. containsKey is true even for a key mapped to null, so
        // {"communityId":null,"community_id":"7"} sets null rather than "7".
        if(json.containsKey("communityId"))
            user.setCommunityId(json.getString("communityId"));
        else if(json.containsKey("community_id"))
            user.setCommunityId(json.getString("community_id"));
        if(json.containsKey("appkey"))
            user.setAppkey(json.getString("appkey"));
        if(json.containsKey("openUid"))
            user.setOpenUid(json.getString("openUid"));
        else if(json.containsKey("open_uid"))
            user.setOpenUid(json.getString("open_uid"));
        if(json.containsKey("groupOpenUid"))
            user.setGroupOpenUid(json.getString("groupOpenUid"));
        else if(json.containsKey("group_open_uid"))
            user.setGroupOpenUid(json.getString("group_open_uid"));
        if(json.containsKey("sourceUid"))
            user.setSourceUid(json.getString("sourceUid"));
        else if(json.containsKey("source_uid"))
            user.setSourceUid(json.getString("source_uid"));
        if(json.containsKey("source"))
            user.setSource(json.getString("source"));
        if(json.containsKey("sourceName"))
            user.setSourceName(json.getString("sourceName"));
        else if(json.containsKey("source_name"))
            user.setSourceName(json.getString("source_name"));
        if(json.containsKey("unionId"))
            user.setUnionId(json.getString("unionId"));
        else if(json.containsKey("union_id"))
            user.setUnionId(json.getString("union_id"));
        // The password value is copied as given, with no conversion.
        if(json.containsKey("password"))
            user.setPassword(json.getString("password"));
        // getInteger converts numeric strings, so "3" becomes 3. A value that cannot be converted
        // makes the call throw, and then no User is returned at all.
        if(json.containsKey("instructorType"))
            user.setInstructorType(json.getInteger("instructorType"));
        else if(json.containsKey("instructor_type"))
            user.setInstructorType(json.getInteger("instructor_type"));
        if(json.containsKey("agentType"))
            user.setAgentType(json.getInteger("agentType"));
        else if(json.containsKey("agent_type"))
            user.setAgentType(json.getInteger("agent_type"));
        // getBigDecimal keeps decimal values exact, so 0.15 stays 0.15 and is not rounded as a
        // double would be.
        if(json.containsKey("agentProportion"))
            user.setAgentProportion(json.getBigDecimal("agentProportion"));
        else if(json.containsKey("agent_proportion"))
            user.setAgentProportion(json.getBigDecimal("agent_proportion"));
        if(json.containsKey("cashAccountType"))
            user.setCashAccountType(json.getInteger("cashAccountType"));
        else if(json.containsKey("cash_account_type"))
            user.setCashAccountType(json.getInteger("cash_account_type"));
        if(json.containsKey("cashAccountInfo"))
            user.setCashAccountInfo(json.getString("cashAccountInfo"));
        else if(json.containsKey("cash_account_info"))
            user.setCashAccountInfo(json.getString("cash_account_info"));
        // The birthday is kept as a string, not parsed into a Date like createTime below.
        if(json.containsKey("birthday"))
            user.setBirthday(json.getString("birthday"));
        if(json.containsKey("trueName"))
            user.setTrueName(json.getString("trueName"));
        else if(json.containsKey("true_name"))
            user.setTrueName(json.getString("true_name"));
        if(json.containsKey("phoneNumber"))
            user.setPhoneNumber(json.getString("phoneNumber"));
        else if(json.containsKey("phone_number"))
            user.setPhoneNumber(json.getString("phone_number"));
        if(json.containsKey("address"))
            user.setAddress(json.getString("address"));
        if(json.containsKey("invitationUserId"))
            user.setInvitationUserId(json.getString("invitationUserId"));
        else if(json.containsKey("invitation_user_id"))
            user.setInvitationUserId(json.getString("invitation_user_id"));
        if(json.containsKey("invitationUserName"))
            user.setInvitationUserName(json.getString("invitationUserName"));
        else if(json.containsKey("invitation_user_name"))
            user.setInvitationUserName(json.getString("invitation_user_name"));
        if(json.containsKey("accountType"))
            user.setAccountType(json.getInteger("accountType"));
        else if(json.containsKey("account_type"))
            user.setAccountType(json.getInteger("account_type"));
        // Status has only one accepted key; a status value under any other spelling is ignored.
        if(json.containsKey("status"))
            user.setStatus(json.getInteger("status"));
        if(json.containsKey("permissionStatus"))
            user.setPermissionStatus(json.getInteger("permissionStatus"));
        else if(json.containsKey("permission_status"))
            user.setPermissionStatus(json.getInteger("permission_status"));
        if(json.containsKey("topicPermission"))
            user.setTopicPermission(json.getString("topicPermission"));
        else if(json.containsKey("topic_permission"))
            user.setTopicPermission(json.getString("topic_permission"));
        // name and userName are separate properties filled from separate keys, so one never fills
        // in for the other.
        if(json.containsKey("name"))
            user.setName(json.getString("name"));
        if(json.containsKey("userName"))
            user.setUserName(json.getString("userName"));
        else if(json.containsKey("user_name"))
            user.setUserName(json.getString("user_name"));
        if(json.containsKey("gender"))
            user.setGender(json.getInteger("gender"));
        if(json.containsKey("age"))
            user.setAge(json.getInteger("age"));
        if(json.containsKey("iconUrl"))
            user.setIconUrl(json.getString("iconUrl"));
        else if(json.containsKey("icon_url"))
            user.setIconUrl(json.getString("icon_url"));
        if(json.containsKey("level"))
            user.setLevel(json.getInteger("level"));
        if(json.containsKey("scoreInfo"))
            user.setScoreInfo(json.getString("scoreInfo"));
        else if(json.containsKey("score_info"))
            user.setScoreInfo(json.getString("score_info"));
        // getDate reads a number as milliseconds since the epoch, so 0 gives the start of 1970. It
        // also parses date strings, and a string it cannot parse makes the call throw.
        if(json.containsKey("createTime"))
            user.setCreateTime(json.getDate("createTime"));
        else if(json.containsKey("create_time"))
            user.setCreateTime(json.getDate("create_time"));
        if(json.containsKey("lastLoginTime"))
            user.setLastLoginTime(json.getDate("lastLoginTime"));
        else if(json.containsKey("last_login_time"))
            user.setLastLoginTime(json.getDate("last_login_time"));
        if(json.containsKey("lastPublishTime"))
            user.setLastPublishTime(json.getDate("lastPublishTime"));
        else if(json.containsKey("last_publish_time"))
            user.setLastPublishTime(json.getDate("last_publish_time"));
        if(json.containsKey("anExcuseTime"))
            user.setAnExcuseTime(json.getDate("anExcuseTime"));
        else if(json.containsKey("an_excuse_time"))
            user.setAnExcuseTime(json.getDate("an_excuse_time"));
        if(json.containsKey("removeAnExcuseTime"))
            user.setRemoveAnExcuseTime(json.getDate("removeAnExcuseTime"));
        else if(json.containsKey("remove_an_excuse_time"))
            user.setRemoveAnExcuseTime(json.getDate("remove_an_excuse_time"));
        // bannedExpirationTime is read as an Integer, not a Date, even though the nearby excuse
        // times are read as dates.
        if(json.containsKey("bannedExpirationTime"))
            user.setBannedExpirationTime(json.getInteger("bannedExpirationTime"));
        else if(json.containsKey("banned_expiration_time"))
            user.setBannedExpirationTime(json.getInteger("banned_expiration_time"));
        if(json.containsKey("bannedCause"))
            user.setBannedCause(json.getString("bannedCause"));
        else if(json.containsKey("banned_cause"))
            user.setBannedCause(json.getString("banned_cause"));
        if(json.containsKey("loginHistory"))
            user.setLoginHistory(json.getString("loginHistory"));
        else if(json.containsKey("login_history"))
            user.setLoginHistory(json.getString("login_history"));
        if(json.containsKey("activityApps"))
            user.setActivityApps(json.getString("activityApps"));
        else if(json.containsKey("activity_apps"))
            user.setActivityApps(json.getString("activity_apps"));
        if(json.containsKey("androidSdkVersion"))
            user.setAndroidSdkVersion(json.getString("androidSdkVersion"));
        else if(json.containsKey("android_sdk_version"))
            user.setAndroidSdkVersion(json.getString("android_sdk_version"));
        if(json.containsKey("iosSdkVersion"))
            user.setIosSdkVersion(json.getString("iosSdkVersion"));
        else if(json.containsKey("ios_sdk_version"))
            user.setIosSdkVersion(json.getString("ios_sdk_version"));
        // medals, custom and permission are kept as raw strings; any structure inside them is not
        // parsed here.
        if(json.containsKey("medals"))
            user.setMedals(json.getString("medals"));
        // seq is read as a Long, so a value past the int range, such as 3000000000, still fits.
        if(json.containsKey("seq"))
            user.setSeq(json.getLong("seq"));
        if(json.containsKey("custom"))
            user.setCustom(json.getString("custom"));
        if(json.containsKey("permission"))
            user.setPermission(json.getString("permission"));
        if(json.containsKey("blockedDevice"))
            user.setBlockedDevice(json.getString("blockedDevice"));
        else if(json.containsKey("blocked_device"))
            user.setBlockedDevice(json.getString("blocked_device"));
        // isRecommend is read as an Integer, so a flag sent as 0 or 1 maps straight onto it.
        if(json.containsKey("isRecommend"))
            user.setIsRecommend(json.getInteger("isRecommend"));
        else if(json.containsKey("is_recommend"))
            user.setIsRecommend(json.getInteger("is_recommend"));
        if(json.containsKey("locations"))
            user.setLocations(json.getString("locations"));
        if(json.containsKey("dingNotifyOn"))
            user.setDingNotifyOn(json.getInteger("dingNotifyOn"));
        else if(json.containsKey("ding_notify_on"))
            user.setDingNotifyOn(json.getInteger("ding_notify_on"));
        if(json.containsKey("dingDeptsIds"))
            user.setDingDeptsIds(json.getString("dingDeptsIds"));
        else if(json.containsKey("ding_depts_ids"))
            user.setDingDeptsIds(json.getString("ding_depts_ids"));
        if(json.containsKey("forbiddenDeptSecretTopics"))
            user.setForbiddenDeptSecretTopics(json.getString("forbiddenDeptSecretTopics"));
        else if(json.containsKey("forbidden_dept_secret_topics"))
            user.setForbiddenDeptSecretTopics(json.getString("forbidden_dept_secret_topics"));
        // The counters from here down to unreadLikeCount accept only camelCase keys, so a
        // snake_case key such as feed_count is ignored and the counter keeps its default.
        if(json.containsKey("feedCount"))
            user.setFeedCount(json.getInteger("feedCount"));
        if(json.containsKey("forwardCount"))
            user.setForwardCount(json.getInteger("forwardCount"));
        if(json.containsKey("likeCount"))
            user.setLikeCount(json.getInteger("likeCount"));
        if(json.containsKey("commentCount"))
            user.setCommentCount(json.getInteger("commentCount"));
        if(json.containsKey("beAtCount"))
            user.setBeAtCount(json.getInteger("beAtCount"));
        if(json.containsKey("beLikeCount"))
            user.setBeLikeCount(json.getInteger("beLikeCount"));
        if(json.containsKey("fansCount"))
            user.setFansCount(json.getInteger("fansCount"));
        if(json.containsKey("followCount"))
            user.setFollowCount(json.getInteger("followCount"));
        if(json.containsKey("reportCount"))
            user.setReportCount(json.getInteger("reportCount"));
        if(json.containsKey("unreadCommentCount"))
            user.setUnreadCommentCount(json.getInteger("unreadCommentCount"));
        if(json.containsKey("unreadAtCount"))
            user.setUnreadAtCount(json.getInteger("unreadAtCount"));
        if(json.containsKey("unreadNoticeCount"))
            user.setUnreadNoticeCount(json.getInteger("unreadNoticeCount"));
        if(json.containsKey("unreadLikeCount"))
            user.setUnreadLikeCount(json.getInteger("unreadLikeCount"));
        // deviceList is stored as one string, not as a list.
        if(json.containsKey("deviceList"))
            user.setDeviceList(json.getString("deviceList"));
        if(json.containsKey("qrCodeUrl"))
            user.setQrCodeUrl(json.getString("qrCodeUrl"));
        if(json.containsKey("introduce"))
            user.setIntroduce(json.getString("introduce"));
        // Like agentProportion, divisionProportion is read as an exact BigDecimal, but only under
        // its camelCase key.
        if(json.containsKey("divisionProportion"))
            user.setDivisionProportion(json.getBigDecimal("divisionProportion"));
        // instructorLevel and rankPoints accept only camelCase keys, unlike instructorType, which
        // also accepts instructor_type.
        if(json.containsKey("instructorLevel"))
            user.setInstructorLevel(json.getInteger("instructorLevel"));
        if(json.containsKey("rankPoints"))
            user.setRankPoints(json.getInteger("rankPoints"));
        if(json.containsKey("roles"))
            user.setRoles(json.getString("roles"));
        // Each IP field accepts both spellings and stores the value as text.
        if(json.containsKey("loginIp"))
            user.setLoginIp(json.getString("loginIp"));
        else if(json.containsKey("login_ip"))
            user.setLoginIp(json.getString("login_ip"));
        if(json.containsKey("sourceUserId"))
            user.setSourceUserId(json.getString("sourceUserId"));
        else if(json.containsKey("source_user_id"))
            user.setSourceUserId(json.getString("source_user_id"));
        // sourceUserName accepts only the camelCase key, while sourceUserId above also accepts
        // source_user_id.
        if(json.containsKey("sourceUserName"))
            user.setSourceUserName(json.getString("sourceUserName"));
        if(json.containsKey("terminalInfo"))
            user.setTerminalInfo(json.getString("terminalInfo"));
        else if(json.containsKey("terminal_info"))
            user.setTerminalInfo(json.getString("terminal_info"));
        if(json.containsKey("registerIp"))
            user.setRegisterIp(json.getString("registerIp"));
        else if(json.containsKey("register_ip"))
            user.setRegisterIp(json.getString("register_ip"));
        if(json.containsKey("weishequUserId"))
            user.setWeishequUserId(json.getString("weishequUserId"));
        else if(json.containsKey("weishequ_user_id"))
            user.setWeishequUserId(json.getString("weishequ_user_id"));
        // reportTime accepts only its camelCase key and goes through the same getDate rules as
        // createTime.
        if(json.containsKey("reportTime"))
            user.setReportTime(json.getDate("reportTime"));
        if(json.containsKey("saveFeedApprovedCount"))
            user.setSaveFeedApprovedCount(json.getInteger("saveFeedApprovedCount"));
        // vipType is read as a string, while expirationTime below is an Integer, not a Date.
        if(json.containsKey("vipType"))
            user.setVipType(json.getString("vipType"));
        if(json.containsKey("expirationTime"))
            user.setExpirationTime(json.getInteger("expirationTime"));
        // mainPrediction is kept as a raw string under either spelling.
        if(json.containsKey("mainPrediction"))
            user.setMainPrediction(json.getString("mainPrediction"));
        else if(json.containsKey("main_prediction"))
            user.setMainPrediction(json.getString("main_prediction"));
        // The notice flags from here to the end are Integers that accept either spelling, with the
        // camelCase key taking precedence.
        if(json.containsKey("instructorVideoNotice"))
            user.setInstructorVideoNotice(json.getInteger("instructorVideoNotice"));
        else if(json.containsKey("instructor_video_notice"))
            user.setInstructorVideoNotice(json.getInteger("instructor_video_notice"));
        if(json.containsKey("qxcKjNotice"))
            user.setQxcKjNotice(json.getInteger("qxcKjNotice"));
        else if(json.containsKey("qxc_kj_notice"))
            user.setQxcKjNotice(json.getInteger("qxc_kj_notice"));
        if(json.containsKey("plwKjNotice"))
            user.setPlwKjNotice(json.getInteger("plwKjNotice"));
        else if(json.containsKey("plw_kj_notice"))
            user.setPlwKjNotice(json.getInteger("plw_kj_notice"));
        // The User is returned even when no known key matched, so {"foo":1} gives a non-null User
        // with all default values.
        return user;
    }

}
