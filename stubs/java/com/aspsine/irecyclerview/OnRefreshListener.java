package com.aspsine.irecyclerview;

/** Stand-in for the irecyclerview library's pull-to-refresh listener. */
public interface OnRefreshListener {
    void onRefresh();
}
