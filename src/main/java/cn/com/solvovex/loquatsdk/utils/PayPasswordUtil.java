/*
 * Collects the pay password for an operation, either from a cached copy or from a
 * PayPasswordFragment keypad shown on a FragmentActivity, and reports the result through
 * OnPasswordInputListener. When checking is requested, a background thread verifies the entered
 * password: it first looks up the account's private key, then checks the password, and posts the
 * outcome back through Handlers that update or close the keypad. A password that passes is saved
 * through PayPasswordModule, so later calls that allow the cache skip the keypad. The static
 * PayPasswordFragment.iswhoe flag marks a keypad as open, and the paths that end the input set it
 * false again.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.RequestCallBack;
import cn.com.solvovex.loquatsdk.network.RequestInBase;
import cn.com.solvovex.loquatsdk.network.RequestOutBase;
import cn.com.solvovex.loquatsdk.view.PayPasswordFragment;
import cn.com.solvovex.loquatsdk.weex.modules.PayPasswordModule;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.zhangke.zlog.ZLog;

public class PayPasswordUtil {

    /**
     * Stores an empty string, which the TextUtils.isEmpty test in inputPassword treats as no
     * cached password.
     */
    public static void clearCache() {
        PayPasswordModule.saveAssetPwd("");
    }

    public static String getCache() {
        return PayPasswordModule.getAssetPwd();
    }

    /**
     * @param context        请使用activity
     * @param couldUseCache  本次校验是否可以使用缓存
     * @param needCheck      校验完输入的密码有效性
     * @param action         唤起密码键盘的动作，如：再次添加设备
     * @param tip            密码键盘标题
     * @param onPasswordInputListener 输入密码的回调
     */
    public static void inputPassword(Context context, boolean couldUseCache, boolean needCheck, String action, String tip, final OnPasswordInputListener onPasswordInputListener) {
        Log.e("lyj","inputPassword45454545: "+couldUseCache);
        // Fails fast, since the outcome paths below report through this listener.
        if (onPasswordInputListener == null) {
            throw new RuntimeException("listener is null!");
        }
        // Example: with couldUseCache true and a cached "123456", the listener gets "123456" at
        // once and no keypad is shown; after clearCache the keypad path runs instead.
        if (couldUseCache && !TextUtils.isEmpty(getCache())) {
            onPasswordInputListener.onPasswordInput(getCache());
            PayPasswordFragment.iswhoe=false;
        } else {
            final Activity activity= UIUtils.getActivityFromContext(context);
            final PayPasswordFragment fragment = PayPasswordFragment.newInstent();

            // Returns without any callback while a keypad dialog is showing or iswhoe is still
            // true, so repeated calls do not stack a second keypad.
            if(fragment!=null&&fragment.getDialog()!=null&&fragment.getDialog().isShowing()||PayPasswordFragment.iswhoe)  return;
            fragment.setAction(action).setTip(tip);
            // Only a FragmentActivity has the support FragmentManager that show needs; anything
            // else throws below.
            if (activity instanceof FragmentActivity) {
                fragment.setListener(new PayPasswordFragment.OnInputListener() {
                    @Override
                    public void onFinishInput(final String paypassword) {
                        // The handlers below use the no-argument Handler constructor, so they bind
                        // to the looper of the thread running onFinishInput; the worker thread
                        // sends them empty messages so the keypad is changed on that thread.
                        if (needCheck) {
                            //密码错误时提示并清空输入
                            final Handler handler1 = new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    fragment.setTip("资产密码不正确");
                                    fragment.setTipColor();
                                    fragment.clearInputs();
                                }
                            };
                            //未检测到私钥时关闭弹窗并跳转导入私钥页面
                            final Handler handler2=new Handler(){
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    fragment.clearInputs();
                                    fragment.dismissAllowingStateLoss();
                                    PayPasswordFragment.iswhoe=false;
                                    Toast.makeText(activity,"未检测到您的私钥，请导入私钥",Toast.LENGTH_LONG).show();
                                    String url = WeexUrl.weexPage("mine/privatekey_import.js");
                                    Intent intent = new Intent(activity, SinglePageActivity.class);
                                    intent.putExtra("data", "{}");
                                    intent.putExtra("url", url);
                                    activity.startActivity(intent);
                                }
                            };
                            // The private-key lookup and the password check are SDK calls made on
                            // a new thread; the dialog stays open until one of the outcomes below
                            // closes or resets it.
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    //密码键盘输入完成，开始校验密码
                                    ZLog.i("密码键盘---输入资料密码完成，开始校验", "资料密码");
                                    // One request JSON (appid, userid, paypassword, token) serves
                                    // both the private-key lookup and the password check.
                                    JSONObject requestJson=new JSONObject();
                                    requestJson.put("appid",new RequestInBase().getAppid());
                                    AccountHelper accountHelper=new AccountHelper();
                                    requestJson.put("userid",accountHelper.getUserId());
                                    requestJson.put("paypassword",paypassword);
                                    SdkUtil sdkUtil=new SdkUtil();
                                    requestJson.put("token",SdkUtil.getToken());
                                    try {
                                        ResponseEntity rs = AccountUtils.ifHasPrivatekey(requestJson.toString());
                                        ZLog.i("lyj","inputPassword45454545: "+rs.toString());
                                        // Since && binds tighter than ||, this branch runs when
                                        // the open way is "F01" and the lookup's error code is not
                                        // "200", or when the response has data whose flag is
                                        // false; it closes the keypad, opens the private-key
                                        // import page and reports onCancel.
                                        if ("F01".equals(new AccountHelper().getAccountInfo().getOpenWay())&&!"200".equals(rs.getErrCode())||rs.getData()!=null&&!rs.getData().getBoolean("flag")) {
                                            Message msg = new Message();
                                            handler2.sendMessage(msg);
                                            PayPasswordFragment.iswhoe=false;
                                            onPasswordInputListener.onCancel();
                                            return;
                                        }
                                        final ResponseEntity rs1 = AssetsUtils.checkPayPassword(requestJson.toString());
                                        ZLog.i("密码键盘---校验密码完成，关闭弹窗", "资料密码");
                                        // On "200" the password is cached for later calls with
                                        // couldUseCache, the keypad closes and the listener
                                        // receives the password.
                                        if ("200".equals(rs1.getErrCode())) {
                                            PayPasswordModule.saveAssetPwd(paypassword);
                                            fragment.dismissAllowingStateLoss();
                                            onPasswordInputListener.onPasswordInput(paypassword);
                                            PayPasswordFragment.iswhoe=false;
                                            return;
                                        } else {
                                            // A rejected password leaves the keypad open with the
                                            // error tip and cleared inputs, so iswhoe stays true
                                            // and the user can retry.
                                            Message msg = new Message();
                                            handler1.sendMessage(msg);
                                            return;
                                        }
                                    } catch (Exception e) {
                                        // Any exception from the lookup, the account query or the
                                        // check gets the same wrong-password handling as a
                                        // rejected password.
                                        Message msg = new Message();
                                        handler1.sendMessage(msg);
                                        e.printStackTrace();
                                        return;
                                    }
                                }
                            });
                            thread.start();
                        } else {
                            // Without checking, whatever was typed is passed on unverified and is
                            // not cached.
                            fragment.dismissAllowingStateLoss();
                            onPasswordInputListener.onPasswordInput(paypassword);
                            PayPasswordFragment.iswhoe=false;
                            return;
                        }
                    }

                    @Override
                    public void onCancel() {
                        PayPasswordFragment.iswhoe=false;
                        onPasswordInputListener.onCancel();
                        return;
                    }
                });
                fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "PayPassword");
                // Set only after show, so the guard above blocks further calls until a callback
                // resets it.
                PayPasswordFragment.iswhoe=true;
            } else {
                // Thrown after the fragment is built but before it is shown, so iswhoe is not set
                // here.
                throw new RuntimeException("could not start KeyBoard!");
            }
        }

    }

    /**
     * Skips both the cache and the server check, so a shown keypad passes the typed password
     * straight to the listener.
     */
    public static void inputPasswordNoCacheNoCheck(Context context, String action, String tip, final OnPasswordInputListener onPasswordInputListener) {
        inputPassword(context, false, false, action, tip, onPasswordInputListener);
    }


    /**
     * Receives the password once input succeeds, or onCancel when the user cancels or the
     * private-key lookup fails.
     */
    public interface OnPasswordInputListener {
        void onPasswordInput(String password);

        void onCancel();
    }

    private static void checkPayPassword(String password, final RequestCallBack<RequestOutBase> callBack) {

    }
}
