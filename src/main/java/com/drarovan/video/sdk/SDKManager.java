/*
 * Keeps a registry of implementations of T keyed by string, and tracks one key as current.
 * addAndUse registers an instance under its class's simple name and selects it. addImpl registers
 * under an explicit key without selecting it, and useThis only changes the key. getCurrentSDK
 * resolves the key at call time and falls back to some registered entry or, with none registered,
 * to the constructor's default.
 */
package com.drarovan.video.sdk;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class SDKManager<T> {
	private String mCurrrentSDKKey;
	/**
	 * A later registration under an existing key replaces the earlier one, because check only logs
	 * and put still runs.
	 */
	private Map<String, T> mSDKMap = new HashMap<String, T>();
	protected T mDefaultImpl;
	
	public SDKManager(T defaultImpl) {
		mDefaultImpl = defaultImpl;
	}
	
	/**
	 * 新增SDK并使用此SDK
	 *
	 * @param sdk
	 */
	public void addAndUse(T sdk) {
		if (sdk != null) {
			// The key is the simple class name, so two instances of one class share a key and the
			// second replaces the first.
			mCurrrentSDKKey = sdk.getClass().getSimpleName();
			check(mCurrrentSDKKey, sdk);
			mSDKMap.put(mCurrrentSDKKey, sdk);
		}
	}

	/**
	 * 注册SDK实现
	 * 
	 * @param key
	 *            SDKkey
	 * @param sdk
	 *            SDK对应的实现类
	 */
	public SDKManager<T> addImpl(String key, T sdk) {
		check(key, sdk);
		mSDKMap.put(key, sdk);
		return this;
	}

	private void check(String key, T sdk) {
		if (mSDKMap.containsKey(key)) {
            Log.d("", "### 重复注入子系统实现,请检查是否有问题, com.umeng.comm.impl = " + sdk);
		}
	}

	/**
	 * 获取key对应的SDK
	 *
	 * @param key
	 * @return
	 */
	public T getImpl(String key) {
		return mSDKMap.get(key);
	}

	/**
	 * 使用此SDK实现
	 *
	 * @param key
	 */
	public void useThis(String key) {
		// The key is not checked against the map, so an unregistered key makes getCurrentSDK fall
		// back to getDefault.
		mCurrrentSDKKey = key;
	}

	/**
	 * 获取当前的SDK key
	 *
	 * @return
	 */
	public String getCurrentSDKKey() {
		return mCurrrentSDKKey;
	}
	
	public T getCurrentSDK() {
	    // Before any key is chosen the current key is null, so this falls back unless something
	    // was registered under a null key through addImpl.
	    return mSDKMap.containsKey(mCurrrentSDKKey) ?  mSDKMap.get(mCurrrentSDKKey) : getDefault();
	}
	
	private T getDefault() {
	    if (mSDKMap.size() == 0) return mDefaultImpl;
	    // With entries present this returns whichever key a HashMap iteration yields first. That
	    // order is not defined, so the fallback implementation can change as entries are added.
	    Iterator<String> iterator = mSDKMap.keySet().iterator();
	    if ( iterator.hasNext() ){
	        String key = iterator.next();
	        return mSDKMap.get(key);
	    }
	    return mDefaultImpl;
	}
	
	public void showAllSDK() {
	    for(String key : mSDKMap.keySet()) {
	        T sdk = mSDKMap.get(key);
	        Log.d("", "### " + getClass().getSimpleName() + ",   sdk key : " + key + ", sdk : " + sdk);
	    }
	}

}
