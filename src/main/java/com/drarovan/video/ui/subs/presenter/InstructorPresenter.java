/*
 * Loads one page of instructors of a given type through the SDK and passes them to the view.
 * requestInstructors drops the call while its type group is busy, then sends the request. The SDK
 * listener marks the group busy in onStart and idle again in onResult or onMessage. onStart of the
 * presenter must run before any request, since it creates the SDK and subscribes to the
 * scroll-to-top event. mContext must be an Activity, because results are posted with
 * runOnUiThread.
 */
package com.drarovan.video.ui.subs.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.bean.InstructorData;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.app.AppConstants;
import com.drarovan.video.sdk.SdkApi;
import com.drarovan.video.sdk.SdkMessageListener;
import com.drarovan.video.sdk.impl.VideoSdkFactory;
import com.jaydenxiao.common.R;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.util.List;

import contract.InstructorContract;
import rx.functions.Action1;

/**
 * Loads instructor pages through the SDK. AppConfig.allInstructorsIdle and followInstructorsIdle act
 * as in-progress flags for the "all" and "follow" type groups.
 */
public class InstructorPresenter extends InstructorContract.Presenter {

    /**
     * Null until onStart runs; requestInstructors calls it without a check.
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
     * 获取专家信息
     */
    @Override
    public void requestInstructors(final String type, int orderType, final int pageIndex, int id) {

        // A false flag means a request of the same group has started and not finished, so this
        // call is dropped. "all"/"allO" share allInstructorsIdle, and "follow"/"followO" share
        // followInstructorsIdle.
        if (("all".equals(type) || "allO".equals(type)) && !AppConfig.allInstructorsIdle ||
                ("follow".equals(type) || "followO".equals(type)) && !AppConfig.followInstructorsIdle) {
            LogUtils.logd(type + "接口请求未完成，不重新获取！");
            return;
        }

        JSONObject json = new JSONObject();
        json.put("orderType", orderType);
        // start is an item offset with 20 items per page: pageIndex 2 gives start 40 and count 20,
        // so items 40 to 59.
        json.put("start", pageIndex * 20);
        json.put("count", 20);
        api.requestInstructorList(mContext,json, type, new SdkMessageListener() {
            @Override
            public void onResult(int status, final JSONObject jsonData) {
                try {
                    // A reply without items, or a failed parse below, throws and is routed to
                    // onMessage by the catch.
                    JSONArray jsonArray = jsonData.getJSONArray("items");

                    // 获取时期号
                    String qxcNextSerial = jsonData.getString("qxcNextSerial");
                    String plwNextSerial = jsonData.getString("plwNextSerial");

                    // The serials are stored globally before the list is shown, so other code
                    // reads them from AppConfig.
                    AppConfig.qxcNextSerial = qxcNextSerial;
                    AppConfig.plwNextSerial = plwNextSerial;

                    List<InstructorData> instructors = JSON.parseArray(jsonArray.toJSONString(), InstructorData.class);

                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list and the flag reset run together on the UI thread, so the
                            // group becomes idle only after the view has the data.
                            mView.stopLoading();
                            mView.returnInstructors(instructors);

                            // Every type outside the "all" group, including unknown ones, resets
                            // followInstructorsIdle.
                            if ("all".equals(type) || "allO".equals(type)) {
                                AppConfig.allInstructorsIdle = true;
                            }else{
                                AppConfig.followInstructorsIdle = true;
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that cannot be read ends the request as a failed one.
                    onMessage(e.getMessage());
                }
            }

            @Override
            public void onMessage(String message) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.stopLoading();
                    }
                });

                // Unlike the result path, the flag is reset right away on the callback's own
                // thread, while stopLoading is posted to the UI thread.
                if ("all".equals(type) || "allO".equals(type)) {
                    AppConfig.allInstructorsIdle = true;
                }else{
                    AppConfig.followInstructorsIdle = true;
                }
            }

            @Override
            public void onStart() {

                // The group is marked busy only when the SDK starts the request, not when
                // requestInstructors passes its check.
                if ("all".equals(type) || "allO".equals(type)) {
                    AppConfig.allInstructorsIdle = false;
                }else{
                    AppConfig.followInstructorsIdle = false;
                }

                // Calls the base presenter's onStart, not this class's override, so the SDK is not
                // recreated and the event is not subscribed again.
                InstructorPresenter.super.onStart();

                // type must be non-null here. "allO" and "followO" requests stop any loading
                // indicator, while every other type shows the loading text.
                if (type.equals("allO") || type.equals("followO")) {
                    mView.stopLoading();
                }else{
                    mView.showLoading(mContext.getString(R.string.loading));
                }


            }
        });

    }

}
