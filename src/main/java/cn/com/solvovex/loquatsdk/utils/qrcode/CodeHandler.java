/*
 * Turns a scanned QR payload (JSON text) into an action: opening a screen, accepting or requesting
 * an authorization, confirming a transfer, or handing the raw text back to the scanner callback.
 * Two static entry points exist: the first `handle` picks its action from the feature that started
 * the scan and the payload's `type`, while the second `handle` goes by the payload alone. Most
 * branches share one pattern: read the event via `MsgUtils.getEventData` and copy its `data` into
 * the payload, call further SDK or network methods, then send a reply message through
 * `DataSdkModule.sentMsg` on a new thread whose success callback opens the next screen by intent.
 * Branches that toast through `runOnUiThread` need the passed context to be an Activity.
 */
package cn.com.solvovex.loquatsdk.utils.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.RequestInBase;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.ui.QrcodeErrorActivity;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 二维码业务处理类
 */
public class CodeHandler
{

    /**
     * 处理二维码结果
     *
     * @param fun      当前调用的功能
     * @param context
     * @param question
     */
    public static boolean handle(String fun, Context context, String question, Scanner.ScanCodeCallback callback)
    {
        // fastjson gives null for empty input, and in that case the whole body is skipped and
        // false is returned.
        JSONObject json = JSON.parseObject(question);
        Log.e("二维码数据", json + "");
        if (json != null)
        {
            String type = json.getString("type");
            // `fun` names the feature that started the scan, and only "FUN_HOME", "FUN_FRI" and
            // "FUN_AUTH" lead to any action.
            if ("FUN_HOME".equals(fun))
            {//首页类型

                //首页判断typeSelect类型 0：主页 1：我的
                if (json.getString("typeSelect").equals("0"))
                {
                    // `String.valueOf` turns a missing userid into the text "null", and that text
                    // is what goes into the user-info lookup.
                    if (!checkUserType(String.valueOf(json.get("userid"))))
                    {
                        // A blocked pair of users only gets this toast; the method returns at once
                        // and opens no screen.
                        Scanner.toast("暂未开启个人用户间资产流转");
                        return false;
                    }
                    if (type != null)
                    {
                        // Every case in this switch gets an action; "PAY" opens the same error
                        // screen as an unknown type.
                        switch (type)
                        {
                            case "RECEIVE":
                                fzl(json, context);
                                break;
                            case "TRANSFERCONFIRM":
                                transfer(json, context);
                                break;
                            case "PAY"://支付成功
                                error(json, context);
                                break;
                            case "APPLYAUTH"://请求授权
                                apply(json, context);
                                break;
                            case "AUTH"://授权
                                restrictDisseMinate(json, context);
                                break;
                            default://二维码非首页类型
                                error(json, context);
                                break;
                        }
                    } else if (type != null && !type.equals(fun))
                    {//二维码非首页类型
                        error(json, context);
                    } else
                    {//首页无具体类型

                        // The branch is reached whenever `type` is null, so a home-page code with
                        // no type opens the asset operation screen toward its userid.
                        fzl(json, context);
                    }
                } else if (type != null && !"WODE".equals(type) || json.get("userid") == null)
                {//首页‘我的’二维码限制
                    error(json, context);//二维码类型选择错误！
                } else
                {//“我的”二维码使用
                    addFri(json, context);
                }

            } else if ("FUN_FRI".equals(fun))
            {//添加好友
                // A code with no type is accepted here as well, and it goes to the friend flow.
                if (type != null && !"WODE".equals(type))
                {//添加好友功能二维码限制


                    error(json, context);
                } else
                {
                    addFri(json, context);
                }
            } else if ("FUN_AUTH".equals(fun))
            {//扫一扫

                // The same user-type check as on the home page runs before any scan result is
                // passed on.
                if (!checkUserType(String.valueOf(json.get("userid"))))
                {
                    Scanner.toast("暂未开启个人用户间资产流转");
                    return false;
                }

                // Types "APPLYAUTH", "RECEIVE", "WODE" and a missing type hand the unchanged raw
                // text to the caller through `onScanned(question, false)`, and every other type
                // opens the error screen.
                if (type != null && !"WODE".equals(type))
                {//非“我的”二维码

                    if (type != null && "APPLYAUTH".equals(type))
                    {
                        callback.onScanned(question, false);
                    } else if (type != null && "RECEIVE".equals(type))
                    {
                        callback.onScanned(question, false);
                    } else
                    {
                        error(json, context);
                    }
                } else
                {
                    callback.onScanned(question, false);
                }

            }
        }
        // On every path this overload returns false, including the early returns after a blocked
        // user pair.
        return false;
    }

