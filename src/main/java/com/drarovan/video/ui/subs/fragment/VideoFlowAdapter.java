/*
 * Fills one video card inside a section's two-column list: an introduction badge, a price or
 * ownership label, a cooperation flag, creator and count texts, images, and a click handler that
 * opens the video detail screen. Badge and flag drawables and the line-break formatting are
 * reached through homeAdapter.fragment, so a card can only be bound while that fragment is
 * attached to a context. Each instance is created by VideoHomeAdapter for one section and handed
 * to the fragment, which feeds it through showFlowVideos.
 */
package com.drarovan.video.ui.subs.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarovan.video.R;
import com.drarovan.video.bean.VideoData;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;

class VideoFlowAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<VideoData> {
    /**
     * Kept only to reach its fragment for resources and formatLineBreaks.
     */
    final VideoHomeAdapter homeAdapter;

    VideoFlowAdapter(VideoHomeAdapter videoHomeAdapter, Context context,int layoutRes) {
        super(context, layoutRes);
        homeAdapter = videoHomeAdapter;
    }

    @Override
    public void convert(ViewHolderHelper holder, VideoData item, int position) {
        String name = item.getCreator().getName();
        String describes = item.getDescribes();
        String video_languate = item.getVideoLanguageStr();
        int virtual_play_count = item.getVirtual_play_count();
        int likes_count = item.getLikes_count();
        String videoCoverUrl = item.getVideoCoverUrl();
        String icon_url = item.getCreator().getIcon_url();
        int intrShowType = item.getIntrShowType();
        TextView video_intrBtn = (TextView) holder.getView(R.id.video_intrShowType);
        //判断是否需要显示介入
        if (intrShowType == 0) {
            video_intrBtn.setVisibility(View.GONE);
        } else {
            // Any nonzero type shows the badge, and item.getIntroduction() must then be non-null
            // because formatLineBreaks calls replace on it.
            video_intrBtn.setVisibility(View.VISIBLE);
            String introduction = homeAdapter.fragment.formatLineBreaks(item.getIntroduction());
            video_intrBtn.setText(introduction);
            // Types are grouped in threes from 5 to 23, each group picking one background, e.g. 13
            // falls in 12–14 and gets bg12. Any other nonzero value, such as 1, 8 or 24, takes the
            // final else and shares bg5 with 5–7.
            if (intrShowType == 5 || intrShowType == 6 || intrShowType == 7) {
                video_intrBtn.setBackgroundDrawable(homeAdapter.fragment.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
            } else if (intrShowType == 9 || intrShowType == 10 || intrShowType == 11) {
                video_intrBtn.setBackgroundDrawable(homeAdapter.fragment.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg9));
            } else if (intrShowType == 12 || intrShowType == 13 || intrShowType == 14) {
                video_intrBtn.setBackgroundDrawable(homeAdapter.fragment.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg12));
            } else if (intrShowType == 15 || intrShowType == 16 || intrShowType == 17) {
                video_intrBtn.setBackgroundDrawable(homeAdapter.fragment.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg15));
            } else if (intrShowType == 18 || intrShowType == 19 || intrShowType == 20) {
                video_intrBtn.setBackgroundDrawable(homeAdapter.fragment.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg18));
            } else if (intrShowType == 21 || intrShowType == 22 || intrShowType == 23) {
                video_intrBtn.setBackgroundDrawable(homeAdapter.fragment.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg21));
            } else {
                video_intrBtn.setBackgroundDrawable(homeAdapter.fragment.getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
            }
        }
        //是否收费处理
        int is_charge_fee = item.getIs_charge_fee();   //1收费
        // Both flags are Boolean objects compared with == true, which unboxes them, so a null flag
        // throws NullPointerException when its comparison is reached.
        Boolean is_buy_feed = item.getIs_buy_feed();
        Boolean is_loginUser_post = item.getIs_loginUser_post();
        if (is_charge_fee == 1) {   //收费
            // Purchase is tested before ownership, so a paid video the user both posted and bought
            // shows "已购买". Only for free videos does ownership alone decide between "我的视频" and
            // "免费".
            if (is_buy_feed == true) { //购买过
                holder.setText(R.id.gaolat_is_charge_fee, "已购买");
            } else if (is_loginUser_post == true) {  //本人
                holder.setText(R.id.gaolat_is_charge_fee, "我的视频");
            } else { //未购买
                // An unbought paid video shows the yen sign, a space and the amount, e.g. an
                // amount of 5 gives "¥ 5".
                holder.setText(R.id.gaolat_is_charge_fee, "\u00A5 " + item.getVideoAmount());
            }
        } else {
            if (is_loginUser_post == true) {
                holder.setText(R.id.gaolat_is_charge_fee, "我的视频");
            } else { //免费
                holder.setText(R.id.gaolat_is_charge_fee, "免费");
            }
        }
        //是否显示合作进台
        ImageView jpflag = (ImageView) holder.getView(R.id.gaolat_groupName);
        String zs_groupNmae = item.getGroupName();
        int probationStatus = item.getProbationStatus();  //商务合作
        // The flag shows when a group name is present or the status is nonzero. Statuses 1 to 3
        // use zgjt_syq_icon5, and every other case, including status 0 with a group name or status
        // 4, uses video_user_jpflag1.
        if (!TextUtils.isEmpty(zs_groupNmae) || probationStatus != 0) {  //如果有合作
            jpflag.setVisibility(View.VISIBLE);
            if (probationStatus == 1 || probationStatus == 2 || probationStatus == 3) { //合作中
                jpflag.setBackgroundDrawable(homeAdapter.fragment.getResources().getDrawable(com.jaydenxiao.common.R.drawable.zgjt_syq_icon5));
            } else {
                jpflag.setBackgroundDrawable(homeAdapter.fragment.getResources().getDrawable(com.jaydenxiao.common.R.drawable.video_user_jpflag1));
            }
        } else {
            jpflag.setVisibility(View.GONE);
        }
        holder.setText(R.id.gaolat_user_name, "@" + name);
        holder.setText(R.id.gaolat_describes, describes);
        holder.setText(R.id.gaolat_videoLanguageStr, video_languate);
        holder.setText(R.id.gaolat_virtual_play_count, String.valueOf(virtual_play_count));
        holder.setText(R.id.gaolat_likes_count, String.valueOf(likes_count));
        holder.setImageUrl(R.id.gaolat_videoCoverUrl, videoCoverUrl);
        holder.setImageRoundUrl(R.id.gaolat_icon_url, icon_url);

        RelativeLayout item_flow_videos = (RelativeLayout) holder.getView(R.id.gaolat_item_flow_videos);
        // A new listener is attached on every bind and captures this item, so a recycled card
        // opens the video it currently shows.
        item_flow_videos.setOnClickListener(new VideoItemClickListener(this, item));
    }
}
