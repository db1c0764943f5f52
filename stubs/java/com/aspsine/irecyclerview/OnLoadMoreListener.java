package com.aspsine.irecyclerview;

import android.view.View;

/** Stand-in for the irecyclerview library's load-more listener. */
public interface OnLoadMoreListener {
    void onLoadMore(View loadMoreView);
}
