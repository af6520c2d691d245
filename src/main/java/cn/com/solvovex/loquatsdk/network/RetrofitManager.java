/*
 * Sends encrypted JSON to "{method}" under WeexUrl.MESSAGE_API_URL on a Retrofit client of its
 * own, separate from BaseRequest. init must run first, since it builds the Retrofit that
 * getRequest uses. call adds the token and user id to the caller's JSONObject, encrypts it with
 * DbcInit and enqueues the POST. The reply is decrypted, parsed with Gson into Response and passed
 * to CallBack.onSuccess only when errCode is 200. Replies are posted to the main thread one second
 * late, while transport failures go to onError at once.
 */
package cn.com.solvovex.loquatsdk.network;

import android.os.Handler;
import android.os.Looper;

import cn.com.solvovex.loquatsdk.base.NetworkInitNew;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.utils.LogUtils;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.solvovex.dbc.sdk.DbcInit;
import com.solvovex.dbc.sdk.DbcUrlConstant;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;

import java.lang.reflect.Modifier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class RetrofitManager {
    private static final String TAG = "Debug_RetrofitManager";
    private static Retrofit retrofit;
    public static volatile BaseInterface request = null;

    private RetrofitManager(){}

    /**
     * The holder class is loaded on the first getInstance call, and class loading makes that
     * single creation thread-safe.
     */
    public static RetrofitManager getInstance() {
        return RetrofitHolder.instance;
    }

    private static class RetrofitHolder {
        private static RetrofitManager instance = new RetrofitManager();
    }

    /**
     * Replaces any earlier Retrofit and request. The RxJava adapter and fastjson converter serve
     * callServiceOb, while callService's raw RequestBody and ResponseBody use Retrofit's built-in
     * handling.
     */
    public void init() {
        retrofit = new Retrofit.Builder()
                .baseUrl(WeexUrl.MESSAGE_API_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .callFactory(NetworkInitNew.CLIENT)
                .build();
        request = retrofit.create(BaseInterface.class);
    }

    /**
     * After init, request is already set and this only returns it; the method relies on init
     * having built retrofit.
     */
    public static BaseInterface getRequest() {
        if (request == null){
            synchronized (BaseInterface.class){
                request = retrofit.create(BaseInterface.class);
            }
        }

        return request;
    }

    public interface BaseInterface {
        @POST("{method}")
        Call<ResponseBody> callService(@Path(value = "method", encoded = true) String method, @Body RequestBody body);

        @POST("{method}")
        Observable<Response<Result>> callServiceOb(@Path(value = "method", encoded = true) String method, @Body RequestBody body);
    }

    public interface CallBack<T> {
        void onSuccess(Response<T> response);
        void onError(Response<T> response);
    }


    /**
     * jsonObject is changed in place, with "token" and "userid" overwriting any keys of those
     * names. The work runs on a new Thread each time.
     */
    public static void call(final String method, final JSONObject jsonObject,final CallBack callBack ) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                String token = SdkUtil.getToken();
                jsonObject.put("token", token);
                AccountHelper accountHelper = new AccountHelper();
                jsonObject.put("userid", accountHelper.getUserId());

                String secretData = "";
                // If encryption throws, secretData stays "" and an empty body is still sent.
                try {
                    secretData = DbcInit.encrypt(jsonObject.toString(), DbcUrlConstant.APPID);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The body is labelled application/json although it is DbcInit's encrypted output.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), secretData);
                Call<ResponseBody> call = RetrofitManager.getRequest().callService(method, requestBody);

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {

                        // Delivered on the main thread, one second late.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // dealResponse handles every reply, including non-2xx ones; when
                                // body() is null, the resulting exception is caught there and sent
                                // to onError.
                                dealResponse(response, callBack);
                                // 参数中含token，不输出
                                LogUtils.D(TAG,"<---dealResponse["+method+"]"+response.toString()+"----");
                            }
                        }, 1000);



                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LogUtils.d("网络请求失败》》》》》》》》》》》》"+t.getMessage());
                        // Only errMsg is set; errCode keeps the default of a new Response.
                        Response<Object> response = new Response<>();
                        response.setErrMsg("似乎已断开与互联网的连接");
                        dealError(response, callBack);
                    }
                });

            }
        }).start();

    }

    /**
     * callBack must be non-null on this path.
     */
    private static void dealError(Response<Object> response, CallBack callBack) {
        callBack.onError(response);

    }
    @SuppressWarnings("unchecked")
    private static void dealResponse(retrofit2.Response<ResponseBody> response, CallBack callBack) {
        ResponseBody body = response.body();
        if (callBack != null) {
            Response<Object> response1 = new Response<>();
            try {
                String res = body.string();
                String secretData = null;
                secretData = DbcInit.decrypt(res, DbcUrlConstant.APPID);
                Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC).create();
                // The result is discarded; fastjson throws on malformed text, which jumps straight
                // to the catch before Gson runs.
                JSONObject.parseObject(secretData);
                ResponseEntity entity = gson.fromJson(secretData, ResponseEntity.class);
                response1 = gson.fromJson(secretData, Response.class);

                LogUtils.D(TAG,"<---dealResponse["+response1.toString()+"] url"+response.toString());
                // Any value other than 200, including an absent one, ends in onError, either here
                // or through the catch.
                if (200 == response1.getErrCode()) {
                    callBack.onSuccess(response1);
                } else {
                    callBack.onError(response1);
                }
            } catch (Exception e) {
                // response1 is the fresh empty Response if parsing failed, or the parsed one if
                // onSuccess or onError itself threw, in which case the callback is called a second
                // time.
                response1.setErrMsg(e.getMessage());
                callBack.onError(response1);
                e.printStackTrace();
            }


        }
    }

}
