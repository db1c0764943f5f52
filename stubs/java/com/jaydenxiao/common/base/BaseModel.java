package com.jaydenxiao.common.base;

/** Stand-in for the jaydenxiao common library's model marker. */
public interface BaseModel {
}
