/*
 * Holds one user record as a flat set of 87 mutable, nullable instance fields. Each field is
 * reached only through a plain getter and setter that store or return the reference as given, with
 * no checks or conversion. equals, hashCode and toString all read the fields through those
 * getters, so all three reflect whatever the setters last stored. equals and hashCode walk the
 * same fields in the same order, so records with identical values compare equal and hash alike.
 * Changing any field after a record is placed in a hash-based collection changes its hash. No call
 * order is required: a new instance starts with every field null and may be filled in any order.
 */
package com.drarovan.video.sdk.beans;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The class is not final, which is why equals consults canEqual. A subclass that adds its own
 * state can override canEqual, and equals with it, so that a plain User and the subclass instance
 * do not compare equal.
 */
public class User {
    /**
     * Being static, this constant belongs to the class rather than to any one record, so equals,
     * hashCode and toString never read it.
     */
    private static final long serialVersionUID = 2151763031557657234L;
    /**
     * id is only the first String that equals compares and hashCode folds in; it has no special
     * role. Two records with the same id but any other differing field are unequal and will
     * usually hash differently.
     */
    private String id;
    private String communityId;
    private String appkey;
    private String openUid;
    /**
     * groupOpenUid and openUid are independent Strings. Nothing here derives or links one from the
     * other, so setting one leaves the other as it was.
     */
    private String groupOpenUid;
    private String sourceUid;
    /**
     * source and sourceName are set separately and can disagree. equals checks both, so two
     * records with the same source but different sourceName are unequal.
     */
    private String source;
    private String sourceName;
    private String unionId;
    /**
     * password is an ordinary String field. equals compares it by exact, case-sensitive text like
     * every other String here, and hashCode folds it in the same way.
     */
    private String password;
    /**
     * Integer wrappers rather than int let each numeric field be null. equals treats null and 0 as
     * different values, and hashCode adds 43 for a null field but 0 for an Integer holding zero.
     */
    private Integer instructorType;
    private Integer agentType;
    /**
     * BigDecimal fields are compared with BigDecimal.equals, which also compares scale. For
     * example, 0.5 and 0.50 make two otherwise identical records unequal, and they also give
     * different hashes.
     */
    private BigDecimal agentProportion;
    /**
     * cashAccountType and cashAccountInfo are independent fields. No code here requires one to be
     * set when the other is, and either may be null alone.
     */
    private Integer cashAccountType;
    private String cashAccountInfo;
    /**
     * birthday is a String, not a Date, so equals compares its exact text. Two different spellings
     * of one value count as different records.
     */
    private String birthday;
    private String trueName;
    private String phoneNumber;
    private String address;
    /**
     * invitationUserId and invitationUserName are two independent Strings. Changing one through
     * its setter leaves the other untouched, so they can drift apart.
     */
    private String invitationUserId;
    private String invitationUserName;
    /**
     * accountType, status and permissionStatus are plain Integers with no range checks in this
     * class. Any int value, negative values included, or null can be stored and will be compared
     * as given.
     */
    private Integer accountType;
    private Integer status;
    private Integer permissionStatus;
    /**
     * topicPermission and the later permission field are separate Strings, each compared and
     * hashed on its own. Setting one does not touch the other.
     */
    private String topicPermission;
    private String name;
    private String userName;
    /**
     * gender and age are nullable Integers with no range check. An age of -1 or 500 is stored and
     * compared like any other value.
     */
    private Integer gender;
    private Integer age;
    private String iconUrl;
    private Integer level;
    private String scoreInfo;
    /**
     * Date fields keep the very Date object passed to the setter, and the getter hands back that
     * same object. A caller who later calls setTime on it changes this record, its equals result
     * and its hash.
     */
    private Date createTime;
    private Date lastLoginTime;
    private Date lastPublishTime;
    /**
     * anExcuseTime and removeAnExcuseTime are separate Date fields. No ordering between them is
     * enforced: either may be null, and either may be earlier than the other.
     */
    private Date anExcuseTime;
    private Date removeAnExcuseTime;
    /**
     * bannedExpirationTime is an Integer, unlike the Date-typed time fields above. equals compares
     * it as a number, and toString prints the bare number rather than a formatted date.
     */
    private Integer bannedExpirationTime;
    private String bannedCause;
    private String loginHistory;
    private String activityApps;
    private String androidSdkVersion;
    private String iosSdkVersion;
    private String medals;
    /**
     * seq is the only Long field. hashCode folds it with Long.hashCode, which XORs the high and
     * low 32 bits: seq 7 contributes 7, and seq 2^32 contributes 1.
     */
    private Long seq;
    private String custom;
    private String permission;
    private String blockedDevice;
    /**
     * isRecommend is an Integer rather than a Boolean. Values other than 0 and 1 can be stored,
     * and each distinct value makes records unequal.
     */
    private Integer isRecommend;
    private String locations;
    /**
     * dingNotifyOn is an Integer with no restriction on its values in this class. dingDeptsIds,
     * declared next, is an independent String and is not checked against it.
     */
    private Integer dingNotifyOn;
    private String dingDeptsIds;
    private String forbiddenDeptSecretTopics;
    /**
     * The count fields from feedCount through unreadLikeCount are independent Integers. Nothing
     * here keeps them non-negative or in step with each other, and each setter replaces the stored
     * value rather than adding to it.
     */
    private Integer feedCount;
    private Integer forwardCount;
    private Integer likeCount;
    private Integer commentCount;
    private Integer beAtCount;
    private Integer beLikeCount;
    private Integer fansCount;
    private Integer followCount;
    private Integer reportCount;
    /**
     * The unread counts are never reset or derived from the other counts by code here; each
     * changes only through its own setter.
     */
    private Integer unreadCommentCount;
    private Integer unreadAtCount;
    private Integer unreadNoticeCount;
    private Integer unreadLikeCount;
    private String deviceList;
    private String qrCodeUrl;
    private String introduce;
    /**
     * divisionProportion follows the same BigDecimal rule as agentProportion: scale takes part in
     * both equals and hashCode, so 1.0 and 1.00 differ.
     */
    private BigDecimal divisionProportion;
    private Integer instructorLevel;
    /**
     * rankPoints and instructorLevel are independent Integers. Nothing here recomputes one from
     * the other.
     */
    private Integer rankPoints;
    private String roles;
    /**
     * loginIp and registerIp are plain Strings with no format check. Any text is accepted and
     * compared exactly as stored.
     */
    private String loginIp;
    private String sourceUserId;
    private String sourceUserName;
    private String terminalInfo;
    private String registerIp;
    private String weishequUserId;
    /**
     * reportTime is the last Date field in the equals and hashCode order. Like the others, it is
     * compared by its millisecond value.
     */
    private Date reportTime;
    private Integer saveFeedApprovedCount;
    private String vipType;
    /**
     * expirationTime, like bannedExpirationTime, is an Integer rather than a Date. It is compared
     * and printed as a number.
     */
    private Integer expirationTime;
    private String mainPrediction;
    private Integer instructorVideoNotice;
    private Integer qxcKjNotice;
    /**
     * plwKjNotice is declared last. It is also the last Integer that equals checks and hashCode
     * folds in before the String fields begin.
     */
    private Integer plwKjNotice;

    /**
     * Returns the stored Integer unchanged. A caller who unboxes it to int gets a
     * NullPointerException when the field was never set.
     */
    public Integer getExpirationTime() {
        return this.expirationTime;
    }

    public String getTopicPermission() {
        return this.topicPermission;
    }

    /**
     * Stores the value as given, null included. Nothing maps it to a boolean or limits it to two
     * values.
     */
    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public Integer getFansCount() {
        return this.fansCount;
    }

    public String getTrueName() {
        return this.trueName;
    }

    /**
     * Stores the caller's Date object itself, so the caller and this record share it afterwards.
     * Later changes to that object show up in equals and hashCode.
     */
    public void setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Integer getFeedCount() {
        return this.feedCount;
    }

    public String getUnionId() {
        return this.unionId;
    }

    public void setLastPublishTime(Date lastPublishTime) {
        this.lastPublishTime = lastPublishTime;
    }

    public Integer getFollowCount() {
        return this.followCount;
    }

    public Integer getUnreadAtCount() {
        return this.unreadAtCount;
    }

    /**
     * No validation is done: null, zero and negative levels are all stored as passed.
     */
    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getForbiddenDeptSecretTopics() {
        return this.forbiddenDeptSecretTopics;
    }

    public Integer getUnreadCommentCount() {
        return this.unreadCommentCount;
    }

