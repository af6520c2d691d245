/*
 * Common fields that every request object carries; all three are fixed when the object is
 * constructed.
 */
package cn.com.solvovex.loquatsdk.network;

import android.content.Context;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

import com.solvovex.dbc.sdk.DbcUrlConstant;

/**
 * 请求参数基类: every request carries the app id, the OS and the app version.
 */
public class RequestInBase extends JavaBean {
    private String appid = DbcUrlConstant.APPID;
    private String os = "android";
    /**
     * Read once for each new instance; any exception during the package lookup, including a
     * missing application, yields "".
     */
    private String version = appVersion();

    public RequestInBase() {
    }

    private static String appVersion() {
        try {
            Context context = LoquatInit.getApplication();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public String getAppid() {
        return appid;
    }

    public String getOs() {
        return os;
    }

    public String getAppVersion() {
        return version;
    }
}
