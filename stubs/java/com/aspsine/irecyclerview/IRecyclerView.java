/*
 * Unlike the library's list, which shows a refresh header that follows the finger, this stub shows
 * none. A pull is judged only from where the finger went down and where it came up, and asks for a
 * refresh once, on release.
 */
package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

/**
 * Stand-in for the irecyclerview library's RecyclerView: a pull (dragging down while the list is
 * already at the top) asks for a refresh, reaching the bottom asks for more; the load-more footer
 * shows below the items, across the whole width.
 */
public class IRecyclerView extends RecyclerView {
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean pullFromTop;
    private float pullStartY;
    private final int touchSlop;
    private final LoadMoreFooterView loadMoreFooterView;
    private final Adapter<ViewHolder> footerAdapter = new Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (loadMoreFooterView.getParent() != null) ((ViewGroup) loadMoreFooterView.getParent()).removeView(loadMoreFooterView);
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            loadMoreFooterView.setLayoutParams(params);
            return new ViewHolder(loadMoreFooterView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    };

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadMoreFooterView = new LoadMoreFooterView(context, null);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The bottom is reached when the footer, the last item, is laid out.
                if (dy > 0 && loadMoreFooterView.getParent() == IRecyclerView.this && loadMoreEnabled && onLoadMoreListener != null
                        && loadMoreFooterView.getStatus() == LoadMoreFooterView.Status.GONE) {
                    onLoadMoreListener.onLoadMore(loadMoreFooterView);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pullFromTop = !canScrollVertically(-1);
            pullStartY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && pullFromTop && event.getY() - pullStartY > touchSlop
                && refreshEnabled && !refreshing && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // This stub appends only the load-more footer; the library's wrapper also adds
        // refresh-header and header rows ahead of the items.
        super.setAdapter(adapter == null ? null : new ConcatAdapter(adapter, footerAdapter));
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
