package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

/**
 * Stand-in for the irecyclerview library's RecyclerView: a pull at the top (scrolling up when
 * already at the top) asks for a refresh, reaching the bottom asks for more; the footer state is
 * kept for the caller.
 */
public class IRecyclerView extends RecyclerView {
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private final LoadMoreFooterView loadMoreFooterView;

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadMoreFooterView = new LoadMoreFooterView(context, null);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1) && loadMoreEnabled && onLoadMoreListener != null
                        && loadMoreFooterView.getStatus() == LoadMoreFooterView.Status.GONE) {
                    onLoadMoreListener.onLoadMore(loadMoreFooterView);
                } else if (dy < 0 && !canScrollVertically(-1) && refreshEnabled && !refreshing
                        && onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLoadMoreStatus(LoadMoreFooterView.Status status) {
        loadMoreFooterView.setStatus(status);
    }
}
