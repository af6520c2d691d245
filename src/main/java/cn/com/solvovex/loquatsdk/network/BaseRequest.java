/*
 * Sends form-encoded POSTs to "{securityType}/{api}" through one Retrofit instance shared by all
 * requests, with the short token as a Cookie header, parses the JSON reply into OUT and routes it
 * to a RequestCallBack by its error code. A request is used as params(IN), then build(callback),
 * then call() or callSync(); params creates the Retrofit call, so it must come first. The base
 * URL, the Retrofit instance and the two handlers are static and shared by every request. On a
 * token expiry code the request fetches a fresh token with a separate token request, then rebuilds
 * and resends itself from the stored param.
 */
package cn.com.solvovex.loquatsdk.network;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import cn.com.solvovex.loquatsdk.base.NetworkInit;
import cn.com.solvovex.loquatsdk.utils.LogUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 通用网络请求类
 * <p>
 */

public abstract class BaseRequest<IN extends RequestInBase, OUT extends RequestOutBase> {
    /**
     * 接口规范配置类型，常量 注解
     */
    @StringDef({SECURITY_COMMON, SECURITY_SECURE})
    @interface SecurityType {
    }

    public static final String SECURITY_COMMON = "common";
    public static final String SECURITY_SECURE = "secure";
    private static final String TAG = "Debug_Request";
    private static String baseUrl = "";
    private static TokenTotallyExpireHandler tokenTotallyExpireHandler;
    private static ForceUpdateHandler forceUpdateHandler;
    /**
     * Only updateBaseUrl gives this builder a base URL, and Retrofit's build throws when none is
     * set, so updateBaseUrl must run before the first params call.
     */
    private static final Retrofit.Builder builder = new Retrofit.Builder().
            callFactory(NetworkInit.CLIENT);
    private static Retrofit retrofit;
    private Call<ResponseBody> call;
    /**
     * Replies reach the caller through this weak reference; callBackHolder keeps a strong copy so
     * an anonymous callback is not collected before the reply arrives. holdCallback starts true
     * and holdCallback() only sets it true, so build always fills callBackHolder.
     */
    private WeakReference<RequestCallBack<OUT>> callBackWeakReference;
    private RequestCallBack<OUT> callBackHolder;
    //请求的输入参数
    private IN param;
    //实际的网络请求路径
    private String url;
    //是否每个请求单独持有一个回调对象
    private boolean holdCallback = true;

    /**
     * Rebuilds the shared Retrofit and recomputes TXURL. For example, base "X/" gives TXURL
     * "X/common/getImgUrl?accountId=". Retrofit rejects a base URL that does not end in "/", and
     * calls built earlier keep their old address.
     */
    public static void updateBaseUrl(String baseUrl) {
        BaseRequest.builder.baseUrl(baseUrl);
        retrofit = builder.build();
        BaseRequest.baseUrl = baseUrl;
        TXURL = baseUrl + "common/getImgUrl?accountId=";
    }

    /**
     * 设置Token错误处理方式
     * @param tokenTotallyExpireHandler
     */
    public static void setTokenTotallyExpireHandler(TokenTotallyExpireHandler tokenTotallyExpireHandler){
        BaseRequest.tokenTotallyExpireHandler = tokenTotallyExpireHandler;
    }

    /**
     * 设置强制升级处理方式
     */
    public static void setForceUpdateHandler(ForceUpdateHandler forceUpdateHandler) {
        BaseRequest.forceUpdateHandler = forceUpdateHandler;
    }

    /**
     * 获取图片地址的url前缀
     */
    public static String TXURL = baseUrl + "common/getImgUrl?accountId=";

    /**
     * Both path parts are encoded, so a "/" inside api() stays a path separator: common plus
     * "user/login" posts to "common/user/login". Fields go in the form body and the token goes in
     * its own header.
     */
    interface BaseInterface {
        @FormUrlEncoded
        @POST("{securityType}/{method}")
        Call<ResponseBody> call(
                @Path(value = "securityType", encoded = true) @SecurityType String securityType,
                @Path(value = "method", encoded = true) String method, @FieldMap Map<String, String> param, @Header("Cookie") String cookie);
    }

    protected abstract String api();

    @SecurityType
    protected abstract String securityType();

    protected abstract Class<OUT> outClass();

