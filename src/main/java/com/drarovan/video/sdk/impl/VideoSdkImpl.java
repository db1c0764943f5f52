/*
 * Wraps the SDK's server calls behind one lazily created singleton. Every request method but the
 * self-account login first calls onStart on the caller's thread. Each then runs one HTTP GET or
 * POST on a new thread and reads the reply as a fastjson object whose responseCode picks the path.
 * A 200 reply passes the code and the result object to onResult. Other codes pass either the code
 * with null or the server's message, depending on the listener type. Endpoints are paths appended
 * to UrlConfig.backendUrl, except the remote-config request.
 */
package com.drarovan.video.sdk.impl;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.sdk.SdkApi;
import com.drarovan.video.sdk.SdkCallback;
import com.drarovan.video.sdk.SdkMessageListener;
import com.drarovan.video.sdk.SdkStartListener;
import com.drarovan.video.utils.HttpURLConnectionUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

/**
 * @desc 对外包装接口类
 */
public final class VideoSdkImpl implements SdkApi {

    /**
     * Held in a static field, so every caller after the first gets the same object back.
     */
    private static VideoSdkImpl instance;

    private Context appContext;

    private boolean initialized = false;


    /**
     * Private so that instances come only from getInstance.
     */
    private VideoSdkImpl() {
    }

