package cn.com.solvovex.loquatsdk.base;

import com.taobao.weex.bridge.JSCallback;

import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

/**
 * A screen hosting Weex pages: it hands results, stops and back presses of the screens it starts
 * to the page's callbacks.
 */
public interface IWeexActivity {
    /**
     * Each register method returns an int chosen by the implementing screen.
     */
    int registerActivityResultCallback(JSCallback callback);

    int registerActivityStartCallback(JSCallback callback);

    void setBackPressHandler(JSCallback backPressHandler);

    int registerActivityStopCallback(NavigatorModule.ActivityListener listener);

    void performBackPress();
}
