/*
 * Shows one video's detail page and a two-column "guess you like" grid below it. start() passes a
 * feed id, onStart() builds the SDK client and calls loadDetail(), and its callback stores the
 * response in detailJson before bindDetail() fills the views on the UI thread. The two section
 * buttons, the like button and a tap in the grid all go back through loadDetail() or start(), so
 * each refresh rebinds the whole page from a fresh response. Two broadcast receivers are
 * registered in onCreate() and unregistered in onDestroy(): one records a play when the player
 * starts and one triggers the purchase click.
 */
package com.drarovan.video.ui.subs.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarovan.video.bean.VideoData;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.constant.LoginConstants;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.sdk.SdkApi;
import com.drarovan.video.sdk.SdkMessageListener;
import com.drarovan.video.sdk.SdkStartListener;
import com.drarovan.video.sdk.beans.User;
import com.drarovan.video.sdk.impl.VideoSdkFactory;
import com.drarovan.video.ui.main.activity.AgentWebActivity;
import com.drarovan.video.ui.main.activity.PhoneLoginActivity;
import com.drarovan.video.utils.CommonUtils;
import com.drarovan.video.utils.DialogUtils;
import com.jaydenxiao.common.R;
import com.drarovan.video.R2;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;

import decoration.SpaceItemDecoration;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Collections;
import java.util.List;

/**
 * Most fields are filled by bindDetail() from the latest detail response and are read later by
 * click listeners and receivers.
 */
public class VideoDetailActivity extends BaseActivity {

    protected static Context appContext;
    /**
     * Rebuilt on every onStart(); loadDetail, likeVideo and recordPlay all use it, so none of them
     * can run before the first onStart().
     */
    protected SdkApi videoApi;
    @BindView(R2.id.videoplayer)
    JCVideoPlayerStandard jcVideoPlayerStandard;
    @BindView(R2.id.video_videoLanguageStr)
    TextView video_videoLanguageStr;
    @BindView(R2.id.video_intrShowType)
    TextView videoIntrShowType;
    @BindView(R2.id.video_describes)
    TextView videoDescribes;
    @BindView(R2.id.video_videoAmount_state)
    TextView videoVideoAmountState;
    @BindView(R2.id.video_videoAmount)
    TextView videoVideoAmount;
    @BindView(R2.id.video_playNub)
    LinearLayout videoPlayNub;
    @BindView(R2.id.video_likes_count)
    TextView videoLikesCount;
    @BindView(R2.id.video_user_img)
    ImageView videoUserImg;
    @BindView(R2.id.video_list_play)
    TextView video_list_play;
    @BindView(R2.id.video_create_time)
    TextView videoCreateTime;
    @BindView(R2.id.video_user_name)
    TextView video_user_name;
    @BindView(R2.id.video_list_back)
    LinearLayout backBtn;
    @BindView(R2.id.video_liked)
    ImageView videoLiked;
    @BindView(R2.id.video_share)
    ImageView videoShare;
    @BindView(R2.id.video_videoResultBg)
    LinearLayout videoVideoResultBg;
    @BindView(R2.id.video_videoResultUrl)
    ImageView videoVideoResultUrl;
    @BindView(R2.id.video_kjhm_front)
    TextView videoKjhmFront;
    @BindView(R2.id.video_kjhm_behind)
    TextView videoKjhmBehind;
    @BindView(R2.id.video_indexSeq_one)
    Button videoIndexSeqOne;
    @BindView(R2.id.video_indexSeq_two)
    Button videoIndexSeqTwo;
    @BindView(R2.id.video_all_hitInfo)
    LinearLayout videoAllHitInfo;
    @BindView(R2.id.video_groupName_img)
    ImageView videoGroupNameImg;
    @BindView(R2.id.video_groupName_name)
    TextView videoGroupNameName;

