package cn.com.solvovex.loquat.utill;

import android.os.SystemClock;

public class Util {
    /**
     * Shared by all callers, so a click on one button counts against another.
     */
    private static long lastClickTime;

    /**
     * True when called again less than 500 ms after the previous call.
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
