/*
 * Handles third-party login and app-presence checks for Weex JS. loginThird branches on the JSON
 * "type": "ALIPAY" runs an Alipay OpenAuthTask account authorisation, and "WX" runs SocialApi's
 * OAuth flow. Each branch sends an auth code to successCallback or a message to failCallback.
 * canOpenThird only reports true when the chosen app is available and otherwise invokes nothing.
 * Both methods ignore any other type.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.com.solvovex.loquatsdk.wxlogin.SocialApi;
import cn.com.solvovex.loquatsdk.wxlogin.listener.AuthListener;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.OpenAuthTask;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class LoginModule extends WXModule {

    /**
     * The Weex context is cast to Activity for both branches, so the instance must be hosted in an
     * Activity.
     */
    @JSMethod
    public void loginThird(JSONObject jsonObject, final JSCallback successCallback, final JSCallback failCallback) {
        String type = jsonObject.getString("type");
        if (type.equals("ALIPAY")) {
            Map<String, String> bizParams = new HashMap<String, String>();
            bizParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");
            OpenAuthTask task = new OpenAuthTask((Activity)mWXSDKInstance.getContext());
            task.execute("loquat.alipay.result", OpenAuthTask.BizType.AccountAuth, bizParams, new OpenAuthTask.Callback() {
                        @Override
                        public void onResult(int resultCode, String s, Bundle bundle) {
                            // Success is decided only by an "auth_code" entry in the bundle;
                            // resultCode is not examined.
                            if (bundle.getString("auth_code")!=null) {
                                String code = bundle.getString("auth_code");
                                successCallback.invoke(code);
                            }
                            else {
                                failCallback.invoke("授权失败");
                            }
                        }
                    }
                    /*
                     * 是否展示错误提示，true：展示错误提示信息，Toast形式；false：不予处理，由回调方来进行统一处理。
                     */
                    , true);
        } else if (type.equals("WX")) {
            SocialApi socialApi = SocialApi.get(mWXSDKInstance.getContext());
            // onError and onCancel both go to failCallback, so JS can tell them apart only by the
            // message text.
            socialApi.doOauthVerify((Activity)mWXSDKInstance.getContext(), new AuthListener() {
                @Override
                public void onComplete(String code) {
                    successCallback.invoke(code);
                }

                @Override
                public void onError(String err_msg) {
                    failCallback.invoke(err_msg);
                }

                @Override
                public void onCancel(String cancel_msg) {
                    failCallback.invoke(cancel_msg);
                }
            });
        }
    }

    /**
     * Callers get no callback when the app is absent, so JS must treat silence as false.
     */
    @JSMethod
    public void canOpenThird(JSONObject jsonObject, final JSCallback successCallback) {
        String type = jsonObject.getString("type");
        if (type.equals("WX")) {
            // The app id is registered before isWXAppInstalled is asked.
            IWXAPI wxapi= WXAPIFactory.createWXAPI(mWXSDKInstance.getContext(),"YOUR_WECHAT_APP_ID",true);
            wxapi.registerApp("YOUR_WECHAT_APP_ID");
            if(wxapi.isWXAppInstalled()){
                successCallback.invoke(true);
            }
        } else if (type.equals("ALIPAY")) {
            Uri uri = Uri.parse("alipays://platformapi/startApp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // resolveActivity returns null when no installed app handles the alipays URI, so true
            // is reported only when one does.
            ComponentName componentName = intent.resolveActivity( mWXSDKInstance.getContext().getPackageManager());
            if(componentName != null){
                successCallback.invoke(true);
            }
        }
    }
}
