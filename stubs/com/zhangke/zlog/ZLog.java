// Stand-in for the ZLog logger (com.zhangke.zlog), which is not served: writes to the Android log.
package com.zhangke.zlog;

import android.util.Log;

public class ZLog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg, Throwable tr) {
        Log.i(tag, String.valueOf(msg), tr);
    }
}
