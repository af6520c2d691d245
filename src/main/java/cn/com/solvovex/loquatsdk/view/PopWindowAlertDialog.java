/*
 * Wraps a Dialog that can show an image, a title, a message and one positive button, configured
 * through chained setters. The constructor only reads the default display. builder() inflates the
 * layout, looks up the views and creates the dialog, and it must run before any setter, because
 * every setter dereferences those views or the dialog. Setters fill in content and record which
 * parts to show, and show() applies those flags through setLayout before displaying the dialog. A
 * tap on the positive button runs the caller's listener and then dismisses.
 */
package cn.com.solvovex.loquatsdk.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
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

public class PopWindowAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;                //背景fram 标题 信息
    private TextView txt_title;                        //标题
    private TextView txt_msg;                        //信息
    private ImageView iv_image;                       //图片
    private Button btn_pos;                            //确定按钮
    private Display display;
    /**
     * Visibility flags written by the setters and read only by setLayout; setGone resets all of
     * them.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;                //信息 是否显示
    private boolean showImage = false;                //image 是否显示
    private boolean showPosBtn = false;                //确定 是否显示

    public PopWindowAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context

                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public PopWindowAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_popup_window, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        iv_image = (ImageView) view.findViewById(R.id.iv_image);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        // setGone runs after the lookups, so lLayout_bg is non-null here and every optional part
        // starts hidden.
        setGone();
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the view becomes the dialog's content, its background is sized to 85% of the
        // display width with content-driven height, e.g. 1080 px × 0.85 = 918 px.
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Views are hidden only after builder() has found them; before that, only the flags are reset.
     */
    public PopWindowAlertDialog setGone() {
        if (lLayout_bg != null) {

            txt_msg.setVisibility(View.GONE);
            txt_title.setVisibility(View.GONE);
            btn_pos.setVisibility(View.GONE);
            iv_image.setVisibility(View.GONE);
        }
        showTitle = false;
        showMsg = false;
        showImage = false;
        showPosBtn = false;

        return this;
    }

    /**
     * Unlike setTitle, visibility follows isShow here. Setting a message also makes the dialog
     * non-cancelable, as setTitle and setImage do.
     */
    public PopWindowAlertDialog setMsg(String msg, boolean isShow) {
        setCancelable(false);
        showMsg = isShow;
        if (TextUtils.isEmpty(msg)) {
            txt_msg.setText("");
        } else {

            txt_msg.setText(msg);
        }
        return this;
    }


    public PopWindowAlertDialog setTitle(String title) {
        setCancelable(false);
        showTitle = true;
        if (TextUtils.isEmpty(title)) {
            txt_title.setText("");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    /**
     * image is a drawable resource id, applied as the ImageView's background.
     */
    public PopWindowAlertDialog setImage(int image) {
        setCancelable(false);
        showImage = true;
        iv_image.setBackgroundResource(image);

        return this;
    }

    /**
     * Needs builder() to have created the dialog first.
     */
    public PopWindowAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * color is a color resource id, and -1 selects action_sheet_blue. The button is shown only
     * when showBtn is true.
     */
    public PopWindowAlertDialog setPositiveButton(String text, boolean showBtn, int color,
                                                  final View.OnClickListener listener) {
        showPosBtn = showBtn;
        if ("".equals(text)) {
            btn_pos.setText("");
        } else {
            btn_pos.setText(text);
        }
        if (color == -1) {
            color = R.color.action_sheet_blue;
        }
        btn_pos.setTextColor(ContextCompat.getColor(context, color));
        // The listener may be null, in which case a click only dismisses the dialog.
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
                dismiss();
            }
        });
        return this;
    }


    // 设置布局
    private void setLayout() {
        // Only turns parts visible and never hides one, so a part shown once stays visible until
        // setGone runs.
        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showPosBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.success_fail_border);
        }
        if (showImage) {
            iv_image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The flags are applied at show time, so setters called after show do not change which parts
     * appear until show runs again.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    /**
     * 是否显示
     */
    public boolean isShowing() {
        // Returns false before builder() has created the dialog.
        if (dialog != null) {
            if (dialog.isShowing()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 取消对话框
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
