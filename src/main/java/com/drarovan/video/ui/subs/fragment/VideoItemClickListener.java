/*
 * Opens the video detail screen for the VideoData captured at bind time, passing the flow
 * adapter's context and the video's id.
 */
package com.drarovan.video.ui.subs.fragment;

import android.view.View;

import com.drarovan.video.bean.VideoData;
import com.drarovan.video.ui.subs.activity.VideoDetailActivity;

class VideoItemClickListener implements View.OnClickListener {
    final VideoData data;
    final VideoFlowAdapter adapter;

    VideoItemClickListener(VideoFlowAdapter videoFlowAdapter, VideoData data) {
        adapter = videoFlowAdapter;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        VideoDetailActivity.start(adapter.mContext, data.getId());
    }
}