    /*信息流*/
    @BindView(R2.id.irc)
    IRecyclerView feedRecycler;
    /**
     * Created in initView() with this activity as its host; filled only by updateGuessList() from
     * the guessLikeItems of each detail response.
     */
    private com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<VideoData> guessAdapter;

    /**
     * Kept across reloads and replaced only when a new response has a non-empty videoCdnUrl, so
     * the player otherwise keeps the previous address.
     */
    private String playUrl;
    /**
     * Latest detail response; the like click reads its id when tapped, so it always targets the
     * page currently bound.
     */
    private JSONObject detailJson;
    /**
     * Id of the page last bound, which playRecordReceiver sends as the play record.
     */
    private String videoId;
    /**
     * Starts true and becomes false after the first hit rows are added, so later rebinds (like
     * toggles, section switches) don't append the same rows to videoAllHitInfo again.
     */
    private Boolean canDisplayHits = true;
    /**
     * 1 or 2 marks which section button is highlighted; any other value leaves the button colours
     * unchanged.
     */
    private int indexSeq;
    private String oneSectionFeedId;
    private String twoSectionFeedId;
    /**
     * Mirrors the server's liked flag from the last bind; likeVideo uses it to choose between
     * removing and adding a like.
     */
    private Boolean liked = false;
    /**
     * Refreshed from the "isLogin" preference by bindDetail() and by the adapter on every row
     * bind; it gates liking and buying.
     */
    private Boolean loggedIn = false;
    private String loginUserId;

    @Override
    public int getLayoutId() {
        return com.drarovan.video.R.layout.item_video_list;
    }

