/*
 * Binds one VideoHomeData section: an HTML title with a dotted divider above it, then a nested
 * two-column list of its videos. Title visibility depends on the shared AppConfig.lastShownSerial.
 * The fragment resets it to "lastSerial" on each visibility change, and each bind overwrites it
 * with the section's serial, so the order in which sections are bound decides what shows. Each
 * bind also replaces the fragment's flowRecycler and flowAdapter, leaving them pointing at the
 * most recently bound section.
 */
package com.drarovan.video.ui.subs.fragment;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.drarovan.video.R;
import com.drarovan.video.bean.VideoData;
import com.drarovan.video.bean.VideoHomeData;
import com.drarovan.video.constant.AppConfig;

import java.util.List;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;

class VideoHomeAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<VideoHomeData> {
    final VideosItemFragment fragment;

    VideoHomeAdapter(VideosItemFragment videosItemFragment, Context context, int layoutRes) {
        super(context, layoutRes);
        fragment = videosItemFragment;
    }

    @Override
    public void convert(ViewHolderHelper viewHolder, VideoHomeData item, int position) {
        if (!TextUtils.isEmpty(item.getTitle())) {
            Spanned date = Html.fromHtml(item.getTitle());
            TextView title = (TextView) viewHolder.getView(R.id.videos_title);
            LinearLayout dotted = (LinearLayout) viewHolder.getView(R.id.video_dotted);
            // At forcedShowType 2 the title and divider are always hidden.
            if (AppConfig.forcedShowType == 2) {
                title.setVisibility(View.GONE);
                dotted.setVisibility(View.GONE);
            } else if (item.getSerial().equals(AppConfig.lastShownSerial)) {
                title.setVisibility(View.GONE);
                dotted.setVisibility(View.GONE);
            } else if ("lastSerial".equals(AppConfig.lastShownSerial)) { //第一个
                dotted.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
            } else {
                // firstTitle comes from the latest refresh in showVideoHomeData, so the first
                // section of that page shows no divider even after the sentinel is gone.
                if (fragment.getFirstTitle().equals(item.getTitle())) {
                    dotted.setVisibility(View.GONE);  //标题是第一个不显示横杠
                } else {
                    dotted.setVisibility(View.VISIBLE);
                }
                title.setVisibility(View.VISIBLE);
            }
            //加载完成后就不再以第一个自居
            AppConfig.lastShownSerial = item.getSerial();
            title.setText(date);
        }
        //根据数据显示内容！
        List<VideoData> videoData = item.getVideoData();
        fragment.flowRecycler = (IRecyclerView) viewHolder.getView(R.id.irc_video);
        // The fragment fields are set before showFlowVideos runs, because that method reads them
        // instead of taking the adapter as an argument.
        fragment.setFlowAdapter(new VideoFlowAdapter(this, fragment.getContext(), R.layout.item_flow_videos));
        fragment.flowRecycler.setAdapter(fragment.getFlowAdapter());
        fragment.flowRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        fragment.getFlowAdapter().openLoadAnimation(new ScaleInAnimation());
        fragment.getFlowAdapter().reset(videoData);
        fragment.showFlowVideos(videoData);

    }
}
