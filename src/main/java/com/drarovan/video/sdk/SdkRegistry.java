/*
 * Keeps implementations of one type under string keys and picks the one to use. register stores an
 * instance under its class's simple name and makes that key current. registerNamed adds an
 * instance under an explicit key without changing the current key. getCurrent returns the current
 * key's entry; otherwise it returns some registered entry, or the constructor's default when the
 * map is empty.
 */
package com.drarovan.video.sdk;

import java.util.HashMap;
import java.util.Map;

public abstract class SdkRegistry<T> {

    protected T defaultInstance;
    private String currentKey;
    private Map<String, T> registry = new HashMap<String, T>();

    public SdkRegistry(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    private void warnDuplicateRegistration(String key, T instance) {
        if (registry.containsKey(key)) {
            StringBuilder sb = new StringBuilder();
            sb.append("### 重复注入子系统实现,请检查是否有问题, ").append("com.umeng.comm.impl = ")
                    .append(instance);
        }
    }

    /**
     * HashMap iteration order is unspecified, so with several entries the fallback is whichever
     * entry the iteration yields first, not necessarily the first one registered.
     */
    private T fallbackInstance() {
        if (registry.size() == 0) {
            return defaultInstance;
        }
        for (String key : registry.keySet()) {
            return registry.get(key);
        }
        return defaultInstance;
    }

    /**
     * 注册
     */
    public void register(T instance) {
        // A null instance is ignored and leaves the current key unchanged. A second instance of
        // the same class replaces the earlier one, because both share one simple-name key.
        if (instance != null) {
            currentKey = instance.getClass().getSimpleName();
            warnDuplicateRegistration(currentKey, instance);
            registry.put(currentKey, instance);
        }
    }

    /**
     * 显式注册
     */
    public SdkRegistry<T> registerNamed(String key, T instance) {
        warnDuplicateRegistration(key, instance);
        registry.put(key, instance);
        return this;
    }

    /**
     * 返回当前实现
     */
    public T getCurrent() {
        // currentKey stays null until register or setCurrentKey is called, and containsKey(null)
        // is false unless something was stored under null, so getCurrent falls back.
        if (registry.containsKey(currentKey)) {
            return registry.get(currentKey);
        }
        return fallbackInstance();
    }

    /**
     * 返回当前的子系统key值
     */
    public String getCurrentKey() {
        return currentKey;
    }

    public T get(String key) {
        return registry.get(key);
    }

    public void logAll() {
        for (String key : registry.keySet()) {
            T instance = registry.get(key);
            StringBuilder sb = new StringBuilder();
            sb.append("### ").append(this.getClass().getSimpleName())
                    .append(",   sdk key : ").append(key).append(", sdk : ")
                    .append(instance);
        }
    }

    /**
     * 设置当前key
     */
    public void setCurrentKey(String currentKey) {
        // Any key is accepted here, even one with no entry; getCurrent then uses its fallback.
        this.currentKey = currentKey;
    }

}
