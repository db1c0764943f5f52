/*
 * Loads a page of videos through the community SDK, groups the returned items into titled sections
 * by serial, and passes those sections to the view on the UI thread. getVideoDataCard does the
 * grouping and yields JSON strings that onComplete parses back into VideoHomeData objects. Three
 * static flags in Constants mark whether the follow, rank and all tabs have a request in flight:
 * the listener's onStart clears the one for the type, and onComplete or _onError sets it again.
 * onStart must run before any request, since it fetches the SDK instance.
 */
package com.drarovan.video.ui.subs.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.R;
import com.drarovan.video.app.AppConstant;
import com.drarovan.video.bean.VideoData;
import com.drarovan.video.bean.VideoHomeData;
import com.drarovan.video.constant.Constants;
import com.drarovan.video.sdk.CommunitySDK;
import com.drarovan.video.sdk.VideoSdkListener;
import com.drarovan.video.sdk.impl.CommunityFactory;
import com.drarovan.video.ui.subs.contract.VideosListContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class VideoListPresenter extends VideosListContract.Presenter {
    protected CommunitySDK mCommunitySDK;

    @Override
    public void onStart() {
        super.onStart();
        mCommunitySDK = CommunityFactory.getCommSDK(mContext);
        // Registers a handler for the NEWS_LIST_TO_TOP event that scrolls the view back to its
        // top.
        mRxManage.on(AppConstant.NEWS_LIST_TO_TOP, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mView.scrolltoTop();
            }
        });
    }


    /**
     * This method sends unconditionally; it only writes the VIDEOISFINISH flags and leaves any
     * check of them to the caller.
     */
    @Override
    public void getVideosListDataRequest(final String type, int page) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("feedType",4);
        jsonObject.put("lottery",Constants.LOTTERY);
        // Pages are 20 items wide, so page 3 requests items from offset 60.
        jsonObject.put("start",page * 20);
        jsonObject.put("count",20);
        jsonObject.put("videoLanguage",null);
        Constants.lastSerial = "lastSerial";
        mCommunitySDK.videoList(mContext, jsonObject,type, new VideoSdkListener() {
            @Override
            public void onComplete(int status, final JSONObject returnObj) {
                mView.stopLoading();
                JSONArray jsonArray = returnObj.getJSONArray("items");
                // kjxxJson serves as a map from serial to section title during grouping.
                JSONObject jsonObject = returnObj.getJSONObject("kjxxJson");
                List<String> count = getVideoDataCard(jsonArray, jsonObject);
                final List<VideoHomeData> videoHomeData = new ArrayList<>();
                // Each grouped string holds serial, title and videoData, and videoData is turned
                // back into a list of VideoData beans.
                for (int i = 0; i < count.size(); i++) {
                    JSONObject json = JSONObject.parseObject(count.get(i));
                    VideoHomeData video = new VideoHomeData();
                    video.setSerial(json.getString("serial"));
                    video.setTitle(json.getString("title"));

                    video.setVideoData(JSONArray.parseArray(json.getString("videoData"), VideoData.class));

                    videoHomeData.add(video);
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The flags are set only after grouping has finished; a type other than
                        // the three named ones touches no flag.
                        if(type.equals("video_follow")){
                            Constants.VIDEOISFINISHTAB1 = true;
                        }else if(type.equals("video_rank")){
                            Constants.VIDEOISFINISHTAB2 = true;
                        }else if (type.equals("video_all")){
                            Constants.VIDEOISFINISHTAB3 = true;
                        }
                        mView.returnVideosListData(videoHomeData);
                    }
                });
            }

            @Override
            public void onStart() {
                if(type.equals("video_follow")){
                    Constants.VIDEOISFINISHTAB1 = false;
                }else if(type.equals("video_rank")){
                    Constants.VIDEOISFINISHTAB2 = false;
                }else if (type.equals("video_all")){
                    Constants.VIDEOISFINISHTAB3 = false;
                }
                // The loading indicator is shown for every type; onComplete hides it before
                // parsing.
                mView.showLoading(mContext.getString(R.string.loading));

            }

            @Override
            public void _onError(String message) {
                // The error text goes to the view before the tab flag is marked finished again.
                mView.showErrorTip(message);

            	if(type.equals("video_follow")){
                    Constants.VIDEOISFINISHTAB1 = true;
                }else if(type.equals("video_rank")){
                    Constants.VIDEOISFINISHTAB2 = true;
                }else if (type.equals("video_all")){
                    Constants.VIDEOISFINISHTAB3 = true;
                }
            }
        });

}

    /**
     * Splits the items into runs of consecutive entries with equal serial and turns each run into
     * one JSON string holding the serial, its title from titles, and videoData with the run's
     * items. Only adjacent entries merge, so serials A, B, A give three groups. An empty array
     * gives an empty list; otherwise titles must be non-null, since every group looks up its title
     * there.
     */
    public List<String> getVideoDataCard(JSONArray jsonArray, JSONObject titles) {//将serial相同的数据分为一组
        List<String> items = new ArrayList<>();
        List<String> dataCardItem = new ArrayList<>();
        if (jsonArray.size() > 0) {
            // videoSerial holds the serial of the run being collected, and items holds that run's
            // entries as JSON strings.
            String videoSerial = ""; //定义标识变量
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject item = (JSONObject) jsonArray.get(i);
                // The first entry always opens the first run; if it is also the last entry, that
                // single-entry run is emitted at once.
                if (i == 0) {
                    videoSerial = item.getString("serial");
                    List<String> itemArrayList = new ArrayList<>(Arrays.asList(item.toJSONString()));
                    items.addAll(itemArrayList);
                    // jsonItems is rebuilt from items on every pass but is used only when this is
                    // the last entry.
                    JSONArray jsonItems = new JSONArray();

                    for (String s : items) {
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        jsonItems.add(jsonObject);
                    }
                    if (i == jsonArray.size() - 1) {
                        JSONObject json = new JSONObject();
                        json.put("serial", videoSerial);
                        json.put("title", titles.getString(videoSerial));
                        json.put("videoData", jsonItems);
                        List<String> jsons = new ArrayList<>(Arrays.asList(json.toJSONString()));
                        dataCardItem.addAll(jsons);
                    }
                } else {
                    // An entry with the same serial extends the current run, which is emitted here
                    // only when the array ends on it.
                    if (videoSerial.equals(item.getString("serial"))) {
                        List<String> itemArrayList = new ArrayList<>(Arrays.asList(item.toJSONString()));
                        items.addAll(itemArrayList);
                        JSONArray jsonItems = new JSONArray();

                        for (String s : items) {
                            JSONObject jsonObject = JSONObject.parseObject(s);
                            jsonItems.add(jsonObject);
                        }
                        if (i == jsonArray.size() - 1) {
                            JSONObject json = new JSONObject();
                            json.put("serial", videoSerial);
                            json.put("title", titles.getString(videoSerial));
                            json.put("videoData", jsonItems);
                            List<String> jsons = new ArrayList<>(Arrays.asList(json.toJSONString()));
                            dataCardItem.addAll(jsons);
                        }
                    } else {
                        // A serial change closes the current run: it is emitted with its collected
                        // entries before items is reset for the new serial.
                        JSONObject json = new JSONObject();
                        JSONArray jsonItems = new JSONArray();
                        for (String s : items) {
                            JSONObject jsonObject = JSONObject.parseObject(s);
                            jsonItems.add(jsonObject);
                        }
                        json.put("serial", videoSerial);
                        json.put("title", titles.getString(videoSerial));
                        json.put("videoData", jsonItems);
                        List<String> jsons = new ArrayList<>(Arrays.asList(json.toJSONString()));
                        dataCardItem.addAll(jsons);
                        // For serials A, A, B: i=1 extends the run to two entries, and i=2 emits A
                        // with both, resets items to the B entry and, being last, also emits B,
                        // giving two strings.
                        items = new ArrayList<>();
                        videoSerial = item.getString("serial");
                        List<String> itemArrayList = new ArrayList<>(Arrays.asList(item.toJSONString()));
                        items.addAll(itemArrayList);
                        // the last item opens a group of its own, which has to be emitted here
                        if (i == jsonArray.size() - 1) {
                            JSONArray lastItems = new JSONArray();
                            for (String s : items) {
                                lastItems.add(JSONObject.parseObject(s));
                            }
                            JSONObject lastJson = new JSONObject();
                            lastJson.put("serial", videoSerial);
                            lastJson.put("title", titles.getString(videoSerial));
                            lastJson.put("videoData", lastItems);
                            dataCardItem.add(lastJson.toJSONString());
                        }
                    }
                }
            }
        }
        // Groups come out in the order their runs appear in the input array.
        return dataCardItem;
    }


}
