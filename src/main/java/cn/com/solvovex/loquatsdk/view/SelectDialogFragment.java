/*
 * Shows a Weex page, rendered from the bundle URL built for "data/select_data.js", inside a dialog
 * fragment laid out as a full-height panel on the right of the screen. newInstance supplies a
 * cached fragment. onCreateView inflates the layout and runs initUI, which builds the options map
 * and starts asynchronous rendering into a RenderContainer added to the layout's container.
 * onStart sizes the window from the stored activity's display metrics, so that activity must be
 * set first. onDestroyView releases the Weex instance, and positive dismisses the dialog and
 * forwards its argument to the shared static jsCallback.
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

public class SelectDialogFragment extends DialogFragment {
    /**
     * Render options; initUI replaces it with a map holding only "bundleUrl".
     */
    private HashMap<String, Object> mConfigMap = new HashMap<>();
    private WXSDKInstance mInstance;
    private ViewGroup mContainer;
    private Activity activity;
    /**
     * This class never sets it back to null, so after the first call newInstance keeps returning
     * the same fragment.
     */
    private static SelectDialogFragment selectDialogFragment = null;
    public static JSCallback jsCallback;


    /**
     * Only the call that creates the fragment stores its activity; activities passed in later are
     * ignored.
     */
    public static SelectDialogFragment newInstance(Activity activity) {
        Bundle args = new Bundle();
        if (selectDialogFragment == null) {
            selectDialogFragment = new SelectDialogFragment();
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
        String weexUrl = WeexUrl.weexPage("data/select_data.js");
        mConfigMap = new HashMap<>();
        mConfigMap.put("bundleUrl",weexUrl);
        initUIAndData(v);
        loadWXfromService(weexUrl);
    }

    private void initUIAndData(View v) {
        mContainer = (ViewGroup) v.findViewById(R.id.container);

    }

    /**
     * Any earlier instance is destroyed before it is replaced. Rendering uses APPEND_ASYNC, so
     * this returns before the page appears. Both the container and the instance are built from
     * ActivityManager's current activity, not from the stored field.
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
        // Touching outside the panel or pressing back cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        // Overrides the MATCH_PARENT layout set above. The width is 75% of the display width (e.g.
        // 1080 px × 0.75 = 810 px), the height fills the screen, and gravity RIGHT pins the panel
        // to the right edge.
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        int wHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 1.0);
        int wWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.75);
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.width = wWidth;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * requestFeature must come before super, which sets the dialog's content view; features cannot
     * be requested once content has been added.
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
     * The instance is destroyed along with the view, so the next onCreateView renders a fresh one
     * through initUI.
     */
    @Override
    public void onDestroyView() {
        if (mInstance != null) {
            mInstance.destroy();
            mInstance = null;
        }
        super.onDestroyView();
    }

    /**
     * Closes the dialog without invoking jsCallback.
     */
    private void cancle() {
        dismiss();
    }

    /**
     * Dismisses first, then sends param to jsCallback, which must have been assigned by this
     * point.
     */
    public void positive(String param) {
        dismiss();
        jsCallback.invoke(param);
    }
}
