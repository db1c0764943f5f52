package com.jaydenxiao.common.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.R;

/**
 * Stand-in for the jaydenxiao common library's LoadingTip: a text that says loading, empty or
 * the error, and hides when loading has finished.
 */
public class LoadingTip extends TextView {
    public enum LoadStatus { empty, error, loading, finish }

    private String tips;

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void setTips(String tips) {
        this.tips = tips;
        setText(tips);
    }

    public void setLoadingTip(LoadStatus status) {
        setVisibility(status == LoadStatus.finish ? View.GONE : View.VISIBLE);
        if (status == LoadStatus.loading) {
            setText(R.string.loading);
        } else if (status == LoadStatus.empty) {
            setText(R.string.empty_tip);
        } else if (status == LoadStatus.error) {
            setText(tips);
        }
    }
}