    /**
     * 判断当前用户与目标用户之间是否允许资产流转
     *
     * @param userid
     */
    public static boolean checkUserType(String userid)
    {
        // Transfers are allowed by default; they are refused only when the switch in `WeexUrl` is
        // on and both the signed-in user and the scanned user have user type "001". For example,
        // with the switch on, types "001" and "002" give true, while "001" and "001" give false.
        boolean res = true;
        // This is a synchronous SDK lookup of the scanned user, made before the local account is
        // read.
        JSONObject jsonObject = queryUserInfo(userid);
        AccountHelper helper = new AccountHelper();
        Account account = helper.getAccountInfo();
        if (WeexUrl.circulation_checkUserType && "001".equals(account.getUserType()) && "001".equals(jsonObject.getString("usertype")))
        {
            res = false;
        }
        return res;
    }

    /**
     * 查询用户信息
     *
     * @param userid
     */
    public static JSONObject queryUserInfo(String userid)
    {
        // The request carries the session token from `SdkUtil` together with the target userid.
        JSONObject param = new JSONObject();
        param.put("token", SdkUtil.getToken());
        param.put("userid", userid);
        // The SDK response's data is turned into text and parsed again with fastjson, so the
        // caller gets a fastjson JSONObject.
        JSONObject jsonObject = JSONObject.parseObject(AccountUtils.queryUserInfo(param.toJSONString()).getData().toString());
        return jsonObject;
    }

    /**
     * Reads the event's payload and then sends a transfer confirmation from the signed-in user to
     * the user in the code, through `transferConfirm`.
     */
    private static void transfer(JSONObject json, Context context)
    {
        Account account = new AccountHelper().getAccountInfo();
        JSONObject param = new JSONObject();
        param.put("appid", new RequestInBase().getAppid());
        param.put("eventid", json.getString("eventid"));
        param.put("token", new SdkUtil().getToken());
        ResponseEntity responseEntity1 = MsgUtils.getEventData(param.toString());
        // A `data` field from the server is copied into `json` only when the error code is "200"
        // and data is present; in any other case `json` keeps whatever it had.
        if (responseEntity1.getErrCode().equals("200"))
        {
            if (responseEntity1.getData() != null)
            {
                try
                {

                    json.put("data", responseEntity1.getData().getString("data"));
                } catch (JSONException e)
                {
                    // A JSONException while reading the event data is only printed, and the flow
                    // goes on with the payload it already had.
                    e.printStackTrace();
                }
            }
        }
        JSONObject paramTransfer = new JSONObject();
        paramTransfer.put("fromid", account.getUserid());
        // `toid` is the userid from the scanned code and `fromid` is the local account, so the
        // confirmation goes from the scanner to the code's owner.
        paramTransfer.put("toid", json.getString("userid"));
        transferConfirm(paramTransfer, json, context);
    }

    /**
     * The payload is not read here; every rejection leads to the same QR error screen.
     */
    public static void error(JSONObject json, Context context)
    {
        context.startActivity(new Intent(context, QrcodeErrorActivity.class));
    }

