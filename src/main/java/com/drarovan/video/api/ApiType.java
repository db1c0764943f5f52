/*
 * Integer codes that select a base address in ApiConstants.getApiBaseUrl; the two third codes
 * share the value 3.
 */
package com.drarovan.video.api;

public class ApiType {
    //新闻地址
    public static final int TYPE_FIRST = 1;
    //干货地址
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD_PRIMARY = 3;
    public static final int TYPE_THIRD_SECONDARY = 3;
}
