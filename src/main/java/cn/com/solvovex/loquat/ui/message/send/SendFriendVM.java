/*
 * Backs the add-friend screen, and the constructor does all wiring, so creating the object is
 * enough. It binds itself to the layout as sendvm. On send it posts the current user's id, the
 * recipient id and the trimmed reason text to friend/sendFriendRequest while a loading dialog
 * shows. On success the dialog shows a success state, then after two seconds it is dismissed and
 * the activity finishes. On error the server's message is shown and the screen stays open.
 */
package cn.com.solvovex.loquat.ui.message.send;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivityAddFriendBinding;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSONObject;

public class SendFriendVM {
    ActivityAddFriendBinding addFriendBinding;
    Activity context;
    DialogUtils dialogUtil;
    String reciepientid;

    public SendFriendVM(ActivityAddFriendBinding messageBinding, Activity context, DialogUtils dialogUtil, String reciepientid) {
        this.addFriendBinding = messageBinding;
        this.context = context;
        this.dialogUtil = dialogUtil;
        this.reciepientid = reciepientid;
        init();
    }

    private void init() {
        // The layout reaches back, send and gainData through the sendvm variable.
        addFriendBinding.setVariable(BR.sendvm, this);
    }

    public void back() {
        context.finish();
    }

    public void send() {
        final Dialog dialog = dialogUtil.createLoadingDialog("发送中");
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("applicantid", new AccountHelper().getUserId());
            jsonObject.put("reciepientid", reciepientid);
            jsonObject.put("sqreason", addFriendBinding.etBz.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitManager.call("friend/sendFriendRequest", jsonObject, new RetrofitManager.CallBack<Response>() {
            @Override
            public void onSuccess(Response response) {
                Log.e("发送好友请求", response.getErrCode() + "");
                dialogUtil.dismissWithSuccess(dialog, "发送成功");
                // The delay keeps the success state visible for 2000 ms before the dialog closes
                // and the screen finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        context.finish();
                    }
                }, 2000);
            }

            @Override
            public void onError(Response response) {
                Log.e("发送好友请求1", response.getErrCode() + "");
                // The screen is left open after an error, so the user can edit the reason and send
                // again.
                dialogUtil.dismissWithFailure(dialog, response.getErrMsg());
            }
        });
    }

    /**
     * Gives the reason field focus and asks the window to keep the soft keyboard visible; nothing
     * in this class calls it.
     */
    public void gainData() {
        addFriendBinding.etBz.setFocusable(true);
        addFriendBinding.etBz.setFocusableInTouchMode(true);
        addFriendBinding.etBz.requestFocus();
        // 打开软键盘
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
