/*
 * Implements each CommunitySDK call as one HTTP round trip. Most methods call onStart on the
 * caller's thread. A new thread then builds the endpoint from UrlConfig.backendUrl plus a fixed
 * path (updateConfig uses its own fixed address), sends param through HttpURLConnectionUtils as
 * POST or GET, and reads responseCode from the JSON reply. CommunityFactory obtains the single
 * instance through getInstance and then calls initSDK. Each request uses the context passed to its
 * own method, and concurrent calls run on separate threads with no ordering between their
 * callbacks.
 */
package com.drarovan.video.sdk.impl;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.sdk.CommunitySDK;
import com.drarovan.video.sdk.LoginListener;
import com.drarovan.video.sdk.SdkListener;
import com.drarovan.video.sdk.VideoSdkListener;
import com.drarovan.video.utils.HttpURLConnectionUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

/**
 * Singleton that runs each request on a new thread and hands the response's "result" object to the
 * listener. Callbacks therefore arrive off the main thread, and UI work in them must be posted
 * back. Any other responseCode, a network error's -102 included, reaches onComplete with a null
 * result, or _onError with the message. An exception while handling the reply goes to _onError
 * where the listener has one, and is otherwise printed.
 */
public final class CommunitySDKImpl implements CommunitySDK {
    /**
     * Created on the first getInstance call and then shared by every caller of the factory.
     */
    private static CommunitySDKImpl mInstance;
    private boolean isInited = false;
    private Context mContext;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private CommunitySDKImpl() {

    }