    @Override
    public void initView() {
        setTranslucentBar();
        // The adapter gets this activity so its row binding can call setLoggedIn,
        // formatIntroduction and getResources on it.
        guessAdapter = new VideoListAdapter(this, mContext, com.drarovan.video.R.layout.item_flow_videos);
        feedRecycler.setAdapter(guessAdapter);
        // Two columns, each sized by the height of its own items.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        feedRecycler.setLayoutManager(gridLayoutManager);
        feedRecycler.addItemDecoration(new SpaceItemDecoration());
        feedRecycler.setRefreshEnabled(false);  //禁用下拉刷新
        feedRecycler.setLoadMoreEnabled(false); //禁用加载更多

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Ends the screen with any return transition; an exception here is only
                    // logged, so the screen stays open.
                    finishAfterTransition();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs after every detail load, so its click listeners are set again each time. The colours
     * follow indexSeq, and a click recolours the buttons at once, before the new section's
     * response arrives.
     */
    private void initIndexButtons() {
        if (indexSeq == 1) {
            videoIndexSeqOne.setTextColor(Color.parseColor("#f55c02"));
            videoIndexSeqTwo.setTextColor(Color.parseColor("#000000"));
        } else if (indexSeq == 2) {
            videoIndexSeqOne.setTextColor(Color.parseColor("#000000"));
            videoIndexSeqTwo.setTextColor(Color.parseColor("#f55c02"));
        }
        videoIndexSeqOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoIndexSeqOne.setTextColor(Color.parseColor("#f55c02"));
                videoIndexSeqTwo.setTextColor(Color.parseColor("#000000"));
                // Loads the other section into this same screen; its response replaces detailJson
                // and rebinds every view.
                loadDetail(oneSectionFeedId);
            }
        });
        videoIndexSeqTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoIndexSeqOne.setTextColor(Color.parseColor("#000000"));
                videoIndexSeqTwo.setTextColor(Color.parseColor("#f55c02"));
                loadDetail(twoSectionFeedId);
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Called by VideoListAdapter each time a grid cell is bound.
     */
    void setLoggedIn(Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Passes the feed id under "video_detail", the key onStart() reads.
     */
    public static void start(Context context, String vid) {
        appContext = context.getApplicationContext();
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("video_detail", vid);
        context.startActivity(intent);
    }

    /**
     * Parses videoUrl as a JSON map keyed by size and checks the keys in the order shown. For
     * example, {"720":"b","360":"a"} returns "a". Text that isn't JSON, or a map with none of
     * these keys, returns null.
     */
    public static String pickVideoUrl(String videoUrl) {
        //按清晰度从低到高取第一个可用链接
        try {
            org.json.JSONObject cdnUrl = new org.json.JSONObject(videoUrl);
            if (cdnUrl.has("240")) {
                return cdnUrl.getString("240");
            } else if (cdnUrl.has("360")) {
                return cdnUrl.getString("360");
            } else if (cdnUrl.has("640")) {
                return cdnUrl.getString("640");
            } else if (cdnUrl.has("720")) {
                return cdnUrl.getString("720");
            } else if (cdnUrl.has("1024")) {
                return cdnUrl.getString("1024");
            } else if (cdnUrl.has("origin")) {
                return cdnUrl.getString("origin");
            } else {
                return null;
            }
        } catch (Exception ee) {
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before anything touches the injected views, including the receivers
        // registered next.
        ButterKnife.bind(this);

        //广播监听记录播放
        IntentFilter playVideoRecordIntent = new IntentFilter();
        // Matches the broadcast that the player listener set in bindDetail() sends when the user
        // taps start.
        playVideoRecordIntent.addAction("playVideoRecord");
        CommonUtils.registerAppReceiver(mContext, playRecordReceiver, playVideoRecordIntent);

        //广播监听调用购买视频
        IntentFilter buyVideoIntent = new IntentFilter();
        buyVideoIntent.addAction("buyVideo");
        // When this broadcast arrives, buyReceiver replays a click on the price area.
        CommonUtils.registerAppReceiver(mContext, buyReceiver, buyVideoIntent);
    }

    @Override
    public void onDestroy() {
        // Pairs with the two registrations in onCreate() on the same mContext.
        mContext.unregisterReceiver(playRecordReceiver);//注销广播接收器
        mContext.unregisterReceiver(buyReceiver);//注销广播接收器
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the player's full screen; only then does it close this screen.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the screen is left, so coming back needs another tap on start,
        // which is counted again.
        jcVideoPlayerStandard.onCompletion();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new client is made and the detail is reloaded every time the screen becomes visible,
        // for example after returning from the login or purchase page, so the like, buy and login
        // state is refreshed.
        videoApi = VideoSdkFactory.createSdk(getApplicationContext());
        // Always reloads the id the screen was started with, even if a section button has since
        // switched the page to another feed id.
        loadDetail(getIntent().getStringExtra("video_detail"));
    }

    /**
     * Requests one feed's detail. onStart shows the loading dialog, and onMessage or onResult
     * dismisses it. onResult stores the response and rebinds the views, then posts
     * initIndexButtons so the button work runs on the UI thread.
     */
    private void loadDetail(String feedId) {
        try {
            JSONObject dParams = new JSONObject();
            dParams.put("feed_id", feedId);
            SdkMessageListener my_callback = new SdkMessageListener() {
                @Override
                public void onResult(int code, JSONObject jo) {
                    DialogUtils.dismissLoading();
                    detailJson = jo;
                    bindDetail();
                    //设置分段按钮
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initIndexButtons();
                        }
                    });
                }

                @Override
                public void onMessage(String message) {
                    DialogUtils.dismissLoading();
                }

                @Override
                public void onStart() {
                    Context context = VideoDetailActivity.this;
                    DialogUtils.showLoading(context, context.getString(R.string.loading), "加载中。。。");
                }
            };
            // Exceptions thrown while building or sending the request are only logged, and no
            // loading dialog is shown for them.
            videoApi.requestFeedDetail(mContext, dParams, my_callback);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Reads every field on the calling thread, then posts all view work in one Runnable to the UI
     * thread; a null detailJson does nothing.
     */
    public void bindDetail() {
        if (null != detailJson) {
            // Login is read again on every bind, so a login made on another screen is picked up on
            // the next reload.
            loggedIn = SPUtils.getSharedBooleanData(mContext, "isLogin");
            User loginUser = LoginConstants.copyValueFromJson(JSON.parseObject(SPUtils.getSharedStringData(mContext, "loginUserInfo")));
            if (loggedIn && loginUser != null) {
                loginUserId = loginUser.getId();
            }
            // indexSeq, videoLottery, isBuyPermission and creator must be present, because they
            // are unboxed or dereferenced directly and a missing key throws here.
            indexSeq = detailJson.getInteger("indexSeq");
            oneSectionFeedId = detailJson.getString("video_oneSection_feedId");
            twoSectionFeedId = detailJson.getString("video_twoSection_feedId");
            Boolean liked = detailJson.getBoolean("liked");
            String createTime = detailJson.getString("create_time");
            String describes = detailJson.getString("describes");
            String is_charge_fee = detailJson.getString("is_charge_fee");
            String is_buy_feed = detailJson.getString("is_buy_feed");
            String is_loginUser_post = detailJson.getString("is_loginUser_post");
            String videoAmount = detailJson.getString("videoAmount");
            String videoLanguageStr = detailJson.getString("videoLanguageStr");
            String virtual_play_count = detailJson.getString("virtual_play_count");
            String likes_count = detailJson.getString("likes_count");
            String groupName = detailJson.getString("groupName");
            String kjhm = detailJson.getString("kjhm");
            String videoCoverUrl = detailJson.getString("videoCoverUrl");
            String videoCdnUrl = detailJson.getString("videoCdnUrl");
            String icon_url = detailJson.getJSONObject("creator").getString("icon_url");
            String creatorId = detailJson.getJSONObject("creator").getString("id");
            String detailVideoId = detailJson.getString("id");
            // Stored in the field so playRecordReceiver can send it later.
            videoId = detailJson.getString("id");
            Boolean isBuyPermission = detailJson.getBoolean("isBuyPermission");
            int videoLottery = detailJson.getInteger("videoLottery");
            String uUrl = pickVideoUrl(icon_url);
            String probationStatus = detailJson.getString("probationStatus");
            String name = detailJson.getJSONObject("creator").getString("name");
            JSONArray hitInfo = detailJson.getJSONArray("hitInfo");
            JSONArray videoResultUrl = detailJson.getJSONArray("videoResultUrl");

            //猜你喜欢
            String gvz_str = detailJson.getJSONArray("guessLikeItems").toJSONString();
            // Each element of guessLikeItems becomes one VideoData for the grid; the key must be
            // present.
            List<VideoData> videoDataRecommend = JSON.parseArray(gvz_str, VideoData.class);

            //绑定数据
            runOnUiThread(new Runnable() {
                public void run() {
                    //猜你喜欢
                    updateGuessList(videoDataRecommend);
                    //播放
                    if (!TextUtils.isEmpty(videoCdnUrl)) {
                        playUrl = videoCdnUrl;
                    }
                    // The listener is a static setting on JCVideoPlayer, so each bind replaces the
                    // previous one. It broadcasts instead of calling recordPlay, and the receiver
                    // then uses videoId.
                    JCVideoPlayer.setJcUserAction(new JCUserAction() {
                        @Override
                        public void onEvent(int type, String url, int screen, Object... objects) {
                            if (type == JCUserAction.ON_CLICK_START_ICON || type == JCUserActionStandard.ON_CLICK_START_THUMB) {
                                sendBroadcast(new Intent("playVideoRecord"));
                            }
                        }
                    });
                    jcVideoPlayerStandard.setUp(playUrl, 1, TextUtils.isEmpty(describes) ? "" : "");
                    // The cover image goes into the player's thumbnail view, which shows until
                    // playback starts.
                    Glide.with(mContext).load(videoCoverUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)// 缓存全尺寸
                            .centerCrop()
                            .error(R.drawable.ic_empty_picture)
                            .dontAnimate()
                            .into(jcVideoPlayerStandard.thumbImageView);
                    //点赞
                    if (liked) {
                        videoLiked.setImageDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.ic_arrow_like_select));
                        // Qualified with VideoDetailActivity.this because the local liked above
                        // hides the field, and likeVideo reads the field.
                        VideoDetailActivity.this.liked = true;
                    } else {
                        videoLiked.setImageDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.ic_arrow_like));
                        VideoDetailActivity.this.liked = false;
                    }
                    videoUserImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openUserHome(creatorId);
                        }
                    });
                    videoLiked.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id is read from detailJson at click time, not captured at bind
                            // time.
                            likeVideo(detailJson.getString("id"));
                        }
                    });
                    videoShare.setVisibility(View.GONE);
                    video_list_play.setText(virtual_play_count + "播放");
                    videoCreateTime.setText(createTime);
                    videoDescribes.setText("#" + describes);
                    video_user_name.setText(name);
                    video_videoLanguageStr.setText("# " + videoLanguageStr);
                    videoLikesCount.setText(likes_count + " 点赞");
                    //解析开奖预测语
                    org.json.JSONObject jo = new org.json.JSONObject(detailJson);
                    if (jo.has("intrShowType")) {
                        //解析JSON数据
                        String introduction = formatIntroduction(detailJson.getString("introduction"));
                        videoIntrShowType.setVisibility(View.VISIBLE);
                        videoIntrShowType.setText(introduction);
                        int intrShowType = detailJson.getInteger("intrShowType");
                        // Maps each group of three types to one background: 5–7 to bg5, 9–11 to
                        // bg9, up to 21–23 to bg21. For example, 16 uses bg15, and any other
                        // value, such as 8, falls back to bg5.
                        if (intrShowType == 5 || intrShowType == 6 || intrShowType == 7) {
                            videoIntrShowType.setBackgroundDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.umeng_comm_lucency_left_to_right_bg5));
                        } else if (intrShowType == 9 || intrShowType == 10 || intrShowType == 11) {
                            videoIntrShowType.setBackgroundDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.umeng_comm_lucency_left_to_right_bg9));
                        } else if (intrShowType == 12 || intrShowType == 13 || intrShowType == 14) {
                            videoIntrShowType.setBackgroundDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.umeng_comm_lucency_left_to_right_bg12));
                        } else if (intrShowType == 15 || intrShowType == 16 || intrShowType == 17) {
                            videoIntrShowType.setBackgroundDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.umeng_comm_lucency_left_to_right_bg15));
                        } else if (intrShowType == 18 || intrShowType == 19 || intrShowType == 20) {
                            videoIntrShowType.setBackgroundDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.umeng_comm_lucency_left_to_right_bg18));
                        } else if (intrShowType == 21 || intrShowType == 22 || intrShowType == 23) {
                            videoIntrShowType.setBackgroundDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.umeng_comm_lucency_left_to_right_bg21));
                        } else {
                            videoIntrShowType.setBackgroundDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.umeng_comm_lucency_left_to_right_bg5));
                        }
                    } else {
                        videoIntrShowType.setVisibility(View.GONE);
                    }
                    // SHOW_TYPE 2 hides the result area entirely, whatever the response holds.
                    if (AppConfig.SHOW_TYPE != 2) {
                        //显示开奖结果
                        if (jo.has("videoResultUrl")) {
                            if (videoResultUrl.size() > 0) {
                                //免费或是购买或是自己发的视频显示开奖结果
                                if (!TextUtils.isEmpty(is_loginUser_post) || !TextUtils.isEmpty(is_buy_feed) || Integer.parseInt(is_charge_fee) != 1) {
                                    videoVideoResultBg.setVisibility(View.VISIBLE);
                                    // Only the first result entry is shown, using its "750" image.
                                    String imageUrl = videoResultUrl.getJSONObject(0).getString("750");
                                    final List<String> images = Collections.singletonList(imageUrl);
                                    ImageLoaderUtils.display(mContext, videoVideoResultUrl, imageUrl);
                                    videoVideoResultUrl.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int index = 0;
                                            // Opens the image full screen at index 0 of the
                                            // one-item list.
                                            BigImagePagerActivity.startImagePagerActivity((Activity) mContext, images, index);
                                        }
                                    });

                                    //开奖号码是否有值
                                    if (!TextUtils.isEmpty(kjhm)) {
                                        videoKjhmFront.setVisibility(View.VISIBLE);
                                        videoKjhmBehind.setVisibility(View.VISIBLE);
                                        // The first four characters go to the front view and the
                                        // rest to the back view, so "12345678" shows "1234" and
                                        // "5678"; kjhm must have at least four characters.
                                        videoKjhmFront.setText(kjhm.substring(0, 4));
                                        videoKjhmBehind.setText(kjhm.substring(4, kjhm.length()));
                                    } else {
                                        videoKjhmFront.setVisibility(View.GONE);
                                        videoKjhmBehind.setVisibility(View.GONE);
                                    }
                                } else if (Integer.parseInt(is_charge_fee) == 1) {
                                    // Reached only for a charged video that the viewer neither
                                    // posted nor bought.
                                    videoVideoResultBg.setVisibility(View.GONE);
                                }
                            } else {
                                videoVideoResultBg.setVisibility(View.GONE);
                            }
                        } else {
                            videoVideoResultBg.setVisibility(View.GONE);
                        }
                    } else {
                        videoVideoResultBg.setVisibility(View.GONE);
                    }
                    //显示命中数揭晓
                    if (canDisplayHits) {
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        //获得屏幕宽度的一半
                        double scale = 0.5;
                        // Half the screen width in pixels caps the last row's text.
                        double width = dm.widthPixels * scale;
                        //根据命中数揭晓显隐
                        if (hitInfo != null) {
                            videoAllHitInfo.setVisibility(View.VISIBLE);
                            // Each entry becomes a row with its serial number and red one-line
                            // text. Only the last row gets the width cap and the "more" link. For
                            // example, with three entries, only row 2 has both.
                            for (int i = 0; i < hitInfo.size(); i++) {
                                LinearLayout linearLayout = new LinearLayout(mContext);
                                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);//横向显示控件
                                linearLayout.setVerticalGravity(Gravity.CENTER);
                                //命中序号
                                TextView hitInfoSerial = new TextView(mContext);
                                hitInfoSerial.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                hitInfoSerial.setText(hitInfo.getJSONObject(i).getString("hitInfoSerial"));//显示内容
                                linearLayout.addView(hitInfoSerial);
                                //命中介绍
                                TextView hitInfoIntroductionValidate = new TextView(mContext);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // A 20px left margin, shared by the text and the "more" link.
                                params.setMargins(20, 0, 0, 0);
                                hitInfoIntroductionValidate.setLayoutParams(params);
                                hitInfoIntroductionValidate.setText(hitInfo.getJSONObject(i).getString("hitInfoIntroductionValidate"));//显示内容
                                hitInfoIntroductionValidate.setTextColor(Color.parseColor("#ec292d"));//文字颜色
                                hitInfoIntroductionValidate.setSingleLine(true); //只有一行
                                hitInfoIntroductionValidate.setEllipsize(TextUtils.TruncateAt.END); //隐藏的文本将用...号
                                if (i == hitInfo.size() - 1) {
                                    hitInfoIntroductionValidate.setMaxWidth((int) width);
                                }
                                linearLayout.addView(hitInfoIntroductionValidate);
                                //更多命中数揭晓
                                TextView hitInfoMore = new TextView(mContext);
                                hitInfoMore.setLayoutParams(params);
                                hitInfoMore.setText("查看更多>>");//显示内容
                                hitInfoMore.setTextColor(Color.parseColor("#0a8cea"));//文字颜色
                                if (i == hitInfo.size() - 1) {
                                    linearLayout.addView(hitInfoMore);
                                }
                                // Every row builds a "more" link with this listener, but only the
                                // one added to the last row can be tapped.
                                hitInfoMore.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        openUserRecord(creatorId, videoLottery);
                                    }
                                });
                                //显示
                                videoAllHitInfo.addView(linearLayout);
                            }
                            canDisplayHits = false;
                        } else {
                            videoAllHitInfo.setVisibility(View.GONE);
                        }
                    }
                    //头像
                    ImageLoaderUtils.displayRound(mContext, videoUserImg, uUrl);
                    //是否是收费视频
                    if (Integer.parseInt(is_charge_fee) == 1) {
                        //是否已购买
                        if (!TextUtils.isEmpty(is_buy_feed)) {
                            videoVideoAmount.setText("✓");
                            videoVideoAmountState.setText("已购买");
                        } else {
                            //是否是自己发的视频
                            if (!TextUtils.isEmpty(is_loginUser_post)) {
                                videoVideoAmount.setText("¥ " + videoAmount);
                                videoVideoAmountState.setText("我的视频");
                            } else {
                                videoVideoAmount.setText("¥ " + videoAmount);
                                videoVideoAmountState.setText("立即购买");
                                videoPlayNub.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        openPurchase(detailVideoId, isBuyPermission);
                                    }
                                });
                            }
                        }
                    } else {
                        //免费视频,是否是自己发的视频
                        if (!TextUtils.isEmpty(is_loginUser_post)) {
                            videoVideoAmount.setText("✓");
                            videoVideoAmountState.setText("我的视频");
                        } else {
                            videoVideoAmount.setText("✓");
                            videoVideoAmountState.setText("免费播放");
                        }
                    }

                    //是否显示贴子所属团队
                    if (TextUtils.isEmpty(groupName)
                            && Integer.parseInt(probationStatus) == 0) {
                        videoGroupNameImg.setVisibility(View.GONE);
                        videoGroupNameName.setVisibility(View.GONE);
                    } else {
                        videoGroupNameImg.setVisibility(View.VISIBLE);
                        videoGroupNameName.setVisibility(View.VISIBLE);
                        // Statuses 1–3 use one icon; any other status, or a group name with status
                        // 0, uses the other.
                        if (Integer.parseInt(probationStatus) == 1.0 || Integer.parseInt(probationStatus) == 2.0 || Integer.parseInt(probationStatus) == 3.0) {
                            videoGroupNameImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.zgjt_syq_icon5));
                        } else {
                            videoGroupNameImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_user_jpflag1));
                        }
                    }
                }
            });

        }
    }

    /**
     * Builds a web-page address for the creator's home page and opens it in AgentWebActivity. If
     * logged in, it adds the loginUserId preference, which is read here rather than from the
     * field.
     */
    private void openUserHome(String creatorId) {
        String url;
        Intent intent;
        if (SPUtils.getSharedBooleanData(mContext, "isLogin")) {
            String loginUserId = SPUtils.getSharedStringData(mContext, "loginUserId");
            url = UrlConfig.frontendUrl + "/#/videoUserHomePage?client=videoApp&loginUserId=" + loginUserId + "&userId=" + creatorId;
        } else {
            url = UrlConfig.frontendUrl + "/#/videoUserHomePage?client=videoApp" + "&userId=" + creatorId;
        }
        intent = new Intent(mContext, AgentWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * A logged-in user with buy permission opens the purchase page for this feed. A logged-in user
     * without permission gets nothing. A user who isn't logged in is sent to phone login with type
     * 1.
     */
    private void openPurchase(String feedId, Boolean isBuyPermission) {
        if (loggedIn) {
            if (isBuyPermission) {
                String url = UrlConfig.frontendUrl + "/#/videoBuyHome?client=videoApp&ycFeedId=" + feedId + "&userId=" + loginUserId;
                Intent intent = new Intent(mContext, AgentWebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(mContext, PhoneLoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }

    }

    /**
     * videoLottery 1 selects the qxcRecord tab and any other value selects plwRecord; creatorId
     * fills both userId and InstructorId.
     */
    private void openUserRecord(String creatorId, int videoLottery) {
        String url;
        if (videoLottery == 1) {
            url = UrlConfig.frontendUrl + "/#/videoUserRecord?client=videoApp" + "&userId=" + creatorId + "&InstructorId=" + creatorId + "&selected=qxcRecord";
        } else {
            url = UrlConfig.frontendUrl + "/#/videoUserRecord?client=videoApp" + "&userId=" + creatorId + "&InstructorId=" + creatorId + "&selected=plwRecord";
        }
        Intent intent = new Intent(mContext, AgentWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Not logged in opens phone login. Otherwise the request method is chosen through the shared
     * AppConfig.httpMethod before requestLike, DELETE if already liked and POST if not.
     */
    private void likeVideo(String feedId) {
        //判断是否登陆
        if (loggedIn) {
            if (liked) {
                AppConfig.httpMethod = "DELETE";
            } else {
                AppConfig.httpMethod = "POST";
            }
            try {
                JSONObject dParams = new JSONObject();
                dParams.put("feed_id", feedId);
                SdkStartListener my_callback = new SdkStartListener() {
                    @Override
                    public void onResult(int code, JSONObject jo) {
                        DialogUtils.dismissLoading();
                        if (liked) {
                            // The icon flips at once, and then the reload below sets liked and the
                            // icon from the server's answer.
                            videoLiked.setImageDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.ic_arrow_like));
                        } else {
                            videoLiked.setImageDrawable(getResources().getDrawable(com.drarovan.video.R.drawable.ic_arrow_like_select));
                        }
                        // Set back to POST once the like response arrives.
                        AppConfig.httpMethod = "POST";
                        // Rebinds the whole page, which updates the like count and the liked
                        // field.
                        loadDetail(feedId);
                    }

                    @Override
                    public void onStart() {
                        DialogUtils.showLoading(mContext, getString(R.string.loading), "加载中。。。");
                    }
                };
                videoApi.requestLike(mContext, dParams, my_callback);

            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            Intent intent = new Intent(mContext, PhoneLoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    /**
     * Reports one play. Nothing is shown or done with the result, and the id is sent under
     * "feedId", not "feed_id".
     */
    private void recordPlay(String feedId) {
        try {
            JSONObject dParams = new JSONObject();
            dParams.put("feedId", feedId);

            SdkStartListener my_callback = new SdkStartListener() {
                @Override
                public void onResult(int code, JSONObject jo) {
                }

                @Override
                public void onStart() {

                }
            };

            videoApi.requestPlayCount(mContext, dParams, my_callback);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    //监听记录播放
    private BroadcastReceiver playRecordReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("VideoDetailActity-广播监听到用调用播放记录!");
            // The prediction label is hidden once playback has started.
            recordPlay(videoId);
            videoIntrShowType.setVisibility(View.GONE);
        }
    };

    //监听调用购买视频
    private BroadcastReceiver buyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("VideoDetailActity-广播监听到用调用购买视频!");
            // Replays the price area's click, which does nothing unless bindDetail() attached the
            // purchase listener.
            videoPlayNub.callOnClick();
        }
    };

    /**
     * Also used by VideoListAdapter for grid cells; introduction must not be null.
     */
    public String formatIntroduction(String introduction) {
        String strByBr = introduction.replace("<br/>", "\n");
        return strByBr;
    }

    /**
     * A null list is ignored. If the adapter's page is in refresh mode, the list replaces the
     * current items. Otherwise a non-empty list is appended, and an empty one sets the footer to
     * its end state.
     */
    public void updateGuessList(List<VideoData> data) {
        if (data != null) {
            if (guessAdapter.getPageBean().isRefresh()) {
                guessAdapter.replaceAll(data);
            } else {
                if (data.size() > 0) {
                    feedRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    guessAdapter.addAll(data);
                } else {
                    feedRecycler.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }
}
