/*
 * Builds and shows a dialog with an optional message and up to two buttons, with a divider only
 * when both buttons are visible. builder() inflates the layout, creates the Dialog and sizes the
 * card to 85% of the screen width. The setters then record what to show in flags and fill the
 * views, and show() turns visibility on from those flags. The setters and show() use views that
 * builder() creates, so builder() must run first.
 */
package cn.com.solvovex.loquatsdk.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquatsdk.R;

/**
 * iOS-style alert: a message and one or two buttons side by side. Built like
 * PopWindowAlertDialog: builder() first, then the setters, then show().
 */
public class ImitateAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public ImitateAlertDialog(Context context) {
        this.context = context;
    }

    public ImitateAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_imitate_alert_dialog, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        img_line = (ImageView) view.findViewById(R.id.img_line);
        // Hides everything and clears the flags, so only the parts set after builder() appear.
        setGone();
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        int width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The card is 85% of the display width, e.g. 1080 px gives 918 px; its height follows the
        // content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (width * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * The lLayout_bg guard lets this run before builder() and reset only the flags.
     */
    public ImitateAlertDialog setGone() {
        if (lLayout_bg != null) {
            txt_msg.setVisibility(View.GONE);
            btn_neg.setVisibility(View.GONE);
            btn_pos.setVisibility(View.GONE);
            img_line.setVisibility(View.GONE);
        }
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;
        return this;
    }

    public ImitateAlertDialog setMsg(String msg) {
        showMsg = true;
        txt_msg.setText(msg == null ? "" : msg);
        return this;
    }

    /**
     * color -1 is the default blue, else a color resource id.
     */
    public ImitateAlertDialog setPositiveButton(String text, boolean show, int color, View.OnClickListener listener) {
        showPosBtn = show;
        // -1 maps to the blue colour resource. Any other value goes to ContextCompat.getColor, so
        // it must be a colour resource id, not a colour value.
        setButton(btn_pos, text, color == -1 ? R.color.action_sheet_blue : color, listener);
        return this;
    }

    /**
     * color -1 is the default red, else a color resource id.
     */
    public ImitateAlertDialog setNegativeButton(String text, boolean show, int color, View.OnClickListener listener) {
        showNegBtn = show;
        setButton(btn_neg, text, color == -1 ? R.color.action_sheet_red : color, listener);
        return this;
    }

    private void setButton(Button button, String text, int color, final View.OnClickListener listener) {
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, color));
        // Each click runs the caller's listener if there is one and then always dismisses the
        // dialog, so a listener cannot keep it open.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
            }
        });
    }

    public void show() {
        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }
        if (showPosBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }
        if (showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
        // The divider between the buttons appears only when both buttons do, so a single button
        // has no stray line.
        if (showPosBtn && showNegBtn) {
            img_line.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }
}
