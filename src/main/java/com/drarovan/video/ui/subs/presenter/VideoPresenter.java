/*
 * Requests a page of feed items of a given type through the SDK and turns them into per-serial
 * groups for the view. requestVideos builds the request, and the SDK listener then drives the
 * view. Its onStart marks the type busy and shows loading. onResult stops loading, groups the
 * items with groupVideosBySerial and hands VideoHomeData objects to the view, while onMessage
 * shows the error; both mark the type idle again. The presenter's onStart must run first, since it
 * creates the SDK and subscribes to the scroll-to-top event.
 */
package com.drarovan.video.ui.subs.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.bean.VideoData;
import com.drarovan.video.bean.VideoHomeData;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.app.AppConstants;
import com.drarovan.video.sdk.SdkApi;
import com.drarovan.video.sdk.SdkMessageListener;
import com.drarovan.video.sdk.impl.VideoSdkFactory;
import com.jaydenxiao.common.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import contract.VideoContract;
import rx.functions.Action1;

/**
 * Loads video pages through the SDK and groups them by serial. followFeedIdle, rankFeedIdle and
 * allFeedIdle mark an in-progress request for "video_follow", "video_rank" and "video_all"; other
 * types touch no flag.
 */
public class VideoPresenter extends VideoContract.Presenter {

    /**
     * Assigned in onStart; requestVideos calls it without a null check.
     */
    protected SdkApi api;

    @Override
    public void onStart() {
        super.onStart();
        api = VideoSdkFactory.createSdk(mContext);

        mRxManager.on(AppConstants.NEWS_LIST_TO_TOP_KEY, new Action1<Object>() {
            @Override
            public void call(Object integer) {
                mView.scrollToTop();
            }
        });
    }

