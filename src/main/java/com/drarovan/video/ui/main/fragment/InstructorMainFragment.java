/*
 * Shows instructors in a list with pull-to-refresh and load-more, split into an all tab and a
 * follow tab, and lets a logged-in user follow or unfollow an instructor from their row. Tab
 * clicks, pull-to-refresh and load-more each call the presenter's requestInstructors with the tab,
 * sort, page number and mode, and the presenter answers through view callbacks such as
 * returnInstructors, showLoading and showErrorTip. The refresh flag on the adapter's page bean is
 * the shared state. It decides whether a result replaces the list or is appended, and whether
 * loading and errors show in the full-screen tip or in the footer. initView must run before any
 * load, because it builds the adapter and sets initialized; it runs again whenever the local
 * broadcast reload.config.success arrives. Follow requests go through the SDK object created in
 * onStart, with the HTTP verb passed through the static AppConfig.httpMethod.
 */
package com.drarovan.video.ui.main.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drarovan.video.R;
import com.drarovan.video.R2;
import com.drarovan.video.bean.InstructorData;
import com.drarovan.video.bean.InstructorInfoList;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.sdk.SdkApi;
import com.drarovan.video.sdk.SdkStartListener;
import com.drarovan.video.sdk.impl.VideoSdkFactory;
import com.drarovan.video.ui.main.activity.AgentWebActivity;
import com.drarovan.video.ui.main.activity.PhoneLoginActivity;
import com.drarovan.video.ui.subs.activity.VideoDetailActivity;
import com.drarovan.video.ui.subs.model.InstructorModel;
import com.drarovan.video.ui.subs.presenter.InstructorPresenter;
import com.drarovan.video.utils.DialogUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonwidget.LoadingTip;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import contract.InstructorContract;

