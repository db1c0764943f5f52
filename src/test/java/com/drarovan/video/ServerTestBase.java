package com.drarovan.video;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.app.MyApplication;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.utils.HttpURLConnectionUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Starts the stand-in server for a test class and points the app at it through the proxy. */
public abstract class ServerTestBase {
    protected static StubServer server;

    /**
     * LocalBroadcastManager keeps one instance per process. Robolectric leaves a test's activities
     * alive, so each test starts with a fresh instance: the receivers of an earlier test's screens
     * do not answer this test's broadcasts.
     */
    @Before
    public void freshLocalBroadcastManager() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0, Paths.get("stubs/server/seed.json"));
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** The app's static state starts as in a new process: no request running, POST as verb. */
    @Before
    public void freshProcessState() {
        AppConfig.followFeedIdle = AppConfig.rankFeedIdle = AppConfig.allFeedIdle = true;
        AppConfig.allInstructorsIdle = AppConfig.followInstructorsIdle = true;
        AppConfig.httpMethod = "POST";
    }

    /** ButterKnife's click debouncing re-enables clicks by a post: let it run before the looper resets. */
    @After
    public void drainMainLooper() {
        idle();
    }

    /** Counts the broadcasts of the action: local ones, or those sent to the app's context. */
    public static AtomicInteger countBroadcasts(String action, boolean local) {
        AtomicInteger count = new AtomicInteger();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                count.incrementAndGet();
            }
        };
        if (local) {
            LocalBroadcastManager.getInstance(MyApplication.getContext()).registerReceiver(receiver, new IntentFilter(action));
        } else {
            MyApplication.getContext().registerReceiver(receiver, new IntentFilter(action));
        }
        return count;
    }

    /** Signs a user up at the server, as the sign-up screen does. */
    public static void registerUser(String phone, String name, String password) throws Exception {
        JSONObject ask = new JSONObject().fluentPut("phoneNumber", phone).fluentPut("oprType", 0);
        HttpURLConnectionUtils.callPostMethod(MyApplication.getContext(), UrlConfig.backendUrl + "web/user/getPhoneVerifiCode", ask);
        JSONObject register = new JSONObject().fluentPut("phoneNumber", phone).fluentPut("name", name)
                .fluentPut("password", password).fluentPut("oprType", 0).fluentPut("phoneVerifiCode", server.smsCodeFor(phone));
        HttpURLConnectionUtils.callPostMethod(MyApplication.getContext(), UrlConfig.backendUrl + "web/user/checkPhoneVerifiCode", register);
    }

    /** The rows a list shows, its load-more footer aside. */
    public static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount() - 1;
    }

    /** Drags a list down by a finger's length, as a user pulls to refresh. */
    public static void pull(RecyclerView list) {
        long time = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 350}}) {
            MotionEvent event = MotionEvent.obtain(time, time, step[0], 100, step[1], 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Lays a list out at a phone's size and scrolls it to its bottom. */
    public static void scrollToBottom(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        list.scrollBy(0, 100_000);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a user up and stores the session as a phone login does. */
    public static void logIn(String phone) throws Exception {
        registerUser(phone, "用户" + phone.substring(7), "abc123");
        JSONObject login = new JSONObject().fluentPut("phoneNumber", phone).fluentPut("password", "abc123").fluentPut("oprType", 1);
        JSONObject data = HttpURLConnectionUtils.callPostMethod(MyApplication.getContext(),
                UrlConfig.backendUrl + "web/user/checkPhoneVerifiCode", login).getJSONObject("result").getJSONObject("data");
        SPUtils.setSharedBooleanData(MyApplication.getContext(), "isLogin", true);
        SPUtils.setSharedStringData(MyApplication.getContext(), "loginUserId", data.getString("id"));
        SPUtils.setSharedStringData(MyApplication.getContext(), "accesstoken", data.getString("access_token"));
        SPUtils.setSharedStringData(MyApplication.getContext(), "loginUserInfo", data.toJSONString());
    }

    /** The logged-in user follows the instructor. */
    public static void follow(String instructorId) throws Exception {
        HttpURLConnectionUtils.callPostMethod(MyApplication.getContext(), UrlConfig.backendUrl + "v2/user/follow",
                new JSONObject().fluentPut("fuid", instructorId));
    }

    /**
     * Runs the steps with the app's backend, as configured and as stored, answering every path with
     * the status and body. The start's config is in first, so it does not point the backend back at the
     * stand-in server.
     */
    public static void withBackendReplying(int status, String body, Runnable steps) throws Exception {
        await(() -> SPUtils.getSharedlongData(MyApplication.getContext(), "configUpdateTime") > 0);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", replying(status, body));
        http.start();
        String backend = UrlConfig.backendUrl;
        UrlConfig.backendUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        SPUtils.setSharedStringData(MyApplication.getContext(), "serviceUrl", UrlConfig.backendUrl);
        try {
            steps.run();
        } finally {
            UrlConfig.backendUrl = backend;
            SPUtils.setSharedStringData(MyApplication.getContext(), "serviceUrl", backend);
            http.stop(0);
        }
    }

    /** A handler that answers every request with the status and body (no body when it is empty). */
    public static HttpHandler replying(int status, String body) {
        return exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        };
    }

    /** Runs the main looper until the condition holds; SDK replies arrive on worker threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 10 s");
    }
}
