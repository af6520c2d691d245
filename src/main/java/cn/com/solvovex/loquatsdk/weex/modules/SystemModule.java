/*
 * Reports screen size, Android API level and app version to Weex JavaScript and can hide the soft
 * keyboard; the size and keyboard calls act on the foreground activity tracked by ActivityManager.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.UIUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class SystemModule extends WXModule {

    @JSMethod(uiThread = false)
    public int getHeight(){
        return UIUtils.getHeightPx(ActivityManager.getInstance().currentActivity());
    }

    @JSMethod(uiThread = false)
    public int getWidth(){
        return UIUtils.getWidthPx(ActivityManager.getInstance().currentActivity());
    }

    @JSMethod(uiThread = false)
    public int osVersion(){
        // The device's API level, e.g. 28 on Android 9.
        return Build.VERSION.SDK_INT;
    }

    @JSMethod(uiThread = false)
    public String appVersion(){
        // A fixed literal, not read from the installed package.
        return "2.0.5";
    }

    @JSMethod(uiThread = false)
    public void hideInput(){
        InputMethodManager imm = (InputMethodManager) mWXSDKInstance.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor view exists, and then there is no
        // window token to hide the keyboard from.
        View v = ActivityManager.getInstance().currentActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
