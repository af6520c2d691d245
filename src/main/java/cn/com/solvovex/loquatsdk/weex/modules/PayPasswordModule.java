/*
 * Exposes the payment-password prompt to Weex JavaScript and keeps two values in one private
 * shared-preferences file: the last operation time and a stored asset password. inputPayPassword
 * delegates the dialog to PayPasswordUtil and turns its listener events into JS callbacks, while
 * clearPwd clears that utility's cache. The static helpers read and write the preferences file
 * directly, so native code can call them without a module instance.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.com.solvovex.loquatsdk.base.BaseWeexApplication;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.zhangke.zlog.ZLog;

import java.util.Calendar;

public class PayPasswordModule extends WXModule {
    /**
     * Two minutes in milliseconds: 2 × 60 × 1000 = 120000.
     */
    public static final long PWDTIME = 2 * 60 * 1000;

    /**
     * A successful entry reaches successCallback as {"password": ...} and a cancel reaches
     * cancelCallback as an empty object; either callback may be null and is then skipped.
     * useCache, needCheck, action and tip pass through to PayPasswordUtil unchanged.
     */
    @JSMethod
    public void inputPayPassword(boolean useCache, boolean needCheck, String action, String tip,
                                 final JSCallback successCallback, final JSCallback cancelCallback){
        Log.e("dbg", "inputPayPassword: "+mWXSDKInstance.getContext().toString() );
        PayPasswordUtil.inputPassword(mWXSDKInstance.getContext(), useCache, needCheck, action, tip, new PayPasswordUtil.OnPasswordInputListener() {
            @Override
            public void onPasswordInput(String password) {
                if(successCallback != null){
                    JSONObject json = new JSONObject();
                    json.put("password", password);
                    successCallback.invoke(json);

                }
            }

            @Override
            public void onCancel() {
                if(cancelCallback != null){
                    JSONObject json = new JSONObject();
                    cancelCallback.invoke(json);
                }
            }
        });
    }

    @JSMethod
    public void clearPwd(){
        PayPasswordUtil.clearCache();
    }



    //获取最近的操作时间
    public static long getlastOpTime(){
        // Returns -1 when no time has been saved, otherwise the epoch milliseconds written by
        // savelastOpTime.
        Long lastOpTime = BaseWeexApplication.application.getSharedPreferences("", Context.MODE_PRIVATE).getLong("lastOpTime", -1);
        return lastOpTime;
    }

    //保存最近的操作时间（使用当前时间，忽略参数）
    public static void savelastOpTime(Long opTime){
        SharedPreferences sharedPreferences= BaseWeexApplication.application.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // commit writes synchronously, so the time is persisted by the time this returns.
        editor.putLong("lastOpTime", Calendar.getInstance().getTimeInMillis());
        editor.commit();
    }

    // 获取资料密码
    public static String getAssetPwd() {

        AccountHelper accountHelper = new AccountHelper();
        accountHelper.isLogin();
        // Null when no asset password has ever been saved.
        String s =BaseWeexApplication.application.getSharedPreferences("", Context.MODE_PRIVATE).getString("AssetPwd", null);
        boolean b = "".equals(s);
        ZLog.i("PayPasswordModule", "获取资料密码");
        return s;
    }

    @JSMethod
    public static void saveAssetPwd(String assetPwd) {

        SharedPreferences sharedPreferences= BaseWeexApplication.application.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // Putting a null string removes the key, so a later getAssetPwd returns null.
        editor.putString("AssetPwd", assetPwd);
        editor.commit();
        ZLog.i("PayPasswordModule", "保存资料密码");
    }
}
