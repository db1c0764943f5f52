/*
 * Binds video items to a recycler list through a multi-item adapter whose type support always
 * reports TYPE_PHOTO_ITEM and always inflates item_videos, so convert sends every row to
 * setPhotoItemValues. That method reads the poster name, description, language, play count, cover
 * and avatar from the item and writes each into its view by id.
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

public class GaolatVideoAdapter extends MultiItemRecycleViewAdapter<VideoData> {
    public ImageView    headIv;

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_PHOTO_ITEM = 1;
    public GaolatVideoAdapter(Context context, List<VideoData> datas) {
        super(context, datas, new MultiItemTypeSupport<VideoData>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_videos;
            }

            @Override
            public int getItemViewType(int position, VideoData videoData) {
                return TYPE_PHOTO_ITEM;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, VideoData videoData) {
        // Rows are dispatched by layout id, not view type; item_videos is the only layout ever
        // inflated, so a row with any other layout would be left unbound.
        switch (holder.getLayoutId()) {
            case R.layout.item_videos:
                setPhotoItemValues(holder, videoData, getPosition(holder));
                break;
        }
    }


    private void setPhotoItemValues(ViewHolderHelper holder, VideoData item, int position) {
        String videoLanguageStr = item.getVideoLanguageStr();//视频语种
        // getCreator() is dereferenced twice here, so each item must carry a non-null creator.
        String user_name = item.getCreator().getName();//发帖人姓名
        String describes = item.getDescribes();//文章标题
        int virtual_play_count = item.getVirtual_play_count();
        String videoCoverUrl = item.getVideoCoverUrl();
        String icon_url = item.getCreator().getIcon_url();
        // The poster name is prefixed with @, so a name abc shows as @abc.
        holder.setText(R.id.gaolat_user_name, "@"+user_name);
        holder.setText(R.id.gaolat_describes, describes);
        holder.setText(R.id.gaolat_videoLanguageStr, videoLanguageStr);
        holder.setText(R.id.gaolat_virtual_play_count, String.valueOf(virtual_play_count));
        holder.setImageUrl(R.id.gaolat_videoCoverUrl,videoCoverUrl);
        holder.setImageRoundUrl(R.id.gaolat_icon_url,icon_url);
    }
}