    /**
     * 获取视频信息
     */
    @Override
    public void requestVideos(final String type, int id) {
        //获取视频列表
        JSONObject json = new JSONObject();
        json.put("feedType", 4);
        json.put("lottery", AppConfig.feedLottery);
        // id is a page index with 20 items per page: id 3 requests items 60 to 79.
        json.put("start", id * 20);
        json.put("count", 20);
        json.put("videoLanguage", null);

        // Set to the same fixed value on every request, before any reply arrives.
        AppConfig.lastShownSerial = "lastSerial";

        api.requestFeeds(mContext,json, type, new SdkMessageListener() {
            @Override
            public void onResult(int status, final JSONObject jsonData) {
                // stopLoading, the flag update and showVideoHomeData are posted to the UI thread.
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only stopLoading is posted here. The grouping below runs on whatever
                        // thread delivers the callback.
                        mView.stopLoading();
                    }
                });
                JSONArray jsonArray = jsonData.getJSONArray("items");
                // kjxxJson maps each serial to its title; groupVideosBySerial reads the title of
                // every group from it.
                JSONObject videoTitle = jsonData.getJSONObject("kjxxJson");

                // Each string is one group serialized as JSON with serial, title and videoData. It
                // is parsed back into a VideoHomeData here.
                List<String> group = groupVideosBySerial(jsonArray, videoTitle);
                List<VideoHomeData> videoHomeDataList = new ArrayList();
                for (String json : group) {

                    JSONObject jsonObject = JSON.parseObject(json);
                    VideoHomeData videoHomeData = new VideoHomeData();
                    videoHomeData.setSerial(jsonObject.getString("serial"));
                    videoHomeData.setTitle(jsonObject.getString("title"));
                    videoHomeData.setVideoData(JSON.parseArray(jsonObject.getString("videoData"), VideoData.class));
                    videoHomeDataList.add(videoHomeData);
                }

                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the three known types clear a flag; any other type still gets its
                        // data shown.
                        if (type.equals("video_follow")) {
                            AppConfig.followFeedIdle = true;
                        }
                        else if (type.equals("video_rank")) {
                            AppConfig.rankFeedIdle = true;
                        }
                        else if (type.equals("video_all")) {
                            AppConfig.allFeedIdle = true;
                        }
                        mView.showVideoHomeData(videoHomeDataList);
                    }
                });
            }

            @Override
            public void onMessage(String message) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mContext must be an Activity here as well, because of the cast.
                        mView.showErrorTip(message);
                    }
                });
                // The flag is cleared at once on the callback thread, not inside the posted
                // Runnable.
                if (type.equals("video_follow")) {
                    AppConfig.followFeedIdle = true;
                }
                else if (type.equals("video_rank")) {
                    AppConfig.rankFeedIdle = true;
                }
                else if (type.equals("video_all")) {
                    AppConfig.allFeedIdle = true;
                }
            }

            @Override
            public void onStart() {
                // requestVideos itself never reads these flags; it only sets and clears them
                // around each request.
                if (type.equals("video_follow")) {
                    AppConfig.followFeedIdle = false;
                }
                else if (type.equals("video_rank")) {
                    AppConfig.rankFeedIdle = false;
                }
                else if (type.equals("video_all")) {
                    AppConfig.allFeedIdle = false;
                }
                // Unlike the result and error paths, this view call is made directly on the
                // callback's thread.
                mView.showLoading(mContext.getString(R.string.loading));
            }
        });
    }

    // 按期号分组视频
    public List<String> groupVideosBySerial(JSONArray jsonArray, JSONObject videoTitle) {

        // jsonList holds the JSON strings of the current run of equal serials, and objList holds
        // one JSON string per finished group. Only adjacent items are joined. For serials A, A, B,
        // index 1 extends the run to two items. Index 2 emits group A with two videos, then emits
        // B alone as the last item, so two groups result. A, B, A gives three groups. An empty
        // array returns an empty list.
        List<String> jsonList = new ArrayList<>();
        List<String> objList = new ArrayList<>();

        String iSerial;

        if (jsonArray.size() > 0) {
            iSerial = "";

            for (int i = 0; i < jsonArray.size(); i++) {

                // Every element of items must be a JSON object, or the cast throws.
                JSONObject json = (JSONObject) jsonArray.get(i);

                if (i == 0) {
                    //首条记录
                    // 获取第一条数据的serial
                    iSerial = json.getString("serial");
                    // 将首次数据添加到jsonList中
                    jsonList.addAll(Arrays.asList(json.toJSONString()));
                    // videoData is rebuilt from the whole run on each step, but it is used only
                    // when this item is the last one.
                    JSONArray videoData = new JSONArray();

                    for (String string : jsonList) {

                        JSONObject jsonObj1 = JSON.parseObject(string);
                        videoData.add(jsonObj1);
                    }
                    // A single-item input, like longer ones, looks its title up by the run's serial.
                    if (i == jsonArray.size() - 1) {
                        //最后一项
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("serial", iSerial);
                        jsonObj.put("title", videoTitle.getString(iSerial));
                        jsonObj.put("videoData", videoData);

                        objList.addAll(Arrays.asList(jsonObj.toJSONString()));
                    }
                } else {
                    // 非首个记录
                    // 获取非首个记录的json对应的serial
                    String cSerial = json.getString("serial");

                    // A matching serial only extends the run. The group is written out when the
                    // serial changes or the input ends.
                    if (iSerial.equals(cSerial)) {
                        jsonList.addAll(Arrays.asList(json.toJSONString()));
                        JSONArray videoData = new JSONArray();

                        for (String string : jsonList) {

                            JSONObject jsonObj1 = JSON.parseObject(string);
                            videoData.add(jsonObj1);
                        }

                        if (i == jsonArray.size() - 1) {
                            //最后一项
                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put("serial", iSerial);
                            jsonObj.put("title", videoTitle.getString(iSerial));
                            jsonObj.put("videoData", videoData);

                            objList.addAll(Arrays.asList(jsonObj.toJSONString()));
                        }
                    } else {
                        // 期号不同
                        JSONObject jsonObj = new JSONObject();
                        JSONArray videoData = new JSONArray();
                        for (String string : jsonList) {
                            JSONObject jsonObj1 = JSON.parseObject(string);
                            videoData.add(jsonObj1);
                        }

                        jsonObj.put("serial", iSerial);
                        jsonObj.put("title", videoTitle.getString(iSerial));
                        jsonObj.put("videoData", videoData);
                        objList.addAll(Arrays.asList(jsonObj.toJSONString()));

                        iSerial = json.getString("serial");

                        jsonList = Arrays.asList(json.toJSONString());
                        // The run must be a growable ArrayList, because later items with the same
                        // serial call addAll on it. A fixed-size Arrays.asList list would reject
                        // that.
                        jsonList = new ArrayList<>();
                        jsonList.addAll(Arrays.asList(json.toJSONString()));

                        // When the item that starts a new run is also the last item, it forms a
                        // group of one video with its own serial and title.
                        if (i == jsonArray.size() - 1) {
                            //最后一项
                            JSONObject lastObj = new JSONObject();
                            JSONArray lastVideoData = new JSONArray();
                            lastVideoData.add(JSON.parseObject(json.toJSONString()));
                            lastObj.put("serial", iSerial);
                            lastObj.put("title", videoTitle.getString(iSerial));
                            lastObj.put("videoData", lastVideoData);
                            objList.addAll(Arrays.asList(lastObj.toJSONString()));
                        }
                    }
                }
            }
        }
        // Groups keep the order in which their runs first appear in the input.
        return objList;
    }

}
