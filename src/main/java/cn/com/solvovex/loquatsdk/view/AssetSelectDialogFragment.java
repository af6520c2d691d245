/*
 * Shows a bottom-anchored dialog with four option rows; tapping a row passes "common", "label",
 * "delet" or "package" to a Weex JSCallback kept in a static field. newInstance returns one shared
 * fragment, replacing its activity and callback on each call. While its view exists, a broadcast
 * receiver lets any sender close the dialog with the action package name plus
 * ":closeAssetSelectDialogFragment". onActivityCreated removes the title and background, then
 * onStart sizes the window to full width and a tenth of the screen height at the bottom, with no
 * dimming and no focus.
 */
package cn.com.solvovex.loquatsdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import butterknife.ButterKnife;

import cn.com.solvovex.loquatsdk.R;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;

public class AssetSelectDialogFragment extends DialogFragment {
    private ViewGroup mContainer;
    /**
     * Holds the one shared fragment handed out by newInstance; it stays set after the dialog is
     * dismissed.
     */
    private static AssetSelectDialogFragment selectDialogFragment;
    private Activity activity;
    private BroadcastReceiver receiver;
    private WXSDKInstance mInstance;
    private HashMap<String,Object> mConfigMap=new HashMap<>();
    /**
     * Static, so calling newInstance again redirects taps on a dialog that is already showing to
     * the new callback.
     */
    public static JSCallback jsCallback;
    /**
     * Shared single instance: every call sets the activity and the callback, and later calls
     * return the same fragment.
     */
    public static AssetSelectDialogFragment newInstance(Activity activity,JSCallback callback) {
        // The empty Bundle is attached only when the shared fragment is first created; later calls
        // discard it.
        Bundle args = new Bundle();
        if (selectDialogFragment==null){
            selectDialogFragment = new AssetSelectDialogFragment();
            selectDialogFragment.setArguments(args);
        }
        selectDialogFragment.activity=activity;
        jsCallback=callback;
        return selectDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Replaces the activity passed to newInstance with the one the fragment is attached to;
        // the receiver and sizing code use this value.
        activity = getActivity();
        View view = inflater.inflate(R.layout.asset_select_bottom_view, container, false);
        ButterKnife.bind(this, view);
        initUI(view);
        // Closes when the package name plus ":closeAssetSelectDialogFragment" is broadcast;
        // the receiver is unregistered in onDestroyView.
        receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(activity.getPackageName()+":closeAssetSelectDialogFragment")) {
                    dismiss();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(activity.getPackageName()+":closeAssetSelectDialogFragment");
        // The receiver is registered on the activity, so onDestroyView must unregister it on that
        // same activity.
        activity.registerReceiver(receiver, intentFilter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second pass through onDestroyView skip the unregister
        // call.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Each row invokes the static callback with a fixed word and does not dismiss the dialog. With
     * no callback set, a tap does nothing.
     */
    public void initUI(View view){
        LinearLayout common_layout = view.findViewById(R.id.common_ly);
        LinearLayout label_layout = view.findViewById(R.id.label_ly);
        LinearLayout delet_layout = view.findViewById(R.id.delet_ly);
        LinearLayout package_layout = view.findViewById(R.id.package_ly);
        common_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jsCallback!=null){
                    jsCallback.invoke("common");
                }
            }
        });
        label_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jsCallback!=null){
                    jsCallback.invoke("label");
                }
            }
        });
        delet_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jsCallback!=null){
                    jsCallback.invoke("delet");
                }
            }
        });
        package_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jsCallback!=null){
                    jsCallback.invoke("package");
                }
            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onStart() {
        super.onStart();

        /*因为dialog时一个单独的window，所以其宽高并不会随着父window的宽高变化而变化
         *如果需要宽度或是高度的变化，需要dialog自行设置宽高的值，在onStart中设置是最方便处理的
         * getDialog或getWindow，在onAttachFragment()以后才会有，否则是null，其实就是在onCreateDialog()执行完毕*/

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }

        // These lines run after the MATCH_PARENT layout above, and their explicit width and height
        // replace it.
        Window window = getDialog().getWindow();
        // Touching outside does not close the dialog, but back does, because it stays cancelable.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(true);

        WindowManager.LayoutParams params = window.getAttributes();

        // For example, a 1920 by 1080 pixel display gives a window 192 pixels high and 1080 wide.
        int dialogHigh=(int)(0.1*activity.getResources().getDisplayMetrics().heightPixels);
        int dialogWeight=(int)(1*activity.getResources().getDisplayMetrics().widthPixels);

        params.gravity = Gravity.BOTTOM;
        params.width = dialogWeight;
        params.height=dialogHigh;
        params.dimAmount = 0f;
        // Assigning rather than or-ing replaces any flags already set. FLAG_NOT_FOCUSABLE keeps
        // key input away from the dialog and lets touches outside it reach the window behind.
        params.flags= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
    @Override
    public void onActivityCreated(Bundle arg0) {
        // requestFeature has to run before the dialog's content view is set, and
        // super.onActivityCreated sets it. This is why the call comes first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//这里是关键，用来隐藏title
        super.onActivityCreated(arg0);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(-1,-1);//这个用于取消dialog两边的空白，同样可达到全屏的效果
    }
    private void cancle() {
        dismiss();
    }
    /**
     * Closes the dialog first, then passes param to the static callback.
     */
    public void positive(String param){
           dismiss();
           jsCallback.invoke(param);
    }
}
