/*
 * Drives an asset selection screen. It loads the user's assets into one RecyclerView, either as
 * grouped rows or as a two-column grid, and tracks which ones are ticked. It starts authorise,
 * entrust or transfer operations on the ticked assets. Selection changes travel as the EventBus
 * string "fzl_click" to onGetMessage, which copies the selection into the shared PagerBean
 * singleton, updates the title, and shows or dismisses the operations dialog prepared by
 * showBottom. That dialog's callback creates an event and then either opens a QR code page, or,
 * when a target user id is set, binds the event to that user, asks for the asset password and
 * sends the SDK messages. Loading indicators and toasts are requested through broadcasts whose
 * action is the package name plus ":showLoading", ":hideLoading" or ":toast".
 */
package cn.com.solvovex.loquat.ui.assetoperation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivityAssetOperationBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseLoadListener;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquat.ui.message.model.EventBusBean;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.RequestInBase;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.utils.dialog.DialogUtil;
import cn.com.solvovex.loquatsdk.utils.qrcode.CodeHandler;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.modules.DatabaseModule;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * AssetModel.load receives this object as its listener from firstLoadData, so the four
 * BaseLoadListener callbacks at the end of the class are where load results arrive.
 */
public class AssetOperationVM implements BaseLoadListener<HashMap> {
    private ActivityAssetOperationBinding binding;
    private AssetGroupAdapter assetGroupAdapter;
    private PagerBean pagerBean;
    private Activity activity;
    private AssetModel assetModel;
    private AssetGridAdapter assetGridAdapter;
    /**
     * An empty toId means no target user. It picks the branch in checkUserType, in the "zy" action
     * of showBottom and in show (QR code page versus a direct send to that user).
     */
    private String toId = "";
    private String toName = "";
    /**
     * A non-null, non-empty sendType selects the event-binding and password flow in show. In
     * transfer and deleteAssets it also means only the loading broadcast is hidden, with no result
     * page presented.
     */
    private String sendType = "";
    /**
     * Holds whether the selection was empty at the last "fzl_click", so onGetMessage only shows or
     * dismisses the dialog when the selection switches between empty and non-empty. A later click
     * in the same state only refreshes the title.
     */
    private boolean lastSelectAssetState = true;
    /**
     * Created in showBottom and shown or dismissed from onGetMessage. It is never created anywhere
     * else in this class.
     */
    OpsDialogFragment assetSelectDialogFragment;

    /**
     * innit runs here, so the EventBus registration, assetModel, pagerBean and the list adapter
     * all exist before any setter is called. setToId depends on this, because it reaches
     * firstLoadData.
     */
    public AssetOperationVM(ActivityAssetOperationBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        innit();
    }

    public void finish() {
        // The null check lets finish be called safely even if no Activity was supplied.
        if (activity != null)
            activity.finish();
    }

