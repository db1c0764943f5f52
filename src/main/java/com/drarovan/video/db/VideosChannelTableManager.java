/*
 * Builds the video channel list from two parallel string-array resources, pairing each name with
 * the id at the same index, and rebuilds it from resources on every call.
 */
package com.drarovan.video.db;

import com.drarovan.video.R;
import com.drarovan.video.app.MyApplication;
import com.drarovan.video.bean.VideoChannelTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideosChannelTableManager {

    //频道
    public static List<VideoChannelTable> loadVideosChannelsMine(){
        List<String> channelName = Arrays.asList(MyApplication.getAppContext().getResources().getStringArray(R.array.video_channel_name));
        List<String> channelId = Arrays.asList(MyApplication.getAppContext().getResources().getStringArray(R.array.video_channel_id));
        List<VideoChannelTable> channelTables = new ArrayList<>();
        // The loop is bounded by the name array, so names [A, B] with ids [1, 2] give (1, A) and
        // (2, B). An id array shorter than the name array throws IndexOutOfBoundsException, and
        // extra ids are ignored.
        for(int i=0;i<channelName.size();i++){
            channelTables.add(new VideoChannelTable(channelId.get(i),channelName.get(i)));
        }
        return channelTables;
    }

}
