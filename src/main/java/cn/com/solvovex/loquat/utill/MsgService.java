/*
 * Polls the messaging SDK on a Timer while the account is logged in, checking friend requests and
 * new messages, and announces results through notifications, EventBus posts and broadcasts. Each
 * start command builds a fresh Timer. Each Task tick polls once, then restarts the service
 * whenever the app's foreground state calls for a different period, so polling settles at 1 second
 * in the foreground or 30 seconds in the background. SDK calls go through
 * SdkUtil.callSdkMainThread2 as a Methoddo making the call and a Handlerdo taking the result.
 * authAll separately asks for the asset password, runs AssetsUtils.authAll, sends a reply and
 * shows the outcome.
 */
package cn.com.solvovex.loquat.utill;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.Log;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.bean.LiuZhuanMsg;
import cn.com.solvovex.loquat.net.MessageHandler;
import cn.com.solvovex.loquat.ui.assetoperation.AssetOperationActivity;
import cn.com.solvovex.loquat.ui.message.model.EventBusBean;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.entities.event.AuthEventDetail;
import cn.com.solvovex.loquatsdk.database.entities.log.FriendRequest;
import cn.com.solvovex.loquatsdk.database.entities.log.MessageNew;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.database.helper.event.EventDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.log.MessageNewDaoHelper;
import cn.com.solvovex.loquatsdk.network.RequestInBase;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.utils.SPUtil;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.utils.Utils;
import cn.com.solvovex.loquatsdk.utils.dialog.DialogUtil;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;
import cn.com.solvovex.loquatsdk.weex.modules.SyncStorage;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.ApplyUtils;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * A start command made while logged out makes the service stop itself, so it must be started again
 * after login before any polling begins.
 */
public class MsgService extends Service {