    public static CommunitySDKImpl getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (mInstance == null){
            synchronized (CommunitySDKImpl.class){
                if (mInstance == null){
                    mInstance = new CommunitySDKImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化SDK
     * @param context
     */
    public void initSDK(Context context) {
        if (context == null){
            throw new NullPointerException("context is null...");
        }
        // The application context lives as long as the process, so the static instance does not
        // hold on to an Activity passed in as context.
        mContext = context.getApplicationContext();
    }

    @Override
    public void updateConfig(Context context, final JSONObject param, final SdkListener listener) {
        // Runs on the calling thread before the worker starts, so onStart comes before any
        // callback from the worker.
        listener.onStart();
        // Unlike the other requests, this address is not built from UrlConfig.backendUrl.
        final String urlConfig = "http://config.example/Config/fetchConfig";
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // If the helper returns null, the getInteger call below throws
                    // NullPointerException, which the catch handles.
                    JSONObject jsonObject = HttpURLConnectionUtils.callPostMethod(context,urlConfig,param);
                    // fastjson's getInteger returns null for a missing key, and unboxing that into
                    // int throws, so a reply without responseCode ends in the catch.
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        // getJSONObject returns null when the reply has no result key, so a 200
                        // does not guarantee a non-null second argument.
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        // Non-200 codes reach the listener with a null result.
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        listener.onComplete(code, null);
                    }
                } catch (Exception e) {
                    // In this case the listener gets nothing after onStart, so a caller waiting
                    // for onComplete receives no signal.
                    e.printStackTrace();
                }
            }
        };
        // Each call starts its own thread and returns at once, and callers must not expect results
        // in call order.
        new Thread(runnable).start();
    }

    /**
     * 自定义账号登录
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void loginSelfAccount(Context context, final JSONObject param, final SdkListener listener) {
        // There is no onStart call here, unlike the other methods. The listener only sees
        // onComplete.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The URL is built inside run, on the worker thread, from the value of
                    // UrlConfig.backendUrl at that moment.
                    String urlResult = UrlConfig.backendUrl + "v2/user/login/self_account";
                    JSONObject jsonObject = HttpURLConnectionUtils.callPostMethod(context,urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        listener.onComplete(code, null);
                    }
                } catch (Exception e) {
                    // A failure here produces no callback at all, since this method never calls
                    // onStart either.
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 手机号登录
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void phoneNumberLogin(Context context, final JSONObject param, final LoginListener listener) {
        // LoginListener gets onStart on the caller's thread and onComplete later from the worker
        // thread.
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String urlResult = UrlConfig.backendUrl + "web/user/checkPhoneVerifiCode";
                    // param is sent unchanged through callPostMethod; the method adds no fields of
                    // its own.
                    JSONObject jsonObject = HttpURLConnectionUtils.callPostMethod(context,urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        // A rejected login arrives as the server's code with a null result, so
                        // listeners must check responseCode before reading result.
                        listener.onComplete(code, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    @Override
    public void getUserInfo(Context context, final JSONObject param, final LoginListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String urlResult = UrlConfig.backendUrl + "web/user/getUserInfo";
                    // Uses callGetMethod, unlike the login and registration calls, which go
                    // through callPostMethod.
                    JSONObject jsonObject = HttpURLConnectionUtils.callGetMethod(context, urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        listener.onComplete(code, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 获取手机验证码
     *
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void getPhoneVerifiCode(Context context, final JSONObject param, final SdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String urlResult = UrlConfig.backendUrl + "web/user/getPhoneVerifiCode";
                    JSONObject jsonObject = HttpURLConnectionUtils.callPostMethod(context,urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        // The responseMessage only goes to the log; an SdkListener sees just the
                        // code and null.
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        listener.onComplete(code, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 手机号注册
     *
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void userPhoneRegister(Context context, final JSONObject param, final SdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String urlResult = UrlConfig.backendUrl + "web/user/checkPhoneVerifiCode";
                    // param is forwarded as given, so every value the request needs must already
                    // be in it.
                    JSONObject jsonObject = HttpURLConnectionUtils.callPostMethod(context,urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        listener.onComplete(code, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 手机号找回密码
     *
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void userPhoneRetrievePd(Context context, final JSONObject param, final SdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String urlResult = UrlConfig.backendUrl + "web/user/checkPhoneVerifiCode";
                    JSONObject jsonObject = HttpURLConnectionUtils.callPostMethod(context,urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        listener.onComplete(code, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 关注/取消关注用户
     *
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void followOrCanclFollowUser(Context context, final JSONObject param, final SdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // One path serves both follow and unfollow. The method adds nothing to param,
                    // so the request carries only what the caller put there.
                    String urlResult = UrlConfig.backendUrl + "v2/user/follow";
                    JSONObject jsonObject = HttpURLConnectionUtils.callPostMethod(context,urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        listener.onComplete(code, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 点赞/取消点赞
     *
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void saveOrCancelFeedLike(Context context, final JSONObject param, final SdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // As with follow, one path covers both liking and cancelling, and this method
                    // does not choose between them.
                    String urlResult = UrlConfig.backendUrl + "v2/feed/like";
                    JSONObject jsonObject = HttpURLConnectionUtils.callPostMethod(context, urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        listener.onComplete(code, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 保存播放次数
     *
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void savePlayVideoCount(Context context, final JSONObject param, final SdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reported through SdkListener like the other write calls, with the result
                    // object passed on as received.
                    String urlResult = UrlConfig.backendUrl + "v2/video/playVideo";
                    JSONObject jsonObject = HttpURLConnectionUtils.callPostMethod(context, urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        listener.onComplete(code, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 获取视频信息列表
     *
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void videoList(Context context, final JSONObject param, final String type, final VideoSdkListener listener) {
        // onStart comes before the worker starts. After that, the listener gets onComplete for a
        // 200 reply and _onError for any other code or exception.
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Starts empty so that an unrecognised type adds no path segment.
                    String urlResult = "";
                    // type selects the path: video_follow, video_rank or video_all. Any other
                    // value leaves the path empty, so the request goes to the bare
                    // backendUrl. A null type throws here and reaches _onError.
                    if(type.equals("video_follow")){
                        urlResult =  "v2/user/feeds";
                    }else if(type.equals("video_rank")){
                        urlResult =  "v2/feeds/rank";
                    }else if(type.equals("video_all")){
                        urlResult =  "v2/feeds/stream";
                    }
                    // For type video_rank this yields backendUrl followed by v2/feeds/rank; for
                    // any other unmatched type it is backendUrl alone.
                    urlResult = UrlConfig.backendUrl + urlResult;
                    JSONObject jsonObject = HttpURLConnectionUtils.callGetMethod(context, urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        // An exception thrown inside the listener's own onComplete is also caught
                        // below, so that listener then receives _onError as well.
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        // VideoSdkListener callers get _onError with the server message, where
                        // the SdkListener methods above get the code and a null result.
                        listener._onError(jsonObject.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // getMessage can return null, for example for many NullPointerExceptions, so
                    // _onError may receive null.
                    listener._onError(e.getMessage());
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 视频详情
     *
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void videoDetail(Context context, final JSONObject param, final VideoSdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The path is fixed and ends in a slash, and nothing is appended here, so the
                    // video fetched depends only on param.
                    String urlResult =  "v2/feed/";
                    urlResult = UrlConfig.backendUrl + urlResult;
                    JSONObject jsonObject = HttpURLConnectionUtils.callGetMethod(context, urlResult,param);
                    int code = jsonObject.getInteger("responseCode");
                    // 请求成功
                    if (code == 200) {
                        listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                    } else {
                        Log.e("err_msg=", jsonObject.getString("responseMessage"));
                        // Non-200 replies go to _onError with the server message and never to
                        // onComplete.
                        listener._onError(jsonObject.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener._onError(e.getMessage());
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 获取关注讲师列表
     *
     * @param context
     * @param param
     * @param listener
     */
    @Override
    public void getInstructorListInfo(final Context context, final JSONObject param, final String type, final VideoSdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Logged-out users may ask only for all or allO; any other type ends here with
                    // the fixed message and no request. With isLogin false and type follow,
                    // _onError gets the fixed text, and with type all the request proceeds. A
                    // logged-out null type also gets the fixed text, while a logged-in null type
                    // throws at type.equals below and reaches _onError with the exception's
                    // message.
                    if(!SPUtils.getSharedBooleanData(context, "isLogin") && !"all".equals(type) && !"allO".equals(type)){
                        listener._onError("暂时没有内容！");
                    }else {
                        String urlResult = "";
                        // all and allO both fetch the full instructor list. Every other type
                        // reaches this point only when logged in, and it fetches the followed
                        // list.
                        if(type.equals("all") || type.equals("allO")){
                            urlResult =  "v2/user/getAllInstructorList";
                        }else{
                            urlResult =  "v2/user/getFollowInstructorList";
                        }
                        urlResult = UrlConfig.backendUrl + urlResult;
                        // Sent as a GET with param, like the video queries.
                        JSONObject jsonObject = HttpURLConnectionUtils.callGetMethod(context, urlResult,param);
                        int code = jsonObject.getInteger("responseCode");
                        // 请求成功
                        if (code == 200) {
                            listener.onComplete(jsonObject.getInteger("responseCode"), jsonObject.getJSONObject("result"));
                        } else {
                            Log.e("err_msg=", jsonObject.getString("responseMessage"));
                            listener._onError(jsonObject.getString("responseMessage"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures reach the listener here, unlike the SdkListener methods, where
                    // exceptions are only printed.
                    listener._onError(e.getMessage());
                }
            }
        };
        new Thread(runnable).start();
    }
}
