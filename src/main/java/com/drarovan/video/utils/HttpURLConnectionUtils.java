/*
 * Sends HTTP requests to the backend and wraps each outcome in a JSONObject holding responseCode
 * plus result or responseMessage, so callers get failures as codes rather than exceptions.
 * callPostMethod and callGetMethod both carry their parameters in the query string and add the
 * stored accesstoken header when the isLogin preference is true. When a logged-in call returns
 * err_code 50005, they call token(). token() posts the stored loginUserId, encrypted by AESUtils,
 * to /v2/user/token and saves the returned access_token, and the same request is then repeated
 * with the new token. If token() cannot refresh, it returns false and the original response is
 * returned as is.
 */
package com.drarovan.video.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.constant.UrlConfig;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpURLConnectionUtils {
    /**
     *
     * @param context
     * @param url
     * @param requestData  json数据
     * @throws Exception
     */
    public static JSONObject callPostMethod(Context context, String url, JSONObject requestData) throws Exception {
        // Every exit fills this with responseCode; -102 marks an exception, with its message in
        // responseMessage.
        JSONObject returnData = new JSONObject();
        try {
            StringBuilder urlString = new StringBuilder(url);
            // A '?' is added whenever requestData has any key, and only keys with non-empty string
            // values are appended, joined by '&' after the first. For {a:1, b:"", c:2} the URL
            // ends ?a=1&c=2, and if every value is empty it ends with a bare '?'. Keys and values
            // are appended without URL encoding, and a null requestData throws and ends in -102.
            if(!requestData.isEmpty()){
                urlString.append("?");
            }
            int flag = 0;
            for(String key : requestData.keySet()){
                if(!TextUtils.isEmpty(requestData.getString(key))) {
                    if (flag > 0) {
                        urlString.append("&");
                    }
                    urlString.append(key);
                    urlString.append("=");
                    urlString.append(requestData.getString(key));
                    flag++;
                }
            }

            Log.d("callPostMethod",  urlString.toString());
            URL postUrl = new URL(urlString.toString());
            HttpURLConnection connection = (HttpURLConnection) postUrl.openConnection();
            // isLogin is read once and reused for the retry check below; the recursive call reads
            // the preferences again and so picks up a refreshed token.
            Boolean isLogin=SPUtils.getSharedBooleanData(context,"isLogin");
            if(isLogin) {
                connection.setRequestProperty("accesstoken", SPUtils.getSharedStringData(context, "accesstoken"));
            }
            // Nothing is written to the request body, so the data travels only in the URL.
            connection.setRequestMethod(AppConfig.httpMethod);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            connection.connect();
            StringBuilder result = new StringBuilder();
            // getResponseCode sends the request and reads the status; the body is read only for
            // 200.
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = br.readLine()) != null) {
                    // readLine drops line breaks, so the parsed text is the lines joined directly.
                    result.append(line);
                }
                Log.e("result", result.toString());
                JSONObject resultObject = JSONObject.parseObject(result.toString());
                //如果已经登录，但是accesstoken已经失效
                if (isLogin&&resultObject!=null&&Integer.valueOf(50005).equals(resultObject.getInteger("err_code"))&&token(context)) {
                    return callPostMethod(context,url,requestData);
                }
                returnData.put("responseCode", responseCode);
                returnData.put("result", resultObject);
            } else {
                returnData.put("responseCode", responseCode);
                // Non-200 statuses return the HTTP status and reason phrase without reading the
                // body.
                returnData.put("responseMessage", connection.getResponseMessage());
            }
        }catch (Exception e){
            e.printStackTrace();
            returnData.put("responseCode", -102);
            returnData.put("responseMessage", e.getMessage());
        }
        return returnData;
    }


    /**
     *
     * @param context
     * @param url
     * @param requestData  json数据
     * @throws Exception
     */
    public static JSONObject callGetMethod(Context context, String url, JSONObject requestData) throws Exception {
        JSONObject returnData = new JSONObject();
        try {

            StringBuilder urlString = new StringBuilder(url);
            //拼接get参数
            if(!requestData.isEmpty()){
                urlString.append("?");
            }
            int flag = 0;
            for(String key : requestData.keySet()){
                if(!TextUtils.isEmpty(requestData.getString(key))) {
                    if (flag > 0) {
                        urlString.append("&");
                    }
                    urlString.append(key);
                    urlString.append("=");
                    urlString.append(requestData.getString(key));
                    flag++;
                }
            }
            Log.d("callGetMethod",  urlString.toString());
            URL getUrl = new URL(urlString.toString());
            HttpURLConnection connection = (HttpURLConnection) getUrl.openConnection();
            // Only the read timeout is set, at 10000 ms per read.
            connection.setReadTimeout(10000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("test-header", "get-header-value");
            Boolean isLogin=SPUtils.getSharedBooleanData(context,"isLogin");
            if(isLogin) {
                connection.setRequestProperty("accesstoken", SPUtils.getSharedStringData(context, "accesstoken"));
            }
            // For an HTTP error status getInputStream throws, so such responses end in the -102
            // branch rather than carrying their status.
            InputStream input = connection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(input));
            StringBuffer result = new StringBuffer();
            String temp;
            System.out.println();
            while((temp=br.readLine())!=null){
                result.append(temp);
                System.out.print(temp);
            }
            System.out.println();
            // An empty body is reported as -1.
            if (result.length() > 0) {
                JSONObject resultObject = JSONObject.parseObject(result.toString());
                // Here responseCode carries the server's err_code rather than the HTTP status; a
                // body without err_code counts as success with code 200.
                if(resultObject.containsKey("err_code")){
                    returnData.put("responseCode", resultObject.getInteger("err_code"));
                    returnData.put("responseMessage", resultObject.getString("err_msg"));
                    //如果已经登录，但是accesstoken已经失效
                    if (isLogin&&resultObject.getInteger("err_code")==50005&&token(context)) {
                        return callGetMethod(context,url,requestData);
                    }
                }else{
                    returnData.put("responseCode", 200);
                    returnData.put("responseMessage", "获取成功");
                }
                // result is set after the code handling, so callers get the full body alongside
                // either code.
                returnData.put("result", resultObject);
            } else {
                returnData.put("responseCode", -1);
                returnData.put("responseMessage", "服务器错误");
            }
        }catch (Exception e){
            e.printStackTrace();
            returnData.put("responseCode", -102);
            returnData.put("responseMessage", e.getMessage());
        }
        return returnData;
    }

    /**
     *
     * 静默登录
     */
    private static boolean token(Context context) {
        try {
            JSONObject requestData = new JSONObject();
            requestData.put("ak", AppConfig.APP_KEY);
            String loginUserId=SPUtils.getSharedStringData(context,"loginUserId");
            // With no stored user id no refresh is possible; isLogin is cleared so later calls
            // stop sending the header and stop retrying.
            if (TextUtils.isEmpty(loginUserId)){
                SPUtils.setSharedBooleanData(context,"isLogin",false);
                return false;
            }
            requestData.put("uid", loginUserId);
            // The JSON {ak, uid} is encrypted by AESUtils.getEncryptedMap, and its URL-safe Base64
            // output is appended to the query as is.
            String encrypted_data = AESUtils.getEncryptedMap(requestData.toString());
            StringBuilder urlString = new StringBuilder();
            urlString.append(UrlConfig.backendUrl);
            urlString.append("/v2/user/token");
            urlString.append("?encrypted_data=");
            urlString.append(encrypted_data);
            Log.d("callPostMethod",  urlString.toString());
            URL postUrl = new URL(urlString.toString());
            HttpURLConnection connection = (HttpURLConnection) postUrl.openConnection();
            Boolean isLogin=SPUtils.getSharedBooleanData(context,"isLogin");
            if(isLogin) {
                connection.setRequestProperty("accesstoken", SPUtils.getSharedStringData(context, "accesstoken"));
            }
            // POST is fixed here rather than taken from AppConfig.httpMethod, and as in
            // callPostMethod the body stays empty.
            connection.setRequestMethod("POST");

            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            connection.connect();
            StringBuilder result = new StringBuilder();
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = br.readLine()) != null) {
                    result.append(line);
                }
                Log.e("result", "access token refreshed");
                JSONObject resultObject = JSONObject.parseObject(result.toString());
                // The new token replaces the stored accesstoken, which the retried request then
                // reads; err_code in this response is not checked.
                String accesstoken=resultObject.getString("access_token");
                SPUtils.setSharedStringData(context, "accesstoken", accesstoken);
            } else {
                // A failed refresh marks the user logged out in the preferences; an exception in
                // this block returns false without touching isLogin.
                SPUtils.setSharedBooleanData(context,"isLogin",false);
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        // True means a new token was stored, which tells the caller to retry.
        return true;
    }
}
