/*
 * Receives a BaseRequest result: the parsed reply, raw JSON and Retrofit response on success, or a
 * message and optional cause on error.
 */
package cn.com.solvovex.loquatsdk.network;

import android.support.annotation.Nullable;

import okhttp3.ResponseBody;

public interface RequestCallBack<D extends RequestOutBase> {
    void onSuccess(D result, String res, retrofit2.Response<ResponseBody> response);

    void onError(String errorText, @Nullable Throwable err);

    void onCancel();
}
