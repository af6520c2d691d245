/*
 * Shows a Weex page, rendered from the bundle URL built for "data/data_home_bottom.js", inside a
 * dialog fragment laid out as a short, full-width strip at the bottom of the screen. newInstance
 * hands out one cached fragment. onCreateView inflates the layout and runs initUI, which builds
 * the options map, finds the container and starts asynchronous rendering through
 * loadWXfromService. onStart then sizes and places the window from the activity stored by
 * newInstance, so that activity must be set before the dialog starts. positive closes the dialog
 * and passes its argument to the shared static jsCallback, and onDestroy releases the Weex
 * instance and the cached singleton.
 */
package cn.com.solvovex.loquatsdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;

import com.taobao.weex.RenderContainer;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;

public class LongPressDialogFragment extends DialogFragment {
    /**
     * Options passed to renderByUrl; initUI replaces it with a fresh map holding only "bundleUrl"
     * each time the view is created.
     */
    private HashMap<String, Object> mConfigMap = new HashMap<>();
    private WXSDKInstance mInstance;
    private ViewGroup mContainer;
    private Activity activity;
    /**
     * Cached singleton. It is cleared in onDestroy; until then every later newInstance call
     * returns this same object.
     */
    private static LongPressDialogFragment selectDialogFragment = null;
    /**
     * Shared by every instance and read by positive, so it has to be assigned before positive
     * runs.
     */
    public static JSCallback jsCallback;


    /**
     * The activity argument is stored only when a new fragment is created; while a cached one
     * exists, later calls return it and ignore the activity passed in.
     */
    public static LongPressDialogFragment newInstance(Activity activity) {
        Bundle args = new Bundle();
        if (selectDialogFragment == null) {
            selectDialogFragment = new LongPressDialogFragment();
            selectDialogFragment.setArguments(args);
            selectDialogFragment.activity = activity;
        }
        return selectDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_material_select, container, false);
        ButterKnife.bind(this, rootView);
        initUI(rootView);
        return rootView;
    }

    public void initUI(View v) {
        String weexUrl = WeexUrl.weexPage("data/data_home_bottom.js");
        mConfigMap = new HashMap<>();
        mConfigMap.put("bundleUrl", weexUrl);
        initUIAndData(v);
        loadWXfromService(weexUrl);
    }

    private void initUIAndData(View v) {
        mContainer = (ViewGroup) v.findViewById(R.id.container);

    }

    /**
     * Any earlier instance is destroyed before a new one replaces it. A RenderContainer is added
     * to the layout's container view, and the instance renders the URL into it with APPEND_ASYNC,
     * so the call returns before the page is drawn. Both objects are built from ActivityManager's
     * current activity, not from the stored activity field.
     */
    private void loadWXfromService(String url) {
        if (mInstance != null) {
            mInstance.destroy();
        }
        RenderContainer container = new RenderContainer(ActivityManager.getInstance().currentActivity());

        mContainer.addView(container);
        mInstance = new WXSDKInstance(ActivityManager.getInstance().currentActivity());

        mInstance.setRenderContainer(container);
        mInstance.setBundleUrl(url);
        mInstance.setTrackComponent(true);
        mInstance.renderByUrl("newPageName", url, mConfigMap, null, WXRenderStrategy.APPEND_ASYNC);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInstance != null) {
            mInstance.destroy();
            mInstance = null;
        }
        activity = null;
        // The identity check keeps a fragment cached after this one from being dropped when this
        // one is destroyed.
        if (selectDialogFragment == this) {
            selectDialogFragment = null;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }

        final Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(true);
        // The MATCH_PARENT layout set above is overridden here: gravity BOTTOM, width equal to the
        // full display width (e.g. 1080 px × 1.0 = 1080 px) and a fixed height of 130 px.
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        int wHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.1);
        int wWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 1.0);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = wWidth;
        layoutParams.height = 130;
        // A dimAmount of 0 leaves the screen behind undarkened. Assigning flags replaces every
        // flag set before, so FLAG_NOT_FOCUSABLE alone remains and the window does not take input
        // focus.
        layoutParams.dimAmount = 0.0f;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * requestFeature must run before super, because super sets the dialog's content view and a
     * window feature cannot be requested once content has been added.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // 无title
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Closes the dialog without calling jsCallback, unlike positive.
     */
    private void cancle() {
        dismiss();
    }

    /**
     * The dialog is dismissed first, and only then is param handed to jsCallback.
     */
    public void positive(String param) {
        dismiss();
        jsCallback.invoke(param);
    }
}
