/*
 * Fetches pages of instructor data through the community SDK and hands them to the view, using two
 * static flags in Constants as per-tab busy markers. The listener's onStart clears the flag for
 * the request's tab, and onComplete or _onError sets it again, so a second request for a busy tab
 * is dropped. The presenter's own onStart must run first, since it looks up the SDK instance the
 * request uses.
 */
package com.drarovan.video.ui.subs.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.R;
import com.drarovan.video.app.AppConstant;
import com.drarovan.video.bean.InstructorData;
import com.drarovan.video.constant.Constants;
import com.drarovan.video.sdk.CommunitySDK;
import com.drarovan.video.sdk.VideoSdkListener;
import com.drarovan.video.sdk.impl.CommunityFactory;
import com.drarovan.video.ui.subs.contract.InstructorListContract;

import java.util.List;

import rx.functions.Action1;

public class InstructorListPresenter extends InstructorListContract.Presenter {
    protected CommunitySDK mCommunitySDK;

    @Override
    public void onStart() {
        super.onStart();
        mCommunitySDK = CommunityFactory.getCommSDK(mContext);
        // Registers a handler for the NEWS_LIST_TO_TOP event that asks the view to scroll to its
        // top.
        mRxManage.on(AppConstant.NEWS_LIST_TO_TOP, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mView.scrolltoTop();
            }
        });
    }


    @Override
    public void getInstructorListDataRequest(final String type, int lottery, int page, int count) {
// a new request for a tab is only sent once the previous one for that tab has finished
if((!("all".equals(type) || "allO".equals(type)) || Constants.INSTRUCTORISFINISHTAB1)
        && (!("follow".equals(type) || "followO".equals(type)) || Constants.INSTRUCTORISFINISHTAB2)){
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("orderType",lottery);
    // The page index becomes an item offset at 20 per page, so page 2 asks for items from offset
    // 40.
    jsonObject.put("start",page*20);
    jsonObject.put("count",20);
    mCommunitySDK.getInstructorListInfo(mContext, jsonObject,type, new VideoSdkListener() {
        @Override
        public void onComplete(int status, final JSONObject returnObj) {
            try {
                JSONArray jsonArray = returnObj.getJSONArray("items");
                String qxcNextSerial = returnObj.getString("qxcNextSerial");
                String plwNextSerial = returnObj.getString("plwNextSerial");
                // Both next-serial values are kept in static Constants fields for other code to
                // read.
                Constants.qxcNextSerial = qxcNextSerial;
                Constants.plwNextSerial = plwNextSerial;
                final List<InstructorData> instructorData = JSONArray.parseArray(jsonArray.toJSONString(),InstructorData.class);
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.stopLoading();
                        mView.returnInstructorListData(instructorData);
                        // The tab flag is released only after the view has received the data; any
                        // type other than all and allO releases the second tab's flag.
                        if("all".equals(type)|| "allO".equals(type)){
                            Constants.INSTRUCTORISFINISHTAB1 = true;
                        }else {
                            Constants.INSTRUCTORISFINISHTAB2 = true;
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // A reply that cannot be read releases the tab as an error does.
                _onError(e.getMessage());
            }
        }

        @Override
        public void onStart() {
            if("all".equals(type)|| "allO".equals(type)){
                Constants.INSTRUCTORISFINISHTAB1 = false;
            }else {
                Constants.INSTRUCTORISFINISHTAB2 = false;
            }
            // This calls the superclass's onStart, not this class's override, so the SDK lookup
            // and event registration are not repeated.
            InstructorListPresenter.super.onStart();

            // The O-suffixed types hide the loading indicator instead of showing it.
            if(type.equals("allO")||type.equals("followO"))
                mView.stopLoading();
            else
                mView.showLoading(mContext.getString(R.string.loading));

        }

        @Override
        public void _onError(String message) {
            mView.stopLoading();
            if("all".equals(type)||"allO".equals(type)){
                Constants.INSTRUCTORISFINISHTAB1 = true;
            }else {
                Constants.INSTRUCTORISFINISHTAB2 = true;
            }
        }
    });
}else {
    Log.d("loading", type+"接口请求未完成，不重新获取！");
}
    }
}
