/*
 * Checks whether this app's own process is listed by ActivityManager with foreground importance,
 * by matching each running process name against the package name.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.content.Context;

import java.util.List;

public class Utils {

    /**
     * True when this app's process is the foreground one.
     */
    public static boolean isAppOnForeground(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager and a null process list both give false rather than an
        // exception.
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())
                    && info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
