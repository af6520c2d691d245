package cn.com.solvovex.loquatsdk.utils.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Dialog工具
 */

public class DialogUtil {

    /**
     * 显示一个可按返回按钮取消的提示框
     * @param title 标题
     * @param msg 提示信息
     * @param positiveText 按钮文字
     * @param positiveClickedListener 回调
     */
    @SuppressWarnings("unused")
    public static AlertDialog showDialog(Activity activity, String title, String msg, String positiveText, OnPositiveClickedListener positiveClickedListener){
        // Back key cancels, touching outside does not; only the positive button can appear.
        AlertDialog dialog = buildDialog(activity, title, msg, true, false, positiveText, null, positiveClickedListener, null);
        return showDialog(dialog);
    }

    /**
     * 显示一个不可按返回取消的提示框，可含两个按钮
     * @param title 标题
     * @param msg 提示信息
     * @param positiveText 肯定按钮显示的文字
     * @param negativeText 否定按钮显示的文字
     * @param positiveClickedListener 肯定按钮点击回调
     * @param negativeClickedListener 否定按钮点击回调
     */
    public static void showDialogNotCancelable(Activity activity, String title, String msg, String positiveText, String negativeText,  OnPositiveClickedListener positiveClickedListener, OnNegativeClickedListener negativeClickedListener){
        // Neither back nor an outside touch closes this dialog, so give a button with a listener
        // or it cannot be dismissed.
        AlertDialog dialog = buildDialog(activity, title, msg, false, false, positiveText, negativeText, positiveClickedListener, negativeClickedListener);
        showDialog(dialog);
    }

    /**
     * 显示一个可按返回按钮取消的提示框，可含两个按钮
     * @param title 标题
     * @param msg 提示信息
     * @param positiveText 肯定按钮显示的文字
     * @param negativeText 否定按钮显示的文字
     * @param positiveClickedListener 肯定按钮点击回调
     * @param negativeClickedListener 否定按钮点击回调
     */
    public static void showDialog(Activity activity, String title, String msg, String positiveText, String negativeText,  OnPositiveClickedListener positiveClickedListener, OnNegativeClickedListener negativeClickedListener){
        // Back key cancels, touching outside does not; each button shows only if both its text and
        // its listener are non-null.
        AlertDialog dialog = buildDialog(activity, title, msg, true, false, positiveText, negativeText, positiveClickedListener, negativeClickedListener);
        showDialog(dialog);
    }

    /**
     * 显示一个不可按返回取消的提示框
     * @param title 标题
     * @param msg 提示信息
     * @param positiveText 按钮文字
     * @param positiveClickedListener 回调
     */
    @SuppressWarnings("unused")
    public static void showDialogNotCancelAble(Activity activity, String title, String msg, String positiveText, OnPositiveClickedListener positiveClickedListener){
        // Neither back nor an outside touch closes this dialog, so a null text or listener leaves
        // it with no way to close.
        AlertDialog dialog = buildDialog(activity, title, msg,false, false, positiveText, null, positiveClickedListener, null);
        showDialog(dialog);
    }

    /**
     * 显示Dialog
     * @param dialog dialog
     */
    private static AlertDialog showDialog(AlertDialog dialog) {
        // Shows the dialog and returns it so callers can dismiss it later.
        dialog.show();
        return dialog;
    }

    /**
     * 创建单按钮dialog
     * @param title 标题
     * @param msg 提示信息
     * @param cancelAble 能否通过点击手机的返回键来取消显示
     * @param touchOutsideAble 点击外部是否能取消显示
     * @param positiveText 按钮文字
     * @param positiveClickedListener 回调
     * @return 创建的dialog
     */
    public static AlertDialog buildDialog(Activity activity, String title, String msg, boolean cancelAble, boolean touchOutsideAble, String positiveText, OnPositiveClickedListener positiveClickedListener){
        // Single-button form; the negative text and listener are passed as null, so no negative
        // button is added.
        return buildDialog(activity, title, msg, cancelAble, touchOutsideAble, positiveText, null, positiveClickedListener, null);
    }

    /**
     * 创建dialog，可有两个按钮
     * @param title 标题
     * @param msg 提示信息
     * @param cancelAble 能否通过点击手机的返回键来取消显示
     * @param touchOutsideAble 点击外部是否能取消显示
     * @param positiveText 肯定按钮显示的文字
     * @param negativeText 否定按钮显示的文字
     * @param positiveClickedListener 肯定按钮点击回调
     * @param negativeClickedListener 否定按钮点击回调
     * @return 创建的dialog
     */
    public static AlertDialog buildDialog(Activity activity, String title, String msg, boolean cancelAble, boolean touchOutsideAble, String positiveText, String negativeText, OnPositiveClickedListener positiveClickedListener, OnNegativeClickedListener negativeClickedListener){

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // A null title or message becomes empty text rather than being passed to the builder.
        if (title == null){
            title = "";
        }
        builder.setTitle(title);

        if (msg == null){
            msg = "";
        }
        builder.setMessage(msg);

        // A button is added only when both its text and its listener are given; either one null
        // leaves the button out.
        if ((positiveText != null) && (positiveClickedListener != null)) {
            builder.setPositiveButton(positiveText, positiveClickedListener);
        }

        if ((negativeText != null) && (negativeClickedListener != null)) {
            builder.setNegativeButton(negativeText, negativeClickedListener);
        }

        AlertDialog dialog = builder.create();
        // Set on the created dialog, so cancelAble covers the back key and touchOutsideAble covers
        // outside touches separately.
        dialog.setCancelable(cancelAble);
        dialog.setCanceledOnTouchOutside(touchOutsideAble);
        return dialog;
    }

    /**
     * 肯定按钮点击回调接口
     */
    public interface OnPositiveClickedListener extends DialogInterface.OnClickListener {}

    /**
     * 否定按钮点击回调接口
     */
    public interface OnNegativeClickedListener extends DialogInterface.OnClickListener{}


}
