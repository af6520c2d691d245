/*
 * Routes incoming instant messages by the "type" field of their JSON content to friend, new-asset
 * and asset-flow handlers, and drives a multi-step asset authorization exchange between two users.
 * handlerMessage handles friend and new-asset types itself and hands every other type to
 * assetMessage. assetMessage's cases reply with further typed messages through sendMsg, take a
 * server-side event lock through addLock before authorizing, and release it through unlock inside
 * authAll. Results reach the UI through EventBus posts, system notifications, global events fired
 * on the current Weex page, or Weex result pages chosen by showSuccessOrFail. Many steps run on
 * new threads or inside network callbacks, so the foreground activity is looked up again where it
 * is used.
 */
package cn.com.solvovex.loquat.net;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import cn.com.solvovex.loquat.pager.IndexNewPager;
import cn.com.solvovex.loquat.ui.assetoperation.AssetOperationActivity;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;
import cn.com.solvovex.loquat.ui.message.model.EventBusBean;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateActivity;
import cn.com.solvovex.loquat.utill.NotificationUtil;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.entities.JavaBean;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.RequestInBase;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.utils.dialog.DialogUtil;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.solvovex.im.Message;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * A holder of static entry points whose only fields are string constants, so handlers share no
 * in-memory state. They coordinate through the server lock, the messages they send to each other
 * and EventBus.
 */
public class MessageHandler {
    /**
     * Type names carried in a message's "type" field. The switches below match on identical string
     * literals rather than on these constants, so changing a constant's value does not change how
     * incoming messages are routed.
     */
    public static final String MESSAGE_POSITIVE_AUTH = "POSITIVE_AUTH";
    public static final String MESSAGE_ACCEPT_AUTH = "ACCEPT_AUTH";
    public static final String MESSAGE_AUTH_INFO = "AUTH_INFO";
    public static final String MESSAGE_APPLY_AUTH = "APPLY_AUTH";
    public static final String MESSAGE_ACCEPT_APPLY_AUTH = "ACCEPT_APPLY_AUTH";
    public static final String MESSAGE_AUTH_APPLY_INFO = "AUTH_APPLY_INFO";
    public static final String MESSAGE_TRANSFER_CONFIRM = "TRANSFER_CONFIRM";
    public static final String MESSAGE_TRANSFER_AUTH = "TRANSFER_AUTH";
    public static final String MESSAGE_RECEIVED_NEW_ASSETS = "RECEIVED_NEW_ASSETS";
    public static final String MESSAGE_FRIEND_APPLY = "FRIEND_APPLY";
    public static final String MESSAGE_FRIEND_APPLY_AGREE = "FRIEND_APPLY_AGREE";


    /**
     * Parses the message content twice. The first parse gives a fastjson object that is read here
     * for "type" alone; the second gives the MessageBody that the handlers receive. FRIEND_APPLY
     * and FRIEND_APPLY_AGREE go to the friend handlers and RECEIVED_NEW_ASSETS is handled inline.
     * Anything else goes to assetMessage, including types it has no case for, which its own
     * default then ignores.
     */
    public static void handlerMessage(Message message) {

        JSONObject jsonObject = JSONObject.parseObject(message.getContent());
        MessageBody messageBody = MessageBody.fromJson(message.getContent(), MessageBody.class);
        switch (jsonObject.getString("type")) {
            case "FRIEND_APPLY":
                //好友请求通知
                getFriendAddRequest(messageBody);
                break;
            case "FRIEND_APPLY_AGREE":
                //好友请求结果通知
                getFriendRequestResult(messageBody);
                break;
            case "RECEIVED_NEW_ASSETS":
                // Uses the Weex instance held by IndexNewPager rather than the foreground
                // activity's, so the ws_new_asset event goes to that page whichever screen is in
                // front. The event carries an empty parameter map.
                WXSDKInstance mWXSDKInstance = IndexNewPager.getmInstance();

                Map<String, Object> params = new HashMap<>();
                mWXSDKInstance.fireGlobalEventCallback("ws_new_asset", params);
                break;
            default:
                //资产消息通知
                assetMessage(messageBody);
        }
    }