    /**
     * With no target user, the list loads at once on the caller's thread. Otherwise the user
     * lookup runs on a new thread, and the load is started only after the tab settings may have
     * changed.
     */
    private void checkUserType() {
        if (toId.isEmpty() || "".equals(toId)) {
            firstLoadData();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The lookup runs off the UI thread. Only its "usertype" field is read, and it is
                // compared against the current account's user type.
                JSONObject jsonObject = CodeHandler.queryUserInfo(toId);

                Account account = new AccountHelper().getAccountInfo();
                // This runs on a worker thread. It hides the self-upload tab and switches to tab 1
                // only when the flag is on and both the current account and the target user have
                // type "001". The list is loaded in every case.
                if (WeexUrl.circulation_checkUserType_selfUpload && "001".equals(account.getUserType())
                        && "001".equals(jsonObject.getString("usertype"))) {
                    pagerBean.setShowSelfUpload(false);
                    pagerBean.setTabIndex(1);
                }
                    // The reload is posted back to the UI thread after the PagerBean changes, so
                    // the first load already uses tab 1 when the self-upload tab was hidden.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            firstLoadData();
                        }
                    });

            }
        }).start();
    }

    public String getToId() {
        return toId;
    }

    /**
     * Every call reloads the list through checkUserType, so a second call with a different id
     * triggers another lookup and load.
     */
    public void setToId(String toId) {
        this.toId = toId;
        checkUserType();
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    /**
     * Builds the callback that the operations dialog invokes with the chosen action string, and
     * creates the dialog. Nothing is shown here; onGetMessage shows the dialog once an asset is
     * ticked. The callback is also stored in the static OpsDialogFragment.jsCallback field.
     */
    private void showBottom() {
        JSCallback jsCallback = new JSCallback() {
            @Override
            public void invoke(Object data) {
                // The work runs on a new thread. Feedback goes out with sendBroadcast, which can
                // be called from any thread, carrying the message under "msg" in a Bundle stored
                // as the "data" extra.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<HashMap<String, Object>> assets = getSelectList();
                        // With nothing ticked, the user gets a toast and no operation starts.
                        if (assets.isEmpty()) {
                            String action = activity.getApplication().getPackageName() + ":toast";
                            Intent intent = new Intent(action);
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", "请选择资产");
                            intent.putExtra("data", bundle);
                            activity.sendBroadcast(intent);
                            return;
                        }
                        // Caps one operation at 10 assets. For example, 11 ticked assets give a
                        // toast and nothing else happens, while exactly 10 go through.
                        if (assets.size() > 10) {
                            String action = activity.getApplication().getPackageName() + ":toast";
                            Intent intent = new Intent(action);
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", "最多添加10个资产");
                            intent.putExtra("data", bundle);
                            activity.sendBroadcast(intent);
                            return;
                        }
                        String res = (String) data;

                        // "auth" and "entrust" both go through show, which differs only in the
                        // operation type written into each asset. "zy" is the transfer path. Any
                        // other string does nothing.
                        if ("auth".equals(res)) {
                            show(assets, "AUTH");
                        } else if ("entrust".equals(res)) {
                            show(assets, "ENTRUST");
                        } else if ("zy".equals(res)) {
                            // With a target user, the asset ids are joined with commas and
                            // transferred directly. For example, ids a1, a2 and a3 become
                            // "a1,a2,a3". Without a target, the transfer QR code page is opened
                            // with the ticked assets instead.
                            if (!toId.isEmpty()) {
                                String assetid = "";
                                for (HashMap map : assets) {
                                    // The first id is added without a leading comma, so the joined
                                    // string never starts or ends with one.
                                    if (assetid.isEmpty()) {
                                        assetid += map.get("assetsid");
                                    } else
                                        assetid += "," + map.get("assetsid");
                                }
                                transfer(assetid, assets);
                            } else {
                                JSONObject param = new JSONObject();
                                param.put("reason", "");
                                param.put("assets", assets);

                                JSONObject in = new JSONObject();
                                in.put("url", WeexUrl.weexPage("qrcode/transferQrCodes.js"));
                                in.put("animated", "true");
                                in.put("name", "true");
                                in.put("options", param);
                                // The push callbacks are empty, so nothing happens here after the
                                // page opens or closes.
                                NavigatorModule navigatorModule = new NavigatorModule();
                                navigatorModule.push(in.toJSONString(), new JSCallback() {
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
                }).start();
            }

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        };
        // newInstance receives the callback, and it is also written to the static field on
        // OpsDialogFragment.
        assetSelectDialogFragment = OpsDialogFragment.newInstance(activity, jsCallback);
        OpsDialogFragment.jsCallback = jsCallback;
        if (assetSelectDialogFragment != null && assetSelectDialogFragment.getDialog() != null && assetSelectDialogFragment.getDialog().isShowing()) {
            return;
        }
    }

    /**
     * Adds the operation type and a single SHOW operation entry to each asset map, then asks
     * DataSdkModule to create an event from them. The maps are changed in place, and getSelectList
     * returns the adapter's own map objects, so the adapter entries gain these keys as well.
     */
    public void show(ArrayList<HashMap<String, Object>> arrayList, final String type) {
        final JSONArray assets = new JSONArray();
        for (HashMap map : arrayList) {
            // Each asset gets new "operations" and "operationexpration" arrays, so no JSON object
            // is shared between two assets.
            JSONArray operations = new JSONArray();
            JSONObject operation = new JSONObject();
            operation.put("checked", true);
            operation.put("name", "出示");
            operation.put("id", "SHOW");
            operations.add(operation);
            JSONArray operationexprations = new JSONArray();
            JSONObject operationexpration = new JSONObject();
            operationexpration.put("checked", true);
            operationexpration.put("name", "出示");
            operationexpration.put("id", "SHOW");
            operationexprations.add(operationexpration);
            // type is "AUTH" or "ENTRUST", as passed by the dialog callback in showBottom.
            map.put("operation", type);
            map.put("ownername", map.get("ownername"));
            map.put("operations", operations);
            map.put("operationexpration", operationexprations);
            map.put("third", null);
            assets.add(map);
        }
        final DataSdkModule dataSdkModule = new DataSdkModule();
        JSONObject object = new JSONObject();
        object.put("eventexplain", "");
        object.put("assets", assets);
        // On success the callback receives a JSONObject whose "eventid" is used below. The failure
        // callback is empty, so a failed creation shows nothing to the user.
        dataSdkModule.createEventByFrom(object, new JSCallback() {
            @Override
            public void invoke(Object data) {
                // This local Activity shadows the field. All broadcasts in this callback,
                // including the nested failure toast, use whichever activity ActivityManager
                // reports as current.
                final Activity activity = ActivityManager.getInstance().currentActivity();
                final JSONObject res = (JSONObject) data;
                final HashMap param = new HashMap();
                // The same event id serves as both bar code and QR code content on the page that
                // displays the code.
                param.put("barCode", res.get("eventid"));
                param.put("qrCode", res.get("eventid"));
                param.put("tip", "请向对方出示二维码");
                param.put("type", "2");
                param.put("title", "委托码");
                param.put("reason", "");
                param.put("assets", assets);

                final JSONObject in = new JSONObject();
                in.put("url", WeexUrl.weexPage("qrcode/ShowQrCodes.js"));
                in.put("animated", "true");
                in.put("name", "true");
                in.put("options", param);
                // With a target user, the QR code page in "in" is not opened. A loading broadcast
                // tagged with the operation type goes out, and the event is sent to that user
                // instead.
                if (!toId.isEmpty()) {

                    String action = activity.getPackageName() + ":showLoading";
                    Intent intent = new Intent(action);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    intent.putExtra("data", bundle);
                    activity.sendBroadcast(intent);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("eventid", res.get("eventid"));
                    jsonObject.put("fromid", new AccountHelper().getUserId());
                    jsonObject.put("toid", toId);
                    jsonObject.put("type", "POSITIVE_AUTH");
                    jsonObject.put("data", assets);
                    jsonObject.put("reason", "");
                    // With a sendType, the event is first bound to the target user. Only after
                    // that succeeds does authAll prompt for the password. If binding fails, the
                    // loading indicator is hidden and the error text is shown as a toast.
                    if (getSendType() != null && !getSendType().isEmpty()) {

                        JSONObject jsonObjectTo = new JSONObject();
                        jsonObjectTo.put("eventid", res.get("eventid"));
                        jsonObjectTo.put("userid", toId);
                        jsonObjectTo.put("username", toName);
                        dataSdkModule.updateEventByTo(jsonObjectTo, new JSCallback() {
                            @Override
                            public void invoke(Object data) {
                                // json is the request for AssetsUtils.authAll. authAll adds appid,
                                // userid and the entered password to it later.
                                final JSONObject json = new JSONObject();
                                json.put("eventid", res.get("eventid"));
                                json.put("toid", toId);
                                json.put("toname", toName);

                                // authAParam is the AUTH_INFO message sent after authorisation.
                                // authAll fills in its "data" and, on failure, overwrites its
                                // "reason".
                                JSONObject authAParam = new JSONObject();
                                authAParam.put("appid", new RequestInBase().getAppid());
                                authAParam.put("eventid", res.get("eventid"));
                                authAParam.put("fromid", new AccountHelper().getUserId());
                                authAParam.put("toid", toId);
                                authAParam.put("type", "AUTH_INFO");
                                authAParam.put("reason", "");
                                authAParam.put("token", SdkUtil.getInstance().getToken());

                                authAll(json, authAParam, type, assets, String.valueOf(res.get("eventid")));

                            }

                            @Override
                            public void invokeAndKeepAlive(Object data) {

                            }
                        }, new JSCallback() {
                            @Override
                            public void invoke(Object data) {
                                activity.sendBroadcast(new Intent(activity.getPackageName() + ":hideLoading"));
                                Intent toastIntent = new Intent(activity.getApplication().getPackageName() + ":toast");
                                Bundle toastBundle = new Bundle();
                                toastBundle.putString("msg", String.valueOf(data));
                                toastIntent.putExtra("data", toastBundle);
                                activity.sendBroadcast(toastIntent);
                            }

                            @Override
                            public void invokeAndKeepAlive(Object data) {

                            }
                        });
                    } else {
                        // Without a sendType, only the POSITIVE_AUTH message carrying the event id
                        // and the assets is sent. No password is asked for.
                        sendMsg(jsonObject);
                    }
                } else {
                    // No target user: open the page that shows the event code, passing the assets
                    // and the prompt text.
                    final NavigatorModule navigatorModule = new NavigatorModule();
                    navigatorModule.push(in.toJSONString(), new JSCallback() {
                        @Override
                        public void invoke(Object data) {

                        }

                        @Override
                        public void invokeAndKeepAlive(Object data) {

                        }
                    }, false);
                }
            }

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        }, new JSCallback() {
            @Override
            public void invoke(Object data) {
            }

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        });
    }

    /**
     * Asks for the asset password, then runs AssetsUtils.authAll through SdkUtil with the event
     * json. Whatever the outcome, an AUTH_INFO message is sent to the target user and
     * showSuccessOrFail refreshes the message list and hides the loading indicator. Only the
     * message content differs between success and failure.
     */
    private void authAll(final JSONObject json, final JSONObject authAParam, final String type, final JSONArray assets, final String eventid) {

        // "ENTRUST" gets its own label, and every other type, including "AUTH", gets the other
        // one.
        final String authType = type.equals("ENTRUST") ? "委托" : "出示";
        //输入支付密码
        PayPasswordUtil.inputPassword(ActivityManager.getInstance().currentActivity(), true, true, "您正在查询您的资产", "请输入资产密码",
                new PayPasswordUtil.OnPasswordInputListener() {
                    @Override
                    public void onPasswordInput(String passWord) {
                        //---获取用户信息
                        AccountHelper helper = new AccountHelper();
                        // These fields are added only after the password is entered, so json lacks
                        // the password until this listener runs.
                        json.put("appid", new RequestInBase().getAppid());
                        json.put("userid", helper.getUserId());
                        json.put("paypassword", passWord);
                        SdkUtil.getInstance().callSdkMainThread2(new SdkUtil.Methoddo() {
                            @Override
                            public ResponseEntity method(JSONObject jsonObject) {
                                try {
                                    // Looper.prepare throws if the thread already has a Looper,
                                    // hence the check before calling it.
                                    if (Looper.myLooper() == null)
                                        Looper.prepare();
                                    Log.i("资产流转","7授权开始");
                                    ResponseEntity responseEntity = AssetsUtils.authAll(json.toString());
                                    // The error code is compared as the string "200". Any other
                                    // code counts as failure, and its message is passed on.
                                    if ("200".equals(responseEntity.getErrCode())) {
                                        // On success, "data" is the asset array serialised to a
                                        // JSON string. On failure it is an empty JSONArray object
                                        // and "reason" becomes "ERROR", so the receiver can tell
                                        // the two cases apart.
                                        authAParam.put("data", JSON.toJSONString(assets));
                                        sendMsg(authAParam);
                                        showSuccessOrFail("成功", authType, toName, eventid, assets);
                                    } else {
                                        authAParam.put("data", new JSONArray());
                                        authAParam.put("reason", "ERROR");
                                        sendMsg(authAParam);
                                        showSuccessOrFail(responseEntity.getErrMsg(), authType, toName, eventid, assets);
                                    }
                                    return responseEntity;
                                } catch (Exception e) {
                                    authAParam.put("data", new JSONArray());
                                    authAParam.put("reason", "ERROR");
                                    sendMsg(authAParam);
                                    showSuccessOrFail(e.getMessage(), authType, toName, eventid, assets);
                                }
                                return null;
                            }
                        }, new SdkUtil.Handlerdo() {
                            // The result handler is empty. All follow-up work happens inside the
                            // Methoddo above.
                            @Override
                            public void method(JSONObject jsonObject) throws JSONException {
                            }
                        }, json);

                    }

                    @Override
                    public void onCancel() {
                        // Cancelling sends no message. The dialog only explains that the password
                        // is required, and its single button just dismisses it.
                        DialogUtil.showDialog(UIUtils.getActivityFromContext(ActivityManager.getInstance().currentActivity()),
                                "提示", "您必须输入您的资产密码才能查看您的资产。", "知道了", new DialogUtil.OnPositiveClickedListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
    }


    /**
     * Ends the operation on the UI side. It posts a REFRESH_MESSAGE_LIST bean on EventBus and
     * broadcasts ":hideLoading" through the Activity field.
     */
    private void showSuccessOrFail(String s, String authType, String toname, String eventid, JSONArray assetNews) {

        //关闭消息列表的loading
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setType("REFRESH_MESSAGE_LIST");
        EventBus.getDefault().post(eventBusBean);

        //关闭加载loading
        String action = activity.getPackageName() + ":hideLoading";
        Intent intent = new Intent(action);
        activity.sendBroadcast(intent);
    }

    /**
     * Shows a loading indicator tagged TRANSFER_AUTH and asks DataSdkModule to transfer the
     * comma-joined asset ids to toId. On success a TRANSFER_AUTH message is sent and the local
     * records are removed. On failure the loading indicator is hidden, and without a sendType a
     * failure page is presented with the error text.
     */
    public void transfer(final String assetid, final ArrayList<HashMap<String, Object>> assets) {
        String action = activity.getPackageName() + ":showLoading";
        Intent intent = new Intent(action);
        Bundle bundle = new Bundle();
        bundle.putString("type", "TRANSFER_AUTH");
        intent.putExtra("data", bundle);
        activity.sendBroadcast(intent);
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("fromid", new AccountHelper().getUserId());
        jsonObject.put("toid", toId);
        jsonObject.put("eventexplain", "");
        jsonObject.put("assetsid", assetid);
        DataSdkModule dataSdkModule = new DataSdkModule();
        dataSdkModule.transfer(jsonObject, new JSCallback() {
            @Override
            public void invoke(Object data) {
                // The success data is cast to a JSONObject carrying the new "eventid". The local
                // jsonObject shadows the request object built above.
                JSONObject jsonEventid = (JSONObject) data;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("eventid", jsonEventid.getString("eventid"));
                jsonObject.put("fromid", new AccountHelper().getUserId());
                jsonObject.put("toid", toId);
                jsonObject.put("type", "TRANSFER_AUTH");
                jsonObject.put("typename", "资料转移");
                jsonObject.put("data", assets);
                jsonObject.put("reason", "");
                sendMsg(jsonObject);
                // Local deletion starts only after the message send has been queued, and it reuses
                // the same asset maps.
                deleteAssets(assets, assetid);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        }, new JSCallback() {
            @Override
            public void invoke(Object data) {
                // With a sendType the failure is only reflected by hiding the loading indicator.
                // Otherwise a MESSAGE_REFRESH event is also posted and the failure page is
                // presented.
                if (getSendType() != null && !getSendType().isEmpty()) {
                    String action = activity.getPackageName() + ":hideLoading";
                    Intent intent = new Intent(action);
                    activity.sendBroadcast(intent);
                } else {
                    EventBus.getDefault().post("MESSAGE_REFRESH");
                    String action = activity.getPackageName() + ":hideLoading";
                    Intent intent = new Intent(action);
                    activity.sendBroadcast(intent);
                    final HashMap param = new HashMap();
                    param.put("error", data.toString());
                    param.put("titleOperation", "转移失败");

                    final JSONObject in = new JSONObject();
                    in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsFail.js"));
                    in.put("animated", "true");
                    in.put("name", "true");
                    in.put("options", param);

                    final NavigatorModule navigatorModule = new NavigatorModule();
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

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        });
    }

    /**
     * The JSON round trip turns the list of HashMaps into a fastjson JSONArray, the type
     * DatabaseModule.transferDelet takes. Success handling runs only in the first callback; the
     * failure callback does nothing.
     */
    private void deleteAssets(final ArrayList<HashMap<String, Object>> assets, final String assetsid) {
        String assetsList = JSON.toJSONString(assets);
        JSONArray jsonArray = JSON.parseArray(assetsList);
        DatabaseModule databaseModule = new DatabaseModule();
        databaseModule.transferDelet(jsonArray, new JSCallback() {
            @Override
            public void invoke(Object data) {
                // Four refresh signals go to other EventBus subscribers before the loading
                // indicator is hidden.
                EventBus.getDefault().post("upload");
                EventBus.getDefault().post("clearCar");
                EventBus.getDefault().post("MESSAGE_REFRESH");
                EventBusBean eventBusBean=new EventBusBean();
                eventBusBean.setType("REFRESH_MESSAGE_LIST");
                EventBus.getDefault().post(eventBusBean);

                if (getSendType() != null && !getSendType().isEmpty()) {
                    String action = activity.getPackageName() + ":hideLoading";
                    Intent intent = new Intent(action);
                    activity.sendBroadcast(intent);
                } else {
                    String action = activity.getPackageName() + ":hideLoading";
                    Intent intent = new Intent(action);
                    activity.sendBroadcast(intent);
                    // Without a sendType, the success page receives the receiver's name and the
                    // transferred assets.
                    final HashMap param = new HashMap();
                    param.put("toName", toName);
                    param.put("assets", assets);
                    param.put("titleOperation", "转移成功");

                    final JSONObject in = new JSONObject();
                    in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsSuccess.js"));
                    in.put("animated", "true");
                    in.put("name", "true");
                    in.put("options", param);

                    final NavigatorModule navigatorModule = new NavigatorModule();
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

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        }, new JSCallback() {
            @Override
            public void invoke(Object data) {

            }

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        });
    }

    /**
     * Static so any caller can send a message without an instance. json is handed to SdkUtil as
     * the last argument, the Methoddo serialises the object it receives and passes it to
     * MsgUtils.sendMsg, and the handler only logs the result.
     */
    public static void sendMsg(final JSONObject json) {
        SdkUtil.getInstance().callSdkMainThread2(new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {
                Log.i("资产流转-发送消息-入参", jsonObject.toString());
                return MsgUtils.sendMsg(jsonObject.toJSONString());
            }
        }, new SdkUtil.Handlerdo() {
            @Override
            public void method(JSONObject jsonObject) throws JSONException {
                Log.i("资产流转-发送消息", jsonObject.toString());
            }
        }, json);
    }

    /**
     * Registers this object on EventBus so onGetMessage receives string events, binds the shared
     * PagerBean and this view model to the layout, and starts in list mode with a vertical
     * AssetGroupAdapter. It then prepares the operations dialog. Pull-to-refresh and load-more are
     * turned off, so the list changes only through firstLoadData.
     */
    public void innit() {
        EventBus.getDefault().register(this);
        assetModel = new AssetModel();
        // PagerBean is a singleton, so tab, sort, group and selection state are shared with any
        // other code that reads PagerBean.getInstance().
        pagerBean = PagerBean.getInstance();
        binding.setVariable(BR.pager, pagerBean);
        binding.setVariable(BR.assetOperationVM, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        assetGroupAdapter = new AssetGroupAdapter(activity);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.newsRv.setLayoutManager(layoutManager);
        binding.newsRv.setAdapter(assetGroupAdapter);
        binding.newsRv.setEmptyView(binding.llEmpty);
        binding.newsRv.setPullRefreshEnabled(false);
        binding.newsRv.setLoadingMoreEnabled(false);
        showBottom();
    }

    /**
     * Tapping the current tab does nothing. Otherwise the select-all flag is cleared and the list
     * reloads, and "fzl_click" makes onGetMessage recompute the selection and title.
     */
    public void changeTab(int pos) {
        if (pos == pagerBean.getTabIndex())
            return;
        pagerBean.setAll(false);
        pagerBean.setTabIndex(pos);
        firstLoadData();
        EventBus.getDefault().post("fzl_click");
    }

    /**
     * Returns the ticked asset maps themselves, not copies. In grid mode the grid adapter's flat
     * list is wrapped in one group under "assets"; in list mode each group map already holds an
     * "assets" list. For example, groups [{assets:[a ticked, b]}, {assets:[c ticked]}] give [a,
     * c].
     */
    public ArrayList<HashMap<String, Object>> getSelectList() {
        List<HashMap> tempList = new ArrayList();
        if (pagerBean.isGroup()) {
            HashMap map = new HashMap();
            if (assetGridAdapter != null) {
                map.put("assets", assetGridAdapter.mList);
            }
            tempList.add(map);
        } else {
            if (assetGroupAdapter != null) {
                tempList = assetGroupAdapter.mList;
            }
        }
        ArrayList<HashMap<String, Object>> selectList = new ArrayList<>();
        for (HashMap map : tempList) {
            ArrayList<HashMap<String, Object>> mList = new ArrayList<>();
            mList = (ArrayList) map.get("assets");
            // A group without an "assets" list makes the whole call return an empty list, even if
            // earlier groups had ticked items. In grid mode without a grid adapter, the wrapper
            // map has no "assets", so the result is empty.
            if (mList == null) return new ArrayList<>();
            for (HashMap<String, Object> map1 : mList) {
                // Items without a "select" key count as unticked. The value is unboxed from a
                // Boolean.
                if (map1.containsKey("select") && ((boolean) map1.get("select"))) {
                    selectList.add(map1);
                }
            }
        }

        return selectList;
    }

    /**
     * Uses the caller's "type" intent extra as the heading text. A missing or empty extra falls
     * back to the default heading.
     */
    public String getAssetWord() {
        String res = "选择资产";
        Intent intent = activity.getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            if (type != null && !"".equals(type)) {
                res = type;
            }
        }
        return res;
    }

    /**
     * Hands the selection back to the calling Activity as a JSON string in the "data" extra with
     * RESULT_OK, then closes the screen.
     */
    public void selectFinish() {
        ArrayList<HashMap<String, Object>> assets = getSelectList();
        Intent intent = new Intent();
        intent.putExtra("data", JSONObject.toJSONString(assets));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void selectAll() {
        // The select-all control is disabled for 1000 ms so that repeated taps in that window are
        // not handled.
        binding.editAll.setFocusable(false);
        binding.editAll.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.editAll.setFocusable(true);
                binding.editAll.setClickable(true);
            }
        }, 1000);
        // The flag is toggled before the loops, so every item receives the new value. For example,
        // if isAll was false, it becomes true and every asset is ticked.
        pagerBean.setAll(!pagerBean.isAll());
        if (pagerBean.isGroup()) {
            // Grid mode uses the flat item list, while list mode ticks every asset inside every
            // group.
            for (HashMap map : assetGridAdapter.mList) {
                map.put("select", pagerBean.isAll());
            }

        } else {
            for (HashMap map : assetGroupAdapter.mList) {
                ArrayList<HashMap> mList = new ArrayList<>();
                mList = (ArrayList) map.get("assets");
                for (HashMap map1 : mList) {
                    map1.put("select", pagerBean.isAll());
                }
            }
        }
        if (pagerBean.isGroup()) {
            assetGridAdapter.notifyDataSetChanged();
        } else {
            assetGroupAdapter.notifyDataSetChanged();
        }
        // Lets onGetMessage rebuild the selection and title and show or dismiss the dialog.
        EventBus.getDefault().post("fzl_click");
    }

    public void orderClick() {
        // Sorting is ignored while any asset is ticked. Otherwise the desc flag is flipped and the
        // list reloads.
        if (getSelectList().size() > 0) return;
        pagerBean.setDesc(!pagerBean.isDesc());
        firstLoadData();
    }

    public void cellType() {
        // Switching layouts is ignored while anything is ticked. Each switch builds a new adapter
        // and layout manager for the chosen mode (a two-column grid or a vertical list), then
        // reloads.
        if (getSelectList().size() > 0) return;
        pagerBean.setGroup(!pagerBean.isGroup());
        if (pagerBean.isGroup()) {
            assetGridAdapter = new AssetGridAdapter(activity);
            binding.newsRv.setLayoutManager(new GridLayoutManager(activity, 2));
            binding.newsRv.setAdapter(assetGridAdapter);
        } else {
            assetGroupAdapter = new AssetGroupAdapter(activity);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            binding.newsRv.setLayoutManager(layoutManager);
            binding.newsRv.setAdapter(assetGroupAdapter);
        }
        firstLoadData();
        loadOpsData();
    }

    private void loadOpsData() {
        // Operation entries are stored per tab under the tab index as a string, so tab 1 reads key
        // "1". This filter reads the group flag from Constant, not from PagerBean.
        ArrayList<HashMap> mList = (ArrayList) pagerBean.getOps().get("" + pagerBean.getTabIndex());
        ArrayList<HashMap> res = new ArrayList<>();
        for (HashMap map : mList) {
            if (!Constant.getInstance().isGroup()) {
                res.add(map);
            } else {
                // "" + value turns a missing key into "null", so such entries never match either
                // name and are kept.
                if ("label".equals("" + map.get("key"))) {
                    continue;
                } else if ("assetstypename".equals("" + map.get("key"))) {
                    continue;
                }
                res.add(map);
            }

        }
    }

    public void firstLoadData() {
        // Every reload passes the same fixed arguments and this object as listener, so each result
        // comes back through loadSuccess.
        assetModel.load(0, 0, 100, this);
    }

    @Override
    public void loadSuccess(final List<HashMap> list) {
        // The adapters are refreshed on the UI thread, since load results may arrive on another
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pagerBean.isGroup()) {
                    if (assetGridAdapter == null) {
                        assetGridAdapter = new AssetGridAdapter(activity);
                    }
                    // Grid mode shows only the first group's "assets". For example, a result of
                    // two groups shows just the first group's items, and an empty result clears
                    // the grid.
                    assetGridAdapter.refreshData(list.size() > 0 ? (ArrayList) list.get(0).get("assets") : new ArrayList<HashMap>());
                } else {
                    if (assetGroupAdapter == null) {
                        assetGroupAdapter = new AssetGroupAdapter(activity);
                    }
                    // List mode hands the whole group list to the adapter.
                    assetGroupAdapter.refreshData(list);
                }
            }
        });
    }

    @Override
    public void loadFailure(String s) {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {
        // Clears the RecyclerView's refresh and load-more states once a load finishes.
        binding.newsRv.refreshComplete();
        binding.newsRv.loadMoreComplete();
    }

    /**
     * Delivered on the main thread, so the PagerBean, adapters and dialog can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        if ("fzl_click".equals(msg)) {
            pagerBean.setSelectAsset(getSelectList());
            if (pagerBean.getSelectAsset().isEmpty()) {
                pagerBean.setTitle("选择资产");
                if (lastSelectAssetState) return;
                lastSelectAssetState = true;
                if (assetSelectDialogFragment != null && assetSelectDialogFragment.getDialog() != null && assetSelectDialogFragment.getDialog().isShowing() && assetSelectDialogFragment.isAdded()) {
                    assetSelectDialogFragment.dismiss();
                }
            } else {
                // The title carries the count. For example, three ticked assets give "已选择3个资产".
                pagerBean.setTitle("已选择" + pagerBean.getSelectAsset().size() + "个资产");
                if (!lastSelectAssetState) return;
                lastSelectAssetState = false;

                Handler handler = new Handler();
                // The dialog is shown 500 ms later, and the check is repeated first in case it is
                // already showing by then.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (assetSelectDialogFragment != null && assetSelectDialogFragment.getDialog() != null && assetSelectDialogFragment.getDialog().isShowing() && assetSelectDialogFragment.isAdded())
                            return;
                        Log.i("assetSelectDialogFragment", "isAdded: " + String.valueOf(assetSelectDialogFragment.isAdded()));
                        assetSelectDialogFragment.show(activity.getFragmentManager(), "OpsDialogFragment");
                    }
                }, 500);
            }
        } else if ("list_asset_edit_state".equals(msg)) {
            // Counts how often "assetsname" appears in the text of the first group's asset list,
            // and sets the select-all flag when the selection size equals that count minus one.
            // For example, 5 occurrences set it when 4 assets are selected. Only the first group
            // is considered.
            if (pagerBean.getSelectAsset().size() == countWordTimesByRegex(assetGroupAdapter.mList.get(0).get("assets").toString(), "assetsname") - 1) {
                PagerBean.getInstance().setAll(true);
            }
        } else if ("asset_grid_edit_state".equals(msg)) {
            // In grid mode the selection size is compared with the item count minus one. For
            // example, 6 items set the select-all flag when 5 are selected.
            if (pagerBean.getSelectAsset().size() == assetGridAdapter.mList.size() - 1) {
                PagerBean.getInstance().setAll(true);
            }
        }
    }

    /**
     * The word is compiled as a regular expression, so metacharacters in it are interpreted. find
     * counts non-overlapping matches, so "aa" occurs once in "aaa". A null or empty text or word
     * gives 0.
     */
    public static int countWordTimesByRegex(String text, String word) {
        if (isEmpty(text) || isEmpty(word)) {
            return 0;
        }
        int times = 0;
        Pattern p = Pattern.compile(word);
        Matcher m = p.matcher(text);
        while (m.find()) {
            times++;
        }
        return times;
    }

    /**
     * 判断某个字符串是否为null或长度为0
     */
    private static boolean isEmpty(String str) {
        return null == str || 0 == str.length();
    }
}