    /**
     * Handles a request for authorization: it loads the event data, gives each requested item an
     * empty `assets` list, marks the event as accepted in the background and opens the
     * request-authorization screen.
     */
    private static void apply(JSONObject json, Context context)
    {
        Account account = new AccountHelper().getAccountInfo();
        JSONObject param = new JSONObject();
        param.put("appid", new RequestInBase().getAppid());
        param.put("eventid", json.getString("eventid"));
        param.put("token", new SdkUtil().getToken());
        ResponseEntity responseEntity1 = MsgUtils.getEventData(param.toString());
        if (responseEntity1.getErrCode().equals("200"))
        {
            if (responseEntity1.getData() != null)
            {
                try
                {

                    json.put("data", responseEntity1.getData().getString("data"));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
        //限定集合转换
        Gson gson = new Gson();
        Type objtype = new TypeToken<HashMap<String, Object>>()
        {
        }.getType();
        // The event `data` is parsed as an array with Gson. When it is absent, the reshaping below
        // is skipped and `data` stays as it was.
        JSONArray jsonArray = json.get("data") == null ? null : gson.fromJson(json.get("data").toString(), JSONArray.class);
        if (jsonArray != null)
        {
            JSONArray jsonArray2 = new JSONArray();
            for (int i = 0; i < jsonArray.size(); i++)
            {
                HashMap<String, Object> map = gson.fromJson(jsonArray.getJSONObject(i).toJSONString(), objtype);
                map.put("assets", new ArrayList<>());
                jsonArray2.add(map);
            }
            // The reshaped array replaces the text form of `data` in the payload before the
            // payload is logged and sent on.
            json.put("data", jsonArray2);
        }
        Log.i("请求二维码", json.toString());
        // The event update and its accept message run on their own thread, so the screen below
        // opens without waiting for them.
        aboutUpdateWebEventByFrom(json);
        String url = "scheme://request/requestAuthorizate";
        //创建intent对象
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("eventid", json.getString("eventid"));
        // The screen is opened by a view intent on the custom scheme URI, carrying the eventid and
        // the flag "1"; it receives the eventid only, not the reshaped payload.
        intent.putExtra("type", "1");
        //通过Intent对象启动另外一个Activity
        context.startActivity(intent);
    }


    /**
     * Gates an "AUTH" code. When the self-upload switch is off, the authorization runs at once;
     * when it is on, the server must first approve spreading the event to the code's user.
     */
    private static void restrictDisseMinate(JSONObject json, Context context)
    {
        if (!WeexUrl.circulation_checkUserType_selfUpload)
        {
            // `auth` makes blocking SDK calls and posts its toast through `runOnUiThread`, so it
            // runs on a new thread and not on the caller's.
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    auth(json, context);
                }
            }).start();
            return;
        }
        JSONObject paramEvent = new JSONObject();
        paramEvent.put("eventid", json.getString("eventid"));
        paramEvent.put("oppositeid", json.getString("userid"));
        // The request names the event and the opposite party, which is the user who issued the
        // code.
        RetrofitManager.call("event/restrictDisseMinate", paramEvent, new RetrofitManager.CallBack()
        {

            @Override
            public void onSuccess(Response response)
            {
                // The response data is serialized and parsed again so that its `result` flag can
                // be read as a boolean; only true goes on to `auth`.
                if (JSON.parseObject(JSON.toJSONString(response.getData())).getBoolean("result"))
                {
                    new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            auth(json, context);
                        }
                    }).start();
                } else
                {
                    // When the server refuses, the user sees this toast and no authorization is
                    // sent.
                    Scanner.toast("暂未开启个人用户间非权威资产流转");
                }
            }

