/*
 * Builds loading dialogs in code, with no layout file: create lays out a rounded translucent box
 * with a spinner over a text view, and showResult later finds both again by their tags, hides the
 * spinner and rewrites the text. The tags tie create to showResult, so they must change together.
 * dismissWithFailure and alertAutoDismiss do the same thing.
 */
package cn.com.solvovex.loquat.utill;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialogs: a spinner with a message. The callers show them; dismissWithSuccess turns the
 * spinner into the result message and leaves closing to the caller, dismissWithFailure and
 * alertAutoDismiss show the message and close the dialog a moment later.
 */
public class DialogUtils {
    private static final int AUTO_DISMISS_MS = 1500;
    private final Context context;

    public DialogUtils(Context context) {
        this.context = context;
    }

    public Dialog createLoadingDialog(String msg) {
        Dialog dialog = create(msg);
        // Clearing FLAG_DIM_BEHIND is the only difference from createLoadingDialogMantle, which
        // keeps the default dim.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    /**
     * Same, over a dimmed screen.
     */
    public Dialog createLoadingDialogMantle(String msg) {
        return create(msg);
    }

    public void dismissWithSuccess(Dialog dialog, String msg) {
        showResult(dialog, msg);
    }

    public void dismissWithFailure(Dialog dialog, String msg) {
        showResult(dialog, msg);
        dismissLater(dialog);
    }

    public void alertAutoDismiss(Dialog dialog, String msg) {
        showResult(dialog, msg);
        dismissLater(dialog);
    }

    private Dialog create(String msg) {
        // This is 20 dp in pixels; at density 2.0 that is 40 px, and the corner radius below is
        // half of it, 20 px.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        ProgressBar progress = new ProgressBar(context);
        progress.setTag("progress");
        box.addView(progress);
        TextView text = new TextView(context);
        text.setTag("msg");
        text.setTextColor(Color.WHITE);
        text.setText(msg);
        box.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        // An empty drawable replaces the window's own background so only the rounded box shows.
        dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
        // Back presses cannot close it, so it stays until code dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }

    private void showResult(Dialog dialog, String msg) {
        View box = dialog.getWindow().getDecorView();
        // Works only on dialogs made by create; another dialog lacks these tags.
        box.findViewWithTag("progress").setVisibility(View.GONE);
        ((TextView) box.findViewWithTag("msg")).setText(msg);
        // Shows a dialog the caller had not shown yet, so the result is seen either way.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissLater(final Dialog dialog) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog may already be closed within the 1.5 s delay; the check skips a
                // second dismiss.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, AUTO_DISMISS_MS);
    }
}
