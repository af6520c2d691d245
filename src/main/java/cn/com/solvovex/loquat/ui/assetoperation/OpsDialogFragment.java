/*
 * Shows a full-width strip pinned to the bottom of the screen with three operation buttons, each
 * sending a fixed string to the Weex JavaScript callback when tapped. newInstance hands out one
 * shared fragment held in a static field and stores the activity and callback on it. The callback
 * is static too, so any instance invokes the latest one passed in. While the view exists, a
 * broadcast receiver listens for a package-scoped close action, which clears both static fields
 * and dismisses the dialog. The layout is bound to the PagerBean singleton, and onStart sizes the
 * window once the dialog is shown.
 */
package cn.com.solvovex.loquat.ui.assetoperation;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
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
import android.widget.LinearLayout;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AssetOpsDialogFragmentBinding;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.zj.singclick.SingleClick;

import java.util.HashMap;

public class OpsDialogFragment extends DialogFragment implements View.OnClickListener {
    private HashMap<String, Object> mConfigMap = new HashMap<>();
    /**
     * Static, so every instance shares it; newInstance sets it and the close broadcast clears it,
     * and while it is null the buttons send nothing.
     */
    public static JSCallback jsCallback;//js回调
    /**
     * The fragment newInstance returns; null before the first call and again after a close
     * broadcast.
     */
    private static OpsDialogFragment selectDialogFragment;

    /**
     * Returns the one shared instance; activity and callback are taken from every call.
     */
    public static OpsDialogFragment newInstance(Activity activity, JSCallback callback) {
        // A new bundle is built on every call, but it is attached only when the fragment is first
        // created; later calls keep the existing arguments.
        Bundle bundle = new Bundle();
        if (selectDialogFragment == null) {
            selectDialogFragment = new OpsDialogFragment();
            selectDialogFragment.setArguments(bundle);
        }
        selectDialogFragment.activity = activity;
        selectDialogFragment.jsCallback=callback;
        return selectDialogFragment;
    }

    private ViewGroup mContainer;
    private AssetOpsDialogFragmentBinding binding;
    private Activity activity;
    private WXSDKInstance mInstance;
    private BroadcastReceiver broadcastReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Overwrites the activity that newInstance stored with the host activity, which the
        // receiver is then registered and unregistered through.
        activity = getActivity();
        View view = inflater.inflate(R.layout.asset_ops_dialog_fragment, container, false);
        initUI(view);
        // 1.注册：自定义广播接收器
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // The close action clears the shared callback and instance so the next
                // newInstance builds a fresh dialog.
                if (intent.getAction().equals(activity.getPackageName()+":"+"closeAssetSelectDialogFragment")){
                    jsCallback = null;
                    selectDialogFragment=null;
                    dismiss();
                }
            }
        };
        // 2.绑定Intent的ACTION参数
        IntentFilter intentFilter = new IntentFilter();
        // The receiver is registered on every view creation and unregistered in onDestroyView.
        intentFilter.addAction(activity.getPackageName()+":"+"closeAssetSelectDialogFragment");

        // 3.注册广播
        this.activity.registerReceiver(broadcastReceiver, intentFilter);

        // bind attaches a binding to the view that is already inflated instead of inflating a
        // second one, so the listeners set in initUI stay on the shown views.
        binding = DataBindingUtil.bind(view);
        // Binds the shared PagerBean singleton to the layout, so every dialog shows the same bean
        // state.
        binding.setVariable(BR.pagerOps, PagerBean.getInstance());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a second onDestroyView from unregistering again, which
        // would throw IllegalArgumentException.
        if (broadcastReceiver != null) {
            activity.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    @SingleClick
    public void initUI(View view) {
        LinearLayout ops1 = view.findViewById(R.id.ops_1);
        LinearLayout ops2 = view.findViewById(R.id.ops_2);
        LinearLayout ops3 = view.findViewById(R.id.ops_3);
        // ops_2 and ops_3 go through this fragment's onClick, while ops_1 gets its own listener
        // below; on both paths a string is sent only when a callback is set.
        ops2.setOnClickListener(this);
        ops3.setOnClickListener(this);
        ops1.setOnClickListener(new View.OnClickListener() {

            @SingleClick(5000L)
            @Override
            public void onClick(View v) {
                if (jsCallback != null) {
                    jsCallback.invoke("auth");
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // This full-screen size is replaced a few lines below by the width and height
                // written into the window attributes.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        Window window = getDialog().getWindow();
        // Touching outside the strip does not close it, while the back key still can.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(true);
        // bottom strip: full width, a tenth of the screen height
        WindowManager.LayoutParams lp = window.getAttributes();
        // Height is ten percent of the display height truncated to int, e.g. 1920 px gives 192 px;
        // width is the whole display width, e.g. 1080 px stays 1080.
        int dialogHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.1);
        int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 1.0);
        lp.gravity = Gravity.BOTTOM;
        lp.width = dialogWidth;
        lp.height = dialogHeight;
        // Leaves the activity behind the strip undimmed.
        lp.dimAmount = 0f;
        // Plain assignment replaces every flag already on the window, so only not-focusable
        // remains: the strip never takes key focus and touches outside it reach the window behind.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to run before super.onActivityCreated, which sets the content view on
        // the dialog; requesting a feature after content is added throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void cancle() {
        dismiss();
    }

    /**
     * Closes the dialog, then hands data to the static callback; dismissing does not clear the
     * callback, only the close broadcast does.
     */
    public void positive(String data) {
        dismiss();
        jsCallback.invoke(data);
    }

    @SingleClick(value = 5000)
    @Override
    public void onClick(View v) {
        // Maps the clicked view id to the string sent to JavaScript: ops_2 sends entrust and ops_3
        // sends zy.
        switch (v.getId()) {
            case R.id.ops_1:
                if (jsCallback != null) {
                    jsCallback.invoke("auth");
                }
                break;
            case R.id.ops_2:
                if (jsCallback != null) {
                    jsCallback.invoke("entrust");
                }
                break;
            case R.id.ops_3:
                if (jsCallback != null) {
                    jsCallback.invoke("zy");
                }
                break;
            default:
                break;
        }
    }
}
