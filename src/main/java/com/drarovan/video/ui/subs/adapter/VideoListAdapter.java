package com.drarovan.video.ui.subs.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.d_2;
import com.drarovan.video.R;
import com.drarovan.video.bean.VideoData;

import java.util.List;

import y.b_2;

/**
 * List adapter for VideoData rows. Every row inflates item_videos, whatever its position.
 */
public class VideoListAdapter extends c_2<VideoData> {
    public ImageView coverImage;
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_ALT = 1;

    public VideoListAdapter(Context context, List<VideoData> data) {
        super(context, data, new d_2<VideoData>() {
            @Override
            public int b(int viewType) {
                return R.layout.item_videos;
            }

            @Override
            public int a(int position, VideoData videos) {
                int res;
                res = VIEW_TYPE_ALT;
                return res;
            }
        });
    }

    @Override
    public void n(b_2 holder, VideoData item, int position) {
        // Only holders that report the item_videos layout get bound; any other value leaves the
        // row untouched.
        switch (holder.d()) {
            case R.layout.item_videos:
                bindVideoInfo(holder, item, p(holder));
                break;
        }
    }

    /**
     * Name and icon both come from getCreator(). The name gets a leading "@", and the play count
     * is shown as plain decimal, e.g. 1200 shows "1200".
     */
    private void bindVideoInfo(b_2 holder, VideoData item, int position) {
        String video_languate = item.getVideoLanguageStr();
        String name = item.getCreator().getName();
        String describes = item.getDescribes();
        int virtual_play_count = item.getVirtual_play_count();
        String videoCoverUrl = item.getVideoCoverUrl();
        String icon_url = item.getCreator().getIcon_url();

        holder.C(R.id.gaolat_user_name, "@" + name);
        holder.C(R.id.gaolat_describes, describes);
        holder.C(R.id.gaolat_videoLanguageStr, video_languate);
        holder.C(R.id.gaolat_virtual_play_count, String.valueOf(virtual_play_count));
        holder.q(R.id.gaolat_videoCoverUrl, videoCoverUrl);
        holder.p(R.id.gaolat_icon_url, icon_url);
    }

}
