package cn.com.solvovex.loquatsdk.utils;

import android.util.Log;

/**
 * Log helpers of the SDK; d() logs under the tag "LogUtils".
 */
public class LogUtils {

    public static void D(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void E(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    /**
     * Fixed tag; D lets the caller choose one.
     */
    public static void d(String msg) {
        Log.d("LogUtils", msg);
    }
}
