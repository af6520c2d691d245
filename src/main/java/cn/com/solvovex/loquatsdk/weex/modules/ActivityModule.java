/*
 * Weex module of screen, dialog and environment helpers for the page's activity. Methods marked
 * uiThread=true run on the main thread and either show dialogs or touch the host activity; most
 * dialogs map the user's choice to a fixed string sent to the page's JSCallback. The remaining
 * methods log or answer synchronously from configuration, preferences or display metrics. The
 * main-thread Handler lets getStatusBarHeight read resources on the main thread while its caller
 * waits. getStatusBarHeight and dip2px rescale device pixels to a design width, given by the
 * caller or fixed at 750.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.com.solvovex.loquatsdk.base.IWeexActivity;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.SPUtil;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.view.AssetSelectDialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Weex Module，Activity 相关
 */

public class ActivityModule extends WXModule {
    private static String TAG = "ActivityModule";
    /**
     * Bound to the main looper when the module is created, in the instance initialiser below.
     */
    private Handler handler;

    {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取状态栏高度
     * <br>Weex容器中通过view来实现一个状态栏，调用该方法获取状态栏高度，
     * 用于设置该状态栏view的height<br/>
     *
     * @param standardWidth 换算所用的标准屏幕宽度
     * @return 高度值，按standardWidth换算
     */
    @JSMethod(uiThread = false)
    public int getStatusBarHeight(int standardWidth){
        // Looks up Android's status_bar_height dimen on the main thread; the value stays -1 when
        // the resource id is not found.
        FutureTask<Integer> task = new FutureTask<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                int statusBarHeight = -1;
                Context context = mWXSDKInstance.getContext();
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight =  context.getResources().getDimensionPixelSize(resourceId);
                }
                return statusBarHeight;
            }
        });
        int height=-1;
        try {
            // The task is posted to the main thread, and get() blocks this caller until it has
            // run. An interruption or failure leaves height at -1.
            handler.post(task);
            height = task.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        int widthpx=mWXSDKInstance.getContext().getResources().getDisplayMetrics().widthPixels;
        // Scales pixels to the caller's width. A height of 72 on a 1080-pixel-wide screen with
        // standardWidth 750 gives 72/1080*750 = 50; a height of -1 gives about -0.69, which
        // truncates to 0.
        return  (int)((float)height/widthpx*standardWidth);
    }

    /**
     * 设置返回按钮的处理器回调
     *
     * @param backPressHandler 返回按钮回调
     */
    @JSMethod(uiThread = true)
    public void registerBackPressHandler(JSCallback backPressHandler) {
        // The instance context must implement IWeexActivity, or the cast throws
        // ClassCastException; the null check covers only a missing context.
        IWeexActivity activity = (IWeexActivity) mWXSDKInstance.getContext();
        if (activity != null) {
            activity.setBackPressHandler(backPressHandler);
        }
    }

    /**
     * 手动触发返回事件，该事件为用户设置回调
     */
    @JSMethod(uiThread = true)
    public void onBackPress() {
        IWeexActivity activity = (IWeexActivity) mWXSDKInstance.getContext();
        if (activity != null) {
            activity.performBackPress();
        }
    }

    /**
     * 展示资产管理长按弹窗
     */
    @JSMethod(uiThread = true)
    public void onAssertLongPress(final JSCallback callback) {
        // Without a callback, no dialog is shown. Each choice sends one string: move group sends
        // "group", entrust sends "entrust", cancel sends "cancle".
        if (callback == null) {
            return;
        }
        UIUtils.showAssetLongClickDialog(mWXSDKInstance.getContext(), new UIUtils.assetLongClick() {
            @Override
            public void moveGroup() {
                callback.invoke("group");
            }

            @Override
            public void entrustOther() {
                callback.invoke("entrust");
            }

            @Override
            public void cancleAsset() {
                callback.invoke("cancle");
            }
        });
    }

    /**
     * 展示资产列表长按弹窗
     */
    @JSMethod(uiThread = true)
    public void onItemAssertLongPress(final JSCallback callback) {
        if (callback == null) {
            return;
        }
        // Shows the same dialog with the same replies as onAssertLongPress.
        UIUtils.showAssetLongClickDialog(mWXSDKInstance.getContext(), new UIUtils.assetLongClick() {
            @Override
            public void moveGroup() {
                callback.invoke("group");
            }

            @Override
            public void entrustOther() {
                callback.invoke("entrust");
            }

            @Override
            public void cancleAsset() {
                callback.invoke("cancle");
            }
        });
    }

    /**
     * 参数底部弹Dialog
     */
    @JSMethod(uiThread = true)
    public void showMoreLoginStyleActionSheetView(final JSCallback callback) {
        if (callback == null) {
            return;
        }
        // Change account sends "changeAccount" and register sends "register"; cancel sends
        // "cancle".
        UIUtils.showMoreLoginClickDialog(mWXSDKInstance.getContext(), new UIUtils.loginMorreClick() {
            @Override
            public void changeAccount() {
                callback.invoke("changeAccount");
            }

            @Override
            public void register() {
                callback.invoke("register");
            }

            @Override
            public void help() {

            }

            @Override
            public void cancle() {
                // Help reports nothing.
                callback.invoke("cancle");
            }
        });
    }

    @JSMethod(uiThread = true)
    public void showMoreAssetSliderDialog(JSONObject json, final JSCallback callback) {
        if (callback == null) {
            return;
        }
        Activity activity;
        // Without a Weex instance, the foreground activity from ActivityManager is used. Otherwise
        // the instance's UI context is used, and it must be an Activity for the cast.
        if (mWXSDKInstance == null) {
            activity = ActivityManager.getInstance().currentActivity();
        } else {
            activity = (Activity) mWXSDKInstance.getUIContext();
        }
        String common = json.getString("common");

        // The choices reply "common", "label" and "delet", and "zy" for transfer. Cancel sends
        // nothing, so the callback may never fire.
        UIUtils.showMoreAssetSliderDialog(json, activity, new UIUtils.moreClick() {
            @Override
            public void setCommon() {
                callback.invoke("common");
            }

            @Override
            public void addLabel() {
                callback.invoke("label");
            }

            @Override
            public void delet() {
                callback.invoke("delet");
            }

            @Override
            public void cancle() {

            }

            @Override
            public void tranfer() {
                callback.invoke("zy");
            }
        });
    }

    @JSMethod(uiThread = true)
    public void showGlideClickDialog(JSONObject json, final JSCallback callback) {
        if (callback == null) {
            return;
        }
        Activity activity;
        if (mWXSDKInstance == null) {
            activity = ActivityManager.getInstance().currentActivity();
        } else {
            activity = (Activity) mWXSDKInstance.getUIContext();
        }
        String common = json.getString("common");

        // The callback is handed to UIUtils, which decides what is sent back.
        UIUtils.showGlideClickDialog(json, activity, callback);
    }

    @JSMethod(uiThread = true)
    public void showAssetSelectBottomView(final JSCallback callback) {
        if (callback == null) {
            return;
        }
        Activity activity;
        if (mWXSDKInstance == null) {
            activity = ActivityManager.getInstance().currentActivity();
        } else {
            activity = (Activity) mWXSDKInstance.getUIContext();
        }
        // A new fragment is built on each call and shown on the foreground activity from
        // ActivityManager.
        AssetSelectDialogFragment assetSelectDialogFragment = AssetSelectDialogFragment.
                newInstance(ActivityManager.getInstance().currentActivity(),callback);
        // The callback is also kept in a static field, so the most recent call's callback replaces
        // any earlier one.
        AssetSelectDialogFragment.jsCallback = callback;
        if (assetSelectDialogFragment != null && assetSelectDialogFragment.getDialog() != null && assetSelectDialogFragment.getDialog().isShowing()) {
            return;
        }
        assetSelectDialogFragment.show(ActivityManager.getInstance().currentActivity().getFragmentManager(), "AssetSelectDialogFragment");

    }

    @JSMethod(uiThread = false)
    public void log(String str) {
        Log.i("weexlog", "log: " + str);
    }

    @JSMethod(uiThread = false)
    public boolean getIsLocalJS() {
        // This value and the server URL below come from static WeexUrl fields, read at call time.
        return WeexUrl.isLocal;
    }

    @JSMethod(uiThread = false)
    public String getServerURL() {
        return WeexUrl.MESSAGE_API_URL;
    }

    @JSMethod(uiThread = false)
    public String currentVersion() {
        // Fixed version string written in the code.
        return "2.0.5";
    }

    @JSMethod(uiThread = false)
    public int dip2px(int dip) {
        // UIUtils' pixel value is rescaled to a 750-wide layout with integer division: 30 px on a
        // 1080-pixel-wide screen gives 30*750/1080 = 20.
        int dx = UIUtils.dip2px(mWXSDKInstance.getContext(), dip);
        DisplayMetrics dm = mWXSDKInstance.getContext().getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return dx * 750 / w_screen;
    }
    @JSMethod(uiThread = false)
    public  int getHeightPx(int dip){
        DisplayMetrics dm = mWXSDKInstance.getContext().getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        Log.i(TAG,"屏幕尺寸2：宽度 = " + w_screen + "高度 = " + h_screen + "密度 = " + dm.densityDpi);
        // The metrics are only logged; the result comes from UIUtils.getHeightPx, and the instance
        // context must be an Activity for the cast.
        return UIUtils.getHeightPx((Activity) mWXSDKInstance.getContext());
    }

    @JSMethod(uiThread = false)
    public boolean getIsWebsocket(){
        // Returns false when the "is_websocket" preference was never set.
        boolean is_websocket = SPUtil.getInstance().getBoolean("is_websocket",false);
        return is_websocket;
    }

}
