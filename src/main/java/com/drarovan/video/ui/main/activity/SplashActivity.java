/*
 * Waits one second on the main looper once the view is set up, then starts MainActivity and
 * finishes itself so back does not return to this screen.
 */
package com.drarovan.video.ui.main.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.drarovan.video.R;
import com.drarovan.video.R2;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * The launcher: shows the logo and the app's name for a moment, then opens the main screen.
 */
public class SplashActivity extends BaseActivity {
    /**
     * One second; AppStartTest idles the looper for two seconds to see the launch happen.
     */
    private static final long SHOW_MILLIS = 1000L;

    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.tv_name)
    TextView tvName;

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    /**
     * Left empty: this screen has no data to load, it only waits.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // Posted to the main looper so the launch and finish run on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.launch(SplashActivity.this);
                finish();
            }
        }, SHOW_MILLIS);
    }
}
