/*
 * Android application class that exposes the app context statically and, at startup, requests a
 * remote configuration and spreads its items into shared preferences and static settings. onCreate
 * stores the instance and context, creates the configuration service through VideoSdkFactory, then
 * calls loadRemoteConfig. Its callback writes each item by key, copies some into UrlConfig and
 * AppConfig fields as well, and sends a local broadcast when it finishes. Static helpers read
 * stored values back: update settings, cached version information and network state.
 */
package com.drarovan.video.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarovan.video.constant.AppConfig;
import com.drarovan.video.constant.UrlConfig;
import com.drarovan.video.sdk.SdkApi;
import com.drarovan.video.sdk.SdkStartListener;
import com.drarovan.video.sdk.impl.VideoSdkFactory;
import com.drarovan.video.utils.VersionCheck;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

public class MyApplication extends BaseApplication {
    /**
     * Set in onCreate; null until the application has been created.
     */
    public static MyApplication instance ;
    private SharedPreferences preferences;
	private static Context appContext;
    /**
     * 版本信息*/
    private static VersionCheck versionCheck;

	public static Context getContext() {
		return appContext;
	}
	
	/**
	 * Builds the cached version lazily from the JSON stored under versionInfo, reading
	 * versionCode, versionName, versionSummary and apkPath. When nothing is stored, it returns
	 * null. Once the cache is set, here or by the config callback (which reads version, name and
	 * installUrl instead), it is returned without rereading preferences.
	 */
	public  static VersionCheck getVersionCheck(){
		if(versionCheck==null){
			String branchVersionInfosFoString = SPUtils.getSharedStringData(getContext(),"versionInfo");
			if(!TextUtils.isEmpty(branchVersionInfosFoString)){
				try{
					versionCheck = new VersionCheck();
					JSONObject versionInfos = JSON.parseObject(branchVersionInfosFoString);
					Integer versionCode = versionInfos.getInteger("versionCode");
					String versionName = versionInfos.getString("versionName");
					String versionSummary = versionInfos.getString("versionSummary");
					String apkPath = versionInfos.getString("apkPath");
					versionCheck.setVersionCode(versionCode);
					versionCheck.setVersionName(versionName);
					versionCheck.setVersionSummary(versionSummary);
					versionCheck.setApkPath(apkPath);
					setVersionCheck(versionCheck);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		return versionCheck;
	}
	
	public static String getUpdateSetting(){
		String updateSetting = SPUtils.getSharedStringData(getContext(),"updateSetting");
		return updateSetting;
	}

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static MyApplication getInstance(){
        return instance;
    }
    protected SdkApi configService;
    /**
     * 获取更新动态配置
     * @param context
     * @return
     */
    public static boolean isUpdateEnabled(Context context){
    	// An empty value or the literal no disables updates; otherwise the value is parsed as JSON
    	// and its allenable flag decides. If reading that flag throws, the exception is only
    	// printed and the method returns true, so an unreadable setting leaves updates enabled.
    	String updateStr = SPUtils.getSharedStringData(context,"updateSetting");
    	if(TextUtils.isEmpty(updateStr)||"no".equals(updateStr)){
    		return false;
    	}
    	try{
    		JSONObject updateInfo = JSON.parseObject(updateStr);
    		boolean allEnable = updateInfo.getBoolean("allenable");
        	return allEnable;
    	}catch(Exception e){
    		e.printStackTrace();
    	}
		return true;
    }

	public static void setContext(Context context) {
		MyApplication.appContext = context;
	}

	public static void setVersionCheck(VersionCheck versionCheckInfo) {
		versionCheck = versionCheckInfo;
	}


    public SharedPreferences getPreferences() {
        return preferences;
    }

	/**
	 * 加载远程配置信息
	 */
	public void loadRemoteConfig(){
    	// The last saved config version, or 0 on first run, is sent together with AppConfig.appId
    	// as the request parameters.
    	String configVersion = SPUtils.getSharedStringData(getContext(),"configVersion");
    	if(TextUtils.isEmpty(configVersion)){
    		configVersion = "0";
    	}
        try {
			JSONObject param = new JSONObject();
			param.put("appid", AppConfig.appId);
			param.put("version", configVersion);
        	// Any exception raised while building or sending the request, including one from a
        	// null configService, is caught and printed, so startup continues without remote
        	// settings.
        	configService.requestRemoteConfig(getContext(), param,
            	new SdkStartListener() {
	                @Override
					public void onResult(int type, JSONObject responseInfo) {
	                	try{
							responseInfo.toString();
							// The response version is saved before the items, so it is kept even
							// if a later item fails.
							String responseVersion = responseInfo.getString("version");
							SPUtils.setSharedStringData(getApplicationContext(),"configVersion",responseVersion);
							if (responseInfo.containsKey("configItems")) {
								JSONArray configItems = responseInfo.getJSONArray("configItems");
								if (configItems.size() > 0) {
									// All items are handled in array order inside one try block.
									// An exception on any item stops the rest of the loop and
									// skips the success broadcast, while items already written
									// stay saved.
									for (int i = 0; i < configItems.size(); i++) {
										JSONObject configProper = configItems.getJSONObject(i);
										// Server address keys are applied only when
										// AppConfig.fixedServerUrls is not the string true. When
										// it is true, these items fall through to the final else
										// and are stored under their own key.
										if(!"true".equals(AppConfig.fixedServerUrls)&&"webServerUrlDefault".equals(configProper
												.getString("key"))){
											UrlConfig.frontendUrl = configProper.getString("value");
											SPUtils.setSharedStringData(getApplicationContext(),"webServerUrl",configProper.getString("value"));
										}else if(!"true".equals(AppConfig.fixedServerUrls)&&"chukarServiceUrl".equals(configProper.getString("key"))){
											UrlConfig.backendUrl = configProper
													.getString("value");
											SPUtils.setSharedStringData(getApplicationContext(),"serviceUrl",configProper.getString("value"));
										}else if("updateSetting".equals(configProper.getString("key"))||"updatesetting".equals(configProper.getString("key"))){
											SPUtils.setSharedStringData(getApplicationContext(),"updateSetting",configProper.getString("value"));
											VersionCheck check = new VersionCheck();
											try{
												JSONObject version1 = JSON.parseObject(configProper.getString("value"));
												Integer versionCode = version1.getInteger("version");
												String versionName = version1.getString("name");
												String versionSummary = version1.getString("versionSummary");
												String apkPath = version1.getString("installUrl");
												check.setVersionCode(versionCode);
												check.setVersionName(versionName);
												check.setVersionSummary(versionSummary);
												check.setApkPath(apkPath);
												SPUtils.setSharedStringData(getApplicationContext(),"versionUpdateType",version1.getString("versionUpdateType"));
											}catch(Exception e){
												e.printStackTrace();
											}
											setVersionCheck(check);
										}else if("systemSet".equals(configProper.getString("key"))){
											SPUtils.setSharedStringData(getApplicationContext(),"systemSet",configProper.getString("value"));
											JSONObject systemSetInfo = JSON.parseObject(configProper.getString("value"));
											Integer  showType= systemSetInfo.getInteger("showType");
    										// A forcedShowType equal to numberOne or numberTwo
    										// overrides the server value. The chosen number then
    										// selects suffixed keys: with showType 2, the names
    										// come from lotteryName2, and the addresses come from
    										// webServerUrlDefault2 and chukarServiceUrl2.
    										if(AppConfig.numberOne.equals(AppConfig.forcedShowType)||AppConfig.numberTwo.equals(AppConfig.forcedShowType)){
    											showType = AppConfig.forcedShowType;
    										}
    										SPUtils.setSharedIntData(getApplicationContext(),"SHOWTYPE",showType);
    										JSONObject lotteryName = systemSetInfo.getJSONObject("lotteryName"+showType);
											AppConfig.lotteryNameFirst = lotteryName.getString("lottery1");
											SPUtils.setSharedStringData(getApplicationContext(),"LOTTERY_NAME_1",AppConfig.lotteryNameFirst);
											AppConfig.lotteryNameSecond = lotteryName.getString("lottery2");
											SPUtils.setSharedStringData(getApplicationContext(),"LOTTERY_NAME_2",AppConfig.lotteryNameSecond);
											// Unlike the earlier address branches, this one needs
											// the exact string false, so any other value of
											// fixedServerUrls leaves the addresses unchanged here.
											if("false".equals(AppConfig.fixedServerUrls)){
												UrlConfig.frontendUrl= systemSetInfo.getString("webServerUrlDefault"+showType);
												SPUtils.setSharedStringData(getApplicationContext(),"TAB_WEB_SERVER_URL_DEFAULT",UrlConfig.frontendUrl);
												UrlConfig.backendUrl = systemSetInfo.getString("chukarServiceUrl"+showType);
												SPUtils.setSharedStringData(getApplicationContext(),"TAB_CHUKAR_SERVICE_URL",UrlConfig.backendUrl);
											}
										}else if(UrlConfig.noticeDetailsUrlKey.equals(configProper.getString("key"))){
											UrlConfig.noticeDetailsPageUrl = configProper.getString("value");
											SPUtils.setSharedStringData(getApplicationContext(),UrlConfig.noticeDetailsUrlKey,configProper.getString("value"));
										}else if(UrlConfig.contactServiceUrlKey.equals(configProper.getString("key"))){
											UrlConfig.contactServicePageUrl = configProper.getString("value");
											SPUtils.setSharedStringData(getApplicationContext(),UrlConfig.contactServiceUrlKey,configProper.getString("value"));
										}else{
											// Keys with no branch of their own are saved unchanged
											// under the key the server sent.
											SPUtils.setSharedStringData(getApplicationContext(),configProper.getString("key"),configProper.getString("value"));
										}
									}
									// Sent only when at least one item was present and the whole
									// loop finished without an exception.
									Intent intent = new Intent();
									intent.setAction("reload.config.success");
									LocalBroadcastManager.getInstance(MyApplication.getContext()).sendBroadcast(intent);
								}
								// Recorded whenever the response contains configItems, even when
								// the array is empty.
								SPUtils.setSharedlongData(MyApplication.getContext(),"configUpdateTime",System.currentTimeMillis());
							}
	                	}catch(Exception e){
	                		e.printStackTrace();
	                    }
	                }

					@Override
                    public void onStart() {
                    }
            });
        }catch(Exception e){
        	e.printStackTrace();
        }
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logInit(false);
        // instance and appContext must be set before loadRemoteConfig, which reads the context
        // through getContext.
        instance=this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
		appContext = this.getApplicationContext();

        //初始化动态配置
        configService = VideoSdkFactory.createSdk(this.getApplicationContext());
        //加载远程配置信息
		loadRemoteConfig();
    }


    
}