    /**
     * 与资产流转相关的消息通知
     *
     * @param messageBody
     */
    public static void assetMessage(MessageBody messageBody) {
        // Reads the logged-in account once. Its user id, and in POSITIVE_AUTH also its name,
        // become the sender fields of the replies built below.
        AccountHelper accountHelper = new AccountHelper();
        Account account = accountHelper.getAccountInfo();
        // The cases form two exchanges. In authorization, the holder receives POSITIVE_AUTH and
        // replies ACCEPT_AUTH; the initiator receives ACCEPT_AUTH, locks the event, authorizes and
        // replies AUTH_INFO, which the holder handles in the AUTH_INFO case. In a request,
        // APPLY_AUTH is locked in applyAuthCheck and processed in applyAuth, which ends by
        // replying ACCEPT_APPLY_AUTH and AUTH_APPLY_INFO. AUTH_APPLY_INFO has no case here and
        // falls to default.
        switch (messageBody.type) {
            case "POSITIVE_AUTH":
                //3持有方 接收到消息 自动 修改消息状态为成功  并向资产拥有者发送 授权信息
                final JSONObject updateEventParam = new JSONObject();
                // The status update names the receiving user, the event and the app, and carries
                // the session token. It is built on the calling thread and only read by the worker
                // thread below.
                updateEventParam.put("userid", account.getUserid());
                updateEventParam.put("username", account.getUserName());
                updateEventParam.put("eventid", messageBody.getEventid());
                updateEventParam.put("appid", new RequestInBase().getAppid());
                updateEventParam.put("token", new SdkUtil().getToken());


                // MsgUtils.updateEventByTo returns its ResponseEntity directly, so the caller's
                // thread would wait on it; the whole accept step therefore runs on a new thread.
                // The ACCEPT_AUTH reply goes out only after the update reports error code "200".
                // Any other code ends the step with nothing sent and nothing shown.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //修改为接受状态
                        ResponseEntity responseEntity1 = MsgUtils.updateEventByTo(updateEventParam.toString());
                        if ("200".equals(responseEntity1.getErrCode())) {

                            // Reply roles are swapped: this user becomes fromid and the original
                            // sender becomes toid. The data object {accept: "true", reason: ""}
                            // holds strings, not booleans, and the incoming reason is echoed
                            // unchanged at top level.
                            JSONObject sendAccAuthparam = new JSONObject();
                            sendAccAuthparam.put("appid", new RequestInBase().getAppid());
                            sendAccAuthparam.put("eventid", messageBody.getEventid());
                            sendAccAuthparam.put("fromid", account.getUserid());
                            sendAccAuthparam.put("toid", messageBody.getFromid());
                            sendAccAuthparam.put("type", "ACCEPT_AUTH");
                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("accept", "true");
                            jsonObject2.put("reason", "");
                            sendAccAuthparam.put("data", jsonObject2);
                            sendAccAuthparam.put("reason", messageBody.getReason());
                            sendMsg(sendAccAuthparam);

                            // The Weex page is notified only if the foreground activity is a
                            // SinglePageActivity at the moment the reply has been sent. Otherwise
                            // the reply still goes out but no page event fires.
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            if (activity instanceof SinglePageActivity) {
                                SinglePageActivity singlePageActivity = (SinglePageActivity) ActivityManager.getInstance().currentActivity();
                                WXSDKInstance wxsdkInstance = singlePageActivity.getmInstance();
                                Map<String, Object> params = new HashMap<>();
                                params.put("fromname", messageBody.getFromename());
                                params.put("eventid", messageBody.getEventid());
                                wxsdkInstance.fireGlobalEventCallback("MsgUtils_receiveMsg", params);
                            }


                        }
                    }
                }).start();


                break;
            case "ACCEPT_AUTH":
                //6主动方 接收到消息 加锁后自动向持有方授权资产
                Log.i("资产流转", "6主动方 接收到消息");
                // Two objects are built from the same event. param is the lock and authorization
                // request with appid, eventid and toid; authAll later adds userid and paypassword
                // to it. authAParam is the AUTH_INFO reply to the sender, carrying the token, and
                // authAll fills in its data with the asset list or an empty array.
                final JSONObject param = new JSONObject();
                param.put("appid", new RequestInBase().getAppid());
                param.put("eventid", messageBody.getEventid());
                final JSONObject authAParam = new JSONObject();
                authAParam.put("appid", new RequestInBase().getAppid());
                authAParam.put("eventid", messageBody.getEventid());
                authAParam.put("fromid", account.getUserid());
                authAParam.put("toid", messageBody.getFromid());
                param.put("toid", messageBody.getFromid());
                authAParam.put("type", "AUTH_INFO");
                authAParam.put("reason", messageBody.getReason());
                authAParam.put("token", SdkUtil.getInstance().getToken());
                // Runs only after addLock has obtained the lock, on the thread addLock starts. A
                // refused lock or a failed lock request leaves this callback uncalled and the
                // ACCEPT_AUTH message unanswered. Its onError body is empty.
                final RetrofitManager.CallBack<Response> callBack = new RetrofitManager.CallBack<Response>() {


                    @Override
                    public void onSuccess(Response response) {
                        Activity activity = ActivityManager.getInstance().currentActivity();
                        if (activity instanceof SinglePageActivity) {
                            SinglePageActivity singlePageActivity = (SinglePageActivity) ActivityManager.getInstance().currentActivity();
                            WXSDKInstance wxsdkInstance = singlePageActivity.getmInstance();
                            Map<String, Object> params = new HashMap<>();
                            params.put("fromname", messageBody.getFromename());
                            params.put("eventid", messageBody.getEventid());
                            wxsdkInstance.fireGlobalEventCallback("MsgUtils_receiveMsg", params);
                        }

                        // getEventDataByEventID is evaluated before authAll is entered. It fetches
                        // the event synchronously on this thread and overwrites messageBody's data
                        // with the server's asset list, which authAll then parses to choose the
                        // operation label.
                        authAll(param, authAParam, getEventDataByEventID(messageBody));

                    }

                    @Override
                    public void onError(Response response) {

                    }
                };
                addLock(param, callBack);
                break;
            case "AUTH_INFO":
                // The other side reports a failed authorization as reason "ERROR" with data "[]",
                // the shape authAll sends on failure. Any other combination is treated as
                // delivered assets and goes to the else branch.
                if ("ERROR".equals(messageBody.getReason()) && messageBody.getData().equals("[]")) {
                    //向已有list刷新
                    EventBus.getDefault().post("MESSAGE_REFRESH");
                    Activity activity = ActivityManager.getInstance().currentActivity();


                    // With a Weex page in front, that page gets sq_fail. Otherwise the event is
                    // read again so the message detail screen can be told which operation failed.
                    if (activity instanceof SinglePageActivity) {
                        SinglePageActivity singlePageActivity = (SinglePageActivity) ActivityManager.getInstance().currentActivity();
                        WXSDKInstance wxsdkInstance = singlePageActivity.getmInstance();
                        Map<String, Object> params = new HashMap<>();
                        wxsdkInstance.fireGlobalEventCallback("sq_fail", params);


                    } else {
                        //刷新二维码详情

                        final JSONObject json = new JSONObject();

                        // The Methoddo callback puts eventid into the JSON it is handed, reads the
                        // event through MsgUtils.getEventData, and parses the string under "data"
                        // as a JSON array. It then posts MESSAGE_DETAIL_REFRESH_FINISH labelled by
                        // the first record's operation: "ENTRUST" gives "委托" and every other value
                        // gives "出示". A JSONException is printed and nothing is posted. The
                        // callback returns null in both cases.
                        SdkUtil.getInstance().callSdkMainThread2(new SdkUtil.Methoddo() {
                            @Override
                            public ResponseEntity method(JSONObject jsonObject) {
                                jsonObject.put("eventid", messageBody.getEventid());
                                Log.i("updateEventByTo", "入参" + json.toJSONString() + "出参：" + jsonObject.toJSONString());
                                ResponseEntity responseEntity = MsgUtils.getEventData(jsonObject.toJSONString());
                                org.json.JSONObject jsonObject1 = responseEntity.getData();
                                try {
                                    String event = jsonObject1.getString("data");
                                    String from = "";
                                    // Only the first element of the event array is inspected. An
                                    // event holding an ENTRUST record after a record with another
                                    // operation is therefore labelled "出示".
                                    org.json.JSONObject json = (org.json.JSONObject) new JSONArray(event).get(0);
                                    if (json.getString("operation").equals("ENTRUST")) {
                                        from = "委托";
                                    } else {
                                        from = "出示";
                                    }
                                    EventBusBean eventBusBean = new EventBusBean();
                                    eventBusBean.setUserType(from);
                                    eventBusBean.setType("MESSAGE_DETAIL_REFRESH_FINISH");
                                    EventBus.getDefault().post(eventBusBean);
                                    Log.e("org.json.JSONObject", json.toString());

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                return null;
                            }
                        }, new SdkUtil.Handlerdo() {
                            @Override
                            public void method(JSONObject jsonObject) throws JSONException {
                                Log.i("我的入参", jsonObject.toString());
                            }
                        }, json);

                    }


                } else {
                    // On success the notification receives the event id as both of its first two
                    // arguments, plus para with eventid, msgid equal to the event id and selfSend
                    // false, under the "authorize" type. The two refresh posts that follow are
                    // made whatever activity is in front.
                    final JSONObject para = new JSONObject();
                    para.put("eventid", messageBody.getEventid());
                    para.put("msgid", messageBody.getEventid());
                    para.put("selfSend", Boolean.valueOf(false));
                    NotificationUtil.friendNotification(messageBody.getEventid(), messageBody.getEventid()
                            , "新的资产", messageBody.getFromename() + "给你发送了新的资产", "authorize", para
                            , ActivityManager.getInstance().currentActivity());
                    EventBus.getDefault().post("MESSAGE_REFRESH");
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setUserid(messageBody.getEventid());
                    eventBusBean.setType("MESSAGE_DETAIL_REFRESH");
                    EventBus.getDefault().post(eventBusBean);

                    Activity activity = ActivityManager.getInstance().currentActivity();


                    // sq_success and AUTH_INFO both carry just the eventid. They fire on the
                    // current page only when it is a SinglePageActivity.
                    if (activity instanceof SinglePageActivity) {
                        SinglePageActivity singlePageActivity = (SinglePageActivity) ActivityManager.getInstance().currentActivity();
                        WXSDKInstance wxsdkInstance = singlePageActivity.getmInstance();
                        Map<String, Object> params = new HashMap<>();
                        params.put("eventid", messageBody.getEventid());
                        wxsdkInstance.fireGlobalEventCallback("sq_success", params);
                        wxsdkInstance.fireGlobalEventCallback("AUTH_INFO", params);


                    }
                }
                break;
            // The lock is taken first. Whether the request is authorized automatically is decided
            // later in applyAuth from the event's autopayflag.
            case "APPLY_AUTH":
                //3 接收到消息 查看请求的资产是否为自动授权
                applyAuthCheck(messageBody);
                break;
            // ACCEPT_APPLY_AUTH is consumed here without any action.
            case "ACCEPT_APPLY_AUTH":
                break;
            // TRANSFER_CONFIRM is forwarded as a Weex event of the same name, with the sender
            // exposed as toId and toName and the eventid alongside. With no SinglePageActivity in
            // front, the message has no effect.
            case "TRANSFER_CONFIRM":
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity instanceof SinglePageActivity) {
                    SinglePageActivity singlePageActivity = (SinglePageActivity) ActivityManager.getInstance().currentActivity();
                    WXSDKInstance wxsdkInstance = singlePageActivity.getmInstance();
                    Map<String, Object> params = new HashMap<>();
                    params.put("toId", messageBody.getFromid());
                    params.put("toName", messageBody.getFromename());
                    params.put("eventid", messageBody.getEventid());

                    wxsdkInstance.fireGlobalEventCallback("TRANSFER_CONFIRM", params);
                }
                break;
            case "TRANSFER_AUTH":
                // TRANSFER_AUTH uses the same failure shape as AUTH_INFO. On failure the detail
                // screen is told the operation was a transfer ("转移") through
                // MESSAGE_DETAIL_REFRESH_FINISH. On success, ws_new_asset fires on the home page
                // before the notification and before the "refrsh", MESSAGE_REFRESH and
                // MESSAGE_DETAIL_REFRESH posts.
                if ("ERROR".equals(messageBody.getReason()) && messageBody.getData().equals("[]")) {
                    //向已有list刷新
                    EventBus.getDefault().post("MESSAGE_REFRESH");
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setUserType("转移");
                    eventBusBean.setType("MESSAGE_DETAIL_REFRESH_FINISH");
                    EventBus.getDefault().post(eventBusBean);


                } else {
                    // Like RECEIVED_NEW_ASSETS, this goes through IndexNewPager's instance rather
                    // than the foreground activity.
                    WXSDKInstance mWXSDKInstance1 = IndexNewPager.getmInstance();
                    Map<String, Object> params = new HashMap<>();
                    mWXSDKInstance1.fireGlobalEventCallback("ws_new_asset", params);
                    final JSONObject paraTransfer = new JSONObject();
                    paraTransfer.put("eventid", messageBody.getEventid());
                    paraTransfer.put("msgid", messageBody.getEventid());
                    paraTransfer.put("selfSend", Boolean.valueOf(false));
                    NotificationUtil.friendNotification(messageBody.getEventid(), messageBody.getEventid()
                            , "新的资产", messageBody.getFromename() + "给你转移了新的资产", "authorize"
                            , paraTransfer, ActivityManager.getInstance().currentActivity());
                    EventBus.getDefault().post("refrsh");
                    EventBus.getDefault().post("MESSAGE_REFRESH");
                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setUserid(messageBody.getEventid());
                    eventBusBean.setType("MESSAGE_DETAIL_REFRESH");
                    EventBus.getDefault().post(eventBusBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Converts the MessageBody back into a fastjson object so addLock can read "eventid" from it.
     * applyAuth runs only when the lock is granted, on the thread addLock starts. A refused lock
     * or a lock error drops the request with no notification, and onError here is empty.
     */
    private static void applyAuthCheck(final MessageBody messageBody) {
        RetrofitManager.CallBack<Response> callBack = new RetrofitManager.CallBack<Response>() {


            @Override
            public void onSuccess(Response response) {
                applyAuth(messageBody);
            }

            @Override
            public void onError(Response response) {

            }
        };
        addLock(JSONObject.parseObject(messageBody.toJson()), callBack);

    }

    private static void applyAuth(final MessageBody messageBody) {

        // The Weex page hears about the request first, and then the event is queried from the
        // server. The notification, the list refresh and the choice between manual and automatic
        // authorization all wait for that query's success. A query error leaves the page event as
        // the only effect.
        Log.i("请求资产", "3持有方 收到消息");
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity instanceof SinglePageActivity) {
            SinglePageActivity singlePageActivity = (SinglePageActivity) ActivityManager.getInstance().currentActivity();
            WXSDKInstance wxsdkInstance = singlePageActivity.getmInstance();
            Map<String, Object> params = new HashMap<>();
            params.put("fromname", messageBody.getFromename());
            params.put("eventid", messageBody.getEventid());
            wxsdkInstance.fireGlobalEventCallback("MsgUtils_receiveMsg", params);
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("eventid", messageBody.getEventid());

        RetrofitManager.call("event/queryEventByEventId", jsonObject, new RetrofitManager.CallBack<Response>() {


            @Override
            public void onSuccess(Response response) {
                // The whole Response is serialized and parsed again so its "data" member can be
                // read as a fastjson object and bound to MessageDetailBean.
                String data = JSON.toJSONString(response);
                JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                Log.i("消息详情数据", objectData.toJSONString());
                MessageDetailBean messageDetailBean = JSON.parseObject(
                        objectData.toString(), MessageDetailBean.class);
                Log.i("请求资产", "4持有方 发送消息");
                JSONObject para = new JSONObject();
                para.put("eventid", messageBody.getEventid());
                para.put("msgid", messageBody.getEventid());
                para.put("reason", messageBody.getReason());
                para.put("toid", messageBody.getFromid());
                // The notification uses the same fixed identifier "requermessage" for each request
                // and the "authorize_web" type. para carries the requester as toid along with the
                // eventid, msgid and reason.
                NotificationUtil.friendNotification("requermessage", "requermessage"
                        , "请求资产", messageBody.getFromename() + "向你请求资产", "authorize_web", para
                        , ActivityManager.getInstance().currentActivity());
                EventBus.getDefault().post("MESSAGE_REFRESH");
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setUserid(messageBody.getEventid());
                eventBusBean.setType("MESSAGE_DETAIL_REFRESH");


                // autopayflag "0" opens RequestAuthorizateActivity from the current activity with
                // eventid and type "1" as extras, leaving the decision to the user. "1" authorizes
                // automatically after the password prompt. Any other value gets the notification
                // and refresh but no further step.
                if (messageDetailBean.getAutopayflag().equals("0")) {
                    Intent intent = new Intent(ActivityManager.getInstance().currentActivity(), RequestAuthorizateActivity.class);
                    intent.putExtra("eventid", messageBody.getEventid());
                    intent.putExtra("type", "1");
                    ActivityManager.getInstance().currentActivity().startActivity(intent);
                } else if (messageDetailBean.getAutopayflag().equals("1")) {
                    // applyMsg is the ACCEPT_APPLY_AUTH reply, addressed from this user to the
                    // requester, with accept "true" as a string and the request's reason echoed.
                    // It is prepared here and handed to authorizateAssets, which sends it.
                    final JSONObject applyMsg = new JSONObject();
                    applyMsg.put("appid", new RequestInBase().getAppid());
                    applyMsg.put("eventid", messageBody.getEventid());
                    applyMsg.put("fromid", new AccountHelper().getUserId());
                    applyMsg.put("toid", messageBody.getFromid());
                    applyMsg.put("reason", messageBody.getReason());
                    applyMsg.put("type", "ACCEPT_APPLY_AUTH");
                    JSONObject applyData = new JSONObject();
                    applyData.put("accept", "true");
                    applyData.put("reason", "");
                    applyMsg.put("data", applyData);

                    // The ACCEPT_APPLY_AUTH reply is sent only after the authorization succeeds.
                    // Nothing goes out if the user cancels the prompt or the authorization fails.
                    authorizateAssets(messageDetailBean, messageBody, applyMsg);

                }

            }

            @Override
            public void onError(Response response) {

            }
        });
    }

    /**
     * Merges the request into the event's existing asset list, asks for the asset password, then
     * submits through DataSdkModule.updateEventByFromAndAuth from a new thread. The first
     * JSCallback sends the ACCEPT_APPLY_AUTH reply and an AUTH_APPLY_INFO message with the asset
     * list, refreshes, and presents the success page. The second sends AUTH_APPLY_INFO with "[]"
     * and reason "ERROR", then presents the failure page.
     */
    private static void authorizateAssets(MessageDetailBean messageDetailBean, MessageBody messageBody, final JSONObject applyMsg) {
        List<AuthorAsset> existAuthorAssets = messageDetailBean.getAssetlist();
        // For each requested item, every existing asset with an equal material name takes the
        // requested expiration and operation and is marked cancel true. Example: with assets A and
        // B and a request for B with operation ENTRUST, A is left unchanged and B carries ENTRUST.
        // If two requested items share a name, the later one's values win, and a requested name
        // with no match changes nothing.
        for (MessageDetailBean.ApplyDatalistBean applyDatalistBean : messageDetailBean.getApplyDatalist()) {
            for (AuthorAsset authorAsset : existAuthorAssets) {
                if (authorAsset.getMaterialname().equals(applyDatalistBean.getMaterialname())) {
                    authorAsset.setOperationexpration(applyDatalistBean.getOperationexpration());
                    authorAsset.setOperation(applyDatalistBean.getOperation());
                    authorAsset.setCancel(true);
                }
            }
        }

        PayPasswordUtil.inputPassword(ActivityManager.getInstance().currentActivity(), true, true, "", "请输入资产密码", new PayPasswordUtil.OnPasswordInputListener() {
            @Override
            public void onPasswordInput(final String password) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The asset list goes in twice: as "assets" it is the list object itself,
                        // and as "data" it is that list's JSON string. toid and toname come from
                        // the event detail, not from the incoming message.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("eventid", messageDetailBean.getEventid());
                        jsonObject.put("paypassword", password);
                        jsonObject.put("assets", existAuthorAssets);
                        jsonObject.put("data", JSON.toJSONString(existAuthorAssets));

                        jsonObject.put("toid", messageDetailBean.getToid());
                        jsonObject.put("toname", messageDetailBean.getToname());
                        // log a copy without the pay password
                        JSONObject logObject = new JSONObject(new HashMap<>(jsonObject));
                        logObject.remove("paypassword");
                        Log.e("jsonObject111", logObject.toJSONString());
                        DataSdkModule dataSdkModule = new DataSdkModule();
                        dataSdkModule.updateEventByFromAndAuth(jsonObject, new JSCallback() {

                            @Override
                            public void invoke(Object objceData) {

                                // The AUTH_APPLY_INFO message goes from this user to the event's
                                // toid, with the merged asset list as a JSON string, so the
                                // requester receives the assets that were authorized.
                                JSONObject object = new JSONObject();
                                object.put("eventid", messageDetailBean.getEventid());
                                object.put("fromid", new AccountHelper().getUserId());
                                object.put("toid", messageDetailBean.getToid());
                                object.put("type", "AUTH_APPLY_INFO");
                                object.put("data", JSON.toJSONString(existAuthorAssets));

                                // applyMsg and the asset message are sent in that order from one
                                // new thread. The refresh post and the success page run on the
                                // callback's own thread without waiting for them.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        sendMsg(applyMsg);
                                        //将资产推送给持有方
                                        sendMsg(object);

                                    }
                                }).start();

                                EventBus.getDefault().post("MESSAGE_REFRESH");

                                /**
                                 * 授权成功弹出页面
                                 */

                                java.util.HashMap param = new java.util.HashMap();
                                // The success page receives the recipient name, the merged assets
                                // and a fixed title. "name" is set to the string "true", as in
                                // every page presented in this class.
                                param.put("toName", messageDetailBean.getToname());
                                param.put("assets", existAuthorAssets);
                                param.put("titleOperation", "授权成功");

                                JSONObject in = new JSONObject();
                                in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsSuccess.js"));
                                in.put("animated", "true");
                                in.put("name", "true");
                                in.put("options", param);

                                NavigatorModule navigatorModule = new NavigatorModule();
                                navigatorModule.present(in.toJSONString(), new JSCallback() {
                                    @Override
                                    public void invoke(Object data) {

                                    }

                                    @Override
                                    public void invokeAndKeepAlive(Object data) {

                                    }
                                }, false);

                            }

                            @Override
                            public void invokeAndKeepAlive(Object data) {

                            }
                        }, new JSCallback() {
                            @Override
                            public void invoke(Object data) {

                                // On failure the requester gets AUTH_APPLY_INFO with data "[]" and
                                // reason "ERROR", and no ACCEPT_APPLY_AUTH. The failure page shows
                                // the callback's data as its error text.
                                JSONObject object = new JSONObject();
                                object.put("eventid", messageDetailBean.getEventid());
                                object.put("fromid", new AccountHelper().getUserId());
                                object.put("toid", messageDetailBean.getToid());
                                object.put("type", "AUTH_APPLY_INFO");
                                object.put("data", new com.alibaba.fastjson.JSONArray().toString());
                                object.put("reason", "ERROR");


                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        sendMsg(object);

                                    }
                                }).start();
                                Log.e("授权失败2", data.toString());
                                java.util.HashMap param = new java.util.HashMap();
                                param.put("error", data.toString());
                                param.put("titleOperation", "授权失败");
                                JSONObject in = new JSONObject();
                                in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsFail.js"));
                                in.put("animated", "true");
                                in.put("name", "true");
                                in.put("options", param);
                                NavigatorModule navigatorModule = new NavigatorModule();
                                navigatorModule.present(in.toJSONString(), new JSCallback() {
                                    @Override
                                    public void invoke(Object data) {

                                    }

                                    @Override
                                    public void invokeAndKeepAlive(Object data) {

                                    }
                                }, false);

                            }

                            @Override
                            public void invokeAndKeepAlive(Object data) {

                            }
                        });

                    }
                }).start();

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Calls MsgUtils.getEventData on the current thread and replaces messageBody's data with the
     * string under the response's "data" key, then returns the same object it was given. On a
     * JSONException the previous data is kept, so authAll parses whatever the message originally
     * carried.
     */
    private static MessageBody getEventDataByEventID(MessageBody messageBody) {
        final JSONObject param = new JSONObject();
        param.put("appid", new RequestInBase().getAppid());
        param.put("eventid", messageBody.getEventid());

        param.put("token", SdkUtil.getInstance().getToken());
        ResponseEntity responseEntity = MsgUtils.getEventData(param.toString());
        try {
            messageBody.setData(responseEntity.getData().getString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return messageBody;
    }

    /**
     * Hands the message to SdkUtil.callSdkMainThread2 with two callbacks. The Methoddo one logs a
     * token-free copy, sends the JSON string through MsgUtils.sendMsg, logs the error code and
     * message, and returns the ResponseEntity. The Handlerdo one logs the JSON it receives.
     * sendMsg itself returns nothing, so a failed send shows up only in the log.
     */
    public static void sendMsg(final JSONObject json) {
        SdkUtil.getInstance().callSdkMainThread2(new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {
                //发送消息, 日志中不输出令牌
                JSONObject logObject = new JSONObject(new HashMap<String, Object>(jsonObject));
                logObject.remove("token");
                Log.i("资产流转-发送消息-入参", logObject.toString());
                ResponseEntity responseEntity = MsgUtils.sendMsg(jsonObject.toJSONString());
                Log.e("消息流转消息", responseEntity.getErrCode() + responseEntity.getErrMsg());

                return responseEntity;
            }
        }, new SdkUtil.Handlerdo() {
            @Override
            public void method(JSONObject jsonObject) throws JSONException {
                Log.i("资产流转-发送消息", jsonObject.toString());
            }
        }, json);
    }

    /**
     * Requests a server lock of type EVENT keyed by the "eventid" of the given JSON, so that JSON
     * must contain the key. The callback's onSuccess runs only when the response data's lockflag
     * is true; it runs on a new thread and receives the lock response itself. When the lock is
     * refused or the request fails, the callback is not called, and addLock never invokes its
     * onError.
     */
    public static void addLock(JSONObject json, final RetrofitManager.CallBack callBack) {
        String eventID = json.getString("eventid");
        JSONObject param = new JSONObject();
        param.put("serviceid", eventID);
        param.put("type", "EVENT");
        param.put("system", "DbcAndroid");


        RetrofitManager.call("lock/addLock", param, new RetrofitManager.CallBack() {

            @Override
            public void onSuccess(final Response response) {
                // The response data is turned into JSON text and parsed again so lockflag can be
                // read as a fastjson field whatever object type the response holds.
                String data = JSON.toJSONString(response.getData());
                JSONObject objectData = JSON.parseObject(data);
                boolean lockflag = objectData.getBoolean("lockflag");
                if (lockflag == true) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(response);
                        }
                    }).start();
                }
            }

            @Override
            public void onError(Response response) {

            }
        });


    }

    /**
     * Releases the lock addLock took, using the same serviceid, type and system fields for the
     * given event id. Both callbacks are empty, so a failed unlock is neither retried nor
     * reported.
     */
    public static void unlock(String eventID) {
        JSONObject param = new JSONObject();
        param.put("serviceid", eventID);
        param.put("type", "EVENT");
        param.put("system", "DbcAndroid");


        RetrofitManager.call("lock/unlock", param, new RetrofitManager.CallBack() {

            @Override
            public void onSuccess(final Response response) {

            }

            @Override
            public void onError(Response response) {

            }
        });

    }


    /**
     * 一键授权
     *
     * @param json
     * @param replyJson
     * @param messageBody
     */
    public static void authAll(final JSONObject json, final JSONObject replyJson, final MessageBody messageBody) {
        // Authorizes the event's assets with the user's password and reports the outcome to both
        // the sender and the screen. json is the lock request and gains appid, userid and
        // paypassword; replyJson is the reply whose data and reason are set here. messageBody.data
        // must already hold the asset list as a JSON array string. With no user logged in, the
        // method returns before any prompt or reply.
        AccountHelper accountHelper = new AccountHelper();
        if (!accountHelper.isLogin()) {
            return;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        // Gson parses the asset list into maps, and only the first record's operation chooses the
        // label used in result titles: "ENTRUST" gives "委托" and anything else gives "出示".
        final ArrayList<HashMap<String, Object>> assetNews = gson.fromJson((String) messageBody.getData(),
                listType);
        Object temAction = assetNews.get(0).get("operation");
        final String finalAction;
        if (temAction.equals("ENTRUST")) {
            finalAction = "委托";
        } else {
            finalAction = "出示";
        }

        PayPasswordUtil.inputPassword(ActivityManager.getInstance().currentActivity(),
                true, true, "您正在查询您的资产", "请输入资产密码", new PayPasswordUtil.OnPasswordInputListener() {
                    @Override
                    public void onPasswordInput(String password) {
                        AccountHelper accountHelper = new AccountHelper();
                        json.put("appid", new RequestInBase()
                                .getAppid());
                        json.put("userid", accountHelper.getUserId());
                        // The password is written into json, and the Methoddo callback below reads
                        // that outer json rather than its jsonObject argument. The request that
                        // AssetsUtils.authAll receives therefore includes it.
                        json.put("paypassword", password);

                        SdkUtil.getInstance().callSdkMainThread2(new SdkUtil.Methoddo() {
                            @Override
                            public ResponseEntity method(JSONObject jsonObject) {
                                try {
                                    // Prepares a Looper only when the running thread has none,
                                    // because Looper.prepare throws if a thread is prepared twice.
                                    // This lets code on this thread that needs a Looper, such as a
                                    // Handler, be created.
                                    if (Looper.myLooper() == null) {
                                        Looper.prepare();
                                    }

                                    Log.i("资产流转", "7授权开始");
                                    ResponseEntity responseEntity = AssetsUtils.authAll(json.toString());

                                    // The lock is released as soon as the authorization call
                                    // returns and before its result is checked, so the success and
                                    // error codes both unlock the event.
                                    unlock(json.getString("eventid"));

                                    // Error code "200" counts as success, and the reply then
                                    // carries the parsed asset list serialized back to a JSON
                                    // string. Any other code sets data to an empty array and
                                    // reason to "ERROR", the shape the AUTH_INFO case reads as
                                    // failure, and shows the server's errMsg.
                                    if ("200".equals(responseEntity.getErrCode())) {
                                        Log.i("资产流转", "7授权成功");
                                        replyJson.put("data", JSON.toJSONString(assetNews));

                                        sendMsg(replyJson);

                                        Log.i("资产流转", "8发送消息");

                                        showSuccessOrFail("成功", finalAction, messageBody.getFromename(), messageBody.getEventid(), assetNews);


                                    } else {
                                        replyJson.put("data", new com.alibaba.fastjson.JSONArray());
                                        replyJson.put("reason", "ERROR");
                                        sendMsg(replyJson);
                                        showSuccessOrFail(responseEntity.getErrMsg(), finalAction, messageBody.getFromename(), messageBody.getEventid(), assetNews);

                                    }
                                    return responseEntity;
                                } catch (Exception e) {
                                    // An exception thrown inside the try sends the same failure
                                    // reply, uses the exception message as the error text, and the
                                    // method then returns null.
                                    e.printStackTrace();
                                    replyJson.put("data", new com.alibaba.fastjson.JSONArray());
                                    replyJson.put("reason", "ERROR");
                                    sendMsg(replyJson);
                                    showSuccessOrFail(e.getMessage(), finalAction, messageBody.getFromename(), messageBody.getEventid(), assetNews);
                                }

                                return null;


                            }
                        }, new SdkUtil.Handlerdo() {
                            @Override
                            public void method(JSONObject jsonObject) throws JSONException {

                            }
                        }, json);
                    }

                    // Cancelling the prompt releases the lock, sends the failure reply and shows
                    // a dialog.
                    @Override
                    public void onCancel() {
                        // The reply is sent from a new thread, while the dialog is built on the
                        // thread that runs onCancel.
                        unlock(json.getString("eventid"));
                        replyJson.put("data", new com.alibaba.fastjson.JSONArray());
                        replyJson.put("reason", "ERROR");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                sendMsg(replyJson);
                            }
                        }).start();

                        DialogUtil.showDialog(UIUtils.getActivityFromContext(ActivityManager.getInstance().currentActivity()),
                                "提示", "您必须输入您的资产密码才能查看您的资产。", "知道了",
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
     * s is either the success marker "成功" or an error text. finalAction is authAll's label and
     * prefixes the title; for example "委托" with success gives "委托成功". REFRESH_MESSAGE_LIST is
     * posted before any branch, and the outcome is then shown according to the foreground
     * activity.
     */
    private static void showSuccessOrFail(String s, String finalAction, String toname, String eventid, ArrayList<HashMap<String, Object>> assetNews) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        EventBusBean eventBusBean = new EventBusBean();

        eventBusBean.setType("REFRESH_MESSAGE_LIST");
        EventBus.getDefault().post(eventBusBean);
        if (activity instanceof SinglePageActivity) {
            SinglePageActivity singlePageActivity = (SinglePageActivity) activity;
            WXSDKInstance mWXSDKInstance = singlePageActivity.getmInstance();
            String bundleUrl = mWXSDKInstance.getBundleUrl();


            Log.e("bundleUrl1111", bundleUrl);
            // On a SinglePageActivity, only a page whose bundle URL contains "ShowQrCodes.js" is
            // told the result. It gets AuthSuccess with eventid, recipient and assets, or AuthFail
            // with eventid and the error text. Other Weex pages receive nothing beyond the list
            // refresh.
            if (bundleUrl.contains("ShowQrCodes.js")) {
                if (s.equals("成功")) {

                    // The current activity is fetched again once a running SinglePageActivity is
                    // confirmed, and the event is fired on that activity's instance.
                    if (ActivityManager.getInstance().isActivityRunning(SinglePageActivity.class)) {
                        SinglePageActivity singlePageActivity2 = (SinglePageActivity) ActivityManager.getInstance().currentActivity();
                        WXSDKInstance wxsdkInstance = singlePageActivity2.getmInstance();
                        Map<String, Object> params = new HashMap<>();
                        params.put("eventid", eventid);
                        params.put("toName", toname);
                        params.put("assets", assetNews);
                        params.put("titleOperation", finalAction + "成功");
                        wxsdkInstance.fireGlobalEventCallback("AuthSuccess", params);
                    }


                } else {

                    if (ActivityManager.getInstance().isActivityRunning(SinglePageActivity.class)) {
                        SinglePageActivity singlePageActivity2 = (SinglePageActivity) ActivityManager.getInstance().currentActivity();
                        WXSDKInstance wxsdkInstance = singlePageActivity2.getmInstance();
                        Map<String, Object> params = new HashMap<>();
                        params.put("eventid", eventid);
                        params.put("err", s);
                        params.put("titleOperation", finalAction + "失败");
                        wxsdkInstance.fireGlobalEventCallback("AuthFail", params);
                    }
                }
            }

        } else if (activity instanceof AssetOperationActivity) {
            // For AssetOperationActivity, a broadcast whose action is the package name followed by
            // ":hideLoading" is sent before the result page, whether the outcome is success or
            // failure.
            String action = activity.getPackageName() + ":hideLoading";
            Intent intent = new Intent(action);
            activity.sendBroadcast(intent);


            // Success posts "clearCar" and presents the success page with recipient, assets and
            // title. Failure presents the failure page with the error text and title but no
            // assets.
            if (s.equals("成功")) {

                EventBus.getDefault().post("clearCar");
                java.util.HashMap param = new java.util.HashMap();
                param.put("toName", toname);
                param.put("assets", assetNews);
                param.put("titleOperation", finalAction + "成功");


                JSONObject in = new JSONObject();
                in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsSuccess.js"));
                in.put("animated", "true");
                in.put("name", "true");
                in.put("options", param);

                NavigatorModule navigatorModule = new NavigatorModule();
                navigatorModule.present(in.toJSONString(), new JSCallback() {
                    @Override
                    public void invoke(Object data) {

                    }

                    @Override
                    public void invokeAndKeepAlive(Object data) {

                    }
                }, false);


            } else {


                java.util.HashMap param2 = new java.util.HashMap();
                param2.put("error", s);
                param2.put("titleOperation", finalAction + "失败");


                JSONObject in = new JSONObject();
                in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsFail.js"));
                in.put("animated", "true");
                in.put("name", "true");
                in.put("options", param2);

                NavigatorModule navigatorModule = new NavigatorModule();
                navigatorModule.present(in.toJSONString(), new JSCallback() {
                    @Override
                    public void invoke(Object data) {

                    }

                    @Override
                    public void invokeAndKeepAlive(Object data) {

                    }
                }, false);
            }
        } else {

            // Any other foreground activity gets the same result pages as AssetOperationActivity,
            // without the hideLoading broadcast.
            if (s.equals("成功")) {

                EventBus.getDefault().post("clearCar");

                java.util.HashMap param = new java.util.HashMap();
                param.put("toName", toname);
                param.put("assets", assetNews);
                param.put("titleOperation", finalAction + "成功");


                JSONObject in = new JSONObject();
                in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsSuccess.js"));
                in.put("animated", "true");
                in.put("name", "true");
                in.put("options", param);

                NavigatorModule navigatorModule = new NavigatorModule();
                navigatorModule.present(in.toJSONString(), new JSCallback() {
                    @Override
                    public void invoke(Object data) {

                    }

                    @Override
                    public void invokeAndKeepAlive(Object data) {

                    }
                }, false);


            } else {

                java.util.HashMap param2 = new java.util.HashMap();
                param2.put("error", s);
                param2.put("titleOperation", finalAction + "失败");


                JSONObject in = new JSONObject();
                in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsFail.js"));
                in.put("animated", "true");
                in.put("name", "true");
                in.put("options", param2);

                NavigatorModule navigatorModule = new NavigatorModule();
                navigatorModule.present(in.toJSONString(), new JSCallback() {
                    @Override
                    public void invoke(Object data) {

                    }

                    @Override
                    public void invokeAndKeepAlive(Object data) {

                    }
                }, false);

            }


        }
    }

    /**
     * 接收到好友请求
     *
     * @param messageBody
     */
    public static void getFriendAddRequest(MessageBody messageBody) {

        // Shows a friend-request notification naming the sender, with an empty parameter object,
        // then posts RECEVER_FRIEND_REQUEST on EventBus.
        JSONObject para = new JSONObject();
        NotificationUtil.friendNotification("friend", "Friend", "新的朋友", messageBody.getFromename() + "请求添加你为好友"
                , "friend", para, ActivityManager.getInstance().currentActivity());
        EventBus.getDefault().post("RECEVER_FRIEND_REQUEST");
    }

    /**
     * 接收到好友请求 结果
     *
     * @param messageBody
     */
    public static void getFriendRequestResult(MessageBody messageBody) {
        // Posts three string events and a REFRESH_MESSAGE_LIST bean. The message body is not read,
        // so its content does not change what is posted.
        EventBus.getDefault().post("FRIEND_REQUEST");
        EventBus.getDefault().post("MESSAGE_REFRESH");
        EventBus.getDefault().post("REFRESH_FRIENDORENTERPRISE");
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setType("REFRESH_MESSAGE_LIST");
        EventBus.getDefault().post(eventBusBean);
    }

    /**
     * A non-static inner class, so constructing one needs an enclosing MessageHandler instance.
     * Every field is a String, including data, which carries a JSON array as text, for example
     * "[]" for a failed authorization.
     */
    public class MessageBody extends JavaBean {

        /**
         * 格式
         * {
         *      “fromid”:”来自用户id”
         *      “toid”:”去向用户id”
         *      “eventid”:”消息id”
         *      “type”:”消息类型”
         *      “reason”:”保留字段”
         *      “data”:”保留字段”
         * }
         */

        private String fromid;
        private String toid;
        private String eventid;
        private String type;
        private String reason;
        private String data;
        /**
         * fromname is exposed through getFromename and setFromename, and the handlers use those
         * names to read the sender's display name.
         */
        private String fromname;
        private String toname;
        private String time;

        public String getFromid() {
            return fromid;
        }

        public void setFromid(String fromid) {
            this.fromid = fromid;
        }

        public String getToid() {
            return toid;
        }

        public void setToid(String toid) {
            this.toid = toid;
        }

        public String getEventid() {
            return eventid;
        }

        public void setEventid(String eventid) {
            this.eventid = eventid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getFromename() {
            return fromname;
        }

        public void setFromename(String fromename) {
            this.fromname = fromename;
        }

        public String getToname() {
            return toname;
        }

        public void setToname(String toname) {
            this.toname = toname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Leaves out fromname, toname and time, so log lines built from it show no names or
         * timestamp.
         */
        @Override
        public String toString() {
            return "MessageBody{" +
                    "fromid='" + fromid + '\'' +
                    ", toid='" + toid + '\'' +
                    ", eventid='" + eventid + '\'' +
                    ", type='" + type + '\'' +
                    ", reason='" + reason + '\'' +
                    ", data='" + data + '\'' +
                    '}';
        }
    }
}