public class InstructorMainFragment extends com.jaydenxiao.common.base.BaseFragment<InstructorPresenter, InstructorModel> implements InstructorContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R2.id.fab)
    FloatingActionButton fab;
    @BindView(R2.id.irc)
    IRecyclerView irc;
    @BindView(R2.id.loadedTip)
    LoadingTip loadedTip;
    @BindView(R2.id.gaolat_lecturer_all)
    TextView allDiscTvBt;
    @BindView(R2.id.gaolat_lecturer_follow)
    TextView followDiscTvBt;
    @BindView(R2.id.umeng_comm_no_login)
    RelativeLayout umengCommNoLogin;
    @BindView(R2.id.umeng_comm_tologin)
    Button umengCommTologin;
    /**
     * Rebuilt on every initView call; its page bean holds the refresh flag that returnInstructors,
     * showLoading and showErrorTip read to choose between replace and append, and between the
     * full-screen tip and the footer.
     */
    private com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<InstructorData> adapter;

    /**
     * Created anew in onStart and used only by followInstructor, so a follow request needs the
     * fragment to have started.
     */
    protected SdkApi sdkApi;

    private List<InstructorData> instructors = new ArrayList<>();
    // current tab: "all" or "follow"
    private String tabType = "all";
    /**
     * Zero-based page index: tab clicks, pull-to-refresh and the reload after a follow reset it to
     * 0, and onLoadMore raises it by one before each request, so the first load-more asks for page
     * 1.
     */
    private int pageNo = 0;
    /**
     * Passed unchanged to every requestInstructors call; nothing in this class moves it from 0.
     */
    private int sortType = 0;
    // 1 for a fresh load, 2 when loading more
    private int loadMode = 1;
    private static int pageSize = 20;
    /**
     * Set at the end of initView; until then onRefresh and onLoadMore only log, so a gesture made
     * before the list exists sends no request.
     */
    private boolean initialized = false;
    /**
     * Rebuilds the whole list when reload.config.success is broadcast: initView makes a new
     * adapter, rebinds the tabs and clicks the all tab, so the fragment goes back to the all tab
     * at page 0 whichever tab was showing.
     */
    private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initView();
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_instructor_list;
    }

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter; every requestInstructors call in this
        // class depends on that link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binds one row per InstructorData, using the item_instructor layout.
        adapter = new com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<InstructorData>(getContext(), R.layout.item_instructor) {
            @Override
            public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, InstructorData allCompetition, int position) {

                // Only the first entry of the info list is rendered, so each item must carry at
                // least one entry for get(0) to succeed.
                InstructorInfoList instructor = allCompetition.getInstructorInfoList().get(0);

                int virtualPlayCount = instructor.getVirtualPlayCount();
                int fans_count = instructor.getFans_count();

                // The relation value picks the follow icon, and the click listener below passes it
                // to showFollowDialog, which uses it to choose between follow and unfollow.
                int relation = instructor.getCreator().getRelation();

                InstructorInfoList.CreatorBean creatorBean = instructor.getCreator();
                Boolean beBlacked = creatorBean.getBe_blacked();
                String creatorUserId = creatorBean.getId();

                ImageView relationImg = (ImageView) holder.getView(R.id.instructor_relation);

                LinearLayout userComp = (LinearLayout) holder.getView(R.id.instructor_component);

                TextView qxcGoBuy = (TextView) holder.getView(R.id.instructor_qxcReleaseId_yfb);
                TextView plwGoBuy = (TextView) holder.getView(R.id.instructor_plwReleaseId_yfb);

                // the follow icon is hidden on the logged-in user's own entry
                Boolean isLogin = SPUtils.getSharedBooleanData(InstructorMainFragment.this.getContext(), "isLogin");
                // For a logged-in user with a non-empty stored id, other users' rows show an icon
                // chosen by relation: 3 gets one drawable, 0 and 2 share a second, and 1 gets a
                // third. Any other value keeps the holder's earlier image. When the stored id is
                // empty, the icon's visibility is left untouched.
                if (isLogin) {
                    String loginUserId = SPUtils.getSharedStringData(InstructorMainFragment.this.getContext(), "loginUserId");
                    if (!TextUtils.isEmpty(loginUserId)) {
                        if (!loginUserId.equals(instructor.getCreator().getId())) {
                            relationImg.setVisibility(View.VISIBLE);
                            if (relation == 3) {
                                Drawable jgz = getResources().getDrawable(com.jaydenxiao.common.R.drawable.xhgz);
                                relationImg.setImageDrawable(jgz);
                            } else if (relation == 2 || relation == 0) {
                                Drawable jgz = getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc);
                                relationImg.setImageDrawable(jgz);
                            } else if (relation == 1) {

                                Drawable ygz = getResources().getDrawable(com.jaydenxiao.common.R.drawable.ygzpc);
                                relationImg.setImageDrawable(ygz);
                            }
                        } else {
                            relationImg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Logged-out users see the icon used for relations 0 and 2 on every row;
                    // tapping it leads to the login screen.
                    relationImg.setVisibility(View.VISIBLE);
                    Drawable jgz = getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc);
                    relationImg.setImageDrawable(jgz);
                }

                // The listener captures relation and beBlacked at bind time. They change only when
                // the row is bound again, as happens after the reload that followInstructor
                // starts.
                relationImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked at tap time, so a login made after the row was drawn
                        // opens the dialog directly.
                        Boolean isLogin = SPUtils.getSharedBooleanData(InstructorMainFragment.this.getContext(), "isLogin");
                        if (isLogin) {
                            showFollowDialog(creatorBean.getId(), relation, relationImg, beBlacked);
                        } else {
                            startLogin();
                        }
                    }
                });

                // Counts above 9999 are shown in tens of thousands with one decimal and a W
                // suffix. For example, 12345 becomes 1.2345 and prints as 1.2W, and 10000 prints
                // as 1.0W, while 9999 stays 9999.
                NumberFormat ddf1 = new DecimalFormat("0.0");
                if (virtualPlayCount > 9999) {
                    holder.setText(R.id.instructor_virtualPlayCount, ddf1.format((float) virtualPlayCount / 10000) + "W");
                } else {
                    holder.setText(R.id.instructor_virtualPlayCount, String.valueOf(instructor.getVirtualPlayCount()));
                }

                if (fans_count > 9999) {
                    holder.setText(R.id.instructor_fans_count, ddf1.format((float) fans_count / 10000) + "W");
                } else {
                    holder.setText(R.id.instructor_fans_count, String.valueOf(fans_count));
                }

                holder.setText(R.id.instructor_name, instructor.getCreator().getName());
                holder.setImageRoundUrl(R.id.instructor_img, instructor.getCreator().getIcon_url());
                holder.setText(R.id.instructor_introduce, instructor.getIntroduce());

                String groupName = instructor.getGroupName();

                LinearLayout groupNameLay = (LinearLayout) holder.getView(R.id.instructor_groupName);
                TextView groupNameText = (TextView) holder.getView(R.id.instructor_groupName_name);
                ImageView groupImgBack = (ImageView) holder.getView(R.id.instructor_groupName_img);

                // The badge row is hidden only when the group name is empty and the probation
                // status is 0. Statuses 1, 2 and 3 get the probation drawable and label; any other
                // status, including 0 with a group name, gets the other drawable and label. The
                // group name itself is not written to the row.
                int probationStatus = instructor.getProbationStatus();
                if (TextUtils.isEmpty(groupName) && probationStatus == 0) {
                    groupNameLay.setVisibility(View.GONE);
                } else {
                    groupNameLay.setVisibility(View.VISIBLE);
                    if (probationStatus == 1 || probationStatus == 2 || probationStatus == 3) {
                        Drawable drawable1 = getResources().getDrawable(com.jaydenxiao.common.R.drawable.zgjt_syq_icon5);
                        groupImgBack.setBackgroundDrawable(drawable1);
                        groupNameText.setText("试用讲师");
                    } else {
                        Drawable drawable1 = getResources().getDrawable(com.jaydenxiao.common.R.drawable.video_user_jpflag1);
                        groupImgBack.setBackgroundDrawable(drawable1);
                        groupNameText.setText("金牌讲师");
                    }
                }

                // Each hit-info row is visible only when its QS string is non-empty, and only then
                // are its two texts set.
                String qxcHitInfoQS = instructor.getHitInfo().getQxcHitInfoQS();
                String plwHitInfoQS = instructor.getHitInfo().getPlwHitInfoQS();

                LinearLayout qxcHitInfo = (LinearLayout) holder.getView(R.id.instructor_qxcHitInfo);
                LinearLayout plwHitInfo = (LinearLayout) holder.getView(R.id.instructor_plwHitInfo);

                if (TextUtils.isEmpty(qxcHitInfoQS)) {
                    qxcHitInfo.setVisibility(View.GONE);
                } else {
                    qxcHitInfo.setVisibility(View.VISIBLE);
                    holder.setText(R.id.instructor_qxcHitInfoQS, qxcHitInfoQS);
                    holder.setText(R.id.instructor_qxcHitInfoContent, instructor.getHitInfo().getQxcHitInfoContent());
                }

                if (TextUtils.isEmpty(plwHitInfoQS)) {
                    plwHitInfo.setVisibility(View.GONE);
                } else {
                    plwHitInfo.setVisibility(View.VISIBLE);
                    holder.setText(R.id.instructor_plwHitInfoQS, plwHitInfoQS);
                    holder.setText(R.id.instructor_plwHitInfoContent, instructor.getHitInfo().getPlwHitInfoContent());
                }

                // A release row appears only when its id is non-empty. Its label shows the next
                // serial stored in AppConfig plus a suffix, not a value taken from this
                // instructor.
                String qxcReleaseId = instructor.getQxcReleaseId();
                String plwReleaseId = instructor.getPlwReleaseId();

                LinearLayout qxcReleaseIdLayout = (LinearLayout) holder.getView(R.id.instructor_qxcReleaseId);
                LinearLayout plwReleaseIdLayout = (LinearLayout) holder.getView(R.id.instructor_plwReleaseId);

                if (TextUtils.isEmpty(qxcReleaseId)) {
                    qxcReleaseIdLayout.setVisibility(View.GONE);
                } else {
                    qxcReleaseIdLayout.setVisibility(View.VISIBLE);
                    holder.setText(R.id.instructor_qxcNextSerial, AppConfig.qxcNextSerial + "期");
                }

                if (TextUtils.isEmpty(plwReleaseId)) {
                    plwReleaseIdLayout.setVisibility(View.GONE);
                } else {
                    plwReleaseIdLayout.setVisibility(View.VISIBLE);
                    holder.setText(R.id.instructor_plwNextSerial, AppConfig.plwNextSerial + "期");
                }

                TextView leaveStatus = (TextView) holder.getView(R.id.instructor_leaveStatus);
                // Leave status depends on the start time alone; a non-empty start with an empty
                // end still shows the bracketed range text.
                if (TextUtils.isEmpty(instructor.getLeaveStartTime())) {
                    leaveStatus.setVisibility(View.GONE);
                } else {
                    leaveStatus.setVisibility(View.VISIBLE);
                    leaveStatus.setText("已请假 （" + instructor.getLeaveStartTime() + " 至 " + instructor.getLeaveEndTime() + "）");
                }

                // Each buy button opens the video detail page for its own release id. A row whose
                // id is empty is GONE, and hidden views get no clicks.
                qxcGoBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openVideoDetail(qxcReleaseId);
                    }
                });
                plwGoBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openVideoDetail(plwReleaseId);
                    }
                });
                // Tapping the user area opens the instructor's web home page for the creator id.
                userComp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUserHomePage(creatorUserId);
                    }
                });
            }
        };
        adapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(adapter);
        // This fragment handles both gestures itself, in onRefresh and onLoadMore.
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // scroll back to the top
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                irc.smoothScrollToPosition(0);
            }
        });
        // bindTabs must run before callOnClick, which fires the all-tab listener that bindTabs
        // installs; that click sends the first request, and initialized is set just before it.
        bindTabs();
        initialized = true;
        // A simulated tap on the all tab performs the first load, of page 0.
        allDiscTvBt.callOnClick();
    }

    /**
     * Asks the user to confirm following or unfollowing an instructor.
     */
    private void showFollowDialog(final String userId, final int relation, final ImageView relationIV, final Boolean beBlacked) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Relations 1 and 3 count as already following, so confirming unfollows with DELETE. Any
        // other relation follows with POST.
        if (relation == 1 || relation == 3) {
            builder.setMessage("确定不再关注该讲师？");
        } else {
            builder.setMessage("确定关注该讲师？");
        }
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                // Login is read again on confirm, because it may have changed while the dialog was
                // open. AppConfig.httpMethod is set only on confirm, so a cancelled dialog leaves it
                // as it was.
                if (relation == 1 || relation == 3) {
                    if (isLogin) {
                        AppConfig.httpMethod = "DELETE";
                        followInstructor(userId, relation, relationIV);
                    }
                } else {
                    // Following is also skipped when beBlacked is true, so the dialog closes
                    // without a request.
                    if (isLogin && !beBlacked) {
                        AppConfig.httpMethod = "POST";
                        followInstructor(userId, relation, relationIV);
                    }
                }
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends the follow request, updates the relation icon and reloads the list.
     */
    private void followInstructor(final String userId, final int relation, final ImageView relationIV) {
        try {
            // The body carries the target user id as fuid and the app id as ak. The HTTP verb
            // travels separately, through the AppConfig.httpMethod value the dialog set.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fuid", userId);
            jsonObject.put("ak", AppConfig.appIdPrimary);
            sdkApi.requestFollow(getContext(), jsonObject, new SdkStartListener() {
                @Override
                public void onStart() {
                    // A loading dialog covers the screen from request start until onResult
                    // dismisses it.
                    DialogUtils.showLoading(getContext(), getString(com.jaydenxiao.common.R.string.loading), "加载中。。。");
                }

                @Override
                public void onResult(int code, JSONObject jsonObject) {
                    // The result code and payload are not read, so each result goes through the
                    // icon switch and the reload below.
                    DialogUtils.dismissLoading();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The icon switches to the opposite state of the relation captured at
                            // bind time: 2 takes the drawable of relation 3, 0 takes that of
                            // relation 1, and 1 or 3 take the drawable shared by 0 and 2.
                            if (relation == 2) {
                                Drawable jgz = getResources().getDrawable(com.jaydenxiao.common.R.drawable.xhgz);
                                relationIV.setImageDrawable(jgz);
                            } else if (relation == 0) {
                                Drawable ygz = getResources().getDrawable(com.jaydenxiao.common.R.drawable.ygzpc);
                                relationIV.setImageDrawable(ygz);
                            } else if (relation == 3) {
                                Drawable jgz = getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc);
                                relationIV.setImageDrawable(jgz);
                            } else if (relation == 1) {
                                Drawable jgz = getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc);
                                relationIV.setImageDrawable(jgz);
                            }

                            // Setting POST after each result means a DELETE chosen for an unfollow
                            // is not left in place for later requests.
                            AppConfig.httpMethod = "POST";

                            // Reloading page 0 with the refresh flag on replaces the list, so rows
                            // bind again with the server's current relation values. tabType is
                            // sent as it is, not as the allO or followO variant that
                            // pull-to-refresh sends.
                            pageNo = 0;
                            adapter.getPageBean().setRefresh(true);
                            mPresenter.requestInstructors(tabType, sortType, pageNo, loadMode);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // A failure while building or sending the request is only printed, and the icon and
            // list stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * Opens the login screen.
     */
    private void startLogin() {
        Intent intent = new Intent(getActivity(), PhoneLoginActivity.class);
        // Both the row icon and the no-login overlay button pass type 1.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Sets the starting tab style with the all tab selected, then installs the tab and
     * login-button listeners. initView calls it once for each rebuild.
     */
    private void bindTabs() {
        // The selected tab is shown at size 23 with fake bold, and the other at 18 without it.
        allDiscTvBt.setTextSize(23);
        allDiscTvBt.getPaint().setFakeBoldText(true);
        allDiscTvBt.setSelected(true);
        followDiscTvBt.setTextSize(18);
        followDiscTvBt.getPaint().setFakeBoldText(false);
        allDiscTvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allDiscTvBt.setTextSize(23);
                allDiscTvBt.getPaint().setFakeBoldText(true);
                allDiscTvBt.setSelected(true);
                followDiscTvBt.setTextSize(18);
                followDiscTvBt.getPaint().setFakeBoldText(false);

                // A new layout manager and a cleared adapter reset the scroll position and the
                // rows before the new tab's data arrives.
                irc.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.clear();
                adapter.replaceAll(instructors);
                tabType = "all";
                pageNo = 0;
                // The all tab needs no login, so the overlay is hidden; the null check covers an
                // overlay view that was not bound.
                if (umengCommNoLogin != null) {
                    umengCommNoLogin.setVisibility(View.GONE);
                }
                // The request passes the loadMode field, which is 1. The page bean's refresh flag
                // is left as the last gesture set it, and returnInstructors reads that flag to
                // choose between replace and append.
                mPresenter.requestInstructors(tabType, sortType, pageNo, loadMode);
            }
        });
        followDiscTvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followDiscTvBt.setTextSize(23);
                followDiscTvBt.getPaint().setFakeBoldText(true);
                followDiscTvBt.setSelected(true);
                allDiscTvBt.setTextSize(18);
                allDiscTvBt.getPaint().setFakeBoldText(false);

                irc.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.clear();
                // tabType changes before the request, so later refresh and load-more gestures act
                // on the follow tab.
                tabType = "follow";
                adapter.replaceAll(instructors);
                irc.setAdapter(adapter);
                pageNo = 0;
                // Logged-out users see the overlay with its login button, but the request below is
                // still sent.
                if (!SPUtils.getSharedBooleanData(getContext(), "isLogin")) {
                    if (umengCommNoLogin != null) {
                        umengCommNoLogin.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (umengCommNoLogin != null) {
                        umengCommNoLogin.setVisibility(View.GONE);
                    }
                }
                mPresenter.requestInstructors(tabType, sortType, pageNo, loadMode);
            }
        });
        umengCommTologin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLogin();
            }
        });
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("reload.config.success");
        // Registered through LocalBroadcastManager, so only broadcasts sent through that manager
        // inside this app reach initView.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(reloadReceiver, intentFilter);
    }

    /**
     * Opens the video detail page of a release.
     */
    private void openVideoDetail(String releaseId) {
        VideoDetailActivity.start(getContext(), releaseId);
    }

    /**
     * Opens the instructor's home page in the web view.
     */
    private void openUserHomePage(String userId) {
        // When logged in, the URL also carries loginUserId. For example, logged out with userId
        // 42, the URL is frontendUrl followed by /#/videoUserHomePage?client=videoApp&userId=42.
        String fullUrl = "";
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String loginUserId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            fullUrl = UrlConfig.frontendUrl + "/#/videoUserHomePage?client=videoApp&loginUserId=" + loginUserId + "&userId=" + userId;
        } else {
            fullUrl = UrlConfig.frontendUrl + "/#/videoUserHomePage?client=videoApp&userId=" + userId;
        }

        Intent intent = new Intent(getContext(), AgentWebActivity.class);
        intent.putExtra("url", fullUrl);
        startActivity(intent);
    }

    /**
     * Pull to refresh: reloads the current tab from the first page.
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh is ignored while the flag for the current tab is false:
        // AppConfig.allInstructorsIdle for the all tab, AppConfig.followInstructorsIdle for the follow
        // tab. Since && binds tighter than ||, each tab is tested only against its own flag.
        if (("all".equals(tabType) || "allO".equals(tabType)) && !AppConfig.allInstructorsIdle || ("follow".equals(tabType) || "followO".equals(tabType)) && !AppConfig.followInstructorsIdle) {
            LogUtils.logd(tabType + "接口请求未完成，不重新获取！");
        } else {
            // If the idle guard passes but initView has not run yet, the gesture is only logged.
            if (initialized) {
                // Any tab other than all is refreshed as the follow tab. The presenter receives
                // allO or followO, while tabType itself stays all or follow.
                if ("all".equals(tabType)) {
                    pageNo = 0;
                    // A true refresh flag makes returnInstructors replace the list, and makes
                    // showLoading and showErrorTip use the full-screen tip.
                    adapter.getPageBean().setRefresh(true);
                    if (umengCommNoLogin != null) {
                        umengCommNoLogin.setVisibility(View.GONE);
                    }
                    irc.setRefreshing(true);
                    // Hiding the load-more footer keeps an old end or error state from showing
                    // under the refreshed list.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mPresenter.requestInstructors("allO", sortType, pageNo, loadMode);
                } else {
                    pageNo = 0;
                    adapter.getPageBean().setRefresh(true);
                    // As with the tab click, a logged-out user sees the overlay, but the follow
                    // refresh is still requested.
                    if (!SPUtils.getSharedBooleanData(getContext(), "isLogin")) {
                        if (umengCommNoLogin != null) {
                            umengCommNoLogin.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (umengCommNoLogin != null) {
                            umengCommNoLogin.setVisibility(View.GONE);
                        }
                    }
                    irc.setRefreshing(true);
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mPresenter.requestInstructors("followO", sortType, pageNo, loadMode);
                }
            } else {
                LogUtils.logd(tabType + "------------------------------------------暂不装载！");
            }
        }
    }

    @Override
    public void scrollToTop() {
        irc.smoothScrollToPosition(0);
    }

    @Override
    public void stopLoading() {
        // Called by the presenter to replace the loading tip with its finished state.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void returnInstructors(List<InstructorData> result) {
        // A null result or an unbound list is ignored, leaving the spinner and the footer in their
        // current state.
        if (irc != null && result != null) {
            // In refresh mode the list is replaced and the spinner stops. In load-more mode a
            // non-empty page is appended, and an empty page sets the footer to THE_END; for
            // example, a page 3 with no rows ends paging.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(result);
            } else {
                if (result.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    adapter.addAll(result);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }

            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(String msg) {
        // Only a refresh shows the full-screen loading tip; load-more progress appears in the
        // footer that onLoadMore sets.
        if (adapter.getPageBean().isRefresh()) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        }
    }

    /**
     * Load more: requests the next page of the current tab.
     */
    @Override
    public void onLoadMore(View maxView) {
        if (("all".equals(tabType) || "allO".equals(tabType)) && !AppConfig.allInstructorsIdle || ("follow".equals(tabType) || "followO".equals(tabType)) && !AppConfig.followInstructorsIdle) {
            LogUtils.logd(tabType + "接口请求未完成，不重新获取！");
        } else {
            if (initialized) {
                Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                // On the follow tab while logged out, the overlay is shown and no page is
                // requested, so pageNo stays where it is.
                if ("follow".equals(tabType) && !isLogin) {
                    if (umengCommNoLogin != null) {
                        umengCommNoLogin.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (umengCommNoLogin != null) {
                        umengCommNoLogin.setVisibility(View.GONE);
                    }
                    // A false refresh flag sends the coming result to the append path and any
                    // error to the footer.
                    adapter.getPageBean().setRefresh(false);
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
                    // pageNo is raised before the request, so after page 0 the first call asks for
                    // page 1.
                    pageNo += 1;
                    // Load-more passes mode 2 as a literal instead of the loadMode field.
                    mPresenter.requestInstructors(tabType, sortType, pageNo, 2);
                    LogUtils.logd(tabType + "------------------------------------------装载！！！！！！！！！！！！");
                }
            } else {
                LogUtils.logd(tabType + "------------------------------------------暂不装载！");
            }
        }
    }

    @Override
    public void showEmptyTip(String msg) {
        // Shows the empty tip whether the request was a refresh or a load-more.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        // During a refresh the message goes into the full-screen error tip and the spinner stops;
        // during load-more only the footer switches to its error state.
        if (adapter.getPageBean().isRefresh()) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            loadedTip.setTips(msg);
            irc.setRefreshing(false);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The receiver is registered for each created view and unregistered in onDestroyView, so
        // the two stay paired when the view is rebuilt.
        registerReceiver();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getContext is still set here, because the fragment stays attached through onDestroyView.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(reloadReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new SDK object is made on each start, replacing the one that followInstructor uses.
        sdkApi = VideoSdkFactory.createSdk(getContext());
    }
}