    /**
     * Builds the Retrofit call without sending it, and stores param so the token retry can rebuild
     * the call. param must be non-null, since toHashMap is called on it. A second params call
     * replaces the previous call.
     */
    public BaseRequest<IN, OUT> params(IN param) {
        this.param = param;
        if (retrofit == null) {
            retrofit = builder.build();
        }
        BaseInterface login = retrofit.create(BaseInterface.class);
        final HashMap<String, String> params = param.toHashMap();
        // setCookie reads the short token at this point, so a call built before a token refresh
        // still carries the old token; for that reason the retry calls params again.
        call = login.call(securityType(), api(), params, setCookie());
        url = call.request().url().toString();
        LogUtils.D(TAG, "--->" + url + " | params : " + params.toString());
        return this;
    }

    /**
     * A null callback leaves callBackWeakReference null, so a later response is dropped in
     * dealResponse or dealError.
     */
    public BaseRequest<IN, OUT> build(RequestCallBack<OUT> callBack) {
        if (null == callBack) {
            return this;
        }
        callBackWeakReference = new WeakReference<>(callBack);
        if (holdCallback) {
            callBackHolder = callBack;
        }

        return this;
    }

    /**
     * 异步请求
     */
    public BaseRequest<IN, OUT> call() {
        // A Retrofit call runs only once; calling call or callSync again without a fresh params
        // throws IllegalStateException.
        call.enqueue(new Callback<ResponseBody>() {
                         @Override
                         public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                             dealResponse(false, response);
                         }

                         @Override
                         public void onFailure(Call<ResponseBody> call, Throwable t) {
                             LogUtils.d("网络请求失败》》》》》》》》》》》》"+t.getMessage());
                             dealError(call, t);
                         }
                     }
        );
        return this;
    }

    /**
     * 同步请求
     */
    public BaseRequest<IN, OUT> callSync() {
        retrofit2.Response<ResponseBody> responseBody;
        try {
            // This blocks the calling thread; on Android's main thread the network access throws
            // NetworkOnMainThreadException.
            responseBody = call.execute();
            dealResponse(true, responseBody);
        } catch (IOException e) {
            dealError(call, e);
        }
        return this;
    }

    private void dealResponse(boolean sync, retrofit2.Response<ResponseBody> response) {
        // Cookies are stored first, so new tokens are kept even when no callback is left to
        // receive the reply.
        CookieManager.putCookie(response);

        RequestCallBack<OUT> requestCallBack = callBackWeakReference == null ? null : callBackWeakReference.get();
        LogUtils.D(TAG, "<---" + url+" | code : " + response.code());
        if (requestCallBack == null) {
            return;
        }

        ResponseBody body = response.body();

        // A non-2xx status or an empty body skips parsing; for example, status 500 reports "网络错误
        // 500".
        if (response.isSuccessful() && null != body) {
            try {
                String res = body.string();
                LogUtils.D(TAG, "<---" + url + " \nresponse : " + res);
                OUT out = parseRes(res, outClass());
                // 不要修改 if 内外的判断 ！！！
                if (out == null|| null == out.getErrorCode()) {
                    requestCallBack.onError("通信异常", null);
                    return;
                }

                switch (out.getErrorCode()) {
                    case ErrorCodes.SUCCESS:
                        requestCallBack.onSuccess(out, res, response);
                        break;

                    case ErrorCodes.SHORT_TOKEN_EXPIRED:
                    case ErrorCodes.LONG_TOKEN_EXPIRED:
                        // On a short or long token expiry, a new token is fetched and then this
                        // request is rebuilt with the new token and sent again, asynchronously or
                        // synchronously to match the original path.
                        if (acquireTokenWhenExpired()) {
                            if (sync) {
                                tryGetTokenAndContinueSync();
                            } else {
                                tryGetTokenAndContinue();
                            }
                        } else {
                            // When a handler is set, it is called instead of onError, so this
                            // request's own callback hears nothing on this path; FORCE_UPDATE
                            // below works the same way.
                            if(tokenTotallyExpireHandler != null){
                                tokenTotallyExpireHandler.handleTokenTotallyExpired();
                            }else{
                                requestCallBack.onError("您的登录已过期，请重新登录", new RequestTokenFailException());
                            }
                        }
                        break;

                    case ErrorCodes.FORCE_UPDATE:
                        if (forceUpdateHandler != null) {
                            forceUpdateHandler.onForceUpdate(out.getUpdateDetail());
                        } else {
                            requestCallBack.onError("您的APP版本过低，请升级新版本", new ForceUpdateException(out));
                        }
                        break;

                    default:
                        requestCallBack.onError(out.getErrText(), null);
                        break;
                }
            } catch (Exception e) {
                LogUtils.E(TAG, "Exception", e);
                requestCallBack.onError("通信异常", e);
            }

        } else {
            requestCallBack.onError("网络错误 " + response.code(), null);
        }
    }

    private void dealError(Call<ResponseBody> call, Throwable throwable) {
        RequestCallBack<OUT> requestCallBack = callBackWeakReference == null ? null : callBackWeakReference.get();
        if (null == requestCallBack) {
            return;
        }

        // This is reached on transport failures and IOExceptions, including cancellation: OkHttp
        // reports a cancelled call as a failure, so cancel leads here and not to onCancel.
        requestCallBack.onError("网络错误！", throwable);
    }

    protected OUT parseRes(String res, Class<OUT> outClass) {
        return RequestOutBase.fromJson(res, outClass);
    }

    /**
     * Does nothing before params has built a call, or once the call is already cancelled.
     */
    public void cancel() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
    }

    public void clearCallback() {
        // Later replies are dropped, though callBackHolder still references the callback. build
        // must first have been given a non-null callback, or this field is null.
        callBackWeakReference.clear();
    }

    public IN getParam() {
        return param;
    }

    private String setCookie() {
        String cookie = "TOKEN=" + CookieManager.getShortToken();
        // 不输出token内容
        LogUtils.D(TAG, "cookie:TOKEN=<hidden>");
        return cookie;
    }

    private void tryGetTokenAndContinue() {
        final BaseRequest parent = this;
        new TryGetTokenRequest().holdCallback().params(new TryGetTokenRequest.GetTokenIn())
                .build(new RequestCallBack<TryGetTokenRequest.GetTokenOut>() {
                    @Override
                    public void onSuccess(TryGetTokenRequest.GetTokenOut result, String res, retrofit2.Response<ResponseBody> ok) {
                        // params is called again so the resent call carries the new short token;
                        // the callback set by build stays in place and receives the final result.
                        parent.params(parent.getParam()).call();
                    }

                    @Override
                    public void onError(String errorText, @Nullable Throwable err) {
                        if (err instanceof RequestTokenFailException) {
                            // setLongToken writes "" to memory and to FastPref, so the stale long
                            // token is not loaded again.
                            CookieManager.setLongToken("");
                        }
                        RequestCallBack<OUT> requestCallBack = callBackWeakReference.get();
                        if (requestCallBack != null) {
                            requestCallBack.onError(errorText, err);
                        }
                    }

                    @Override
                    public void onCancel() {
                        RequestCallBack<OUT> requestCallBack = callBackWeakReference.get();
                        if (requestCallBack != null) {
                            requestCallBack.onCancel();
                        }
                    }
                })
                .call();
    }

    /**
     * Mirrors tryGetTokenAndContinue but uses callSync, so both the token fetch and the resend
     * block the thread that ran the first callSync.
     */
    private void tryGetTokenAndContinueSync() {
        final BaseRequest parent = this;
        new TryGetTokenSyncRequest().holdCallback().params(new TryGetTokenSyncRequest.GetTokenIn())
                .build(new RequestCallBack<TryGetTokenSyncRequest.GetTokenOut>() {
                    @Override
                    public void onSuccess(TryGetTokenSyncRequest.GetTokenOut result, String res, retrofit2.Response<ResponseBody> ok) {
                        parent.params(parent.getParam()).callSync();
                    }

                    @Override
                    public void onError(String errorText, @Nullable Throwable err) {
                        if (err instanceof RequestTokenFailException) {
                            CookieManager.setLongToken("");
                        }
                        RequestCallBack<OUT> requestCallBack = callBackWeakReference.get();
                        if (requestCallBack != null) {
                            requestCallBack.onError(errorText, err);
                        }
                    }

                    @Override
                    public void onCancel() {
                        RequestCallBack<OUT> requestCallBack = callBackWeakReference.get();
                        if (requestCallBack != null) {
                            requestCallBack.onCancel();
                        }
                    }
                })
                .callSync();
    }

    /**
     * Subclasses that return false skip the token refresh and go straight to the total-expiry
     * handling.
     */
    protected boolean acquireTokenWhenExpired() {
        return true;
    }

    public BaseRequest<IN, OUT> holdCallback() {
        holdCallback = true;
        return this;
    }

    /**
     * The URL holds only the base, the security type and the api, because fields go in the body,
     * so two requests to the same api match whatever their params; this is false before params.
     */
    public boolean match(BaseRequest another) {
        return url != null && url.equals(another.getUrl());
    }

    public String getUrl() {
        return url;
    }
}
