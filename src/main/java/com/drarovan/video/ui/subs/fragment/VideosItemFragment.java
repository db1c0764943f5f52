/*
 * Shows one feed of video sections, chosen by the "VIDEO_TYPE" argument, and pages it through
 * VideoPresenter. Loads start when the fragment becomes visible, on pull-to-refresh and on
 * load-more. Results come back through showVideoHomeData and failures through showErrorTip, and
 * the adapter's refresh flag decides whether rows are replaced or appended. For "video_follow",
 * "video_rank" and "video_all", a false idle flag in AppConfig turns every trigger into a no-op,
 * and "video_follow" also needs the stored "isLogin" flag or a login prompt is shown. Login and
 * lottery-change broadcasts replay the last visibility, which reloads page 0 when the fragment is
 * visible.
 */
package com.drarovan.video.ui.subs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drarovan.video.R;
import com.drarovan.video.R2;
import com.drarovan.video.bean.VideoData;
import com.drarovan.video.bean.VideoHomeData;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.ui.main.activity.PhoneLoginActivity;
import com.drarovan.video.ui.subs.model.VideoModel;
import com.drarovan.video.ui.subs.presenter.VideoPresenter;
import com.drarovan.video.utils.CommonUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.List;

import contract.VideoContract;

public class VideosItemFragment extends BaseFragment<VideoPresenter, VideoModel>
        implements VideoContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R2.id.irc)
    IRecyclerView homeRecycler;
    /**
     * Not bound from the layout. VideoHomeAdapter assigns it on every section bind, so it refers
     * to the list of the section bound last.
     */
    IRecyclerView flowRecycler;
    @BindView(R2.id.fab)
    FloatingActionButton fab;
    @BindView(R2.id.loadedTip)
    LoadingTip loadedTip;
    @BindView(R2.id.umeng_comm_no_login)
    RelativeLayout umengCommNoLogin;
    @BindView(R2.id.umeng_comm_tologin)
    Button umengCommTologin;
    private com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<VideoHomeData> homeAdapter;
    /**
     * Likewise replaced by VideoHomeAdapter for each bound section, and showFlowVideos reads it
     * together with flowRecycler.
     */
    private com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<VideoData> flowAdapter;

    /**
     * Read from the "VIDEO_TYPE" argument. Any value other than the three checked feed names,
     * including null when there are no arguments, skips both the idle and the login checks.
     */
    private String videoType;
    private List<VideoData> videos = new ArrayList<>();
    /**
     * Page index passed to requestVideos. It resets to 0 when the page becomes visible or refreshes,
     * and goes up by one per load-more.
     */
    private int startPage = 0;
    /**
     * Stays false until the end of initView(), so visibility changes that arrive before the views exist
     * trigger no load.
     */
    private boolean viewCreated = false;
    /**
     * Last value given to setUserVisibleHint. The broadcast receivers pass it back in, so a hidden
     * fragment stays idle.
     */
    private boolean userVisible = false;
    /**
     * Title of the first section after the latest successful refresh. VideoHomeAdapter compares
     * against it to hide that section's divider.
     */
    private String firstTitle;

    String getFirstTitle() {
        return firstTitle;
    }

    com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<VideoData> getFlowAdapter() {
        return flowAdapter;
    }

    void setFlowAdapter(com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<VideoData> adapter) {
        flowAdapter = adapter;
    }

    private void openLoginActivity() {
        Intent it = new Intent(getActivity(), PhoneLoginActivity.class);
        it.putExtra("type", 1);
        startActivity(it);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_video_subs;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        homeRecycler = (IRecyclerView) rootView.findViewById(R.id.irc);
        loadedTip = (LoadingTip) rootView.findViewById(R.id.loadedTip);
        fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        umengCommNoLogin = (RelativeLayout) rootView.findViewById(R.id.umeng_comm_no_login);
        if (getArguments() != null)
            videoType = getArguments().getString("VIDEO_TYPE");
        homeAdapter = new VideoHomeAdapter(this, getContext(), R.layout.item_videos);
        homeRecycler.setAdapter(homeAdapter);
        // One column, so each section fills a full row, while the nested lists inside use two.
        homeRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        homeAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        homeRecycler.setOnRefreshListener(this);
        homeRecycler.setOnLoadMoreListener(this);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeRecycler.smoothScrollToPosition(0);
            }
        });

        //负责去登陆
        umengCommTologin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLoginActivity();
            }
        });
        viewCreated = true;
        // Replaying the current hint once the views exist lets a fragment that was already visible
        // before initView load its first page.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Resetting the sentinel on every visibility change makes VideoHomeAdapter treat the
            // next bound section as the first one, so its title shows without a divider.
            AppConfig.lastShownSerial = "lastSerial";
            userVisible = isVisibleToUser;
            // A feed whose idle flag is false ignores the change, e.g. "video_rank" while
            // rankFeedIdle is false. The sentinel and userVisible are still updated above.
            if (("video_follow".equals(videoType) && !AppConfig.followFeedIdle)
                    || ("video_rank".equals(videoType) && !AppConfig.rankFeedIdle)
                    || ("video_all".equals(videoType) && !AppConfig.allFeedIdle)) {
                return;
            }
            if (isVisibleToUser && viewCreated) {
                Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                if ("video_follow".equals(videoType) && !isLogin) {
                    // When logged out on the follow feed, the rows are cleared before the login
                    // prompt shows, so no earlier content stays behind it.
                    homeAdapter.clear();
                    if (umengCommNoLogin != null) {  //未登录状态下显示提示
                        umengCommNoLogin.setVisibility(View.VISIBLE);
                    }
                } else {   //登录状态下显示列表
                    if (umengCommNoLogin != null) {
                        umengCommNoLogin.setVisibility(View.GONE);
                    }
                    // Page 0 with the refresh flag set makes showVideoHomeData replace the rows.
                    // The footer is set to LOADING and then GONE, so it ends hidden during this
                    // first-page load.
                    startPage = 0;
                    homeAdapter.getPageBean().setRefresh(true);
                    homeRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
                    homeRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mPresenter.requestVideos(videoType, startPage);
                }
            }
        } catch (Exception e) {
            // Any exception in the load path is only printed, leaving the list as it was.
            e.printStackTrace();
        }
    }

    /**
     * 登录成功广播接收器
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("VideosItemFragment-广播监听到用户登录!");
            // Replays the last visibility, so a visible fragment reloads page 0 after a login and
            // a hidden one stays idle.
            setUserVisibleHint(userVisible);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        registerReceivers();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both receivers registered in registerReceivers from onStart are dropped here.
        getContext().unregisterReceiver(loginReceiver);
        getContext().unregisterReceiver(lotteryReceiver);
        super.onDestroy();
    }

    /**
     * 注册登录及彩种变更广播接收器
     */
    private void registerReceivers() {
        IntentFilter loginFilter = new IntentFilter();
        loginFilter.addAction("community.login.success");
        CommonUtils.registerAppReceiver(getContext(), loginReceiver, loginFilter);

        IntentFilter lotteryFilter = new IntentFilter();
        lotteryFilter.addAction("actionLotteryChange");
        CommonUtils.registerAppReceiver(getContext(), lotteryReceiver, lotteryFilter);
    }

    /**
     * 彩种变更广播接收器
     */
    private BroadcastReceiver lotteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("VideosItemFragment-广播监听到监听彩种变更!");
            setUserVisibleHint(userVisible);
        }
    };

    @Override
    public void stopLoading() {
        if (loadedTip != null) loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showLoading(String msg) {
        // The full-screen loading tip shows only for a refresh over an empty list. Pull-to-refresh
        // over existing rows and load-more rely on their own indicators.
        if (homeAdapter.getPageBean().isRefresh() && homeAdapter.getSize() <= 0) {
            if (loadedTip != null)
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        }
    }

    public String formatLineBreaks(String source) {
        String content = source;
        // Only the exact "<br/>" form is converted, e.g. "a<br/>b" becomes two lines while "<br>"
        // stays as text. A null source throws NullPointerException.
        content = content.replace("<br/>", "\n");
        return content;
    }

    @Override
    public void showVideoHomeData(List<VideoHomeData> videos) {
        // Returns when initView() has not set up the views yet.
        if (homeRecycler == null) return;
        if (videos != null) {
            if (videos.size() > 0) {
                // With the refresh flag set, the rows are replaced and firstTitle is taken from
                // the new first section. Otherwise the page is appended and the footer hidden.
                if (homeAdapter.getPageBean().isRefresh() && videos.size() > 0) {
                    homeRecycler.setRefreshing(false);
                    homeAdapter.replaceAll(videos);
                    firstTitle = videos.get(0).getTitle();
                } else {
                    homeRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    homeAdapter.addAll(videos);
                }
            } else {
                // An empty page marks the end of the list. An empty first page also ends the
                // refresh and empties the list.
                if (homeAdapter.getPageBean().isRefresh()) {
                    homeRecycler.setRefreshing(false);
                    homeAdapter.clear();
                }
                homeRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
            // Runs for every non-null result, and a null list changes nothing.
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the same replace-or-append rule as showVideoHomeData, driven by the flow adapter's own
     * page state. It needs flowAdapter and flowRecycler set first, which VideoHomeAdapter does
     * before calling. An empty list only marks the end of the nested list.
     */
    public void showFlowVideos(List<VideoData> videos) {
        if (videos != null) {
            if (videos.size() > 0) {
                if (flowAdapter.getPageBean().isRefresh()) {
                    flowRecycler.setRefreshing(false);
                    flowAdapter.replaceAll(videos);
                } else {
                    flowRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    flowAdapter.addAll(videos);
                }
            } else {
                flowRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
            flowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        if (homeAdapter.getPageBean().isRefresh()) {
            // An error during refresh shows the error tip only when no rows are shown, and any
            // rows present remain as they were.
            if (homeAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
                homeRecycler.setRefreshing(false);
            }
        } else {
            // A failed load-more only switches the footer to ERROR, and rows already shown stay.
            // The page is asked for again at the next load-more.
            homeRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
            // Undoes the increment made in onLoadMore, e.g. a failed page 3 sets startPage back to
            // 2, so the next load-more requests 3 again.
            startPage--;
        }
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void onRefresh() {
        if (("video_follow".equals(videoType) && !AppConfig.followFeedIdle)
                || ("video_rank".equals(videoType) && !AppConfig.rankFeedIdle)
                || ("video_all".equals(videoType) && !AppConfig.allFeedIdle)) {
            return;
        }
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        // Unlike setUserVisibleHint, a logged-out refresh of the follow feed shows the prompt
        // without clearing the rows.
        if ("video_follow".equals(videoType) && !isLogin) {
            if (umengCommNoLogin != null) {  //未登录状态下显示提示
                umengCommNoLogin.setVisibility(View.VISIBLE);
            }
        } else {
            if (umengCommNoLogin != null) {
                umengCommNoLogin.setVisibility(View.GONE);
            }
            // The refresh flag is set before the request so the reply replaces rows instead of
            // appending them.
            homeAdapter.getPageBean().setRefresh(true);
            startPage = 0;
            homeRecycler.setRefreshing(true);
            homeRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            mPresenter.requestVideos(videoType, startPage);
        }
    }

    @Override
    public void scrollToTop() {
        homeRecycler.smoothScrollToPosition(0);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (("video_follow".equals(videoType) && !AppConfig.followFeedIdle)
                || ("video_rank".equals(videoType) && !AppConfig.rankFeedIdle)
                || ("video_all".equals(videoType) && !AppConfig.allFeedIdle)) {
            return;
        }
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if ("video_follow".equals(videoType) && !isLogin) {
            if (umengCommNoLogin != null) { //未登录状态下显示提示
                umengCommNoLogin.setVisibility(View.VISIBLE);
            }
            // Returns before startPage changes, so a logged-out load-more leaves the page index
            // untouched.
            return;
        } else {
            if (umengCommNoLogin != null) {
                umengCommNoLogin.setVisibility(View.GONE);
            }
            // Clearing the refresh flag makes the reply append and makes a failure roll startPage
            // back. The index goes up first, e.g. from 0 to 1 after the first page.
            homeAdapter.getPageBean().setRefresh(false);
            homeRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            startPage++;
            mPresenter.requestVideos(videoType, startPage);
        }
    }

}
