/*
 * Weex module that passes page events to native code. It sends plain strings over the default
 * EventBus and Android broadcasts whose action is prefixed with the app's package name. It also
 * opens a select dialog whose callback is held in a static field, and runs a login step that
 * stores the account. All methods run on the UI thread, and the broadcast methods do nothing when
 * the action is empty or the instance has no context.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.PrefUtils;
import cn.com.solvovex.loquatsdk.view.SelectDialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import org.greenrobot.eventbus.EventBus;

/**
 * Weex Module，广播与事件发送
 */

public class BroadCast extends WXModule {

    @JSMethod(uiThread = true)
    public void sendEventBus(String action) {
        // Posts the bare string, so only EventBus subscribers that take a String receive it.
        EventBus.getDefault().post(action);
    }

    @JSMethod(uiThread = true)
    public void sendBroadCast(String action) {
        if (TextUtils.isEmpty(action) || mWXSDKInstance == null || mWXSDKInstance.getContext() == null) {
            return;
        }
        // Namespaces the action: package "a.b" and action "refresh" give "a.b:refresh", which
        // receivers must register for exactly.
        action = mWXSDKInstance.getContext().getPackageName() + ":" + action;
        Log.i("BroadCast", action);
        Intent intent = new Intent(action);
        mWXSDKInstance.getContext().sendBroadcast(intent);
    }
    @JSMethod(uiThread = true)
    public void showSelectDialog(JSCallback callback){
        // Opens the select panel (data/select_data.js); its page answers through selectBroadCast.
        SelectDialogFragment.jsCallback = callback;
        SelectDialogFragment.newInstance(ActivityManager.getInstance().currentActivity())
                .show(ActivityManager.getInstance().currentActivity().getFragmentManager(), "SelectDialogFragment");
    }
    @JSMethod(uiThread = true)
    public void selectBroadCast(String action){
        // Builds a fresh fragment for the foreground activity and passes the chosen value to its
        // positive method.
        SelectDialogFragment eCardRewardFragment = SelectDialogFragment.
                newInstance(ActivityManager.getInstance().currentActivity());
        eCardRewardFragment.positive(action);
    }
    @JSMethod(uiThread = true)
    public void loginBroadCast(JSONObject json,final JSCallback successCallback,final JSCallback failCallback) {

        try {
        Gson gson = new Gson();
        // Parsed with Gson here, unlike AccountInfoModule.saveAccountInfo, which uses fastjson.
        Account account = gson.fromJson(json.toJSONString(), Account.class);
        // The database is initialised for this account's user id before the id is stored and the
        // account saved.
        LoquatInit.initGreenDao(ActivityManager.getInstance().currentActivity().getApplication(), account.getUserid());
        PrefUtils.getInstance("account").putString("userid", account.getUserid());
        new AccountHelper().saveAccountInfo(account);
        } catch (Exception e) {
            Log.e("BroadCast", "loginBroadCast", e);
            if (failCallback != null) {
                failCallback.invoke(e.getMessage());
            }
            return;
        }
        if (successCallback != null) {
            // Reached only when every step succeeded; the callback receives null.
            successCallback.invoke(null);
        }

    }


    @JSMethod(uiThread = true)
    public void sendBroadCastData(JSONObject data) {
        String action = data.getString("action");
        // A missing "number" still sends the broadcast, with a null "num".
        String number = data.getString("number");
        if (TextUtils.isEmpty(action) || mWXSDKInstance == null || mWXSDKInstance.getContext() == null) {
            return;
        }
        action = mWXSDKInstance.getContext().getPackageName() + ":" + action;
        Log.i("BroadCast", action);

        Intent intent = new Intent();
        intent.setAction(action);
        Bundle bundle = new Bundle();
        bundle.putString("num", number);
        // Receivers read the Bundle from the "data" extra and the number from its "num" key.
        intent.putExtra("data", bundle);

        mWXSDKInstance.getContext().sendBroadcast(intent);
    }

}
