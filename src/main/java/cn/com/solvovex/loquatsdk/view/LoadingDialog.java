/*
 * A full-screen dialog with a LockLoadingView and a message, run in one of two modes: "0" plays a
 * loading animation and "1" an unlock animation. lockLoading records the mode and starts the
 * animation. lockLoadingFinish, on success, plays the matching end animation and dismisses after
 * one second, unless the current activity has been destroyed by then. Touches are consumed,
 * touching outside does not cancel, and back dismisses.
 */
package cn.com.solvovex.loquatsdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.weex.widget.LockLoadingView;

import java.util.ArrayList;
import java.util.List;

public class LoadingDialog extends Dialog {
    private LockLoadingView lockLoadingView;
    private RelativeLayout llLoading;
    private TextView tvLoading;
    /**
     * Holds at most one entry, the mode from the last lockLoading call, which lockLoadingFinish
     * reads.
     */
    private List<String> typeList = new ArrayList<>();

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.SquareEntranceDialogStyle);
        // The context must be an Activity; any other Context makes this cast throw.
        setOwnerActivity((Activity) context);
        setContentView(R.layout.lock_loading_view);
        lockLoadingView = (LockLoadingView) findViewById(R.id.lock_loading_view);
        llLoading = (RelativeLayout) findViewById(R.id.ll_loading);
        tvLoading = (TextView) findViewById(R.id.tv_loading);
        setCanceledOnTouchOutside(false);
    }

    public void lockLoading(String str, String msg) {
        typeList.clear();
        tvLoading.setText(msg);
        typeList.add(str);
        // Any mode other than "0" or "1" sets the text only, and lockLoadingFinish then does
        // nothing for it.
        if (str.equals("0")) {
            lockLoadingView.startLoading();
        } else if (str.equals("1")) {
            lockLoadingView.unlock();
        }
    }

    public void lockLoadingFinish(boolean successOrFail) {
        // lockLoading must have been called first, or get(0) throws on the empty list. A false
        // result leaves the dialog and its animation as they are.
        if (typeList.get(0).equals("0") && successOrFail) {
            lockLoadingView.stopLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checks whichever activity is current after the delay, which need not be the
                    // dialog's owner.
                    if(!ActivityManager.getInstance().currentActivity().isDestroyed()) {
                        dismiss();
                    }

                }
            }, 1000);
        } else if (typeList.get(0).equals("1") && successOrFail) {
            lockLoadingView.unlockFinish();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!ActivityManager.getInstance().currentActivity().isDestroyed()) {
                        dismiss();
                    }

                }
            }, 1000);
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Consumes every touch so nothing under the dialog reacts.
        return true;
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void show() {
        // Window attributes are set after super.show() so they apply to the window of the dialog
        // now showing; 0.9 alpha leaves it slightly see-through.
        super.show();
        if (getWindow() != null) {
            Window win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.alpha = 0.9f;
            win.setAttributes(lp);
        }
    }

}
