/*
 * A mutable data holder for an instructor's profile, division ratios, status and ban details;
 * Lombok generates the accessors, toString, equals and hashCode from every field declared here, so
 * adding or removing a field changes all of them.
 */
package com.drarovan.video.sdk.beans;

import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equals and hashCode read every mutable field, so changing a field after putting an
 * instance into a HashSet or HashMap key can leave it unfindable.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class InstructorInfo {

    private String id;
    private String instructorName;
    private String phoneNumber;
    private String introduce;
    private String iconUrl;

    private String qrCodeUrl;
    private String idCardNumber;
    private String idCardImages;
    private String invitationUserId;
    private String invitationUserName;

    /**
     * The generated equals uses BigDecimal.equals, which compares scale, so instances holding 0.5
     * and 0.50 are not equal.
     */
    private BigDecimal divisionProportion;

    private BigDecimal divisionVideo111;
    private BigDecimal divisionVideo112;
    private BigDecimal divisionVideo113;
    private BigDecimal divisionVideo121;
    private BigDecimal divisionVideo122;
    private BigDecimal divisionVideo123;

    private BigDecimal divisionVideo211;
    private BigDecimal divisionVideo212;
    private BigDecimal divisionVideo213;
    private BigDecimal divisionVideo221;
    private BigDecimal divisionVideo222;
    private BigDecimal divisionVideo223;

    private BigDecimal divisionReward;

    private String keepProportion;
    private String keepProportionCross;

    /**
     * Wrapper types may be null, and unboxing a null into an int throws NullPointerException.
     */
    private Integer instructorLevel;
    private Integer rankPoints;
    private String groupId;
    private String groupName;
    private Integer status;
    private Integer probationStatus;
    /**
     * Lombok accessors pass the Date reference itself, so mutating a returned Date changes this
     * object.
     */
    private Date createTime;
    private Date updateTime;
    private Long seq;
    private String custom;
    private String permission;
    private String location;
    private Integer isRecommend;
    private Date forbiddenTime;
    private Date forbiddenExcuseTime;
    private Integer forbiddenExpirationTime;
    private String forbiddenCause;
    private Integer gender;
    private String birthday;
    private String trueName;
    private String address;
    private String instructorNameFristPinyin;
    private String statistical;


    private String plwReleaseId;

    private String qxcReleaseId;
}
