package com.aspsine.irecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the irecyclerview library's load-more footer: one text per state, no room when hidden. */
public class LoadMoreFooterView extends TextView {
    public enum Status { GONE, LOADING, ERROR, THE_END }

    private Status status = Status.GONE;

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(Status status) {
        this.status = status;
        setVisibility(status == Status.GONE ? GONE : VISIBLE);
        setText(status == Status.LOADING ? "加载中..." : status == Status.ERROR ? "加载失败" : status == Status.THE_END ? "没有更多了" : "");
    }

    /** A hidden footer takes no room below the items. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (status == Status.GONE) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public Status getStatus() {
        return status;
    }
}
