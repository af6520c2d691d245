/*
 * Reads and writes strings and booleans in a private preference file. The file is looked up on
 * every call through the application from LoquatInit, so that application must be set before first
 * use. put writes with apply, so the write is asynchronous.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.solvovex.loquatsdk.base.LoquatInit;

/**
 * The SDK's own SharedPreferences file ("loquat_sp"): token, lastUrl, environment and similar keys.
 */
public class SPUtil {

    private static SPUtil instance;

    public static synchronized SPUtil getInstance() {
        if (instance == null) {
            instance = new SPUtil();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return LoquatInit.getApplication().getSharedPreferences("loquat_sp", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply makes the new value visible to later reads at once and writes it to disk in the
        // background.
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "" rather than null.
        return sp().getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
