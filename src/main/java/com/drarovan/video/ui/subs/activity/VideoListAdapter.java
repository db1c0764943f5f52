/*
 * Binds each recommended VideoData into one cell of the detail screen's grid: creator,
 * description, counts, cover, prediction label, price label and group badge. It relies on its host
 * VideoDetailActivity for formatIntroduction, resources and the shared login flag. Tapping a cell
 * opens a new detail screen for that video.
 */
package com.drarovan.video.ui.subs.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarovan.video.R;
import com.drarovan.video.bean.VideoData;
import com.jaydenxiao.common.commonutils.SPUtils;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;

class VideoListAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<VideoData> {
    /**
     * Host screen; every row bind writes its login flag and reads its resources.
     */
    final VideoDetailActivity detailActivity;

    VideoListAdapter(VideoDetailActivity ctx, Context context, int layoutId) {
        super(context, layoutId);
        detailActivity = ctx;
    }

    @Override
    public void convert(final ViewHolderHelper holder, final VideoData data, int position) {
        // Every row bind copies the "isLogin" preference into the host, which is why loggedIn can
        // change while the grid scrolls.
        detailActivity.setLoggedIn(SPUtils.getSharedBooleanData(mContext, "isLogin"));
        // getCreator() must be non-null, as it is used here and for the avatar.
        holder.setText(R.id.gaolat_user_name, "@" + data.getCreator().getName());
        holder.setText(R.id.gaolat_describes, data.getDescribes());
        holder.setText(R.id.gaolat_videoLanguageStr, data.getVideoLanguageStr());
        holder.setText(R.id.gaolat_virtual_play_count, String.valueOf(data.getVirtual_play_count()));
        holder.setText(R.id.gaolat_likes_count, String.valueOf(data.getLikes_count()));
        holder.setImageUrl(R.id.gaolat_videoCoverUrl, data.getVideoCoverUrl());
        holder.setImageRoundUrl(R.id.gaolat_icon_url, data.getCreator().getIcon_url());
        //开奖预测语
        int intrShowType = data.getIntrShowType();
        TextView videoIntrShowType = (TextView) holder.getView(R.id.video_intrShowType);
        // A type of 0 hides the label, while the detail page hides it only when the key is
        // missing. Backgrounds use the same groups of three as bindDetail().
        if (intrShowType != 0) {
            videoIntrShowType.setVisibility(View.VISIBLE);
            videoIntrShowType.setText(detailActivity.formatIntroduction(data.getIntroduction()));
            if (intrShowType == 5 || intrShowType == 6 || intrShowType == 7) {
                videoIntrShowType.setBackgroundDrawable(detailActivity.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
            } else if (intrShowType == 9 || intrShowType == 10 || intrShowType == 11) {
                videoIntrShowType.setBackgroundDrawable(detailActivity.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg9));
            } else if (intrShowType == 12 || intrShowType == 13 || intrShowType == 14) {
                videoIntrShowType.setBackgroundDrawable(detailActivity.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg12));
            } else if (intrShowType == 15 || intrShowType == 16 || intrShowType == 17) {
                videoIntrShowType.setBackgroundDrawable(detailActivity.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg15));
            } else if (intrShowType == 18 || intrShowType == 19 || intrShowType == 20) {
                videoIntrShowType.setBackgroundDrawable(detailActivity.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg18));
            } else if (intrShowType == 21 || intrShowType == 22 || intrShowType == 23) {
                videoIntrShowType.setBackgroundDrawable(detailActivity.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg21));
            } else {
                videoIntrShowType.setBackgroundDrawable(detailActivity.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
            }
        } else {
            videoIntrShowType.setVisibility(View.GONE);
        }

        int is_charge_fee = data.getIs_charge_fee();
        // Both flags are unboxed below, so they must be non-null for every item.
        Boolean is_buy_feed = data.getIs_buy_feed();
        Boolean is_loginUser_post = data.getIs_loginUser_post();
        //是否是收费视频
        if (is_charge_fee == 1) {
            //是否已购买
            if (is_buy_feed) {
                holder.setText(R.id.gaolat_is_charge_fee, "已购买");
            } else {
                //是否是自己发的视频
                if (is_loginUser_post) {
                    holder.setText(R.id.gaolat_is_charge_fee, "我的视频");
                } else {
                    holder.setText(R.id.gaolat_is_charge_fee, "¥ " + data.getVideoAmount());
                }
            }
        } else {
            //是否是自己发的视频
            if (is_loginUser_post) {
                holder.setText(R.id.gaolat_is_charge_fee, "我的视频");
            } else {
                holder.setText(R.id.gaolat_is_charge_fee, "免费");
            }
        }

        //是否显示贴子所属团队
        ImageView gaolat_groupName = (ImageView) holder.getView(R.id.gaolat_groupName);
        String groupName = data.getGroupName();
        int ps = data.getProbationStatus();
        // The badge is hidden only for an empty group name with status 0; statuses 1–3 use the
        // first icon and anything else uses the second.
        if (TextUtils.isEmpty(groupName) && ps == 0) {
            gaolat_groupName.setVisibility(View.GONE);
        } else {
            gaolat_groupName.setVisibility(View.VISIBLE);
            if (ps == 1.0 || ps == 2.0 || ps == 3.0) {
                gaolat_groupName.setBackgroundDrawable(detailActivity.getResources().getDrawable(com.jaydenxiao.common.R.drawable.zgjt_syq_icon5));
            } else {
                gaolat_groupName.setBackgroundDrawable(detailActivity.getResources().getDrawable(com.jaydenxiao.common.R.drawable.video_user_jpflag1));
            }
        }

        //点击打开视频详情
        RelativeLayout vItem = (RelativeLayout) holder.getView(R.id.gaolat_item_flow_videos);
        vItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //传递ID过去
                VideoDetailActivity.start(mContext, data.getId());
            }
        });
    }
}
