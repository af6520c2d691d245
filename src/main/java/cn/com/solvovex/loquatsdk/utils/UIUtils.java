/*
 * Unit conversions, screen sizes and the sheets that pages open. Every sheet helper passes its
 * labels to showSheet, which builds the rows in code and reports the index of the tapped row, or
 * -1 for cancel. Each helper maps that index to a method of its own callback interface, or to a
 * string for a JS callback. showDialog is a plain two-button AlertDialog.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquatsdk.utils.dialog.DialogUtil;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

/**
 * Screen sizes and the bottom action sheets of the pages. Each sheet ends with a "取消" row.
 */
public class UIUtils {

    /**
     * Unwraps base contexts until it finds an Activity, so an activity inside a
     * ContextThemeWrapper is found; an application context or a context that is not a wrapper
     * gives null.
     */
    public static Activity getActivityFromContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int dip2px(Context context, int dip) {
        // Adding 0.5 rounds to the nearest pixel: 14 dip at density 2.75 is 38.5, which becomes
        // 39.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(float dp) {
        // Uses the system Resources so no Context is needed; the result is not rounded.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getHeightPx(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // The current size of the default display in pixels, as reported for the activity's window
        // manager.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getWidthPx(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Row 0 moves the group and row 1 entrusts; any other index, which can only be -1 from "取消" or
     * the back key, calls cancleAsset.
     */
    public static void showAssetLongClickDialog(Context context, final assetLongClick click) {
        showSheet(context, null, new String[]{"移动分组", "委托他人"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    click.moveGroup();
                } else if (which == 1) {
                    click.entrustOther();
                } else {
                    click.cancleAsset();
                }
            }
        });
    }

    /**
     * Rows 0 to 2 map in order; -1 calls cancle.
     */
    public static void showMoreLoginClickDialog(Context context, final loginMorreClick click) {
        showSheet(context, null, new String[]{"切换账号", "注册", "帮助"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    click.changeAccount();
                } else if (which == 1) {
                    click.register();
                } else if (which == 2) {
                    click.help();
                } else {
                    click.cancle();
                }
            }
        });
    }

    /**
     * json "common" is the text of the first row ("设为常用" or "取消常用").
     */
    public static void showMoreAssetSliderDialog(JSONObject json, Activity activity, final moreClick click) {
        // Row 2 calls tranfer even though it comes last in moreClick; -1 calls cancle.
        showSheet(activity, null, new String[]{json.getString("common"), "添加标签", "转让", "删除"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    click.setCommon();
                } else if (which == 1) {
                    click.addLabel();
                } else if (which == 2) {
                    click.tranfer();
                } else if (which == 3) {
                    click.delet();
                } else {
                    click.cancle();
                }
            }
        });
    }

    /**
     * Answers the callback with "common", "label", "auth", "entrust", "zy" or "delet"; cancel
     * answers nothing. json "common" is the text of the first row.
     */
    public static void showGlideClickDialog(JSONObject json, Activity activity, final JSCallback callback) {
        // Matched to the six rows by index: tapping "转让" at index 4 sends "zy".
        final String[] answers = {"common", "label", "auth", "entrust", "zy", "delet"};
        showSheet(activity, null, new String[]{json.getString("common"), "添加标签", "授权", "委托", "转让", "删除"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The -1 guard keeps the cancel index out of answers, so a cancel invokes no
                // callback.
                if (which >= 0) {
                    callback.invoke(answers[which]);
                }
            }
        });
    }

    /**
     * One row, so index 0 means delete and -1 means cancel; the title appears in grey above the
     * row.
     */
    public static void showDeleteOperationClickDialog(Context context, String title, final deleteOperation operation) {
        showSheet(context, title, new String[]{"确定"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    operation.delete();
                } else {
                    operation.cancle();
                }
            }
        });
    }

    /**
     * Both listeners are passed to AlertDialog as click listeners, and the dialog closes after
     * either button is pressed.
     */
    public static void showDialog(Activity activity, String title, String msg, DialogUtil.OnPositiveClickedListener positive, DialogNegtiveClickListener negative) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", positive).setNegativeButton("取消", negative).show();
    }

    /**
     * A sheet at the bottom with an optional grey title, one row per item and "取消" last. A tap
     * closes it and calls listener with the row index, or -1 for "取消" and the back key.
     */
    private static void showSheet(Context context, String title, String[] items, final DialogInterface.OnClickListener listener) {
        // No title feature, so the window holds only the built list.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        if (title != null) {
            TextView titleView = row(context, title);
            titleView.setTextColor(Color.GRAY);
            layout.addView(titleView);
        }
        // Runs items.length + 1 times; the extra last pass gets index -1 and becomes the "取消" row,
        // so two items give rows 0, 1 and -1.
        for (int i = 0; i <= items.length; i++) {
            final int which = i < items.length ? i : -1;
            TextView rowView = row(context, which < 0 ? "取消" : items[i]);
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing does not fire the cancel listener, so each tap reaches listener
                    // exactly once, and the listener can safely open another dialog.
                    dialog.dismiss();
                    listener.onClick(dialog, which);
                }
            });
            layout.addView(rowView);
        }
        dialog.setContentView(layout);
        // The back key cancels without any row being tapped, and this reports that as -1, the same
        // as "取消".
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.onClick(d, -1);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // Anchors the sheet to the bottom and spreads it across the full width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView row(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 14dp of padding on every side gives each row its touch height.
        int padding = dip2px(context, 14);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * cancleAsset receives both "取消" and the back key.
     */
    public interface assetLongClick {
        void moveGroup();

        void entrustOther();

        void cancleAsset();
    }

    public interface loginMorreClick {
        void changeAccount();

        void register();

        void help();

        void cancle();
    }

    /**
     * The method order differs from the row order; the mapping is fixed in
     * showMoreAssetSliderDialog.
     */
    public interface moreClick {
        void setCommon();

        void addLabel();

        void delet();

        void cancle();

        void tranfer();
    }

    public interface deleteOperation {
        void delete();

        void cancle();
    }

    /**
     * Being a DialogInterface.OnClickListener lets it be passed directly as the negative button's
     * listener.
     */
    public interface DialogNegtiveClickListener extends DialogInterface.OnClickListener {
    }
}
