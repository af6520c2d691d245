/*
 * Keeps one process-wide SocialApi holding a WeChat IWXAPI, registered with the app id against the
 * application context. doOauthVerify stores the listener and sends a userinfo-scope auth request.
 * WeChat's reply reaches onResp through handleIntent, which reports the code, a cancel or an error
 * to that listener and then drops it.
 */
package cn.com.solvovex.loquatsdk.wxlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.solvovex.loquatsdk.wxlogin.listener.AuthListener;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in through the WeChat open SDK: asks WeChat for an authorisation code; the answer
 * comes back to the app's wxapi.WXEntryActivity, which hands it here.
 */
public class SocialApi implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static SocialApi instance;
    private final IWXAPI api;
    private AuthListener listener;

    private SocialApi(Context context) {
        // The application context is held rather than the caller's, since the instance lasts as
        // long as the process.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static synchronized SocialApi get(Context context) {
        if (instance == null) {
            instance = new SocialApi(context);
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, AuthListener listener) {
        this.listener = listener;
        // Without the WeChat app, the listener gets an error at once and no request is sent.
        if (!api.isWXAppInstalled()) {
            listener.onError("未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "loquat_wx_login";
        api.sendReq(req);
    }

    /** Called by WXEntryActivity with the intent WeChat started it with. */
    public void handleIntent(Intent intent) {
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // With no pending listener, e.g. for a reply after one was already reported, the response
        // is ignored.
        if (listener == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            listener.onComplete(((SendAuth.Resp) resp).code);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel("取消授权");
        } else {
            listener.onError("授权失败");
        }
        // Clearing the listener makes each request report only once.
        listener = null;
    }
}
