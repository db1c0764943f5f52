/*
 * Binds VideoData items into a RecyclerView list that uses a single row layout. The type support
 * always reports VIEW_TYPE_ALT and maps every view type to item_videos, so convert always takes
 * the item_videos case and fills the row through bindVideoInfo with the creator name, description,
 * language, play count, cover image and a rounded creator icon.
 */
package com.drarovan.video.ui.subs.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.drarovan.video.R;
import com.drarovan.video.bean.VideoData;

import java.util.List;

public class VideoListAdapter extends MultiItemRecycleViewAdapter<VideoData> {
    public ImageView coverImage;
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_ALT = 1;

    public VideoListAdapter(Context context, List<VideoData> data) {
        super(context, data, new MultiItemTypeSupport<VideoData>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_videos;
            }

            @Override
            public int getItemViewType(int position, VideoData videos) {
                return VIEW_TYPE_ALT;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, VideoData item, int position) {
        // The switch routes on the holder's layout, so a layout added to getLayoutId also needs a
        // case here, or its rows are left unbound.
        switch (holder.getLayoutId()) {
            case R.layout.item_videos:
                bindVideoInfo(holder, item, getPosition(holder));
                break;
        }
    }

    private void bindVideoInfo(ViewHolderHelper holder, VideoData item, int position) {
        String video_languate = item.getVideoLanguageStr();
        // getCreator() is dereferenced twice, so an item without a creator throws
        // NullPointerException here.
        String name = item.getCreator().getName();
        String describes = item.getDescribes();
        int virtual_play_count = item.getVirtual_play_count();
        String videoCoverUrl = item.getVideoCoverUrl();
        String icon_url = item.getCreator().getIcon_url();

        // The creator name is shown with a leading "@", and the play count below is plain decimal
        // text, e.g. 1200 becomes "1200".
        holder.setText(R.id.gaolat_user_name, "@" + name);
        holder.setText(R.id.gaolat_describes, describes);
        holder.setText(R.id.gaolat_videoLanguageStr, video_languate);
        holder.setText(R.id.gaolat_virtual_play_count, String.valueOf(virtual_play_count));
        holder.setImageUrl(R.id.gaolat_videoCoverUrl, videoCoverUrl);
        holder.setImageRoundUrl(R.id.gaolat_icon_url, icon_url);
    }

}