            @Override
            public void onError(Response response)
            {
            }
        });

    }

    /**
     * Accepts an authorization on the signed-in user's behalf: it loads the event, records the
     * user as the receiving party with `updateEventByTo`, sends an ACCEPT_AUTH message, and on
     * success opens the terminate-authorization screen.
     */
    private static void auth(JSONObject json, Context context)
    {
        Account account = new AccountHelper().getAccountInfo();
        JSONObject param = new JSONObject();
        param.put("appid", new RequestInBase().getAppid());
        param.put("eventid", json.getString("eventid"));
        param.put("token", new SdkUtil().getToken());
        ResponseEntity responseEntity1 = MsgUtils.getEventData(param.toString());
        if (responseEntity1.getErrCode().equals("200"))
        {
            if (responseEntity1.getData() != null)
            {
                try
                {

                    json.put("data", responseEntity1.getData().getString("data"));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userid", account.getUserid());
        jsonObject.put("username", account.getUserName());
        jsonObject.put("eventid", json.getString("eventid"));
        jsonObject.put("appid", new RequestInBase().getAppid());
        jsonObject.put("token", new SdkUtil().getToken());
        // This call records the current user, by id and name, as the receiving party of the event.
        // The error code decides whether the accept message below is sent or an error toast is
        // shown.
        ResponseEntity responseEntity = MsgUtils.updateEventByTo(jsonObject.toString());
        if ("200".equals(responseEntity.getErrCode()))
        {
            JSONObject object = new JSONObject();
            JSONObject acceptObject = new JSONObject();
            // `accept` is the text "true", not a boolean, and the reason is the event's own
            // explanation taken from the payload.
            acceptObject.put("accept", "true");
            acceptObject.put("reason", json.getString("eventexplain"));
            object.put("eventid", json.getString("eventid"));
            object.put("fromid", account.getUserid());
            object.put("toid", json.getString("userid"));
            object.put("type", "ACCEPT_AUTH");
            // The accept details go into `data` as a JSON string, not as a nested object.
            object.put("data", JSON.toJSONString(acceptObject));
            // The eventid is copied into a local so the callback on the other thread can use it
            // without reading `json` again.
            String eventid = json.getString("eventid");
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The second callback passed to `sentMsg` handles nothing, so a failed send
                    // opens no screen and shows no message.
                    new DataSdkModule().sentMsg(object, new JSCallback()
                    {
                        @Override
                        public void invoke(Object data)
                        {
                            String url = "scheme://terminate/terminateAuthorizate";
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // The eventid goes into the intent twice: as a plain extra and inside
                            // the JSON `data` extra.
                            intent.putExtra("eventid", eventid);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("eventid", eventid);
                            intent.putExtra("data", jsonObject.toJSONString());
                            context.startActivity(intent);
                        }

                        @Override
                        public void invokeAndKeepAlive(Object data)
                        {
                        }
                    }, new JSCallback()
                    {
                        @Override
                        public void invoke(Object data)
                        {
                        }

                        @Override
                        public void invokeAndKeepAlive(Object data)
                        {
                        }
                    });
                }
            }).start();


        } else
        {
            ((Activity) context).runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The context must be an Activity, since the SDK's error message is shown
                    // through `runOnUiThread`.
                    Toast.makeText(context, responseEntity.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Opens a friend screen for the user in the code. A code that names the signed-in user only
     * shows a toast, an existing friend opens the message detail screen, and anyone else opens the
     * add-friend screen.
     */
    private static void addFri(JSONObject json, Context context)
    {
        // With no userid in the code, nothing happens at all.
        String userid = json.getString("userid");
        JSONObject jsonObject = new JSONObject();
        if (userid != null)
        {
            AccountHelper helper = new AccountHelper();
            String accountId = helper.getUserId();
            // The check compares the code's userid with the locally stored account id, so scanning
            // your own code never reaches the network.
            if (userid.equals(accountId))
            {
                ((Activity) context).runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        //更新UI
                        Toast.makeText(context, "无法添加自己为好友", Toast.LENGTH_SHORT).show();
                    }
                });
                // Returning here skips the lookup of the other account.
                return;
            }
            jsonObject.put("othersid", userid);

            // The lookup goes by `othersid`, and its reply holds the `friendflag` that decides
            // which screen opens.
            RetrofitManager.call("account/queryOthersAccountInfo", jsonObject, new RetrofitManager.CallBack()
            {
                @Override
                public void onSuccess(Response response)
                {
                    // The whole Response is serialized and parsed again, which gives a fastjson
                    // object whose `data` field can be read by key.
                    String data = JSON.toJSONString(response);
                    JSONObject object = JSONObject.parseObject(data);
                    JSONObject dataObject = object.getJSONObject("data");
                    // A `friendflag` of "0" counts as already friends. Any other value, or a
                    // missing one, goes to the add-friend screen.
                    if ("0".equals(dataObject.getString("friendflag")))
                    {
                        //生效的使用跳消息详情
                        String url = "scheme://friend/msgdetail";
                        //创建intent对象
                        Intent intent = new Intent("android.intent.action.friend.msgdetail", Uri.parse(url));
                        // The profile from the server goes to the message detail screen as one
                        // JSON extra, marked with `isfriend` "0".
                        dataObject.put("isfriend", "0");
                        intent.putExtra("data", dataObject.toJSONString());
                        context.startActivity(intent);
                    } else
                    {
                        //不是好友的使用跳添加好友界面
                        jsonObject.put("respondentId", userid);
                        String url = "scheme://send/sendtFriend";
                        //创建intent对象
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The add-friend screen receives only the userid, under the extra key
                        // `reciepientid`.
                        intent.putExtra("reciepientid", userid);
                        //通过Intent对象启动另外一个Activity
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onError(Response response)
                {

                }
            });
        }
    }


    /**
     * Opens the asset operation screen of the host app, named by its class name, for the user and
     * name given in the code.
     */
    private static void fzl(JSONObject json, Context context)
    {
        Intent intent = null;
        try
        {
            // The class is looked up by its name at run time, so this SDK needs no compile-time
            // link to the host app's screen.
            intent = new Intent(context, Class.forName("cn.com.solvovex.loquat.ui.assetoperation.AssetOperationActivity"));
            intent.putExtra("toId", json.getString("userid"));
            intent.putExtra("toName", json.getString("username"));
            context.startActivity(intent);
        } catch (ClassNotFoundException e)
        {
            // When the host app does not contain that class, the error is only printed and no
            // screen opens.
            e.printStackTrace();
        }
    }


    /**
     * Handles a payload with no calling feature given. The return value is true only for
     * APPLY_CODE, ENTRUST_CODE, or a friend code that carries a userid.
     */
    public static boolean handle(Context context, String question)
    {

        JSONObject json = JSON.parseObject(question);
        Log.e("二维码数据", json + "");
        boolean doResult = false;
        if (json != null)
        {

            String type = json.getString("type");
            // A typed payload always triggers an event-data fetch before the switch, even for the
            // types that do not use it.
            if (type != null)
            {
                // `parameter` is stored as JSON text inside the payload. It is passed on only for
                // the two Weex page types, and `startWeex` needs it to be non-null.
                JSONObject parameter = JSONObject.parseObject(json.getString("parameter"));
                Account account = new AccountHelper().getAccountInfo();
                JSONObject param = new JSONObject();
                param.put("appid", new RequestInBase().getAppid());
                param.put("eventid", json.getString("eventid"));
                param.put("token", new SdkUtil().getToken());
                ResponseEntity responseEntity1 = MsgUtils.getEventData(param.toString());
                if (responseEntity1.getErrCode().equals("200"))
                {
                    if (responseEntity1.getData() != null)
                    {
                        try
                        {

                            json.put("data", responseEntity1.getData().getString("data"));
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                // An unknown type, or one of the first three cases, leaves `doResult` false.
                switch (type)
                {
                    case "TRANSFERCONFIRM":
                        JSONObject paramTransfer = new JSONObject();
                        paramTransfer.put("fromid", account.getUserid());
                        paramTransfer.put("toid", json.getString("userid"));
                        // This is the same confirmation as in `transfer`: from the local user to
                        // the code's user.
                        transferConfirm(paramTransfer, json, context);
                        break;
                    case "APPLYAUTH"://请求授权
                        //限定集合转换
                        Gson gson = new Gson();
                        Type objtype = new TypeToken<HashMap<String, Object>>()
                        {
                        }.getType();
                        // The same reshaping as in `apply`: Gson reads the array, and each item
                        // gets an empty `assets` list.
                        JSONArray jsonArray = json.get("data") == null ? null : gson.fromJson(json.get("data").toString(), JSONArray.class);
                        if (jsonArray != null)
                        {
                            JSONArray jsonArray2 = new JSONArray();
                            for (int i = 0; i < jsonArray.size(); i++)
                            {
                                HashMap<String, Object> map = gson.fromJson(jsonArray.getJSONObject(i).toJSONString(), objtype);
                                map.put("assets", new ArrayList<>());
                                jsonArray2.add(map);
                            }
                            json.put("data", jsonArray2);
                        }
                        Log.i("请求二维码", json.toString());
                        aboutUpdateWebEventByFrom(json);
                        String url = "scheme://request/requestAuthorizate";
                        //创建intent对象
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.putExtra("eventid", json.getString("eventid"));
                        intent.putExtra("type", "1");
                        //通过Intent对象启动另外一个Activity
                        context.startActivity(intent);
                        break;

                    case "AUTH"://授权
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("userid", account.getUserid());
                        jsonObject.put("username", account.getUserName());
                        jsonObject.put("eventid", json.getString("eventid"));
                        jsonObject.put("appid", new RequestInBase().getAppid());
                        jsonObject.put("token", new SdkUtil().getToken());
                        // The current user is recorded as the receiving party before the accept
                        // message is built, as in `auth`.
                        ResponseEntity updateResult = MsgUtils.updateEventByTo(jsonObject.toString());
                        if (!"200".equals(updateResult.getErrCode()))
                        {
                            ((Activity) context).runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    Toast.makeText(context, updateResult.getErrMsg(), Toast.LENGTH_SHORT).show();
                                }
                            });
                            // A failed update stops here, so no accept message is sent and false
                            // is returned.
                            break;
                        }
                        JSONObject object = new JSONObject();
                        JSONObject acceptObject = new JSONObject();
                        acceptObject.put("accept", "true");
                        acceptObject.put("reason", json.getString("eventexplain"));
                        object.put("eventid", json.getString("eventid"));
                        object.put("fromid", account.getUserid());
                        object.put("toid", json.getString("userid"));
                        object.put("type", "ACCEPT_AUTH");
                        object.put("data", JSON.toJSONString(acceptObject));
                        String eventid = json.getString("eventid");
                        new Thread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // This mirrors `auth`, but the terminate screen gets the eventid
                                // only inside the `data` JSON extra.
                                new DataSdkModule().sentMsg(object, new JSCallback()
                                {
                                    @Override
                                    public void invoke(Object data)
                                    {
                                        String url = "scheme://terminate/terminateAuthorizate";
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("eventid", eventid);
                                        intent.putExtra("data", jsonObject.toJSONString());
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void invokeAndKeepAlive(Object data)
                                    {

                                    }
                                }, new JSCallback()
                                {
                                    @Override
                                    public void invoke(Object data)
                                    {

                                    }

                                    @Override
                                    public void invokeAndKeepAlive(Object data)
                                    {

                                    }
                                });
                            }
                        }).start();

                        break;
                    case "APPLY_CODE":
                        doResult = true;
                        // The page path is resolved by `fullPath`, and the parsed `parameter`
                        // object goes to the Weex page.
                        startWeex(context, fullPath("authorize/DoAuthorize.js"), parameter);
                        break;
                    case "ENTRUST_CODE":
                        doResult = true;
                        startWeex(context, fullPath("entrust/DoEntrust.js"), parameter);
                        break;

                }
            } else if (json.getString("typeSelect") != null)
            {

                //首页判断typeSelect类型 0：主页 1：我的
                if (json.getString("typeSelect").equals("0"))
                {
                    // typeSelect "0" opens the asset operation screen, like `fzl`, but leaves
                    // `doResult` false.
                    Intent intent = null;
                    try
                    {
                        intent = new Intent(context, Class.forName("cn.com.solvovex.loquat.ui.assetoperation.AssetOperationActivity"));
                        intent.putExtra("toId", json.getString("userid"));
                        intent.putExtra("toName", json.getString("username"));
                        context.startActivity(intent);
                    } catch (ClassNotFoundException e)
                    {
                        e.printStackTrace();
                    }
                } else if (json.getString("typeSelect").equals("1"))
                {

                    String userid = json.getString("userid");
                    JSONObject jsonObject = new JSONObject();
                    if (userid != null)
                    {
                        jsonObject.put("respondentId", userid);
                        // typeSelect "1" with a userid goes straight to the add-friend screen,
                        // without the friend lookup used by `addFri`.
                        doResult = true;
                        String url = "scheme://send/sendtFriend";
                        //创建intent对象
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.putExtra("reciepientid", userid);
                        //通过Intent对象启动另外一个Activity
                        context.startActivity(intent);
                    }


                }
            } else
            {
                // A payload with neither `type` nor `typeSelect` is treated as a friend code when
                // it has a userid; otherwise nothing happens and false is returned.
                String userid = json.getString("userid");
                JSONObject jsonObject = new JSONObject();
                if (userid != null)
                {
                    jsonObject.put("respondentId", userid);
                    doResult = true;
                    String url = "scheme://send/sendtFriend";
                    //创建intent对象
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.putExtra("reciepientid", userid);
                    //通过Intent对象启动另外一个Activity
                    context.startActivity(intent);
                }

            }

        }
        return doResult;
    }

    private static void aboutUpdateEventByFrom(String eventid)
    {



    }

    public static String fullPath(String path)
    {
        // The relative page path is passed to `WeexUrl.weexPage`, which produces the full address.
        return WeexUrl.weexPage(path);
    }


    /**
     * Marks the event as updated by its sender on a new thread. On success it posts
     * "MESSAGE_REFRESH" on the default EventBus and then sends an ACCEPT_APPLY_AUTH message from
     * the local user to the code's user.
     */
    private static void aboutUpdateWebEventByFrom(JSONObject jsonData)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("eventid", jsonData.getString("eventid"));
                new DataSdkModule().updateEventByFrom(jsonObject, new JSCallback()
                {
                    @Override
                    public void invoke(Object data)
                    {
                        // Subscribers to the text "MESSAGE_REFRESH" on the default bus are told
                        // before the accept message goes out.
                        EventBus.getDefault().post("MESSAGE_REFRESH");
                        JSONObject object = new JSONObject();
                        JSONObject acceptObject = new JSONObject();
                        acceptObject.put("accept", "true");
                        acceptObject.put("reason", jsonData.getString("eventexplain"));
                        object.put("eventid", jsonData.getString("eventid"));
                        // The sender id comes from `AccountHelper` at callback time, not from an
                        // account read earlier.
                        object.put("fromid", new AccountHelper().getUserId());
                        object.put("toid", jsonData.getString("userid"));
                        // The message has the same shape as ACCEPT_AUTH, with accept "true" and
                        // the event's explanation as the reason, but a different type.
                        object.put("type", "ACCEPT_APPLY_AUTH");
                        object.put("data", JSON.toJSONString(acceptObject));
                        new DataSdkModule().sentMsg(object, new JSCallback()
                        {
                            @Override
                            public void invoke(Object data)
                            {
                            }

                            @Override
                            public void invokeAndKeepAlive(Object data)
                            {
                            }
                        }, new JSCallback()
                        {
                            @Override
                            public void invoke(Object data)
                            {
                            }

                            @Override
                            public void invokeAndKeepAlive(Object data)
                            {
                            }
                        });
                    }

                    @Override
                    public void invokeAndKeepAlive(Object data)
                    {

                    }
                }, new JSCallback()
                {
                    @Override
                    public void invoke(Object data)
                    {
                    }

                    @Override
                    public void invokeAndKeepAlive(Object data)
                    {
                    }
                });
            }
        }).start();
    }

    /**
     * Changes the caller's `param` in place by adding `appid`, type TRANSFER_CONFIRM and the
     * accept details, then sends it on a new thread. A successful send opens the
     * terminate-authorization screen.
     */
    public static void transferConfirm(JSONObject param, JSONObject json, Context context)
    {
        param.put("appid", new RequestInBase().getAppid());
        param.put("type", "TRANSFER_CONFIRM");
        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("accept", "true");
        jsonObject2.put("reason", json.getString("eventexplain"));
        // Here `data` is a nested JSON object, while the ACCEPT_AUTH messages carry it as a
        // string, and the reason also appears at the top level.
        param.put("data", jsonObject2);
        param.put("reason", json.getString("eventexplain"));
        // The eventid is read before the thread starts, so the callback does not need `json`.
        String eventid = json.getString("eventid");
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                new DataSdkModule().sentMsg(param, new JSCallback()
                {
                    @Override
                    public void invoke(Object data)
                    {
                        // This opens the same terminate screen as the authorization flows, with
                        // the eventid inside the `data` JSON extra.
                        String url = "scheme://terminate/terminateAuthorizate";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("eventid", eventid);
                        intent.putExtra("data", jsonObject.toJSONString());
                        context.startActivity(intent);
                    }

                    @Override
                    public void invokeAndKeepAlive(Object data)
                    {

                    }
                }, new JSCallback()
                {
                    @Override
                    public void invoke(Object data)
                    {

                    }

                    @Override
                    public void invokeAndKeepAlive(Object data)
                    {

                    }
                });
            }
        }).start();
    }


    /**
     * Passes `json` to `SdkUtil.callSdkMainThread2` together with two callbacks: the first sends
     * it with `MsgUtils.sendMsg` and returns the ResponseEntity, and the second only logs the data
     * it receives.
     */
    public static void sendMsg(JSONObject json)
    {
        SdkUtil.getInstance().callSdkMainThread2(new SdkUtil.Methoddo()
        {
            @Override
            public ResponseEntity method(JSONObject data)
            {
                Log.i("资产流转-发送消息-入参", data.toString());
                return MsgUtils.sendMsg(data.toJSONString());
            }
        }, new SdkUtil.Handlerdo()
        {
            @Override
            public void method(JSONObject data) throws JSONException
            {
                Log.i("资产流转-发送消息", data.toString());
            }
        }, json);
    }

    public static void startWeex(Context context, String query, JSONObject parameter)
    {
        // Opens the SDK's single-page Weex screen. `query` is the page address and `parameter` is
        // the page input, sent as JSON text; `parameter` must be non-null.
        Intent intent = new Intent(context, SinglePageActivity.class);

        intent.putExtra("data", parameter.toJSONString());
        intent.putExtra("url", query);
        context.startActivity(intent);
    }
}