    /**
     * Replaces the count outright. To increment it, a caller must read getLikeCount, add, and set
     * the result back, and nothing here makes that sequence atomic across threads.
     */
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getForwardCount() {
        return this.forwardCount;
    }

    public Integer getUnreadLikeCount() {
        return this.unreadLikeCount;
    }

    /**
     * Stores the String reference as passed. Strings are immutable, so unlike the Date setters,
     * later actions by the caller cannot alter what this record holds.
     */
    public void setLocations(String locations) {
        this.locations = locations;
    }

    public Integer getGender() {
        return this.gender;
    }

    public Integer getUnreadNoticeCount() {
        return this.unreadNoticeCount;
    }

    public void setLoginHistory(String loginHistory) {
        this.loginHistory = loginHistory;
    }

    public String getGroupOpenUid() {
        return this.groupOpenUid;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getVipType() {
        return this.vipType;
    }

    public void setMainPrediction(String mainPrediction) {
        this.mainPrediction = mainPrediction;
    }

    /**
     * equals compares all fields, not just this id. A HashSet lookup with a User that carries only
     * an id will therefore not find a fuller record with the same id.
     */
    public String getId() {
        return this.id;
    }

    public String getWeishequUserId() {
        return this.weishequUserId;
    }

    public void setMedals(String medals) {
        this.medals = medals;
    }

    public Integer getInstructorLevel() {
        return this.instructorLevel;
    }

    /**
     * The value is stored with no range check, so any Integer, or null, becomes part of this
     * record's equality.
     */
    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getInstructorType() {
        return this.instructorType;
    }

    public void setActivityApps(String activityApps) {
        this.activityApps = activityApps;
    }

    public void setOpenUid(String openUid) {
        this.openUid = openUid;
    }

    public Integer getInstructorVideoNotice() {
        return this.instructorVideoNotice;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the text as given, with no trimming or transformation in this class.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    /**
     * Accepts null and any int. Setting 0 is different from leaving the field null, both in equals
     * and in hashCode (0 versus 43).
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getInvitationUserId() {
        return this.invitationUserId;
    }

    /**
     * The BigDecimal is stored as passed, scale included. A record set with new BigDecimal("0.5")
     * is unequal to one set with new BigDecimal("0.50").
     */
    public void setAgentProportion(BigDecimal agentProportion) {
        this.agentProportion = agentProportion;
    }

    public void setPermissionStatus(Integer permissionStatus) {
        this.permissionStatus = permissionStatus;
    }

    public String getInvitationUserName() {
        return this.invitationUserName;
    }

    public void setAgentType(Integer agentType) {
        this.agentType = agentType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIosSdkVersion() {
        return this.iosSdkVersion;
    }

    /**
     * Keeps the passed Date instance rather than a copy, so the value seen by equals can change if
     * the caller mutates that Date later.
     */
    public void setAnExcuseTime(Date anExcuseTime) {
        this.anExcuseTime = anExcuseTime;
    }

    public void setPlwKjNotice(Integer plwKjNotice) {
        this.plwKjNotice = plwKjNotice;
    }

    /**
     * Returns the raw Integer, possibly null. Callers testing it against 1 should compare with
     * equals or a null check, not unboxing.
     */
    public Integer getIsRecommend() {
        return this.isRecommend;
    }

    public void setAndroidSdkVersion(String androidSdkVersion) {
        this.androidSdkVersion = androidSdkVersion;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * Returns the same Date object this record holds. Calling setTime on the result changes this
     * record's state and hash directly.
     */
    public Date getLastLoginTime() {
        return this.lastLoginTime;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setQxcKjNotice(Integer qxcKjNotice) {
        this.qxcKjNotice = qxcKjNotice;
    }

    /**
     * Like the other Date getters, this shares the stored instance with the caller instead of
     * returning a copy.
     */
    public Date getLastPublishTime() {
        return this.lastPublishTime;
    }

    public void setBannedCause(String bannedCause) {
        this.bannedCause = bannedCause;
    }

    public void setRankPoints(Integer rankPoints) {
        this.rankPoints = rankPoints;
    }

    public Integer getLevel() {
        return this.level;
    }

    /**
     * Stores a bare Integer. Nothing here converts it to or from a Date or checks it against the
     * current time.
     */
    public void setBannedExpirationTime(Integer bannedExpirationTime) {
        this.bannedExpirationTime = bannedExpirationTime;
    }

    public void setRegisterIp(String registerIp) {
        this.registerIp = registerIp;
    }

    public Integer getLikeCount() {
        return this.likeCount;
    }

    public void setBeAtCount(Integer beAtCount) {
        this.beAtCount = beAtCount;
    }

    /**
     * Stored independently of anExcuseTime, with no check that the two dates are in order.
     */
    public void setRemoveAnExcuseTime(Date removeAnExcuseTime) {
        this.removeAnExcuseTime = removeAnExcuseTime;
    }

    public String getLocations() {
        return this.locations;
    }

    public void setBeLikeCount(Integer beLikeCount) {
        this.beLikeCount = beLikeCount;
    }

    public void setReportCount(Integer reportCount) {
        this.reportCount = reportCount;
    }

    public String getLoginHistory() {
        return this.loginHistory;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Shares the caller's Date instance, which becomes part of equals and hashCode through
     * getReportTime.
     */
    public void setReportTime(Date reportTime) {
        this.reportTime = reportTime;
    }

    public String getLoginIp() {
        return this.loginIp;
    }

    public void setBlockedDevice(String blockedDevice) {
        this.blockedDevice = blockedDevice;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getMainPrediction() {
        return this.mainPrediction;
    }

    public void setCashAccountInfo(String cashAccountInfo) {
        this.cashAccountInfo = cashAccountInfo;
    }

    public void setSaveFeedApprovedCount(Integer saveFeedApprovedCount) {
        this.saveFeedApprovedCount = saveFeedApprovedCount;
    }

    /**
     * Returns true for any User, including subclasses. equals calls it on the argument, so
     * user.equals(sub) returns false once a subclass overrides this method to reject a plain User.
     */
    protected boolean canEqual(Object other) {
        return other instanceof User;
    }

    public String getMedals() {
        return this.medals;
    }

    public void setCashAccountType(Integer cashAccountType) {
        this.cashAccountType = cashAccountType;
    }

    public void setScoreInfo(String scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public Integer getAccountType() {
        return this.accountType;
    }

    public String getName() {
        return this.name;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Stores the Long as given. Since equals uses Long.equals, only another Long with the same
     * value matches.
     */
    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public String getActivityApps() {
        return this.activityApps;
    }

    public String getOpenUid() {
        return this.openUid;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAddress() {
        return this.address;
    }

    public String getPassword() {
        return this.password;
    }

    /**
     * The passed Date is kept by reference. Setting the same instant through a different Date
     * object still compares equal, because Date.equals compares milliseconds.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public Integer getAge() {
        return this.age;
    }

    public String getPermission() {
        return this.permission;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setSourceUid(String sourceUid) {
        this.sourceUid = sourceUid;
    }

    /**
     * Compares two records field by field and returns false at the first mismatch, so the cost
     * grows with how many leading fields match. The order is the 33 Integer and Long fields first,
     * then the String, BigDecimal and Date fields. A pair matches when both values are null, or
     * when the left value's equals accepts the right; a null against a non-null value is a
     * mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, before any getter is called, which also covers
        // x.equals(x).
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException; any non-User argument also exits here.
        if (!(o instanceof User)) {
            return false;
        }
        User other = (User) o;
        // Asks the argument, not this object, whether it accepts a User as a peer. With the base
        // canEqual this always passes; it fails only when the argument is a subclass whose
        // canEqual rejects this object.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each block reads both values through getters, so a subclass that overrides a getter
        // changes what is compared. Example: instructorType 2 against 2 passes; 2 against null
        // fails in the else branch, because Integer.equals(null) is false; null against 2 fails in
        // the inner if.
        Integer this$instructorType = getInstructorType();
        Integer other$instructorType = other.getInstructorType();
        if (this$instructorType == null) {
            if (other$instructorType != null) {
                return false;
            }
        } else if (!this$instructorType.equals(other$instructorType)) {
            return false;
        }
        Integer this$agentType = getAgentType();
        Integer other$agentType = other.getAgentType();
        if (this$agentType == null) {
            if (other$agentType != null) {
                return false;
            }
        } else if (!this$agentType.equals(other$agentType)) {
            return false;
        }
        Integer this$cashAccountType = getCashAccountType();
        Integer other$cashAccountType = other.getCashAccountType();
        if (this$cashAccountType == null) {
            if (other$cashAccountType != null) {
                return false;
            }
        } else if (!this$cashAccountType.equals(other$cashAccountType)) {
            return false;
        }
        Integer this$accountType = getAccountType();
        Integer other$accountType = other.getAccountType();
        if (this$accountType == null) {
            if (other$accountType != null) {
                return false;
            }
        } else if (!this$accountType.equals(other$accountType)) {
            return false;
        }
        // status follows the same null-aware pattern. A record with status null and one with
        // status 0 are unequal at this step.
        Integer this$status = getStatus();
        Integer other$status = other.getStatus();
        if (this$status == null) {
            if (other$status != null) {
                return false;
            }
        } else if (!this$status.equals(other$status)) {
            return false;
        }
        Integer this$permissionStatus = getPermissionStatus();
        Integer other$permissionStatus = other.getPermissionStatus();
        if (this$permissionStatus == null) {
            if (other$permissionStatus != null) {
                return false;
            }
        } else if (!this$permissionStatus.equals(other$permissionStatus)) {
            return false;
        }
        Integer this$gender = getGender();
        Integer other$gender = other.getGender();
        if (this$gender == null) {
            if (other$gender != null) {
                return false;
            }
        } else if (!this$gender.equals(other$gender)) {
            return false;
        }
        Integer this$age = getAge();
        Integer other$age = other.getAge();
        if (this$age == null) {
            if (other$age != null) {
                return false;
            }
        } else if (!this$age.equals(other$age)) {
            return false;
        }
        Integer this$level = getLevel();
        Integer other$level = other.getLevel();
        if (this$level == null) {
            if (other$level != null) {
                return false;
            }
        } else if (!this$level.equals(other$level)) {
            return false;
        }
        Integer this$bannedExpirationTime = getBannedExpirationTime();
        Integer other$bannedExpirationTime = other.getBannedExpirationTime();
        if (this$bannedExpirationTime == null) {
            if (other$bannedExpirationTime != null) {
                return false;
            }
        } else if (!this$bannedExpirationTime.equals(other$bannedExpirationTime)) {
            return false;
        }
        // seq uses Long.equals, which requires the argument to be a Long as well; here both sides
        // come from getSeq, so 5L against 5L passes.
        Long this$seq = getSeq();
        Long other$seq = other.getSeq();
        if (this$seq == null) {
            if (other$seq != null) {
                return false;
            }
        } else if (!this$seq.equals(other$seq)) {
            return false;
        }
        Integer this$isRecommend = getIsRecommend();
        Integer other$isRecommend = other.getIsRecommend();
        if (this$isRecommend == null) {
            if (other$isRecommend != null) {
                return false;
            }
        } else if (!this$isRecommend.equals(other$isRecommend)) {
            return false;
        }
        // dingNotifyOn is compared as a number. A value of 2 against 1 fails even though no
        // meaning is attached to either value here.
        Integer this$dingNotifyOn = getDingNotifyOn();
        Integer other$dingNotifyOn = other.getDingNotifyOn();
        if (this$dingNotifyOn == null) {
            if (other$dingNotifyOn != null) {
                return false;
            }
        } else if (!this$dingNotifyOn.equals(other$dingNotifyOn)) {
            return false;
        }
        Integer this$feedCount = getFeedCount();
        Integer other$feedCount = other.getFeedCount();
        if (this$feedCount == null) {
            if (other$feedCount != null) {
                return false;
            }
        } else if (!this$feedCount.equals(other$feedCount)) {
            return false;
        }
        Integer this$forwardCount = getForwardCount();
        Integer other$forwardCount = other.getForwardCount();
        if (this$forwardCount == null) {
            if (other$forwardCount != null) {
                return false;
            }
        } else if (!this$forwardCount.equals(other$forwardCount)) {
            return false;
        }
        Integer this$likeCount = getLikeCount();
        Integer other$likeCount = other.getLikeCount();
        if (this$likeCount == null) {
            if (other$likeCount != null) {
                return false;
            }
        } else if (!this$likeCount.equals(other$likeCount)) {
            return false;
        }
        Integer this$commentCount = getCommentCount();
        Integer other$commentCount = other.getCommentCount();
        if (this$commentCount == null) {
            if (other$commentCount != null) {
                return false;
            }
        } else if (!this$commentCount.equals(other$commentCount)) {
            return false;
        }
        Integer this$beAtCount = getBeAtCount();
        Integer other$beAtCount = other.getBeAtCount();
        if (this$beAtCount == null) {
            if (other$beAtCount != null) {
                return false;
            }
        } else if (!this$beAtCount.equals(other$beAtCount)) {
            return false;
        }
        Integer this$beLikeCount = getBeLikeCount();
        Integer other$beLikeCount = other.getBeLikeCount();
        if (this$beLikeCount == null) {
            if (other$beLikeCount != null) {
                return false;
            }
        } else if (!this$beLikeCount.equals(other$beLikeCount)) {
            return false;
        }
        Integer this$fansCount = getFansCount();
        Integer other$fansCount = other.getFansCount();
        if (this$fansCount == null) {
            if (other$fansCount != null) {
                return false;
            }
        } else if (!this$fansCount.equals(other$fansCount)) {
            return false;
        }
        Integer this$followCount = getFollowCount();
        Integer other$followCount = other.getFollowCount();
        if (this$followCount == null) {
            if (other$followCount != null) {
                return false;
            }
        } else if (!this$followCount.equals(other$followCount)) {
            return false;
        }
        Integer this$reportCount = getReportCount();
        Integer other$reportCount = other.getReportCount();
        if (this$reportCount == null) {
            if (other$reportCount != null) {
                return false;
            }
        } else if (!this$reportCount.equals(other$reportCount)) {
            return false;
        }
        Integer this$unreadCommentCount = getUnreadCommentCount();
        Integer other$unreadCommentCount = other.getUnreadCommentCount();
        if (this$unreadCommentCount == null) {
            if (other$unreadCommentCount != null) {
                return false;
            }
        } else if (!this$unreadCommentCount.equals(other$unreadCommentCount)) {
            return false;
        }
        Integer this$unreadAtCount = getUnreadAtCount();
        Integer other$unreadAtCount = other.getUnreadAtCount();
        if (this$unreadAtCount == null) {
            if (other$unreadAtCount != null) {
                return false;
            }
        } else if (!this$unreadAtCount.equals(other$unreadAtCount)) {
            return false;
        }
        Integer this$unreadNoticeCount = getUnreadNoticeCount();
        Integer other$unreadNoticeCount = other.getUnreadNoticeCount();
        if (this$unreadNoticeCount == null) {
            if (other$unreadNoticeCount != null) {
                return false;
            }
        } else if (!this$unreadNoticeCount.equals(other$unreadNoticeCount)) {
            return false;
        }
        Integer this$unreadLikeCount = getUnreadLikeCount();
        Integer other$unreadLikeCount = other.getUnreadLikeCount();
        if (this$unreadLikeCount == null) {
            if (other$unreadLikeCount != null) {
                return false;
            }
        } else if (!this$unreadLikeCount.equals(other$unreadLikeCount)) {
            return false;
        }
        Integer this$instructorLevel = getInstructorLevel();
        Integer other$instructorLevel = other.getInstructorLevel();
        if (this$instructorLevel == null) {
            if (other$instructorLevel != null) {
                return false;
            }
        } else if (!this$instructorLevel.equals(other$instructorLevel)) {
            return false;
        }
        Integer this$rankPoints = getRankPoints();
        Integer other$rankPoints = other.getRankPoints();
        if (this$rankPoints == null) {
            if (other$rankPoints != null) {
                return false;
            }
        } else if (!this$rankPoints.equals(other$rankPoints)) {
            return false;
        }
        Integer this$saveFeedApprovedCount = getSaveFeedApprovedCount();
        Integer other$saveFeedApprovedCount = other.getSaveFeedApprovedCount();
        if (this$saveFeedApprovedCount == null) {
            if (other$saveFeedApprovedCount != null) {
                return false;
            }
        } else if (!this$saveFeedApprovedCount.equals(other$saveFeedApprovedCount)) {
            return false;
        }
        // expirationTime is compared numerically as an Integer, not as a time, so equal numbers
        // pass regardless of their unit.
        Integer this$expirationTime = getExpirationTime();
        Integer other$expirationTime = other.getExpirationTime();
        if (this$expirationTime == null) {
            if (other$expirationTime != null) {
                return false;
            }
        } else if (!this$expirationTime.equals(other$expirationTime)) {
            return false;
        }
        Integer this$instructorVideoNotice = getInstructorVideoNotice();
        Integer other$instructorVideoNotice = other.getInstructorVideoNotice();
        if (this$instructorVideoNotice == null) {
            if (other$instructorVideoNotice != null) {
                return false;
            }
        } else if (!this$instructorVideoNotice.equals(other$instructorVideoNotice)) {
            return false;
        }
        Integer this$qxcKjNotice = getQxcKjNotice();
        Integer other$qxcKjNotice = other.getQxcKjNotice();
        if (this$qxcKjNotice == null) {
            if (other$qxcKjNotice != null) {
                return false;
            }
        } else if (!this$qxcKjNotice.equals(other$qxcKjNotice)) {
            return false;
        }
        Integer this$plwKjNotice = getPlwKjNotice();
        Integer other$plwKjNotice = other.getPlwKjNotice();
        if (this$plwKjNotice == null) {
            if (other$plwKjNotice != null) {
                return false;
            }
        } else if (!this$plwKjNotice.equals(other$plwKjNotice)) {
            return false;
        }
        // From here the fields are mostly Strings, compared with String.equals, which is
        // case-sensitive and does not trim: "Abc" and "abc", or "a" and "a ", are different.
        String this$id = getId();
        String other$id = other.getId();
        if (this$id == null) {
            if (other$id != null) {
                return false;
            }
        } else if (!this$id.equals(other$id)) {
            return false;
        }
        String this$communityId = getCommunityId();
        String other$communityId = other.getCommunityId();
        if (this$communityId == null) {
            if (other$communityId != null) {
                return false;
            }
        } else if (!this$communityId.equals(other$communityId)) {
            return false;
        }
        String this$appkey = getAppkey();
        String other$appkey = other.getAppkey();
        if (this$appkey == null) {
            if (other$appkey != null) {
                return false;
            }
        } else if (!this$appkey.equals(other$appkey)) {
            return false;
        }
        String this$openUid = getOpenUid();
        String other$openUid = other.getOpenUid();
        if (this$openUid == null) {
            if (other$openUid != null) {
                return false;
            }
        } else if (!this$openUid.equals(other$openUid)) {
            return false;
        }
        String this$groupOpenUid = getGroupOpenUid();
        String other$groupOpenUid = other.getGroupOpenUid();
        if (this$groupOpenUid == null) {
            if (other$groupOpenUid != null) {
                return false;
            }
        } else if (!this$groupOpenUid.equals(other$groupOpenUid)) {
            return false;
        }
        String this$sourceUid = getSourceUid();
        String other$sourceUid = other.getSourceUid();
        if (this$sourceUid == null) {
            if (other$sourceUid != null) {
                return false;
            }
        } else if (!this$sourceUid.equals(other$sourceUid)) {
            return false;
        }
        String this$source = getSource();
        String other$source = other.getSource();
        if (this$source == null) {
            if (other$source != null) {
                return false;
            }
        } else if (!this$source.equals(other$source)) {
            return false;
        }
        String this$sourceName = getSourceName();
        String other$sourceName = other.getSourceName();
        if (this$sourceName == null) {
            if (other$sourceName != null) {
                return false;
            }
        } else if (!this$sourceName.equals(other$sourceName)) {
            return false;
        }
        String this$unionId = getUnionId();
        String other$unionId = other.getUnionId();
        if (this$unionId == null) {
            if (other$unionId != null) {
                return false;
            }
        } else if (!this$unionId.equals(other$unionId)) {
            return false;
        }
        // password is compared with the same exact-text rule, so two records that differ only in
        // this field are unequal.
        String this$password = getPassword();
        String other$password = other.getPassword();
        if (this$password == null) {
            if (other$password != null) {
                return false;
            }
        } else if (!this$password.equals(other$password)) {
            return false;
        }
        // BigDecimal.equals checks both value and scale, so 2.5 and 2.50 fail here even though
        // compareTo would return 0.
        BigDecimal this$agentProportion = getAgentProportion();
        BigDecimal other$agentProportion = other.getAgentProportion();
        if (this$agentProportion == null) {
            if (other$agentProportion != null) {
                return false;
            }
        } else if (!this$agentProportion.equals(other$agentProportion)) {
            return false;
        }
        String this$cashAccountInfo = getCashAccountInfo();
        String other$cashAccountInfo = other.getCashAccountInfo();
        if (this$cashAccountInfo == null) {
            if (other$cashAccountInfo != null) {
                return false;
            }
        } else if (!this$cashAccountInfo.equals(other$cashAccountInfo)) {
            return false;
        }
        // birthday is compared as text, not as a parsed date, so any difference in formatting
        // fails this step.
        String this$birthday = getBirthday();
        String other$birthday = other.getBirthday();
        if (this$birthday == null) {
            if (other$birthday != null) {
                return false;
            }
        } else if (!this$birthday.equals(other$birthday)) {
            return false;
        }
        String this$trueName = getTrueName();
        String other$trueName = other.getTrueName();
        if (this$trueName == null) {
            if (other$trueName != null) {
                return false;
            }
        } else if (!this$trueName.equals(other$trueName)) {
            return false;
        }
        String this$phoneNumber = getPhoneNumber();
        String other$phoneNumber = other.getPhoneNumber();
        if (this$phoneNumber == null) {
            if (other$phoneNumber != null) {
                return false;
            }
        } else if (!this$phoneNumber.equals(other$phoneNumber)) {
            return false;
        }
        String this$address = getAddress();
        String other$address = other.getAddress();
        if (this$address == null) {
            if (other$address != null) {
                return false;
            }
        } else if (!this$address.equals(other$address)) {
            return false;
        }
        String this$invitationUserId = getInvitationUserId();
        String other$invitationUserId = other.getInvitationUserId();
        if (this$invitationUserId == null) {
            if (other$invitationUserId != null) {
                return false;
            }
        } else if (!this$invitationUserId.equals(other$invitationUserId)) {
            return false;
        }
        String this$invitationUserName = getInvitationUserName();
        String other$invitationUserName = other.getInvitationUserName();
        if (this$invitationUserName == null) {
            if (other$invitationUserName != null) {
                return false;
            }
        } else if (!this$invitationUserName.equals(other$invitationUserName)) {
            return false;
        }
        String this$topicPermission = getTopicPermission();
        String other$topicPermission = other.getTopicPermission();
        if (this$topicPermission == null) {
            if (other$topicPermission != null) {
                return false;
            }
        } else if (!this$topicPermission.equals(other$topicPermission)) {
            return false;
        }
        String this$name = getName();
        String other$name = other.getName();
        if (this$name == null) {
            if (other$name != null) {
                return false;
            }
        } else if (!this$name.equals(other$name)) {
            return false;
        }
        String this$userName = getUserName();
        String other$userName = other.getUserName();
        if (this$userName == null) {
            if (other$userName != null) {
                return false;
            }
        } else if (!this$userName.equals(other$userName)) {
            return false;
        }
        String this$iconUrl = getIconUrl();
        String other$iconUrl = other.getIconUrl();
        if (this$iconUrl == null) {
            if (other$iconUrl != null) {
                return false;
            }
        } else if (!this$iconUrl.equals(other$iconUrl)) {
            return false;
        }
        String this$scoreInfo = getScoreInfo();
        String other$scoreInfo = other.getScoreInfo();
        if (this$scoreInfo == null) {
            if (other$scoreInfo != null) {
                return false;
            }
        } else if (!this$scoreInfo.equals(other$scoreInfo)) {
            return false;
        }
        // Date.equals compares getTime() milliseconds. Two distinct Date objects for the same
        // instant pass, while dates one millisecond apart fail.
        Date this$createTime = getCreateTime();
        Date other$createTime = other.getCreateTime();
        if (this$createTime == null) {
            if (other$createTime != null) {
                return false;
            }
        } else if (!this$createTime.equals(other$createTime)) {
            return false;
        }
        Date this$lastLoginTime = getLastLoginTime();
        Date other$lastLoginTime = other.getLastLoginTime();
        if (this$lastLoginTime == null) {
            if (other$lastLoginTime != null) {
                return false;
            }
        } else if (!this$lastLoginTime.equals(other$lastLoginTime)) {
            return false;
        }
        Date this$lastPublishTime = getLastPublishTime();
        Date other$lastPublishTime = other.getLastPublishTime();
        if (this$lastPublishTime == null) {
            if (other$lastPublishTime != null) {
                return false;
            }
        } else if (!this$lastPublishTime.equals(other$lastPublishTime)) {
            return false;
        }
        // anExcuseTime and removeAnExcuseTime are each compared on their own; no relation between
        // them is checked.
        Date this$anExcuseTime = getAnExcuseTime();
        Date other$anExcuseTime = other.getAnExcuseTime();
        if (this$anExcuseTime == null) {
            if (other$anExcuseTime != null) {
                return false;
            }
        } else if (!this$anExcuseTime.equals(other$anExcuseTime)) {
            return false;
        }
        Date this$removeAnExcuseTime = getRemoveAnExcuseTime();
        Date other$removeAnExcuseTime = other.getRemoveAnExcuseTime();
        if (this$removeAnExcuseTime == null) {
            if (other$removeAnExcuseTime != null) {
                return false;
            }
        } else if (!this$removeAnExcuseTime.equals(other$removeAnExcuseTime)) {
            return false;
        }
        String this$bannedCause = getBannedCause();
        String other$bannedCause = other.getBannedCause();
        if (this$bannedCause == null) {
            if (other$bannedCause != null) {
                return false;
            }
        } else if (!this$bannedCause.equals(other$bannedCause)) {
            return false;
        }
        String this$loginHistory = getLoginHistory();
        String other$loginHistory = other.getLoginHistory();
        if (this$loginHistory == null) {
            if (other$loginHistory != null) {
                return false;
            }
        } else if (!this$loginHistory.equals(other$loginHistory)) {
            return false;
        }
        String this$activityApps = getActivityApps();
        String other$activityApps = other.getActivityApps();
        if (this$activityApps == null) {
            if (other$activityApps != null) {
                return false;
            }
        } else if (!this$activityApps.equals(other$activityApps)) {
            return false;
        }
        String this$androidSdkVersion = getAndroidSdkVersion();
        String other$androidSdkVersion = other.getAndroidSdkVersion();
        if (this$androidSdkVersion == null) {
            if (other$androidSdkVersion != null) {
                return false;
            }
        } else if (!this$androidSdkVersion.equals(other$androidSdkVersion)) {
            return false;
        }
        String this$iosSdkVersion = getIosSdkVersion();
        String other$iosSdkVersion = other.getIosSdkVersion();
        if (this$iosSdkVersion == null) {
            if (other$iosSdkVersion != null) {
                return false;
            }
        } else if (!this$iosSdkVersion.equals(other$iosSdkVersion)) {
            return false;
        }
        String this$medals = getMedals();
        String other$medals = other.getMedals();
        if (this$medals == null) {
            if (other$medals != null) {
                return false;
            }
        } else if (!this$medals.equals(other$medals)) {
            return false;
        }
        String this$custom = getCustom();
        String other$custom = other.getCustom();
        if (this$custom == null) {
            if (other$custom != null) {
                return false;
            }
        } else if (!this$custom.equals(other$custom)) {
            return false;
        }
        String this$permission = getPermission();
        String other$permission = other.getPermission();
        if (this$permission == null) {
            if (other$permission != null) {
                return false;
            }
        } else if (!this$permission.equals(other$permission)) {
            return false;
        }
        String this$blockedDevice = getBlockedDevice();
        String other$blockedDevice = other.getBlockedDevice();
        if (this$blockedDevice == null) {
            if (other$blockedDevice != null) {
                return false;
            }
        } else if (!this$blockedDevice.equals(other$blockedDevice)) {
            return false;
        }
        String this$locations = getLocations();
        String other$locations = other.getLocations();
        if (this$locations == null) {
            if (other$locations != null) {
                return false;
            }
        } else if (!this$locations.equals(other$locations)) {
            return false;
        }
        String this$dingDeptsIds = getDingDeptsIds();
        String other$dingDeptsIds = other.getDingDeptsIds();
        if (this$dingDeptsIds == null) {
            if (other$dingDeptsIds != null) {
                return false;
            }
        } else if (!this$dingDeptsIds.equals(other$dingDeptsIds)) {
            return false;
        }
        String this$forbiddenDeptSecretTopics = getForbiddenDeptSecretTopics();
        String other$forbiddenDeptSecretTopics = other.getForbiddenDeptSecretTopics();
        if (this$forbiddenDeptSecretTopics == null) {
            if (other$forbiddenDeptSecretTopics != null) {
                return false;
            }
        } else if (!this$forbiddenDeptSecretTopics.equals(other$forbiddenDeptSecretTopics)) {
            return false;
        }
        String this$deviceList = getDeviceList();
        String other$deviceList = other.getDeviceList();
        if (this$deviceList == null) {
            if (other$deviceList != null) {
                return false;
            }
        } else if (!this$deviceList.equals(other$deviceList)) {
            return false;
        }
        String this$qrCodeUrl = getQrCodeUrl();
        String other$qrCodeUrl = other.getQrCodeUrl();
        if (this$qrCodeUrl == null) {
            if (other$qrCodeUrl != null) {
                return false;
            }
        } else if (!this$qrCodeUrl.equals(other$qrCodeUrl)) {
            return false;
        }
        String this$introduce = getIntroduce();
        String other$introduce = other.getIntroduce();
        if (this$introduce == null) {
            if (other$introduce != null) {
                return false;
            }
        } else if (!this$introduce.equals(other$introduce)) {
            return false;
        }
        // divisionProportion uses BigDecimal.equals with the same scale rule as agentProportion: 1
        // against 1.0 fails.
        BigDecimal this$divisionProportion = getDivisionProportion();
        BigDecimal other$divisionProportion = other.getDivisionProportion();
        if (this$divisionProportion == null) {
            if (other$divisionProportion != null) {
                return false;
            }
        } else if (!this$divisionProportion.equals(other$divisionProportion)) {
            return false;
        }
        String this$roles = getRoles();
        String other$roles = other.getRoles();
        if (this$roles == null) {
            if (other$roles != null) {
                return false;
            }
        } else if (!this$roles.equals(other$roles)) {
            return false;
        }
        String this$loginIp = getLoginIp();
        String other$loginIp = other.getLoginIp();
        if (this$loginIp == null) {
            if (other$loginIp != null) {
                return false;
            }
        } else if (!this$loginIp.equals(other$loginIp)) {
            return false;
        }
        String this$sourceUserId = getSourceUserId();
        String other$sourceUserId = other.getSourceUserId();
        if (this$sourceUserId == null) {
            if (other$sourceUserId != null) {
                return false;
            }
        } else if (!this$sourceUserId.equals(other$sourceUserId)) {
            return false;
        }
        String this$sourceUserName = getSourceUserName();
        String other$sourceUserName = other.getSourceUserName();
        if (this$sourceUserName == null) {
            if (other$sourceUserName != null) {
                return false;
            }
        } else if (!this$sourceUserName.equals(other$sourceUserName)) {
            return false;
        }
        String this$terminalInfo = getTerminalInfo();
        String other$terminalInfo = other.getTerminalInfo();
        if (this$terminalInfo == null) {
            if (other$terminalInfo != null) {
                return false;
            }
        } else if (!this$terminalInfo.equals(other$terminalInfo)) {
            return false;
        }
        String this$registerIp = getRegisterIp();
        String other$registerIp = other.getRegisterIp();
        if (this$registerIp == null) {
            if (other$registerIp != null) {
                return false;
            }
        } else if (!this$registerIp.equals(other$registerIp)) {
            return false;
        }
        String this$weishequUserId = getWeishequUserId();
        String other$weishequUserId = other.getWeishequUserId();
        if (this$weishequUserId == null) {
            if (other$weishequUserId != null) {
                return false;
            }
        } else if (!this$weishequUserId.equals(other$weishequUserId)) {
            return false;
        }
        // reportTime is the final Date comparison, again by millisecond value.
        Date this$reportTime = getReportTime();
        Date other$reportTime = other.getReportTime();
        if (this$reportTime == null) {
            if (other$reportTime != null) {
                return false;
            }
        } else if (!this$reportTime.equals(other$reportTime)) {
            return false;
        }
        String this$vipType = getVipType();
        String other$vipType = other.getVipType();
        if (this$vipType == null) {
            if (other$vipType != null) {
                return false;
            }
        } else if (!this$vipType.equals(other$vipType)) {
            return false;
        }
        String this$mainPrediction = getMainPrediction();
        String other$mainPrediction = other.getMainPrediction();
        if (this$mainPrediction == null) {
            if (other$mainPrediction != null) {
                return false;
            }
        } else if (!this$mainPrediction.equals(other$mainPrediction)) {
            return false;
        }
        // This line is reached only when every field pair matched. The static serialVersionUID is
        // not among the values compared.
        return true;
    }

    /**
     * Returns the stored BigDecimal. BigDecimal is immutable, so callers cannot change this
     * record's value through the returned reference.
     */
    public BigDecimal getAgentProportion() {
        return this.agentProportion;
    }

    public Integer getPermissionStatus() {
        return this.permissionStatus;
    }

    public void setDeviceList(String deviceList) {
        this.deviceList = deviceList;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public Integer getAgentType() {
        return this.agentType;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setDingDeptsIds(String dingDeptsIds) {
        this.dingDeptsIds = dingDeptsIds;
    }

    public void setSourceUserName(String sourceUserName) {
        this.sourceUserName = sourceUserName;
    }

    /**
     * Returns the stored Date itself. Modifying it alters this record, including its position in
     * any hash-based collection.
     */
    public Date getAnExcuseTime() {
        return this.anExcuseTime;
    }

    public Integer getPlwKjNotice() {
        return this.plwKjNotice;
    }

    public void setDingNotifyOn(Integer dingNotifyOn) {
        this.dingNotifyOn = dingNotifyOn;
    }

    /**
     * Stores any Integer or null without validation; the value takes part in equals and hashCode
     * at once.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Folds the fields, in the same order as equals, into a running int: it starts at 1, then for
     * each field computes result = result * 59 + (null ? 43 : value.hashCode()). Because equals
     * compares exactly these fields using the same types' equals methods, equal records always get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: instructorType 5 gives 1*59+5 = 64, while null would give 59+43 = 102. A
        // null agentType next gives 64*59+43 = 3819.
        Integer $instructorType = getInstructorType();
        result = (result * 59) + ($instructorType == null ? 43 : $instructorType.hashCode());
        Integer $agentType = getAgentType();
        // The product exceeds the int range after about six fields and wraps silently, as Java int
        // arithmetic does. The result is still deterministic for the same field values.
        result = (result * 59) + ($agentType == null ? 43 : $agentType.hashCode());
        Integer $cashAccountType = getCashAccountType();
        result = (result * 59) + ($cashAccountType == null ? 43 : $cashAccountType.hashCode());
        Integer $accountType = getAccountType();
        result = (result * 59) + ($accountType == null ? 43 : $accountType.hashCode());
        Integer $status = getStatus();
        result = (result * 59) + ($status == null ? 43 : $status.hashCode());
        Integer $permissionStatus = getPermissionStatus();
        result = (result * 59) + ($permissionStatus == null ? 43 : $permissionStatus.hashCode());
        Integer $gender = getGender();
        result = (result * 59) + ($gender == null ? 43 : $gender.hashCode());
        Integer $age = getAge();
        result = (result * 59) + ($age == null ? 43 : $age.hashCode());
        Integer $level = getLevel();
        result = (result * 59) + ($level == null ? 43 : $level.hashCode());
        Integer $bannedExpirationTime = getBannedExpirationTime();
        result = (result * 59) + ($bannedExpirationTime == null ? 43 : $bannedExpirationTime.hashCode());
        // Long.hashCode XORs the upper and lower 32 bits of seq, so seq 1 contributes 1 to this
        // step.
        Long $seq = getSeq();
        result = (result * 59) + ($seq == null ? 43 : $seq.hashCode());
        Integer $isRecommend = getIsRecommend();
        result = (result * 59) + ($isRecommend == null ? 43 : $isRecommend.hashCode());
        Integer $dingNotifyOn = getDingNotifyOn();
        result = (result * 59) + ($dingNotifyOn == null ? 43 : $dingNotifyOn.hashCode());
        Integer $feedCount = getFeedCount();
        result = (result * 59) + ($feedCount == null ? 43 : $feedCount.hashCode());
        Integer $forwardCount = getForwardCount();
        result = (result * 59) + ($forwardCount == null ? 43 : $forwardCount.hashCode());
        Integer $likeCount = getLikeCount();
        result = (result * 59) + ($likeCount == null ? 43 : $likeCount.hashCode());
        Integer $commentCount = getCommentCount();
        result = (result * 59) + ($commentCount == null ? 43 : $commentCount.hashCode());
        Integer $beAtCount = getBeAtCount();
        result = (result * 59) + ($beAtCount == null ? 43 : $beAtCount.hashCode());
        Integer $beLikeCount = getBeLikeCount();
        result = (result * 59) + ($beLikeCount == null ? 43 : $beLikeCount.hashCode());
        Integer $fansCount = getFansCount();
        result = (result * 59) + ($fansCount == null ? 43 : $fansCount.hashCode());
        Integer $followCount = getFollowCount();
        result = (result * 59) + ($followCount == null ? 43 : $followCount.hashCode());
        Integer $reportCount = getReportCount();
        result = (result * 59) + ($reportCount == null ? 43 : $reportCount.hashCode());
        Integer $unreadCommentCount = getUnreadCommentCount();
        result = (result * 59) + ($unreadCommentCount == null ? 43 : $unreadCommentCount.hashCode());
        Integer $unreadAtCount = getUnreadAtCount();
        result = (result * 59) + ($unreadAtCount == null ? 43 : $unreadAtCount.hashCode());
        Integer $unreadNoticeCount = getUnreadNoticeCount();
        result = (result * 59) + ($unreadNoticeCount == null ? 43 : $unreadNoticeCount.hashCode());
        Integer $unreadLikeCount = getUnreadLikeCount();
        result = (result * 59) + ($unreadLikeCount == null ? 43 : $unreadLikeCount.hashCode());
        Integer $instructorLevel = getInstructorLevel();
        result = (result * 59) + ($instructorLevel == null ? 43 : $instructorLevel.hashCode());
        Integer $rankPoints = getRankPoints();
        result = (result * 59) + ($rankPoints == null ? 43 : $rankPoints.hashCode());
        Integer $saveFeedApprovedCount = getSaveFeedApprovedCount();
        result = (result * 59) + ($saveFeedApprovedCount == null ? 43 : $saveFeedApprovedCount.hashCode());
        Integer $expirationTime = getExpirationTime();
        result = (result * 59) + ($expirationTime == null ? 43 : $expirationTime.hashCode());
        Integer $instructorVideoNotice = getInstructorVideoNotice();
        result = (result * 59) + ($instructorVideoNotice == null ? 43 : $instructorVideoNotice.hashCode());
        Integer $qxcKjNotice = getQxcKjNotice();
        result = (result * 59) + ($qxcKjNotice == null ? 43 : $qxcKjNotice.hashCode());
        Integer $plwKjNotice = getPlwKjNotice();
        result = (result * 59) + ($plwKjNotice == null ? 43 : $plwKjNotice.hashCode());
        // String.hashCode is computed from the characters, so equal text hashes alike whatever the
        // object identity. An id of "a" contributes 97 at this step.
        String $id = getId();
        result = (result * 59) + ($id == null ? 43 : $id.hashCode());
        String $communityId = getCommunityId();
        result = (result * 59) + ($communityId == null ? 43 : $communityId.hashCode());
        String $appkey = getAppkey();
        result = (result * 59) + ($appkey == null ? 43 : $appkey.hashCode());
        String $openUid = getOpenUid();
        result = (result * 59) + ($openUid == null ? 43 : $openUid.hashCode());
        String $groupOpenUid = getGroupOpenUid();
        result = (result * 59) + ($groupOpenUid == null ? 43 : $groupOpenUid.hashCode());
        String $sourceUid = getSourceUid();
        result = (result * 59) + ($sourceUid == null ? 43 : $sourceUid.hashCode());
        String $source = getSource();
        result = (result * 59) + ($source == null ? 43 : $source.hashCode());
        String $sourceName = getSourceName();
        result = (result * 59) + ($sourceName == null ? 43 : $sourceName.hashCode());
        String $unionId = getUnionId();
        result = (result * 59) + ($unionId == null ? 43 : $unionId.hashCode());
        String $password = getPassword();
        result = (result * 59) + ($password == null ? 43 : $password.hashCode());
        // BigDecimal.hashCode takes the scale into account, matching equals: 1.0 and 1.00
        // contribute different values here.
        BigDecimal $agentProportion = getAgentProportion();
        result = (result * 59) + ($agentProportion == null ? 43 : $agentProportion.hashCode());
        String $cashAccountInfo = getCashAccountInfo();
        result = (result * 59) + ($cashAccountInfo == null ? 43 : $cashAccountInfo.hashCode());
        String $birthday = getBirthday();
        result = (result * 59) + ($birthday == null ? 43 : $birthday.hashCode());
        String $trueName = getTrueName();
        result = (result * 59) + ($trueName == null ? 43 : $trueName.hashCode());
        String $phoneNumber = getPhoneNumber();
        result = (result * 59) + ($phoneNumber == null ? 43 : $phoneNumber.hashCode());
        String $address = getAddress();
        result = (result * 59) + ($address == null ? 43 : $address.hashCode());
        String $invitationUserId = getInvitationUserId();
        result = (result * 59) + ($invitationUserId == null ? 43 : $invitationUserId.hashCode());
        String $invitationUserName = getInvitationUserName();
        result = (result * 59) + ($invitationUserName == null ? 43 : $invitationUserName.hashCode());
        String $topicPermission = getTopicPermission();
        result = (result * 59) + ($topicPermission == null ? 43 : $topicPermission.hashCode());
        String $name = getName();
        result = (result * 59) + ($name == null ? 43 : $name.hashCode());
        String $userName = getUserName();
        result = (result * 59) + ($userName == null ? 43 : $userName.hashCode());
        String $iconUrl = getIconUrl();
        result = (result * 59) + ($iconUrl == null ? 43 : $iconUrl.hashCode());
        String $scoreInfo = getScoreInfo();
        result = (result * 59) + ($scoreInfo == null ? 43 : $scoreInfo.hashCode());
        // Date.hashCode XORs the high and low halves of getTime(), so two Date objects for the
        // same instant contribute the same value.
        Date $createTime = getCreateTime();
        result = (result * 59) + ($createTime == null ? 43 : $createTime.hashCode());
        Date $lastLoginTime = getLastLoginTime();
        result = (result * 59) + ($lastLoginTime == null ? 43 : $lastLoginTime.hashCode());
        Date $lastPublishTime = getLastPublishTime();
        result = (result * 59) + ($lastPublishTime == null ? 43 : $lastPublishTime.hashCode());
        Date $anExcuseTime = getAnExcuseTime();
        result = (result * 59) + ($anExcuseTime == null ? 43 : $anExcuseTime.hashCode());
        Date $removeAnExcuseTime = getRemoveAnExcuseTime();
        result = (result * 59) + ($removeAnExcuseTime == null ? 43 : $removeAnExcuseTime.hashCode());
        String $bannedCause = getBannedCause();
        result = (result * 59) + ($bannedCause == null ? 43 : $bannedCause.hashCode());
        String $loginHistory = getLoginHistory();
        result = (result * 59) + ($loginHistory == null ? 43 : $loginHistory.hashCode());
        String $activityApps = getActivityApps();
        result = (result * 59) + ($activityApps == null ? 43 : $activityApps.hashCode());
        String $androidSdkVersion = getAndroidSdkVersion();
        result = (result * 59) + ($androidSdkVersion == null ? 43 : $androidSdkVersion.hashCode());
        String $iosSdkVersion = getIosSdkVersion();
        result = (result * 59) + ($iosSdkVersion == null ? 43 : $iosSdkVersion.hashCode());
        String $medals = getMedals();
        result = (result * 59) + ($medals == null ? 43 : $medals.hashCode());
        String $custom = getCustom();
        result = (result * 59) + ($custom == null ? 43 : $custom.hashCode());
        String $permission = getPermission();
        result = (result * 59) + ($permission == null ? 43 : $permission.hashCode());
        String $blockedDevice = getBlockedDevice();
        result = (result * 59) + ($blockedDevice == null ? 43 : $blockedDevice.hashCode());
        String $locations = getLocations();
        result = (result * 59) + ($locations == null ? 43 : $locations.hashCode());
        String $dingDeptsIds = getDingDeptsIds();
        result = (result * 59) + ($dingDeptsIds == null ? 43 : $dingDeptsIds.hashCode());
        String $forbiddenDeptSecretTopics = getForbiddenDeptSecretTopics();
        result = (result * 59) + ($forbiddenDeptSecretTopics == null ? 43 : $forbiddenDeptSecretTopics.hashCode());
        String $deviceList = getDeviceList();
        result = (result * 59) + ($deviceList == null ? 43 : $deviceList.hashCode());
        String $qrCodeUrl = getQrCodeUrl();
        result = (result * 59) + ($qrCodeUrl == null ? 43 : $qrCodeUrl.hashCode());
        String $introduce = getIntroduce();
        result = (result * 59) + ($introduce == null ? 43 : $introduce.hashCode());
        // divisionProportion's hash also depends on scale, which keeps it consistent with the
        // scale-sensitive comparison in equals.
        BigDecimal $divisionProportion = getDivisionProportion();
        result = (result * 59) + ($divisionProportion == null ? 43 : $divisionProportion.hashCode());
        String $roles = getRoles();
        result = (result * 59) + ($roles == null ? 43 : $roles.hashCode());
        String $loginIp = getLoginIp();
        result = (result * 59) + ($loginIp == null ? 43 : $loginIp.hashCode());
        String $sourceUserId = getSourceUserId();
        result = (result * 59) + ($sourceUserId == null ? 43 : $sourceUserId.hashCode());
        String $sourceUserName = getSourceUserName();
        result = (result * 59) + ($sourceUserName == null ? 43 : $sourceUserName.hashCode());
        String $terminalInfo = getTerminalInfo();
        result = (result * 59) + ($terminalInfo == null ? 43 : $terminalInfo.hashCode());
        String $registerIp = getRegisterIp();
        result = (result * 59) + ($registerIp == null ? 43 : $registerIp.hashCode());
        String $weishequUserId = getWeishequUserId();
        result = (result * 59) + ($weishequUserId == null ? 43 : $weishequUserId.hashCode());
        Date $reportTime = getReportTime();
        result = (result * 59) + ($reportTime == null ? 43 : $reportTime.hashCode());
        String $vipType = getVipType();
        result = (result * 59) + ($vipType == null ? 43 : $vipType.hashCode());
        String $mainPrediction = getMainPrediction();
        // The last step returns directly instead of assigning to result. An all-null record always
        // yields the same hash, since 43 is added at every one of the 87 steps.
        return (result * 59) + ($mainPrediction == null ? 43 : $mainPrediction.hashCode());
    }

    public String getAndroidSdkVersion() {
        return this.androidSdkVersion;
    }

    public String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    /**
     * Stores the BigDecimal with its scale. Two setters given 3 and 3.0 leave records that are
     * unequal and usually hash differently.
     */
    public void setDivisionProportion(BigDecimal divisionProportion) {
        this.divisionProportion = divisionProportion;
    }

    public void setTerminalInfo(String terminalInfo) {
        this.terminalInfo = terminalInfo;
    }

    public String getAppkey() {
        return this.appkey;
    }

    public Integer getQxcKjNotice() {
        return this.qxcKjNotice;
    }

    /**
     * The number is stored as given. Nothing here compares it with the current time or clears it
     * when it passes.
     */
    public void setExpirationTime(Integer expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setTopicPermission(String topicPermission) {
        this.topicPermission = topicPermission;
    }

    public String getBannedCause() {
        return this.bannedCause;
    }

    public Integer getRankPoints() {
        return this.rankPoints;
    }

    /**
     * Overwrites the count. Nothing here checks it against followCount or any other field.
     */
    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public Integer getBannedExpirationTime() {
        return this.bannedExpirationTime;
    }

    public String getRegisterIp() {
        return this.registerIp;
    }

    /**
     * The count is replaced, not incremented, and null is accepted.
     */
    public void setFeedCount(Integer feedCount) {
        this.feedCount = feedCount;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public Integer getBeAtCount() {
        return this.beAtCount;
    }

    /**
     * Returns the shared Date instance rather than a copy.
     */
    public Date getRemoveAnExcuseTime() {
        return this.removeAnExcuseTime;
    }

    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }

    /**
     * Stores the unread count as given. No other setter lowers or resets it.
     */
    public void setUnreadAtCount(Integer unreadAtCount) {
        this.unreadAtCount = unreadAtCount;
    }

    public Integer getBeLikeCount() {
        return this.beLikeCount;
    }

    public Integer getReportCount() {
        return this.reportCount;
    }

    public void setForbiddenDeptSecretTopics(String forbiddenDeptSecretTopics) {
        this.forbiddenDeptSecretTopics = forbiddenDeptSecretTopics;
    }

    public void setUnreadCommentCount(Integer unreadCommentCount) {
        this.unreadCommentCount = unreadCommentCount;
    }

    public String getBirthday() {
        return this.birthday;
    }

    /**
     * The returned Date is the stored object, so mutating it changes reportTime for this record.
     */
    public Date getReportTime() {
        return this.reportTime;
    }

    public void setForwardCount(Integer forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setUnreadLikeCount(Integer unreadLikeCount) {
        this.unreadLikeCount = unreadLikeCount;
    }

    public String getBlockedDevice() {
        return this.blockedDevice;
    }

    public String getRoles() {
        return this.roles;
    }

    /**
     * gender is stored as any Integer. equals later compares it numerically, with null distinct
     * from every number.
     */
    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setUnreadNoticeCount(Integer unreadNoticeCount) {
        this.unreadNoticeCount = unreadNoticeCount;
    }

    public String getCashAccountInfo() {
        return this.cashAccountInfo;
    }

    public Integer getSaveFeedApprovedCount() {
        return this.saveFeedApprovedCount;
    }

    public void setGroupOpenUid(String groupOpenUid) {
        this.groupOpenUid = groupOpenUid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getCashAccountType() {
        return this.cashAccountType;
    }

    public String getScoreInfo() {
        return this.scoreInfo;
    }

    /**
     * The text is stored as passed, and no URL format check is made in this class.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public Integer getCommentCount() {
        return this.commentCount;
    }

    /**
     * Returns the boxed Long. Unboxing it to long throws NullPointerException when seq was never
     * set.
     */
    public Long getSeq() {
        return this.seq;
    }

    /**
     * Changing id after the record is in a HashSet or used as a HashMap key changes its hash, so
     * that collection may no longer find it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setWeishequUserId(String weishequUserId) {
        this.weishequUserId = weishequUserId;
    }

    public String getCommunityId() {
        return this.communityId;
    }

    public String getSource() {
        return this.source;
    }

    public void setInstructorLevel(Integer instructorLevel) {
        this.instructorLevel = instructorLevel;
    }

    /**
     * Builds "User(field=value, ...)" in declaration order, which differs from the order used by
     * equals and hashCode. Null fields print as the text null; Dates use Date.toString, which
     * formats in the JVM's default time zone; BigDecimal uses its toString, so new
     * BigDecimal("1E+3") prints as 1E+3. For example, a new User with only setId("u1") called
     * yields text starting "User(id=u1, communityId=null, appkey=null".
     */
    @Override
    public String toString() {
        return "User(id=" + getId() + ", communityId=" + getCommunityId() + ", appkey=" + getAppkey() + ", openUid=" + getOpenUid() + ", groupOpenUid=" + getGroupOpenUid() + ", sourceUid=" + getSourceUid() + ", source=" + getSource() + ", sourceName=" + getSourceName() + ", unionId=" + getUnionId() + ", password=" + getPassword() + ", instructorType=" + getInstructorType() + ", agentType=" + getAgentType() + ", agentProportion=" + getAgentProportion() + ", cashAccountType=" + getCashAccountType() + ", cashAccountInfo=" + getCashAccountInfo() + ", birthday=" + getBirthday() + ", trueName=" + getTrueName() + ", phoneNumber=" + getPhoneNumber() + ", address=" + getAddress() + ", invitationUserId=" + getInvitationUserId() + ", invitationUserName=" + getInvitationUserName() + ", accountType=" + getAccountType() + ", status=" + getStatus() + ", permissionStatus=" + getPermissionStatus() + ", topicPermission=" + getTopicPermission() + ", name=" + getName() + ", userName=" + getUserName() + ", gender=" + getGender() + ", age=" + getAge() + ", iconUrl=" + getIconUrl() + ", level=" + getLevel() + ", scoreInfo=" + getScoreInfo() + ", createTime=" + getCreateTime() + ", lastLoginTime=" + getLastLoginTime() + ", lastPublishTime=" + getLastPublishTime() + ", anExcuseTime=" + getAnExcuseTime() + ", removeAnExcuseTime=" + getRemoveAnExcuseTime() + ", bannedExpirationTime=" + getBannedExpirationTime() + ", bannedCause=" + getBannedCause() + ", loginHistory=" + getLoginHistory() + ", activityApps=" + getActivityApps() + ", androidSdkVersion=" + getAndroidSdkVersion() + ", iosSdkVersion=" + getIosSdkVersion() + ", medals=" + getMedals() + ", seq=" + getSeq() + ", custom=" + getCustom() + ", permission=" + getPermission() + ", blockedDevice=" + getBlockedDevice() + ", isRecommend=" + getIsRecommend() + ", locations=" + getLocations() + ", dingNotifyOn=" + getDingNotifyOn() + ", dingDeptsIds=" + getDingDeptsIds() + ", forbiddenDeptSecretTopics=" + getForbiddenDeptSecretTopics() + ", feedCount=" + getFeedCount() + ", forwardCount=" + getForwardCount() + ", likeCount=" + getLikeCount() + ", commentCount=" + getCommentCount() + ", beAtCount=" + getBeAtCount() + ", beLikeCount=" + getBeLikeCount() + ", fansCount=" + getFansCount() + ", followCount=" + getFollowCount() + ", reportCount=" + getReportCount() + ", unreadCommentCount=" + getUnreadCommentCount() + ", unreadAtCount=" + getUnreadAtCount() + ", unreadNoticeCount=" + getUnreadNoticeCount() + ", unreadLikeCount=" + getUnreadLikeCount() + ", deviceList=" + getDeviceList() + ", qrCodeUrl=" + getQrCodeUrl() + ", introduce=" + getIntroduce() + ", divisionProportion=" + getDivisionProportion() + ", instructorLevel=" + getInstructorLevel() + ", rankPoints=" + getRankPoints() + ", roles=" + getRoles() + ", loginIp=" + getLoginIp() + ", sourceUserId=" + getSourceUserId() + ", sourceUserName=" + getSourceUserName() + ", terminalInfo=" + getTerminalInfo() + ", registerIp=" + getRegisterIp() + ", weishequUserId=" + getWeishequUserId() + ", reportTime=" + getReportTime() + ", saveFeedApprovedCount=" + getSaveFeedApprovedCount() + ", vipType=" + getVipType() + ", expirationTime=" + getExpirationTime() + ", mainPrediction=" + getMainPrediction() + ", instructorVideoNotice=" + getInstructorVideoNotice() + ", qxcKjNotice=" + getQxcKjNotice() + ", plwKjNotice=" + getPlwKjNotice() + ")";
    }

    /**
     * Returns the stored Date itself, so the same sharing rule as the other Date getters applies.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    /**
     * Accepts any Integer or null. The value is the first field that equals and hashCode examine.
     */
    public void setInstructorType(Integer instructorType) {
        this.instructorType = instructorType;
    }

    public String getCustom() {
        return this.custom;
    }

    public String getSourceUid() {
        return this.sourceUid;
    }

    /**
     * The value is stored without checks and compared as a plain Integer in equals.
     */
    public void setInstructorVideoNotice(Integer instructorVideoNotice) {
        this.instructorVideoNotice = instructorVideoNotice;
    }

    public String getDeviceList() {
        return this.deviceList;
    }

    public String getSourceUserId() {
        return this.sourceUserId;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getDingDeptsIds() {
        return this.dingDeptsIds;
    }

    public String getSourceUserName() {
        return this.sourceUserName;
    }

    public void setInvitationUserId(String invitationUserId) {
        this.invitationUserId = invitationUserId;
    }

    /**
     * Returns the raw Integer, possibly null, with no conversion to a boolean.
     */
    public Integer getDingNotifyOn() {
        return this.dingNotifyOn;
    }

    /**
     * Returns null until setStatus is called, because no constructor or initializer sets a
     * default.
     */
    public Integer getStatus() {
        return this.status;
    }

    public void setInvitationUserName(String invitationUserName) {
        this.invitationUserName = invitationUserName;
    }

    /**
     * Returns the stored immutable BigDecimal. Its scale is whatever the setter received.
     */
    public BigDecimal getDivisionProportion() {
        return this.divisionProportion;
    }

    public String getTerminalInfo() {
        return this.terminalInfo;
    }

    /**
     * Stores the String as given. Like every other setter here, it changes what equals, hashCode
     * and toString report.
     */
    public void setIosSdkVersion(String iosSdkVersion) {
        this.iosSdkVersion = iosSdkVersion;
    }
}
