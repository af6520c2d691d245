/*
 * Bridges script-side requests to the native DBC SDK. Each call* method checks connectivity, then
 * fills the request JSON with the account's user id, name and stored token plus os, version and
 * app id. It then runs the caller's Methoddo on that JSON and routes the ResponseEntity: code 200
 * goes to the success path, 401 broadcasts a package-scoped loginTimeOut intent, and other codes
 * go to the failure path with the SDK's message. Requests that carry paypassword first pass
 * through unLock or unLockUncheck, which can show a password dialog and re-enter the call once the
 * unlock request has been sent. Connectivity state is shared through the static
 * WeexUrl.isNetConnect and isNetSwitch flags, so the offline notice fires only when isNetConnect
 * was still true.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.com.solvovex.loquatsdk.BuildConfig;
import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.RequestInBase;

import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.DbcInit;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.google.gson.Gson;
import com.taobao.weex.bridge.JSCallback;
import com.zhangke.zlog.ZLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;

public class SdkUtil {

    /**
     * Created on the first getInstance call and reused by later calls.
     */
    private static SdkUtil instance;
    private static String TAG = "Sdk--log";


    public static SdkUtil getInstance() {
        if (instance == null) {
            instance = new SdkUtil();
        }
        return instance;
    }





    /**
     * type selects the environment: it goes to WeexUrl.innit, picks which assets folder is copied,
     * and is stored in SPUtil under environmental. The Handler binds to the calling thread's
     * Looper, so the caller needs one (a plain background thread would make new Handler() throw),
     * and the SDK initialisation later runs on that thread.
     */
    public void innitSDk(final String type){
        final Application application = LoquatInit.getApplication();
        final Handler handler =new Handler();
      // The copy target (<files>/data) and the SDK's setting file and ca directory all sit under
      // the app's private files directory, so the copy must finish before r reads them.
      final  String path = application.getApplicationContext().getFilesDir().getAbsolutePath();
      WeexUrl.innit(type);
        final  Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    DbcInit.initDbcSdkAndroid(path + "/data/dbc-init.setting",path+"/data/ca",path);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("initDbcSdk",e.getMessage());
                }

            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Assets are recopied only when WeexUrl asks for a reload or in debug builds;
                // otherwise files left by an earlier run are used. TEST_39, LIN_121 and DEV map to
                // the assets folders 39, 121 and dev, and any other type falls back to 121.
                if (WeexUrl.isReloadAssetFile()||BuildConfig.DEBUG){
                    if (WeexUrl.Environmental.TEST_39.equals(type)){
                        copyFilesFromAssets(application.getApplicationContext(),"39",path+"/data");
                    }else { if (WeexUrl.Environmental.LIN_121.equals(type)) {
                        copyFilesFromAssets(application.getApplicationContext(),"121",path+"/data");
                    }
                    else {
                        if (WeexUrl.Environmental.DEV.equals(type)){
                            copyFilesFromAssets(application.getApplicationContext(),"dev",path+"/data");
                        } else {
                            copyFilesFromAssets(application.getApplicationContext(),"121",path+"/data");
                        }
                    }
                    }


                }
                // Posted only after the copy has finished on this worker thread, with a one-second
                // delay; any exception from the SDK initialisation is only printed and logged.
                handler.postDelayed(r,1000);
                SPUtil.getInstance().put("environmental",type);
                // Written on every start, whether or not a copy took place.
                SPUtil.getInstance().put("ASSET_FILE_VERSION", "1.0.14");

            }
        }).start();



    }

    /**
     * Copies an assets subtree recursively into savePath and drops the leading environment folder,
     * so an asset 121/ca/x lands at savePath/ca/x. A name whose list() is empty is handled as a
     * file. Each recursive call has its own try, so a failing entry stops only that entry and its
     * siblings are still copied.
     */
    public  static  void copyFilesFromAssets(Context context , String assetsPath , String savePath) {
        try {
            String fileNames[] = context.getAssets().list(assetsPath);// 获取assets目录下的所有文件及目录名
            if (fileNames.length > 0) {// 如果是目录
                // The top-level environment folder itself is not created; its contents are
                // flattened straight into savePath.
                if (!"39".equals(assetsPath)&&!"121".equals(assetsPath)&&!"dev".equals(assetsPath)){
                    // The replace calls strip the environment prefix, e.g. savePath/121/ca becomes
                    // savePath/ca.
                    File file = new File((savePath + "/" + assetsPath).replace("39/","").replace("121/","").replace("dev/",""));
                    file.mkdirs();// 如果文件夹不存在，则递归
                }

                for (String fileName : fileNames) {
                    copyFilesFromAssets(context ,assetsPath + "/" + fileName,savePath);
                }
            } else {// 如果是文件
                InputStream is = context.getAssets().open(assetsPath);
                // mkdir, not mkdirs, creates only the last level. Nested folders come from the
                // directory branch above, which always runs before the files inside that directory
                // are copied.
                File file = new File(savePath);
                if (!file.exists()){
                    file.mkdir();
                }
                // Same prefix stripping as for directories: for assetsPath dev/data.txt the output
                // file is savePath/data.txt.
                FileOutputStream fos = new FileOutputStream(savePath + "/" + assetsPath.replace("39/","").replace("121/","").replace("dev/",""));
                // Copies in 1 KB chunks and writes only byteCount bytes of each read, so a short
                // final read adds no padding.
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = is.read(buffer)) != -1) {// 循环从输入流读取 buffer字节
                    fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
                }
                fos.flush();// 刷新缓冲区
                is.close();
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }






        /**
         * Same request flow as callSdk, but without the switchNet broadcast and without the
         * paypassword check. It is the re-entry point after unLockUncheck's dialog, so it does not
         * prompt again. The class lock is held only while the worker is started; the SDK call
         * itself runs outside the lock.
         */
        public static synchronized void callSdkUnLock(final com.alibaba.fastjson.JSONObject jsonObject, final JSCallback successCallback, final JSCallback failCallback, final Methoddo methoddo){
        final Account account = new AccountHelper().getAccountInfo();
        if (NetWorkUtil.isNetworkAvailable(LoquatInit.getApplication())) {
            WeexUrl.isNetConnect = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Caller-supplied userid and username are kept, but token is always replaced
                    // with the stored one. These keys are written into the caller's own jsonObject
                    // and stay there after the call.
                    if (account != null && new AccountHelper().isLogin()) {
                        if (jsonObject.get("userid") == null) {
                            jsonObject.put("userid", account.getUserid());
                        }
                        if (jsonObject.get("username") == null) {
                            jsonObject.put("username", account.getUserName());
                        }
                        jsonObject.put("token", getToken());
                    }

                    jsonObject.put("os", new RequestInBase().getOs());
                    jsonObject.put("version", new RequestInBase().getAppVersion());

                    jsonObject.put("appid", new RequestInBase().getAppid());





                    // The SDK method runs on this worker thread, and both callbacks below are
                    // invoked from here as well, not from the main thread.
                    ResponseEntity responseEntity = methoddo.method(jsonObject);

                    // With a null successCallback the SDK call still happens, but nothing is
                    // logged or reported.
                    if (successCallback == null) {
                        return;
                    }

                    // failCallback is expected to be non-null whenever successCallback is.
                    if (responseEntity == null) {
                        failCallback.invoke("系统异常");
                        return;
                    }

                    ZLog.i(TAG, responseEntity.toString());
                    // 日志中不输出令牌和支付密码
                    com.alibaba.fastjson.JSONObject logged = new com.alibaba.fastjson.JSONObject(new HashMap<String, Object>(jsonObject));
                    // The keys are removed from a HashMap copy, so the caller's jsonObject still
                    // holds both of them.
                    logged.remove("token");
                    logged.remove("paypassword");
                    ZLog.i(TAG, logged.toString());


                    // On 200 the data's toString is reparsed into a fastjson object for the
                    // callback. A 200 with no data reports an empty string instead.
                    if ("200".equals(responseEntity.getErrCode())) {
                        if (responseEntity.getData() != null) {
                            com.alibaba.fastjson.JSONObject result = com.alibaba.fastjson.JSONObject.parseObject(responseEntity.getData().toString());

                            successCallback.invoke(result);
                        } else {
                            successCallback.invoke("");
                        }
                    } else {
                        // A 401 only broadcasts <package>:loginTimeOut; neither callback is
                        // invoked.
                        if ("401".equals(responseEntity.getErrCode())) {
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            activity.sendBroadcast(new Intent(activity.getPackageName() + ":loginTimeOut"));
                        } else {
                            // An empty or null errMsg falls back to the fixed message.
                            if ("".equals(responseEntity.getErrMsg()) || responseEntity.getErrMsg() == null) {
                                failCallback.invoke("系统异常");
                            } else {
                                failCallback.invoke(responseEntity.getErrMsg());
                            }
                        }
                    }


                }
            }).start();
        } else {
            // The offline message is sent only on the change from online to offline. Repeated
            // offline calls stay silent until an online call sets isNetConnect again.
            if (WeexUrl.isNetConnect) {
                failCallback.invoke("似乎已断开与互联网的连接");

            }
            WeexUrl.isNetConnect = false;
        }
    }





    /**
     * Unlike unLock, this skips the isUnlock query and always prompts when an account is logged
     * in, returning false so the caller stops. The entered password goes to
     * AccountUtils.unlockAccount, and unlockFinish runs after it returns without its error code
     * being checked. With no logged-in account it returns true and the request goes on directly.
     */
    public static synchronized boolean unLockUncheck(final IUnlock iUnlock){
        final Account account = new AccountHelper().getAccountInfo();
        if (account != null && new AccountHelper().isLogin()) {
            JSONObject jsonObject1 = new com.alibaba.fastjson.JSONObject();
            jsonObject1.put("userid", account.getUserid());
            jsonObject1.put("token", getToken());

            PayPasswordUtil.inputPassword(ActivityManager.getInstance().currentActivity(), true, true,"您正在查询您的资产", "请输入资产密码",
                    new PayPasswordUtil.OnPasswordInputListener() {
                        @Override
                        public void onPasswordInput(String password) {
                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                            jsonObject.put("userid", account.getUserid());
                            jsonObject.put("paypassword", password);
                            jsonObject.put("token", getToken());
                            ResponseEntity responseEntityunlockAccount = AccountUtils.unlockAccount(jsonObject.toString());
                            ZLog.i(TAG, "解锁" + responseEntityunlockAccount.toString());

                            iUnlock.unlockFinish();
                        }

                        // Cancelling does nothing, so the deferred request is dropped and neither
                        // callback fires.
                        @Override
                        public void onCancel() {

                        }
                    });
            return false;

        }
        return true;
    }



    /**
     * Returns at once; results arrive through the callbacks from a worker thread.
     */
    public  static synchronized void callSdk(final com.alibaba.fastjson.JSONObject jsonObject, final JSCallback successCallback, final JSCallback failCallback, final Methoddo methoddo){

        final Account account = new AccountHelper().getAccountInfo();
        if (NetWorkUtil.isNetworkAvailable(LoquatInit.getApplication())){
            WeexUrl.isNetConnect =true;

            // isNetSwitch is set by an earlier offline call. The first call that sees the network
            // again broadcasts <package>:switchNet once and clears the flag.
            if (WeexUrl.isNetSwitch){
                String action = ActivityManager.getInstance().currentActivity().getApplication().getPackageName()+":switchNet";
                Intent intent = new Intent(action);
                ActivityManager.getInstance().currentActivity().sendBroadcast(intent);
                WeexUrl.isNetSwitch =false;
            }
            // A paypassword key that is merely present, even with a null value, routes the call
            // through unLockUncheck. When the dialog is shown this call returns, and callSdkUnLock
            // later replays the same jsonObject.
            if (jsonObject.getString("paypassword")!=null||jsonObject.containsKey("paypassword")){
                boolean res = unLockUncheck(new IUnlock() {

                    @Override
                    public void unlockFinish() {
                        callSdkUnLock(jsonObject,successCallback,failCallback,methoddo);
                    }
                });
                if (!res){
                    return;
                }
            }


            new Thread(new Runnable() {
                @Override
                public void run() {

                    if (account!=null&&new AccountHelper().isLogin()){
                        if (jsonObject.get("userid")==null)
                            jsonObject.put("userid",account.getUserid());
                        if (jsonObject.get("username")==null)
                            jsonObject.put("username",account.getUserName());
                        jsonObject.put("token", getToken());
                    }


                    jsonObject.put("os", new RequestInBase().getOs());
                    jsonObject.put("version", new RequestInBase().getAppVersion());

                    jsonObject.put("appid", new RequestInBase().getAppid());


                    ResponseEntity responseEntity =  methoddo.method(jsonObject);

                    if (successCallback==null){
                        return;
                    }

                    if (responseEntity == null) {
                        failCallback.invoke("系统异常");
                        return;
                    }

                    ZLog.i(TAG,responseEntity.toString());
                    // 日志中不输出令牌和支付密码
                    com.alibaba.fastjson.JSONObject logged = new com.alibaba.fastjson.JSONObject(new HashMap<String, Object>(jsonObject));
                    logged.remove("token");
                    logged.remove("paypassword");
                    ZLog.i(TAG,logged.toString());





                    if ("200".equals(responseEntity.getErrCode())) {
                        if (responseEntity.getData() != null) {
                            com.alibaba.fastjson.JSONObject result = com.alibaba.fastjson.JSONObject.parseObject(responseEntity.getData().toString());

                            successCallback.invoke(result);
                        } else {
                            successCallback.invoke("");
                        }
                    } else {
                        if ("401".equals(responseEntity.getErrCode())){
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            activity.sendBroadcast(new Intent(activity.getPackageName()+":loginTimeOut"));
                        }else {
                            if ("".equals(responseEntity.getErrMsg())||responseEntity.getErrMsg()==null){
                                failCallback.invoke("系统异常");
                            }else {
                                failCallback.invoke(responseEntity.getErrMsg());
                            }
                        }
                    }



                }
            }).start();

        }else {
            if (WeexUrl.isNetConnect){
                failCallback.invoke("似乎已断开与互联网的连接");

            }
            WeexUrl.isNetConnect=false;
            // Arms the switchNet broadcast for the next online callSdk.
            WeexUrl.isNetSwitch =true;
        }
    }


    /**
     * Delivers the result to handlerdo through a Handler on a new worker thread that runs its own
     * Looper, not on the main thread. It uses unLock, which first asks the SDK whether the account
     * is already unlocked.
     */
    public static synchronized void callSdkMainThread(final Methoddo methoddo, final Handlerdo handlerdo, final com.alibaba.fastjson.JSONObject jsonObject){

        final Account account = new AccountHelper().getAccountInfo();
        if (NetWorkUtil.isNetworkAvailable(LoquatInit.getApplication())){
            WeexUrl.isNetConnect =true;

            // Only a non-null paypassword value triggers the unlock step here; callSdk also reacts
            // to a key that is present but null.
            if (jsonObject.getString("paypassword")!=null){

                boolean res = unLock(new IUnlock() {
                    @Override
                    public void unlockFinish() {
                        // Re-entry replays the whole method, including the connectivity and unlock
                        // checks. If isUnlock now reports true the request proceeds; otherwise the
                        // dialog appears again.
                        callSdkMainThread(methoddo,handlerdo,jsonObject);
                    }
                });
                if (!res){
                    return;
                }
            }

            boolean hasPrepare =false;
            // Prepares a Looper only on a background thread that has none. That looper is quit
            // again below, so the calling thread does not block.
            if(Looper.getMainLooper() != Looper.myLooper() && Looper.myLooper() == null) {
                hasPrepare =true;
                Looper.prepare();
            }

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // A freshly started Thread has no Looper, so one is always prepared here. The
                    // Handler below binds to it, and Looper.loop at the end dispatches the queued
                    // message.
                    if(Looper.myLooper() == null) {
                        Looper.prepare();
                    }

                    Handler handler = new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                String jsonString = msg.getData().getString("data");
                                Gson gson = new Gson();
                                com.alibaba.fastjson.JSONObject jsonObject;
                                try {
                                    // A parse failure or a null result gives a new empty object,
                                    // so handlerdo always receives a JSONObject. For non-200
                                    // codes, data holds the error message text, which becomes an
                                    // empty object unless it parses as JSON.
                                    jsonObject = com.alibaba.fastjson.JSONObject.parseObject(jsonString);
                                } catch (Exception parseError) {
                                    jsonObject = null;
                                }

                                if (jsonObject==null)
                                    jsonObject=new com.alibaba.fastjson.JSONObject();

                                // The errCode from the bundle overwrites any errCode key that the
                                // data already carried.
                                jsonObject.put("errCode",msg.getData().getString("errCode"));

                                handlerdo.method(jsonObject);


                            } catch (Exception e) {
                                e.printStackTrace();
                                // Exceptions from parsing or from handlerdo are logged here and do
                                // not leave handleMessage.
                                ZLog.i("createEventByFrom", e.getMessage(), e);
                            }
                        }
                    };

                    jsonObject.put("os", new RequestInBase().getOs());
                    jsonObject.put("version", new RequestInBase().getAppVersion());
                    // Unlike callSdk, identity fields are added whenever an account record exists,
                    // without checking isLogin.
                    if (account!=null){
                        if (jsonObject.get("userid")==null)
                            jsonObject.put("userid",account.getUserid());
                        if (jsonObject.get("username")==null)
                            jsonObject.put("username",account.getUserName());
                        jsonObject.put("token", getToken());
                    }

                    jsonObject.put("appid", new RequestInBase().getAppid());



                    ResponseEntity responseEntity =  methoddo.method(jsonObject);

                    // A null response returns before Looper.loop, so handlerdo is never called for
                    // it.
                    if (responseEntity==null){
                        return;
                    }
                    ZLog.i(TAG,responseEntity.toString());
                    if ("200".equals(responseEntity.getErrCode())) {


                        if (responseEntity.getData() != null) {

                            // The data travels as a string with errCode beside it; handleMessage
                            // reparses it on this same thread.
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("data",responseEntity.getData().toString());
                            bundle.putString("errCode","200");
                            message.setData(bundle);
                            handler.sendMessage(message);
                        } else {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("data","");
                            bundle.putString("errCode","200");
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                    } else {
                        // On 401 no message is queued, so handlerdo is not called; only the
                        // loginTimeOut broadcast goes out.
                        if ("401".equals(responseEntity.getErrCode())){
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            activity.sendBroadcast(new Intent(activity.getPackageName()+":loginTimeOut"));
                        }else {

                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("data",responseEntity.getErrMsg());
                            bundle.putString("errCode",responseEntity.getErrCode());
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                    }
                    // Dispatches the queued message to handleMessage on this thread.
                    Looper.loop();

                }
            }).start();

            if (hasPrepare) {
                Looper.myLooper().quit();
            }



        }else {
            // The offline toast appears only for a logged-in user, and only on the first offline
            // call after being online.
            if (new AccountHelper().isLogin()) {
                if (WeexUrl.isNetConnect) {
                    Toast.makeText(ActivityManager.getInstance().currentActivity(), "似乎已断开与互联网的连接", Toast.LENGTH_SHORT).show();

                }
                WeexUrl.isNetConnect = false;
            }
        }
    }


    /**
     * Runs methoddo and handlerdo synchronously on the calling thread and returns afterwards; it
     * is an instance method reached through getInstance. When re-entered through unlockFinish, it
     * runs on the password listener's thread.
     */
    public void callSdkMainThread2(final Methoddo methoddo, final Handlerdo handlerdo, final com.alibaba.fastjson.JSONObject jsonObject){

        final Account account = new AccountHelper().getAccountInfo();
        if (NetWorkUtil.isNetworkAvailable(LoquatInit.getApplication())){
            WeexUrl.isNetConnect =true;

            if (jsonObject.getString("paypassword")!=null){

                boolean res = unLock(new IUnlock() {
                    @Override
                    public void unlockFinish() {
                        callSdkMainThread2(methoddo,handlerdo,jsonObject);
                    }
                });
                if (!res){
                    return;
                }
            }


                    jsonObject.put("os", new RequestInBase().getOs());
                    jsonObject.put("version", new RequestInBase().getAppVersion());
                    if (account!=null){
                        if (jsonObject.get("userid")==null)
                            jsonObject.put("userid",account.getUserid());
                        if (jsonObject.get("username")==null)
                            jsonObject.put("username",account.getUserName());
                        jsonObject.put("token", getToken());
                    }

                    jsonObject.put("appid", new RequestInBase().getAppid());



                    ResponseEntity responseEntity =  methoddo.method(jsonObject);

                    if (responseEntity==null){
                        return;
                    }
                    ZLog.i(TAG,responseEntity.toString());
                    if ("200".equals(responseEntity.getErrCode())) {


                        if (responseEntity.getData() != null) {


                            // The SDK data is reparsed from its string form; errCode 200 is then
                            // added to that object.
                            com.alibaba.fastjson.JSONObject jsonObject1= com.alibaba.fastjson.JSONObject.parseObject(responseEntity.getData().toString());
                            jsonObject1.put("errCode","200");

                            try {
                                handlerdo.method(jsonObject1);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {


                            com.alibaba.fastjson.JSONObject jsonObject1= new com.alibaba.fastjson.JSONObject();
                            jsonObject1.put("errCode","200");

                            try {
                                handlerdo.method(jsonObject1);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if ("401".equals(responseEntity.getErrCode())){
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            activity.sendBroadcast(new Intent(activity.getPackageName()+":loginTimeOut"));
                        }else {

                            com.alibaba.fastjson.JSONObject jsonObject1= new com.alibaba.fastjson.JSONObject();
                            // Failures reach handlerdo with errCode 200 and the SDK's message
                            // under errMsg.
                            jsonObject1.put("errCode","200");
                            jsonObject1.put("errMsg",responseEntity.getErrMsg());
                            try {
                                handlerdo.method(jsonObject1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }


        }else {
            // Here the notice is a <package>:toast broadcast whose data extra is a Bundle holding
            // msg. It is not gated on login, unlike in callSdkMainThread.
            if (WeexUrl.isNetConnect) {
                String action = ActivityManager.getInstance().currentActivity().getApplication().getPackageName()+":toast";
                Intent intent = new Intent(action);
                Bundle bundle = new Bundle();
                bundle.putString("msg","似乎已断开与互联网的连接");
                intent.putExtra("data", bundle);
                ActivityManager.getInstance().currentActivity().sendBroadcast(intent);
            }
            WeexUrl.isNetConnect = false;
        }

    }


    /**
     * Reads the token saved in SPUtil under token. When none is stored it returns a single space,
     * so requests never carry a null token.
     */
    public static synchronized String getToken(){
        String token = SPUtil.getInstance().getString("token", " ");
        return  token;
    }


    /**
     * Continuation run after the password dialog has sent the unlock request; the implementations
     * in this class re-run the original call.
     */
    public interface IUnlock{
        void unlockFinish();
    }



    /**
     * Returns true when the caller may go on: either no account is logged in, or isUnlock answers
     * 200 with data.result true. Otherwise it shows the password dialog, returns false, and calls
     * unlockFinish once unlockAccount returns. A JSONException while reading result returns false
     * without prompting, so that request is dropped.
     */
    public static synchronized boolean unLock(final IUnlock iUnlock){
        final Account account = new AccountHelper().getAccountInfo();
        if (account != null && new AccountHelper().isLogin()) {
            com.alibaba.fastjson.JSONObject jsonObject1 = new com.alibaba.fastjson.JSONObject();
            jsonObject1.put("userid", account.getUserid());
            jsonObject1.put("token", getToken());
            ResponseEntity responseEntityIsUnlock = AccountUtils.isUnlock(jsonObject1.toString());

            try {
                if ("200".equals(responseEntityIsUnlock.getErrCode()) && responseEntityIsUnlock.getData().getBoolean("result")){
                    ZLog.i(TAG, "已解锁");
                    return true;
                } else {


                            PayPasswordUtil.inputPassword(ActivityManager.getInstance().currentActivity(), true, true,
                                    "您正在查询您的资产", "请输入资产密码",
                                    new PayPasswordUtil.OnPasswordInputListener() {
                                        @Override
                                        public void onPasswordInput(String password) {
                                            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                            jsonObject.put("userid", account.getUserid());
                                            jsonObject.put("paypassword", password);
                                            jsonObject.put("token", getToken());
                                            ResponseEntity responseEntityunlockAccount = AccountUtils.unlockAccount(jsonObject.toString());
                                            ZLog.i(TAG, "解锁" + responseEntityunlockAccount.toString());
                                            iUnlock.unlockFinish();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                            return false;

                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }


        }
        return true;
    }

    /**
     * Builds a Handler on the calling thread's Looper that parses the message's data string and
     * passes non-null results to handlerdo. Unlike the handler in callSdkMainThread, it adds no
     * errCode and skips data that parses to null.
     */
    public static class HandlerInstance{

        public Handler getHandler(final Handlerdo handlerdo){

            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);


                        String jsonString = msg.getData().getString("data");
                        Gson gson = new Gson();
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(jsonString);

                        if (jsonObject!=null){
                            try {
                                handlerdo.method(jsonObject);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                }
            };

            return handler;
        }
    }



    /**
     * Receiver of parsed results. It may throw JSONException, which every caller in this class
     * catches and prints.
     */
    public static abstract class Handlerdo {
        public abstract void method(com.alibaba.fastjson.JSONObject jsonObject) throws JSONException;
    }


    public interface sdkCallback{
        void success(ResponseEntity responseEntity);
        void fail(ResponseEntity responseEntity);
    }

    /**
     * Performs one SDK request with the filled-in JSON and returns its response. A null return is
     * reported as a failure by callSdk and callSdkUnLock, and is ignored by the main-thread
     * variants.
     */
    public interface Methoddo {
       ResponseEntity method(com.alibaba.fastjson.JSONObject jsonObject);
    }
}
