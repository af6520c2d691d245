// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.appfram.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Key/value storage kept in SharedPreferences. It answers on the calling thread, so callers may
 * block on the answer. The answer is {"result": "success"|"failed", "data": value or "undefined"}.
 */
public class WXStorageModule extends WXModule {
    /**
     * Real Weex keeps these items in SQLite and answers from a worker thread.
     */
    private static SharedPreferences prefs() {
        return WXSDKEngine.getApplication().getSharedPreferences("weex_storage", Context.MODE_PRIVATE);
    }

    private static Map<String, Object> answer(boolean ok, Object data) {
        Map<String, Object> map = new HashMap<>();
        map.put("result", ok ? "success" : "failed");
        map.put("data", data);
        return map;
    }

    @JSMethod(uiThread = false)
    public void setItem(String key, String value, JSCallback callback) {
        boolean ok = key != null && value != null && prefs().edit().putString(key, value).commit();
        if (callback != null) {
            callback.invoke(answer(ok, ok ? "undefined" : "invalid_param"));
        }
    }

    @JSMethod(uiThread = false)
    public void getItem(String key, JSCallback callback) {
        String value = key == null ? null : prefs().getString(key, null);
        if (callback != null) {
            callback.invoke(answer(value != null, value != null ? value : "undefined"));
        }
    }
}