    /**
     * Checks the field once without the lock for the common case, then again under the class lock,
     * so two threads racing on the first call construct just one instance.
     */
    public static VideoSdkImpl getInstance() {
        if (instance == null) {
            synchronized (VideoSdkImpl.class) {
                if (instance == null) {
                    instance = new VideoSdkImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches user info by GET from backendUrl plus web/user/getUserInfo, handing paramArrays
     * unchanged to the HTTP helper.
     */
    @Override
    public void requestUserInfo(final Context context, final JSONObject paramArrays, final SdkCallback callback) {

        // onStart runs on the caller's thread before the request begins. onResult later runs on
        // the worker thread, so any UI work in it has to be posted back to the main thread.
        callback.onStart();

        // The anonymous Runnable captures the final parameters; the request and every callback
        // after onStart run on the thread started below.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String url = UrlConfig.backendUrl + "web/user/getUserInfo";
                    JSONObject resultData = HttpURLConnectionUtils.callGetMethod(context, url, paramArrays);
                    // getInteger returns an Integer, so a reply without responseCode unboxes null
                    // here and throws NullPointerException into the catch, which only prints it;
                    // the callback then never receives onResult.
                    if(resultData.getInteger("responseCode") == 200){
                        callback.onResult(resultData.getInteger("responseCode") , resultData.getJSONObject("result"));
                    }else{
                        // A non-200 reply, a network error included, reaches the callback with
                        // its code and a null result.
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        callback.onResult(resultData.getInteger("responseCode"), null);
                    }
                } catch (Exception e) {
                    // Only a throw while handling the reply ends here; a network error arrives
                    // above as responseCode -102.
                    e.printStackTrace();
                }
            }
        };
        // Each call starts its own unpooled thread, so concurrent requests run in parallel and
        // their results can reach listeners in any order.
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Reports a video play by POST to v2/video/playVideo; the listener gets the code and result on
     * 200, and the code with null otherwise.
     */
    @Override
    public void requestPlayCount(final Context context, final JSONObject paramArrays, final SdkStartListener listener) {

        // Runs synchronously before the worker exists, so onStart always comes before onResult for
        // this listener.
        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String url = UrlConfig.backendUrl + "v2/video/playVideo";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context, url, paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        listener.onResult(resultData.getInteger("responseCode"), resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onResult(resultData.getInteger("responseCode"), null);
                    }
                } catch (Exception e) {
                    // A throw is only printed here, so a listener that already saw onStart
                    // receives no onResult.
                    e.printStackTrace();
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Posts a follow request to v2/user/follow, with the same 200 and non-200 handling as
     * requestPlayCount.
     */
    @Override
    public void requestFollow(final Context context, final JSONObject paramArrays, final SdkStartListener listener) {

        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String url = UrlConfig.backendUrl + "v2/user/follow";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onResult(resultData.getInteger("responseCode"), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Posts to v2/user/cancellation; unlike the SdkStartListener methods, failures reach this
     * listener as text through onMessage rather than as a code with null.
     */
    @Override
    public void requestCancellation(final Context context, final JSONObject paramArrays, final SdkMessageListener listener) {
        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String url = UrlConfig.backendUrl + "v2/user/cancellation";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        // On 200 the SdkMessageListener gets the same code-and-result onResult as
                        // the other listener types; only failures take the onMessage path.
                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        // Requests that take an SdkMessageListener report non-200 replies through
                        // onMessage with the server's responseMessage. That value is null if the
                        // reply leaves the field out.
                        listener.onMessage(resultData.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions also go to onMessage, so this listener hears of failures that the
                    // SdkStartListener methods only print; getMessage may be null if the exception
                    // carries no message.
                    listener.onMessage(e.getMessage());
                }
            }
        };

        Thread t = new Thread(r);
        t.start();

    }

    /**
     * Loads an instructor list; the login flag is read from shared preferences on the worker
     * thread, before any request is made.
     */
    @Override
    public void requestInstructorList(final Context context, final JSONObject paramArrays, final String type, final SdkMessageListener listener) {

        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    // 未登录时只允许请求全部列表
                    if((SPUtils.getSharedBooleanData(context,"isLogin") == false)&&(!"all".equals(type))&&(!"allO".equals(type))) {
                        // Reached when isLogin is false and type is neither literal: type "follow"
                        // while logged out ends here with no request, as does a null type, because
                        // "all".equals(null) returns false rather than throwing.
                        listener.onMessage("暂时没有内容！");
                    }else{
                        // "all" and "allO" both map to the full list, and any other type gets the
                        // followed list. A null type while logged in throws here and ends in the
                        // catch, which reports it through onMessage.
                        String suffix = type.equals("all") || type.equals("allO") ? "v2/user/getAllInstructorList" : "v2/user/getFollowInstructorList";
                        String url = UrlConfig.backendUrl + suffix;
                        // Sent by GET, like the user-info and feed requests; the other endpoints
                        // here use POST.
                        JSONObject resultData = HttpURLConnectionUtils.callGetMethod(context, url, paramArrays);
                        if (resultData.getInteger("responseCode") == 200) {
                            listener.onResult(resultData.getInteger("responseCode"), resultData.getJSONObject("result"));
                        } else {
                            Log.e("err_msg=", resultData.getString("responseMessage"));
                            listener.onMessage(resultData.getString("responseMessage"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Also covers a reply with no responseCode and any throw from the login-flag
                    // lookup, each reported as the exception's text.
                    listener.onMessage(e.getMessage());
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Posts self-account login data to v2/user/login/self_account. No onStart call comes first, so
     * the listener's first call is onResult, or no call at all if the worker throws.
     */
    @Override
    public void requestSelfAccountLogin(final Context context, final JSONObject paramArrays, final SdkStartListener listener) {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String url = UrlConfig.backendUrl + "v2/user/login/self_account";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onResult(resultData.getInteger("responseCode"), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Posts to web/user/checkPhoneVerifiCode, the same endpoint that requestRegister and
     * requestPasswordReset use; this one differs by taking an SdkCallback.
     */
    @Override
    public void requestPhoneLogin(final Context context, final JSONObject paramArrays, final SdkCallback callback) {

        callback.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String url = UrlConfig.backendUrl + "web/user/checkPhoneVerifiCode";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        callback.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        callback.onResult(resultData.getInteger("responseCode"), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Fetches remote configuration by POST, with the same code-and-null failure handling as the
     * other SdkStartListener requests.
     */
    @Override
    public void requestRemoteConfig(final Context context, final JSONObject paramArrays, final SdkStartListener listener){


        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try{
                    // This address is absolute rather than built on UrlConfig.backendUrl, so
                    // changing the backend setting does not move this request.
                    String url = "http://config.example/Config/fetchConfig";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onResult(resultData.getInteger("responseCode"), null);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Thread t = new Thread(r);
        t.start();

    }

    /**
     * Posts an update check to v2/user/checkShowUpdateNewApp; non-200 replies and exceptions both
     * reach the listener through onMessage.
     */
    @Override
    public void requestUpdateCheck(final Context context, final JSONObject paramArrays, final SdkMessageListener listener) {

        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String url = UrlConfig.backendUrl + "v2/user/checkShowUpdateNewApp";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onMessage(resultData.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Posts a like to v2/feed/like, handled like requestPlayCount, so a throw leaves the listener
     * with no onResult.
     */
    @Override
    public void requestLike(final Context context, final JSONObject paramArrays, final SdkStartListener listener) {

        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String url = UrlConfig.backendUrl + "v2/feed/like";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onResult(resultData.getInteger("responseCode"), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Loads a feed page by GET, choosing the endpoint from key; paramArrays is passed unchanged to
     * callGetMethod.
     */
    @Override
    public void requestFeeds(final Context context, final JSONObject paramArrays, final String key, final SdkMessageListener listener) {

        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    // Keys are matched case-sensitively. An unknown key keeps the empty path, so
                    // the request goes to backendUrl itself. A null key throws and ends in the
                    // catch, which reports it through onMessage.
                    String url = "";

                    // Example: key "video_all" selects backendUrl plus v2/feeds/stream, and
                    // "video_follow" selects backendUrl plus v2/user/feeds.
                    if(key.equals("video_follow")){
                        url = "v2/user/feeds";
                    }else if(key.equals("video_rank")){
                        url = "v2/feeds/rank";
                    }else if(key.equals("video_all")){
                        url = "v2/feeds/stream";
                    }

                    // The paths carry no leading slash, so a well-formed URL depends on backendUrl
                    // ending in one.
                    url = UrlConfig.backendUrl + url;


                    JSONObject resultData = HttpURLConnectionUtils.callGetMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onMessage(resultData.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }


    /**
     * Posts to web/user/checkPhoneVerifiCode exactly as requestPasswordReset does, so any
     * difference between the two requests has to come from what paramArrays holds.
     */
    @Override
    public void requestRegister(final Context context, final JSONObject paramArrays, final SdkStartListener listener) {
        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try{

                    String url =  UrlConfig.backendUrl + "web/user/checkPhoneVerifiCode";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onResult(resultData.getInteger("responseCode"), null);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Fetches one feed's detail by GET to v2/feed/; nothing is appended after the slash, so which
     * feed is read depends on what callGetMethod does with paramArrays.
     */
    @Override
    public void requestFeedDetail(final Context context, final JSONObject paramArrays, final SdkMessageListener listener) {

        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String url = UrlConfig.backendUrl + "v2/feed/";

                    JSONObject resultData = HttpURLConnectionUtils.callGetMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){

                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onMessage(resultData.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        };

        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Posts to web/user/getPhoneVerifiCode, the get-side path next to the check endpoint used by
     * phone login, register and reset; the code with the result or null reaches onResult.
     */
    @Override
    public void requestVerifyCode(final Context context, final JSONObject paramArrays, final SdkStartListener listener) {


        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String url = UrlConfig.backendUrl + "web/user/getPhoneVerifiCode";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context,url,paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onResult(resultData.getInteger("responseCode"), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Same endpoint, listener type and handling as requestRegister, including the printed-only
     * exception path.
     */
    @Override
    public void requestPasswordReset(final Context context, final JSONObject paramArrays, final SdkStartListener listener) {

        listener.onStart();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try{
                    String url =  UrlConfig.backendUrl + "web/user/checkPhoneVerifiCode";

                    JSONObject resultData = HttpURLConnectionUtils.callPostMethod(context, url , paramArrays);
                    if(resultData.getInteger("responseCode") == 200){
                        listener.onResult(resultData.getInteger("responseCode"),resultData.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=",resultData.getString("responseMessage"));
                        listener.onResult(resultData.getInteger("responseCode"), null);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    /**
     * VideoSdkFactory.createSdk calls this each time it hands out the instance, so a later call
     * replaces the stored context; a null context fails before anything is stored.
     */
    public void init(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null...");
        }
        // getApplicationContext gives the app-wide context, so the long-lived singleton does not
        // keep a short-lived context such as an Activity alive.
        appContext = context.getApplicationContext();
    }
}
