/*
 * Starts a JDK HttpServer on a free loopback port before each test and stops it after. Each of its
 * four paths gives one kind of reply. The tests check how HttpURLConnectionUtils wraps each reply
 * into a JSONObject, with responseCode, responseMessage and the parsed body under result.
 */
package com.drarovan.video.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.ServerTestBase;
import com.drarovan.video.app.MyApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/** How replies are wrapped: each path of this server answers one way. */
@RunWith(RobolectricTestRunner.class)
public class HttpURLConnectionUtilsTest {
    private HttpServer http;
    private String base;
    private final Context context = MyApplication.getContext();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, so base can only be built after start, from the
        // bound address.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        reply("/refused", 200, "{\"err_code\":403,\"err_msg\":\"no\"}");
        reply("/plain", 200, "{\"items\":[]}");
        // With an empty body, replying sends a length of -1, so the response carries no body at
        // all.
        reply("/empty", 200, "");
        // A 500 status with a valid JSON body, used to compare how the two verbs report a failed
        // status.
        reply("/broken", 500, "{}");
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void reply(String path, int status, String body) {
        http.createContext(path, ServerTestBase.replying(status, body));
    }

    @After
    public void stop() {
        http.stop(0);
    }

    @Test
    public void getTakesTheBodysErrCodeOrSuccess() throws Exception {
        // An err_code in the body is expected to replace the HTTP 200 as responseCode, and err_msg
        // to become responseMessage.
        JSONObject refused = HttpURLConnectionUtils.callGetMethod(context, base + "/refused", new JSONObject());
        assertEquals(403, (int) refused.getInteger("responseCode"));
        assertEquals("no", refused.getString("responseMessage"));

        JSONObject plain = HttpURLConnectionUtils.callGetMethod(context, base + "/plain", new JSONObject());
        assertEquals(200, (int) plain.getInteger("responseCode"));
        assertEquals(0, plain.getJSONObject("result").getJSONArray("items").size());
    }

    @Test
    public void getOfAnEmptyBodyIsAServerError() throws Exception {
        JSONObject empty = HttpURLConnectionUtils.callGetMethod(context, base + "/empty", new JSONObject());
        // A 200 with no body is expected to come back as responseCode -1, not 200.
        assertEquals(-1, (int) empty.getInteger("responseCode"));
    }

    @Test
    public void postKeepsTheStatusOfAFailedReply() throws Exception {
        // POST is expected to keep the HTTP 500 and give no result. A GET of the same path is
        // expected to report -102 instead.
        JSONObject broken = HttpURLConnectionUtils.callPostMethod(context, base + "/broken", new JSONObject());
        assertEquals(500, (int) broken.getInteger("responseCode"));
        assertNull(broken.get("result"));

        JSONObject failedGet = HttpURLConnectionUtils.callGetMethod(context, base + "/broken", new JSONObject());
        assertEquals(-102, (int) failedGet.getInteger("responseCode"));
    }
}
