package com.jaydenxiao.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jaydenxiao.common.baserx.RxManager;

import butterknife.ButterKnife;

/**
 * Stand-in for the jaydenxiao common library's base activity (the library is not served): the
 * layout is set and its views bound before initPresenter and initView run.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
    public RxManager mRxManager;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    /** The translucent status bar of the library; nothing to do under this host. */
    protected void setTranslucentBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxManager = new RxManager();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        initPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRxManager.clear();
    }
}