    /**
     * Replaced on each onStartCommand and cancelled by Task ticks and onDestroy. A cancelled Timer
     * cannot accept new tasks, so a period change always goes through a service restart that
     * builds a new one.
     */
    private Timer timer;
    /**
     * Poll interval in milliseconds. It starts at 2000, which matches neither 1000 nor 30000, so
     * the first tick always picks one and restarts the service. For example, with the app in the
     * foreground the first poll runs 10 s after start, then comes a restart, then ticks every 1 s
     * after another 10 s delay.
     */
    private Long period = 2000L;
    /**
     * Applicant names already notified. It is replaced after each friend-request response by the
     * names in that response, so a name is notified again only after it drops out of a response
     * and later comes back.
     */
    private final Set<String> notifiedFriendRequests = new HashSet<String>();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 创建Notification，使之变成前台Service，否则App退到后台无法拉起
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id "1" created here must match the id passed to Notification.Builder
            // below; IMPORTANCE_LOW keeps the persistent notification silent.
            NotificationManager mNotificationManager = (NotificationManager) getApplication().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel("1", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(mChannel);
            Notification notification = new Notification.Builder(getApplicationContext(), "1").build();
            // startForeground must follow a startForegroundService call within the platform's time
            // limit, which is why onStartCommand calls this before anything else; Task restarts
            // use startForegroundService on API 26 and up.
            startForeground(1, notification);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("MsgService", "onStartCommand");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //调用此方法，使之变成前台Service，否则无法在后台拉起Service
            createNotificationChannel();
        }
        // Every start command replaces `timer` with a new Timer. Any earlier timer is cancelled
        // first.
        if (timer != null) {
            timer.cancel();
        }
        // The new timer is created even when logged out; in that case the service stops itself and
        // onDestroy cancels the timer again.
        timer = new Timer();
        //判断是否登录，如果没有登录，就关闭service
        AccountHelper ah = new AccountHelper();
        // Login is checked on every start; while logged out no task is scheduled.
        if(ah.isLogin()){
            // Scheduling runs on a separate thread and uses the timer field as it stands when that
            // thread runs, not a local copy.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //websocket不轮询
                    if(!SPUtil.getInstance().getBoolean("is_websocket", false)){
                        // First poll 10 s after the start command, then one every period ms. When
                        // the is_websocket flag is true nothing is scheduled, but the timer and
                        // the foreground notification remain.
                        timer.schedule(new Task(), 10000, period);
                    }
                }
            }).start();
        }else{
            Log.e("MsgService","关闭service");
            // stopSelf leads to onDestroy, which cancels the timer just created and removes the
            // foreground notification.
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Passing true also removes the notification posted by createNotificationChannel.
        stopForeground(true);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // Each bind gets a new MyBinder, but every one of them returns this same service instance.
        return new MyBinder();
    }

    /**
     * Runs on the Timer's own thread. Login is checked again on each tick because a logout can
     * happen between ticks; while logged out a tick does nothing and the timer keeps running.
     */
    public class Task extends TimerTask {

        @Override
        public void run() {
            Log.i("AAA", Thread.currentThread().getName());
            Log.i("AAA", "开始执行执行timer定时任务...");
            AccountHelper ah = new AccountHelper();
            String userid = ah.getUserId();
            Log.i("MsgService", Thread.currentThread().getName());
            //判断是否登录，只有登录了才访问
            if(ah.isLogin()){
                // Only receiveMsg uses this object; the two friend-request calls build their own.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appid", new RequestInBase().getAppid());
                jsonObject.put("userid", userid);

                // Each tick issues requests in this order: friend requests received, friend
                // requests sent, then messages.
                myReceiveFriend();
                mySendFriend();
                receiveMsg(jsonObject);
                Log.i("app运行状态","run: "+ Utils.isAppOnForeground(MsgService.this.getApplicationContext()));
                // Foreground ticks aim for a 1000 ms period and background ticks for 30000 ms. A
                // restart happens only when the stored period differs, so a steady state never
                // restarts.
                if(Utils.isAppOnForeground(MsgService.this.getApplicationContext())){
                    if(period != 1000l){
                        period = 1000l;
                        if(timer != null){
                            // Cancelling from inside the running task lets this tick finish but
                            // stops later ticks; the restarted service's onStartCommand then
                            // builds a Timer with the new period.
                            timer.cancel();
                        }
                        Intent intent = new Intent(MsgService.this, MsgService.class);
                        // API 26 is Android O, the same level at which onStartCommand calls
                        // startForeground.
                        if(Build.VERSION.SDK_INT >= 26){
                            startForegroundService(intent);
                        }else{
                            startService(intent);
                        }
                    }
                }else {
                    // Example: the app leaves the foreground while the period is 1000, so the
                    // period becomes 30000 and the restarted service polls again after 10 s, then
                    // every 30 s.
                    if(period != 30000l){
                        period = 30000l;
                        if(timer != null){
                            timer.cancel();
                        }
                        Intent intent = new Intent(MsgService.this, MsgService.class);
                        if(Build.VERSION.SDK_INT >= 26){
                            startForegroundService(intent);
                        }else{
                            startService(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Broadcasts the action "<package name>:message" with no extras; receiveMsg sends it when a
     * poll returns at least one message.
     */
    public void message() {
        String actionName = getApplication().getPackageName() + ":message";
        Intent intent = new Intent(actionName);
        this.sendBroadcast(intent);
    }

    /**
     * Broadcasts "<package name>:toast" with the text under key "msg" inside a Bundle stored as
     * extra "data", so receivers must unwrap the Bundle first.
     */
    public void toast(String msg) {
        String actionName = getApplication().getPackageName() + ":toast";
        Intent intent = new Intent(actionName);
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        intent.putExtra("data", bundle);
        this.sendBroadcast(intent);
    }

    /**
     * Requests a token with the login user id and password kept in SyncStorage; a JSONException
     * while reading "token" from the response data yields an empty string.
     */
    public String getToken() {
        ResponseEntity rs = AccountUtils.getToken(new SyncStorage().get("loginuserid"), new SyncStorage().get("loginpassword"));
        try {
            return rs.getData().getString("token");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returned from onBind so that a bound client can call getService and use the service's public
     * methods directly.
     */
    class MyBinder extends Binder {
        public MsgService getService() {
            return MsgService.this;
        }
    }

    //好友请求
    /**
     * 我接收到的好友请求
     */
    public void myReceiveFriend() {
        AccountHelper ah = new AccountHelper();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appid", new RequestInBase().getAppid());
        jsonObject.put("userid", ah.getUserId());
        SdkUtil.getInstance().callSdkMainThread2(
                new SdkUtil.Methoddo() {
                    @Override
                    public ResponseEntity method(com.alibaba.fastjson.JSONObject jsonObject) {
                        // Queries the friend requests addressed to the current user; the Handlerdo
                        // below receives the JSON result.
                        ResponseEntity response = ApplyUtils.queryFriendRequestToMe(jsonObject.toJSONString());
                        return response;
                    }
                }, new SdkUtil.Handlerdo() {
                    @Override
                    public void method(com.alibaba.fastjson.JSONObject jsonObject) throws JSONException {
                        Log.i("androidlog:好友请求：", jsonObject.toString());
                        if (jsonObject != null){
                            JSONArray jsonarray = jsonObject.getJSONArray("jsonarray");
                            if (jsonarray != null) {
                                Gson gson = new Gson();
                                //必须定义这个类型，否则，fromJson只能解析出带有泛型的类，而且，还只能解析class<T>
                                Type type = new TypeToken<List<FriendRequest>>() {
                                }.getType();
                                List<FriendRequest> friendRequestso = gson.fromJson(jsonarray.toJSONString(), type);
                                List<FriendRequest> ll = new ArrayList<FriendRequest>();
                                //朋友请求
                                Set<String> currentRequests = new HashSet<String>();
                                // Null entries are skipped. Each name is checked against the
                                // previous response's names, not against names already seen in
                                // this loop, so two requests with the same name in one response
                                // both notify.
                                for (int i = 0; i < friendRequestso.size(); i++) {
                                    if (friendRequestso.get(i) != null) {
                                        ll.add(friendRequestso.get(i));
                                        String applicantName = friendRequestso.get(i).getApplicantname();
                                        currentRequests.add(applicantName);
                                        // Example: previous set {A, B} and response [B, C] notify
                                        // only C, and the set becomes {B, C}; a later response [A]
                                        // notifies A again.
                                        if (!notifiedFriendRequests.contains(applicantName)) {
                                            NotificationUtil.friendNotification("friend", "Friend", "新的朋友", applicantName+"请求添加你为好友", "friend", new com.alibaba.fastjson.JSONObject(), ActivityManager.getInstance().currentActivity());
                                        }
                                    }
                                }
                                // Clearing and then adding replaces the set rather than merging
                                // into it; an empty array empties it, while a missing array leaves
                                // it untouched.
                                notifiedFriendRequests.clear();
                                notifiedFriendRequests.addAll(currentRequests);

                                //发送eventbus刷新好友请求
                                if (jsonarray.size() > 0) {
                                    // Posted for any non-empty array, whether or not a
                                    // notification was shown.
                                    EventBus.getDefault().post("RECEVER_FRIEND_REQUEST");
                                }
                            }
                        }
                    }
                }, jsonObject);
    }

    /**
     * 我发出的好友请求
     */
    public void mySendFriend() {
        // Same request shape as myReceiveFriend, but for requests the current user sent; no
        // notifications or notified-name state are involved.
        AccountHelper ah = new AccountHelper();
        JSONObject json = new JSONObject();
        json.put("appid", new RequestInBase().getAppid());
        json.put("userid", ah.getUserId());
        SdkUtil.getInstance().callSdkMainThread2(
                new SdkUtil.Methoddo() {
                    @Override
                    public ResponseEntity method(com.alibaba.fastjson.JSONObject jsonObject) {
                        // Serializes the captured json rather than the jsonObject parameter.
                        ResponseEntity reSponse = ApplyUtils.queryMyFriendRequest(json.toJSONString());//查询我发出的好友请求
                        return reSponse;
                    }
                }, new SdkUtil.Handlerdo() {
                    @Override
                    public void method(com.alibaba.fastjson.JSONObject jsonObject) throws JSONException {
                        Log.i("我发出的好友请求HZL", jsonObject.toString());
                        if (jsonObject != null) {
                            JSONArray jsonarray = jsonObject.getJSONArray("jsonarray");
                            if (jsonarray != null) {
                                // Any non-empty result triggers four refreshes, three string
                                // events and an EventBusBean of type REFRESH_MESSAGE_LIST, even if
                                // nothing changed since the last poll.
                                if (jsonarray.size() > 0) {
                                    EventBus.getDefault().post("FRIEND_REQUEST");
                                    EventBus.getDefault().post("MESSAGE_REFRESH");//刷新消息list列表
                                    EventBus.getDefault().post("REFRESH_FRIENDORENTERPRISE");//刷新好友列表
                                    EventBusBean eventBusBean = new EventBusBean();
                                    eventBusBean.setType("REFRESH_MESSAGE_LIST");//刷新消息list列表
                                    EventBus.getDefault().post(eventBusBean);
                                }
                            }
                        }
                    }
                }, json);
    }

    /**
     * json is the authorization request body, later filled with appid, userid and paypassword;
     * json2 is the reply message body; messageNew holds the asset list as a JSON string;
     * liuZhuanMsg supplies the sender name and event id for the result screens.
     */
    public void authAll(JSONObject json, JSONObject json2, MessageNew messageNew, LiuZhuanMsg liuZhuanMsg){
        // Returns silently when logged out, before any prompt is shown.
        if (!new AccountHelper().isLogin()) {
            return;
        }
        Gson gson = new Gson();
        //必须定义这个类型，否则，fromJson只能解析出带有泛型的类，而且，还只能解析class<T>
        Type type = new TypeToken<List<HashMap<String, Object>>>(){}.getType();
        // The data of messageNew must parse to a non-empty list of maps, since the first element
        // is read below.
        ArrayList<HashMap<String, Object>> assetNews = gson.fromJson(messageNew.getData(), type);
        String type2;
        // Only the first asset's operation is checked: "ENTRUST" gives 委托, and any other value,
        // including a missing key, gives 授权. This word prefixes the 成功 or 失败 titles on the result
        // screens.
        if("ENTRUST".equals(assetNews.get(0).get("operation"))){
            type2 = "委托";
        }else{
            type2 = "授权";
        }

        // The prompt is shown over the current activity; the authorization itself happens only in
        // onPasswordInput.
        PayPasswordUtil.inputPassword(
                ActivityManager.getInstance().currentActivity(),
                true,
                true,
                "您正在查询您的资产",
                "请输入资产密码",
                new PayPasswordUtil.OnPasswordInputListener() {
                    /**
                     * 数字资产的密码输入完成时会回调此方法。
                     * @param psw 输入的密码。
                     */
                    @Override
                    public void onPasswordInput(String psw) {
                        AccountHelper ah = new AccountHelper();
                        // These puts modify the caller's json object itself.
                        json.put("appid", new RequestInBase().getAppid());
                        json.put("userid", ah.getUserId());
                        json.put("paypassword", psw);
                        SdkUtil.getInstance().callSdkMainThread2(
                                new SdkUtil.Methoddo() {
                                    @Override
                                    public ResponseEntity method(com.alibaba.fastjson.JSONObject jsonObject) {

                                        try {
                                            // Prepares a Looper for this thread only when it has
                                            // none, because Android code that needs one, such as
                                            // building a Handler, throws without it, and preparing
                                            // twice on one thread also throws.
                                            if(Looper.myLooper()==null) {Looper.prepare();}
                                            Log.i("资产流转", "7授权开始");
                                            ResponseEntity response = AssetsUtils.authAll(json.toString());
                                            // Success means errCode exactly "200"; any other code
                                            // reports 失败 without updating the message record or
                                            // sending the reply.
                                            if("200".equals(response.getErrCode())){
                                                Log.i("资产流转", "7授权成功");
                                                // The local message record is updated only after the
                                                // server has authorized.
                                                new MessageNewDaoHelper().update(messageNew);
                                                Log.e("资产流转成功1111",messageNew.toString());
                                                //成功作回复
                                                Log.i("资产流转", "8发送消息");
                                                // The reply is sent synchronously with json2 as
                                                // given, and its response is only logged, so success
                                                // is shown even if the reply fails.
                                                ResponseEntity responseEntity1 = MsgUtils.sendMsg(json2.toJSONString());
                                                Log.i("资产-流转", "7授权发送消息成功responseEntity1:"+responseEntity1+";"+json2.toJSONString());

                                                showSuccessOrFail("成功",type2,liuZhuanMsg.getFromname(),liuZhuanMsg.getEventid(),assetNews);
                                            }else{
                                                showSuccessOrFail("失败",type2,liuZhuanMsg.getFromname(),liuZhuanMsg.getEventid(),assetNews);
                                            }
                                            // The response goes on to the Handlerdo, which only
                                            // reads errCode.
                                            return response;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // On any exception the reply body's data is
                                            // overwritten with "ERROR" and sent through sendMsg,
                                            // and the exception message becomes the failure text
                                            // passed on for display.
                                            json2.put("data", "ERROR");
                                            sendMsg(json2);
                                            showSuccessOrFail(e.getMessage(),type2,liuZhuanMsg.getFromname(),liuZhuanMsg.getEventid(),assetNews);
                                            return null;
                                        }

                                    }
                                }, new SdkUtil.Handlerdo() {
                                    @Override
                                    public void method(com.alibaba.fastjson.JSONObject jsonObe) throws JSONException {
                                        Log.i("授权结果", jsonObe.toString());
                                        if (jsonObe != null) {
                                            String errCode = jsonObe.getString("errCode");
                                            if ("200".equals(errCode)) {
                                                ActivityManager.getInstance().currentActivity();
                                            } else {
                                                ActivityManager.getInstance().currentActivity();
                                            }
                                        }

                                    }
                                },
                                json);

                    }

                    /**
                     * 用户取消输入资产密码时，会回调此方法。
                     */
                    @Override
                    public void onCancel() {
                        // Cancelling only shows an explanatory dialog; no request is made and
                        // nothing is sent back to the sender.
                        DialogUtil.showDialog(UIUtils.getActivityFromContext(ActivityManager.getInstance().currentActivity()),
                                "提示", "您必须输入您的资产密码才能查看您的资产。",
                                "知道了",
                                new DialogUtil.OnPositiveClickedListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                });

    }

    /**
     * s equal to "成功" means success and any other value is the error text. MESSAGE_REFRESH is
     * posted first for every outcome; the rest depends on the current activity, and other activity
     * types get nothing more.
     */
    private void showSuccessOrFail(String s, String type2, String fromname, String eventid, ArrayList<HashMap<String, Object>> assetNews) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        EventBus.getDefault().post("MESSAGE_REFRESH");
        if(activity instanceof SinglePageActivity){
            SinglePageActivity singlePageActivity = ((SinglePageActivity)activity);
            WXSDKInstance mWXSDKInstance = singlePageActivity.getmInstance();
            // Result events reach the Weex page only when its bundle URL contains ShowQrCodes.js.
            String bundleUrl = mWXSDKInstance.getBundleUrl();
            Log.e("bundleUrl1111",bundleUrl);
            //只有ShowQrCodes页面需要回调结果
            if(bundleUrl.contains("ShowQrCodes.js")){
                if(s.equals("成功")){
                    // The current activity is looked up again after the running check and cast to
                    // SinglePageActivity.
                    if(ActivityManager.getInstance().isActivityRunning(SinglePageActivity.class)){
                        singlePageActivity = (SinglePageActivity)ActivityManager.getInstance().currentActivity();
                        mWXSDKInstance = singlePageActivity.getmInstance();
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("eventid",eventid);
                        params.put("toName",fromname);
                        params.put("assets",assetNews);
                        params.put("titleOperation",type2+"成功");
                        // Fires the global Weex event "AuthSuccess" with eventid, toName, assets
                        // and titleOperation; for example, type2 委托 gives titleOperation 委托成功.
                        mWXSDKInstance.fireGlobalEventCallback("AuthSuccess", params);
                    }
                }else{
                    if(ActivityManager.getInstance().isActivityRunning(SinglePageActivity.class)){
                        singlePageActivity = (SinglePageActivity)ActivityManager.getInstance().currentActivity();
                        mWXSDKInstance = singlePageActivity.getmInstance();
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("eventid",eventid);
                        params.put("err",s);
                        params.put("titleOperation",type2+"失败");
                        // The failure event carries the text under "err" and includes neither
                        // assets nor toName.
                        mWXSDKInstance.fireGlobalEventCallback("AuthFail", params);
                    }
                }
            }
        }else if(activity instanceof AssetOperationActivity){
            // Asks the asset screen to hide its loading indicator, using an action named after the
            // package, before any result page opens.
            String actionName = activity.getPackageName() + ":hideLoading";
            Intent intent = new Intent(actionName);
            activity.sendBroadcast(intent);
            if(s.equals("成功")){
                // clearCar clears the selected asset list, and only on success.
                EventBus.getDefault().post("clearCar");//清空选中数字资产列表
                HashMap param = new HashMap();
                param.put("toName",fromname);
                param.put("assets",assetNews);
                param.put("titleOperation",type2+"成功");
                com.alibaba.fastjson.JSONObject in = new com.alibaba.fastjson.JSONObject();
                in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsSuccess.js"));
                in.put("animated","true");
                in.put("name", "true");
                in.put("options",param);
                // Presents the Weex success page with toName, assets and titleOperation as
                // options; both callbacks are empty, so the outcome of present is ignored.
                new NavigatorModule().present(in.toJSONString(), new JSCallback() {
                    @Override
                    public void invoke(Object o) {
                    }

                    @Override
                    public void invokeAndKeepAlive(Object o) {
                    }
                }, false);
            }else{
                HashMap param = new HashMap();
                // Here the failure text is under "error", unlike the "err" key used for the Weex
                // event.
                param.put("error",s);
                param.put("titleOperation",type2+"失败");
                com.alibaba.fastjson.JSONObject in = new com.alibaba.fastjson.JSONObject();
                in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsFail.js"));
                in.put("animated","true");
                in.put("name", "true");
                in.put("options",param);
                new NavigatorModule().present(in.toJSONString(), new JSCallback() {
                    @Override
                    public void invoke(Object o) {
                    }

                    @Override
                    public void invokeAndKeepAlive(Object o) {
                    }
                }, false);
            }
        }
    }

    /**
     * 发送消息
     */
    public void  sendMsg(JSONObject jsonObject){
        // Sends jsonObject as given; the result is only logged, so callers learn nothing about
        // delivery.
        SdkUtil.getInstance().callSdkMainThread2(
                new SdkUtil.Methoddo() {
                    @Override
                    public ResponseEntity method(com.alibaba.fastjson.JSONObject jsonObject) {
                        Log.i("资产流转-发送消息-入参", jsonObject.toString());
                        ResponseEntity responseEntity = MsgUtils.sendMsg(jsonObject.toJSONString());
                        return responseEntity;
                    }
                }, new SdkUtil.Handlerdo() {

                    @Override
                    public void method(com.alibaba.fastjson.JSONObject jsonObe) throws JSONException {
                        Log.i("资产流转-发送消息", jsonObe.toString());
                    }
                }, jsonObject);
    }

    /**
     * 根据事件id和接收方，修改事件
     */

    public void updateEventByTo(JSONObject json) {

        SdkUtil.getInstance().callSdkMainThread2(
                new SdkUtil.Methoddo() {
                    @Override
                    public ResponseEntity method(com.alibaba.fastjson.JSONObject jsonObject) {
                        ResponseEntity response = MsgUtils.updateEventByTo(jsonObject.toJSONString());
                        Log.i("updateEventByTo", "入参"+json.toJSONString()+"出参："+jsonObject.toJSONString());
                        Log.i("资产流转", "4接受方 修改事件");
                        // The SDK response is only logged, and null is returned to
                        // callSdkMainThread2 in its place.
                        return null;
                    }
                }, new SdkUtil.Handlerdo() {
                    @Override
                    public void method(com.alibaba.fastjson.JSONObject jsonObject) throws JSONException {
                        Log.i("我发出的好友请求", jsonObject.toString());
                    }
                }, json);
    }

    /**
     *
     * 收到消息
     */
    public void  receiveMsg(JSONObject j){
        // These puts overwrite appid and userid in the caller's object, so the values Task set are
        // replaced by the same ones read again here.
        AccountHelper ah = new AccountHelper();
        j.put("appid", new RequestInBase().getAppid());
        j.put("userid", ah.getUserId());
        final long startTime = System.currentTimeMillis();
        SdkUtil.getInstance().callSdkMainThread2(
                new SdkUtil.Methoddo() {
                    @Override
                    public ResponseEntity method(com.alibaba.fastjson.JSONObject jsonObject) {
                        ResponseEntity responseEntity = MsgUtils.receiveMsg(jsonObject.toJSONString());
                        org.json.JSONObject jso = responseEntity.getData();
                        Log.i("receiveMsg", "入参"+j.toJSONString()+"出参："+responseEntity.toString());
                        // A response without data stops here, before any message is handled.
                        if(jso == null){
                            return null;
                        }
                        try {
                            org.json.JSONArray jsonarray = jso.getJSONArray("jsonarray");
                            Log.i("nativeMessageNew1144",jsonarray.toString());
                            // Each element becomes a MessageBody handed to
                            // MessageHandler.assetMessage in order; the catch sits outside the
                            // loop, so an exception on one element skips the rest of the array.
                            for(int i = 0;i< jsonarray.length();i++){
                                MessageHandler.MessageBody messageBody = MessageHandler.MessageBody.fromJson(jsonarray.get(i).toString(),MessageHandler.MessageBody.class);
                                MessageHandler.assetMessage(messageBody);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Returned even when handling failed partway, so the Handlerdo below still
                        // sees the array.
                        return responseEntity;
                    }
                }, new SdkUtil.Handlerdo() {
                    @Override
                    public void method(com.alibaba.fastjson.JSONObject jsonObject) throws JSONException {

                        //有新消息时发送广播
                        JSONArray jsonArray = jsonObject.getJSONArray("jsonarray");
                        // The ":message" broadcast goes out once for each poll that returns any
                        // messages, whatever their count.
                        if (jsonArray.size() > 0) {
                            message();
                        }
                        Log.i("我发出的好友请求", jsonObject.toString());
                    }

                }, j);
    }

    /**
     * Fetches the detail records of one event by appid and eventid and stores each in the local
     * event table.
     */
    private void getEventData(final String eventid) {
        JSONObject vo = new JSONObject();
        vo.put("appid", new RequestInBase().getAppid());
        vo.put("eventid", eventid);
        SdkUtil.getInstance().callSdkMainThread2(new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(com.alibaba.fastjson.JSONObject jsonObject) {
                ResponseEntity responseEntity = MsgUtils.getEventData(jsonObject.toJSONString());
                // Only an errCode of "200" is parsed; the detail list is read from the "data"
                // string inside the response data.
                if("200".equals(responseEntity.getErrCode())){
                    Gson gson = new Gson();
                    try {
                        List<AuthEventDetail> authEventDetailList = gson.fromJson(responseEntity.getData().getString("data"), new TypeToken<List<AuthEventDetail>>(){}.getType());
                        if(authEventDetailList != null && authEventDetailList.size()>0){
                            for(AuthEventDetail authEventDetail : authEventDetailList){
                                // Each detail gets the requested eventid before saving, replacing
                                // any id it carried.
                                authEventDetail.setEventid(eventid);
                                new EventDaoHelper().saveEventDetail(authEventDetail);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The Handlerdo is empty, so the database writes are the whole effect of this
                // call.
                return responseEntity;
            }
        }, new SdkUtil.Handlerdo() {
            @Override
            public void method(com.alibaba.fastjson.JSONObject jsonObe) throws JSONException {

            }
        }, vo);
    }

}
