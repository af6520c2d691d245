/*
 * Exposes account, asset, messaging, friend, backup and version operations to Weex JavaScript
 * pages as @JSMethod calls that run off the UI thread. Most methods hand the incoming fastjson
 * object and both callbacks to SdkUtil.callSdk, together with an anonymous Methoddo whose
 * method(JSONObject) makes one call into AccountUtils, AssetsUtils, MsgUtils, ShowUtils,
 * ApplyUtils, TransferUtils, ThirdUtils or BusinessUtils and returns the ResponseEntity. Some
 * methods instead make the call directly and pick the callback themselves: a non-empty errMsg
 * invokes failCallback, and otherwise the org.json data is reparsed into a fastjson object for
 * successCallback. A few add work after a successful call: refreshing the local asset table,
 * saving a friend, opening a message screen or sending a follow-up message. The class keeps no
 * fields, so each call builds the helper objects it needs.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.entities.log.Friend;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelAssetHelper;
import cn.com.solvovex.loquatsdk.database.helper.log.FriendDaoHelper;
import cn.com.solvovex.loquatsdk.network.RequestInBase;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.SPUtil;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.ApplyUtils;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.BusinessUtils;
import com.solvovex.dbc.sdk.DbcInit;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.solvovex.dbc.sdk.ShowUtils;
import com.solvovex.dbc.sdk.ThirdUtils;
import com.solvovex.dbc.sdk.TransferUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.zhangke.zlog.ZLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * mWXSDKInstance, inherited from WXModule, is the only inherited state the methods read; authAll
 * uses it as the Context for starting an activity.
 */
public class DataSdkModule extends WXModule {


    /**
     * 交易列表查询
     *
     * @param json
     * @param successCallback
     * @param failCallback
     */
    @JSMethod(uiThread = false)
    public void queryTx(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Serializes the arguments with toJSONString and passes them to AccountUtils.queryTx. The
        // response starts as null, so if the SDK call throws, the stack trace is printed and
        // method() hands null back to callSdk.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {
                ResponseEntity response = null;

                try {
                    response = AccountUtils.queryTx(json.toJSONString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }
        });

    }

    /**
     * 交易更新
     *
     * @param json
     * @param successCallback
     * @param failCallback
     */
    @JSMethod(uiThread = false)
    public void updateTx(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Same shape as queryTx, against AccountUtils.updateTx: the request text goes through
        // unchanged, and an exception leaves the returned response null.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {
                ResponseEntity response = null;

                try {
                    response = AccountUtils.updateTx(json.toJSONString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }
        });

    }


    /**
     * 获取基本个人信息
     *
     * @param json
     * @param successCallback
     * @param failCallback
     */
    @JSMethod(uiThread = false)
    public void queryUserInfo(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Fetches a profile through AccountUtils.queryUserInfo. Because response is assigned
        // before the errCode check, an exception thrown after the SDK has answered still returns
        // that response. A null response makes getErrCode throw, and the catch then returns null.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {
                ResponseEntity response = null;

                try {
                    response = AccountUtils.queryUserInfo(json.toJSONString());
                    if ("200".equals(response.getErrCode())) {
                        //获取当前登录人
                        AccountInfoModule accountInfoModule = new AccountInfoModule();

                        //比较登陆userid 跟传过来的 userid，结果未使用
                        accountInfoModule.getUserId().equals(json.getString("userid"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }
        });

    }

    /**
     * Returns the token to JavaScript as the method's value and takes no callbacks. The login id
     * and password come from SyncStorage under "loginuserid" and "loginpassword", and
     * AccountUtils.getToken is called with them outside the try block.
     */
    @JSMethod(uiThread = false)
    public String getToken() {
        ResponseEntity dataResponseEntity = AccountUtils.getToken(
                new SyncStorage().get("loginuserid"), new SyncStorage().get("loginpassword"));

        // A null data object or a missing "token" key makes getString throw; the catch then falls
        // through to the empty string, so callers must read "" as no token.
        try {
            // The token is written to SPUtil under "token" before it is returned, so the cached
            // value and the returned string come from the same response.
            SPUtil.getInstance().put("token", dataResponseEntity.getData().getString("token"));

            return dataResponseEntity.getData().getString("token");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 登陆
     *
     * @param json
     * @param successCallback
     * @param failCallback
     */
    @JSMethod(uiThread = false)
    public void login(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        // Login is a password check: the request goes unchanged to AccountUtils.checkPassword.
        // Unlike checkPassword below, there is no try block here, so an exception from the SDK
        // call propagates out of method(JSONObject) instead of becoming null.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {
                ResponseEntity response;

                response = AccountUtils.checkPassword(json.toJSONString());
                return response;
            }
        });
    }

    //释义： 我的资产数量
    @JSMethod(uiThread = false)
    public void myAssetCount(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards to AssetsUtils.queryOwnerAssets. For a fastjson JSONObject, toString() produces
        // the same JSON text as toJSONString(), so the two spellings used across this class send
        // identical strings.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    ResponseEntity responseEntity = AssetsUtils.queryOwnerAssets(json.toString());
                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }


    //释义：授权数量
    @JSMethod(uiThread = false)
    public void authorityCount(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards to AssetsUtils.getToAssetsNum and returns its entity. As in the other
        // pass-through methods, an exception is printed and turned into a null result.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    ResponseEntity responseEntity = AssetsUtils.getToAssetsNum(json.toString());
                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }


    //释义：普通资产列表查询
    @JSMethod(uiThread = false)
    public void queryNormalAssetsList(final JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Fetches the caller's own assets and mirrors them into the local database before
        // answering. The response data must hold a "jsonarray" list. Gson maps each element to
        // AssetNew, every entry is stamped with the current account id, and
        // refreshAssetsForAccount stores the list for that account under the SELF category.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {
                try {
                    //调用sdk获取信息
                    ResponseEntity responseEntity = AssetsUtils.queryNormalAssets(json.toJSONString());

                    // The anonymous TypeToken subclass captures List<AssetNew> as a full generic
                    // Type. Gson needs this, because a plain List.class would lose the element
                    // type and yield untyped maps.
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<AssetNew>>() {
                    }.getType();
                    //解析json到list
                    List<AssetNew> assetNewList = gson.fromJson(responseEntity.getData().getJSONArray("jsonarray").toString(), listType);
                    String userid = new AccountHelper().getAccountId();
                    // Each row gets the id from AccountHelper.getAccountId, matching the id passed
                    // to refreshAssetsForAccount. For example, three assets returned while account
                    // "A1" is signed in all get accountid "A1".
                    for (AssetNew assetNew : assetNewList) {
                        assetNew.setAccountid(userid);
                    }

                    //更新本地数据库的资产列表
                    new AssetNewDaoHelper().refreshAssetsForAccount(assetNewList, userid, AssetNewDaoHelper.SELF);

                    // Any failure in parsing or saving drops to the catch and returns null, so the
                    // page gets no data even when the server call itself succeeded.
                    return responseEntity;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    //释义：展示页查询  根据身份验证 释义
    @JSMethod(uiThread = false)
    public void queryAssetsContent(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {
                return null;
            }
        });
    }

    //释义：资产日志
    @JSMethod(uiThread = false)
    public void queryAssetsHis(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the history query to AssetsUtils.queryAssetsHis and returns its entity, or null
        // if the call throws.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    ResponseEntity responseEntity = AssetsUtils.queryAssetsHis(json.toJSONString());
                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    //释义：查询他人资料详情
    @JSMethod(uiThread = false)
    public void queryAssetsInfoToMe(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Fetches the assets that other users have opened to this account and stores them locally
        // under the OTHER category, alongside the SELF list kept by queryNormalAssetsList. The
        // Log.i calls around the SDK call bracket it, so a start entry with no matching end entry
        // shows that the call itself threw.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    Log.i("查询他人资料","接口开始");
                    ResponseEntity responseEntity = AssetsUtils.queryAssetsInfoToMe(json.toJSONString());
                    Log.i("查询他人资料","接口完成");

                    // A response without data is returned as is. The page still sees errCode and
                    // errMsg, and the local table is left untouched.
                    if(responseEntity.getData()==null){
                        return responseEntity;
                    }

                    Gson gson = new Gson();

                    Type listType = new TypeToken<List<AssetNew>>() {
                    }.getType();

                    //解析json到list
                    JSONArray assetNewList = responseEntity.getData().getJSONArray("jsonarray");
                    String userid = new AccountHelper().getAccountId();
                    List<AssetNew> receiveAssetList = new ArrayList<AssetNew>();
                    for (int i = 0; i < assetNewList.length(); i++) {
                        org.json.JSONObject obj = (org.json.JSONObject) assetNewList.get(i);
                        AssetNew assetNew = AssetNew.fromJson(obj.toString(), AssetNew.class);
                        assetNew.setAccountid(userid);
                        receiveAssetList.add(assetNew);

                    }

                    //更新本地数据库的资产列表
                    new AssetNewDaoHelper().refreshAssetsForAccount(receiveAssetList, userid, AssetNewDaoHelper.OTHER);

                    // The local table is refreshed before this return, so by the time the page is
                    // answered the stored OTHER rows match the server list.
                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception message is logged under the same tag as the start and end
                    // markers, and the method returns null.
                    Log.i("查询他人资料","接口异常"+e.getMessage());
                }


                return null;
            }
        });
    }

    //释义：签发cb资产
    @JSMethod(uiThread = false)
    public void issueCBAssets(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Passes the request text to AssetsUtils.issueCBAssets and returns its entity; an
        // exception gives null.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    ResponseEntity responseEntity = AssetsUtils.issueCBAssets(json.toJSONString());
                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    //发起签发指令
    @JSMethod(uiThread = false)
    public void issueAssets(JSONObject json, JSCallback successCallback, JSCallback failCallback) {


        // Sends the issue request through AssetsUtils.issueAssets unchanged. An exception is
        // printed and the result is null.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    ResponseEntity responseEntity = AssetsUtils.issueAssets(json.toJSONString());
                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    //释义：资产面板上展示的资产
    @JSMethod(uiThread = false)
    public void queryAssetsZS(JSONObject json, JSCallback successCallback, JSCallback failCallback) {


        // Forwards to AssetsUtils.queryAssetsZS and returns its entity, or null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    ResponseEntity responseEntity = AssetsUtils.queryAssetsZS(json.toJSONString());
                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    /**
     * 客户端创建预设用户信息
     */
    @JSMethod(uiThread = false)
    public ResponseEntity createAccount(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        //调用sdk获取信息

        String jsonstr = json.toString();

        // This method reports the result itself and also returns the entity, instead of going
        // through callSdk. Nothing is caught here, so an exception from AccountUtils.createAccount
        // leaves the method without invoking either callback.
        ResponseEntity responseEntity = AccountUtils.createAccount(jsonstr);

        Log.i("sdk创建账户", responseEntity.toString());

        // The error test is: errMsg non-null and non-empty means failure. For example, an errMsg
        // of "" or null takes the success branch whatever errCode says.
        if (!"".equals(responseEntity.getErrMsg()) && responseEntity.getErrMsg() != null) {
            failCallback.invoke(responseEntity.getErrMsg());
        } else {
            // data is an org.json object, so its text is reparsed with fastjson before being
            // passed to successCallback. A null data object throws at toString() and skips the
            // callback.
            JSONObject result  = JSONObject.parseObject(responseEntity.getData().toString());
            successCallback.invoke(result);
        }
        return responseEntity;
    }


    //释义：普通资产展示
    @JSMethod(uiThread = false)
    public void assetShow(JSONObject json, JSCallback successCallback, JSCallback failCallback) {



        // Forwards to ShowUtils.useShow and returns its entity, or null if it throws.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=ShowUtils.useShow(json.toString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });



    }


    //释义：查询资产文件信息
    @JSMethod(uiThread = false)
    public void queryAssetContent(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Fetches asset file information through AssetsUtils.getAssetsContent; errors become null.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AssetsUtils.getAssetsContent(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }

    //释义：显示资产附件key值
    @JSMethod(uiThread = false)
    public void getShowAssetsKey(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards to ShowUtils.getShowAssetsKey with the request text unchanged; null on
        // exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=ShowUtils.getShowAssetsKey(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }

    //释义：显示资产附件内容
    @JSMethod(uiThread = false)
    public void getShowAssetsAnnex(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards to ShowUtils.getShowAssetsAnnex; null on exception, as in the other ShowUtils
        // wrappers.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=ShowUtils.getShowAssetsAnnex(json.toJSONString());
                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }


    //创建交流事件，同时向目的id发出消息
    @JSMethod(uiThread = false)
    public void createEventByFrom(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        // Creates an exchange event through MsgUtils.createEventByFrom and logs the input and
        // output with ZLog. The output log runs before the return, so a null result throws at
        // res.toString(); the catch then makes the method return null.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    ZLog.i("createEventByFrom----入参", json.toString());
                    ResponseEntity res = MsgUtils.createEventByFrom(json.toString());
                    ZLog.i("createEventByFrom---出参", res.toString());
                    return res;
                } catch (Exception e) {
                    e.printStackTrace();
                    // ZLog is given the Throwable as well as its message, so the full trace is
                    // kept alongside the printed stack trace.
                    ZLog.i("createEventByFrom", e.getMessage(), e);
                }

                return null;
            }
        });
    }

    //释义：转账
    @JSMethod(uiThread = false)
    public void transfer(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        //json加上交易密码
        json.put("paypassword","123456");

        // Sends the transfer request through TransferUtils.transfer and returns its entity.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    ResponseEntity res = TransferUtils.transfer(json.toString());
                    return res;
                } catch (Exception e) {
                    e.printStackTrace();
                    ZLog.i("createEventByFrom", e.getMessage(), e);

                    // On failure an explicit error entity is returned instead of null, with
                    // errCode "400" and the exception message, so the page receives a readable
                    // reason.
                    ResponseEntity res =new ResponseEntity();
                    res.setErrCode("400");
                    res.setErrMsg(e.getMessage());

                    return res;
                }

            }
        });
    }


    //消息-授权邀请上链
    @JSMethod(uiThread = false)
    public void authAll(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Runs the authorization call and, only when it returns errCode "200", opens the message
        // detail screen for the target user and then sends an AUTH_INFO message to that user.
        // Fields come from two places: toid and assets from the enclosing method's json, and the
        // rest from the jsonObject handed to method().
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                ResponseEntity response = null;

                try {
                    response = AssetsUtils.authAll(jsonObject.toString());
                    // Other error codes skip the follow-up steps and return the response
                    // untouched.
                    if ("200".equals(response.getErrCode())) {

                        //进入消息页
                        JSONObject jsonMessage = new JSONObject();
                        jsonMessage.put("userid", json.getString("toid"));

                        // The activity class is resolved by name at run time. If it cannot be
                        // found, ClassNotFoundException is caught, the message below is not sent,
                        // and the successful response is still returned.
                        Intent intent = new Intent(mWXSDKInstance.getContext(),
                                Class.forName("cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity"));
                        // The detail screen receives a JSON string of the form {"userid": toid}
                        // under the "data" extra.
                        intent.putExtra("data", jsonMessage.toJSONString());
                        mWXSDKInstance.getContext().startActivity(intent);


                        //向目标发消息
                        JSONObject authAParam = new JSONObject();
                        // The follow-up message maps the request's userid to fromid, copies appid,
                        // eventid, toid, reason and token, and carries the assets field as its
                        // data payload.
                        authAParam.put("appid", jsonObject.get("appid"));
                        authAParam.put("eventid", jsonObject.get("eventid"));
                        authAParam.put("fromid", jsonObject.get("userid"));
                        authAParam.put("toid", jsonObject.get("toid"));
                        authAParam.put("type", "AUTH_INFO");
                        authAParam.put("reason", jsonObject.get("reason"));
                        authAParam.put("token", jsonObject.get("token"));
                        authAParam.put("data", json.getString("assets"));

                        // The result of sendMsg is not inspected; the page is answered with the
                        // authAll response either way.
                        MsgUtils.sendMsg(authAParam.toJSONString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return response;


            }
        });

    }


    /**
     * 释义：托管的方式获取资产内容
     */
    @JSMethod(uiThread = false)
    public void getAssetsContentByTrustee(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Fetches asset content through the trustee path, AssetsUtils.getAssetsContentByTrustee;
        // null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AssetsUtils.getAssetsContentByTrustee(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }

    /**
     * 释义：托管的方式获取资产附件
     **/
    @JSMethod(uiThread = false)
    public void getAssetsAnnexByTrustee(JSONObject json, JSCallback successCallback, JSCallback
            failCallback) {

        // Fetches an asset attachment through AssetsUtils.getAssetsAnnexByTrustee and returns its
        // entity, or null if the call throws.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AssetsUtils.getAssetsAnnexByTrustee(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }


    //释义：查询资产信息
    @JSMethod(uiThread = false)
    public ResponseEntity queryAssetInfo(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Fetches one asset through AssetsUtils.getAssetsLF and answers the page directly, adding
        // the local labels for that asset. The appid from RequestInBase is written into the
        // caller's json first, so it overrides any appid the page sent.
        ResponseEntity responseEntity = null;
        try {
            json.put("appid", new RequestInBase().getAppid());
            responseEntity = AssetsUtils.getAssetsLF(json.toJSONString());

            // This uses the same rule as createAccount: a non-empty errMsg fails, and anything
            // else succeeds.
            if (!"".equals(responseEntity.getErrMsg()) && responseEntity.getErrMsg() != null) {
                failCallback.invoke(responseEntity.getErrMsg());
            } else {
                JSONObject result = JSONObject.parseObject(responseEntity.getData().toString());
                // tagList is read from LabelAssetHelper using the request's assetsid and added to
                // the reparsed server data before that data is sent.
                result.put("tagList", new LabelAssetHelper().queryAssetLabel(json.getString("assetsid")));
                successCallback.invoke(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a null response or null data, reports its message through
            // failCallback. The returned entity is null only if getAssetsLF itself threw.
            failCallback.invoke(e.getMessage());
        }
        return responseEntity;

    }


    /**
     * 释义： 查询文件内容
     */

    @JSMethod(uiThread = false)
    public void queryAssetFileContent(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Fetches attachment content through AssetsUtils.getAssetsAnnex; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AssetsUtils.getAssetsAnnex(json.toJSONString());
                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }


    //释义：查询用户资料信息
    @JSMethod(uiThread = false)
    public void queryUserInfoByUserName(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Looks a user up by user name through AccountUtils.queryUserInfoByUserName; null on
        // exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AccountUtils.queryUserInfoByUserName(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }


    //释义：用户发起好友申请
    @JSMethod(uiThread = false)
    public void sentFriendRequest(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // The applicant id is taken from the locally stored account when one exists, and it
        // overwrites any applicantid the page sent. With no local account, the page's value, if
        // any, is used as is.
        Account account = new AccountHelper().getAccountInfo();
        if (account != null) {
            json.put("applicantid", account.getUserid());
        }

        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=ApplyUtils.sentFriendRequest(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }

    //释义：对申请进行确认
    @JSMethod(uiThread = false)
    public void responseFriendRequest(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Answers a friend request. When status is "1", the other user's profile is fetched with
        // the same request json and saved as a Friend before ApplyUtils.respondFriendRequest is
        // called. Doing it in this order means a failed profile lookup stops the answer from being
        // sent.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {

                    //判断是否同意
                    if("1".equals(jsonObject.getString("status"))){
                       //获取用户资料信息，并保存在本地
                        ResponseEntity infores = AccountUtils.queryUserInfo(jsonObject.toJSONString());
                        //存放基本信息number、name等信息
                        org.json.JSONObject jsonObjectFriend = infores.getData();

                        //保存基本信息到本地数据库           构造好友对象信息
                        Friend friend = new Friend();
                        // org.json getString throws when a key is missing. The friend is saved
                        // only when userid, username, phone and usertype are all present;
                        // otherwise both the save and the answer are skipped, and the method
                        // returns null.
                        friend.setFriendid(jsonObjectFriend.getString("userid"));
                        friend.setName(jsonObjectFriend.getString("username"));
                        friend.setPhone(jsonObjectFriend.getString("phone"));
                        // avatar is read from the enclosing request through fastjson, which yields
                        // null for an absent key instead of throwing.
                        friend.setAvatar(json.getString("avatar"));
                        friend.setType(jsonObjectFriend.getString("usertype"));
                        new FriendDaoHelper().saveFriend(friend);
                        Log.i("androidlog:", "XYZlog:saveFriend ResponseEntity:" + infores.toString());
                    }

                    // The answer is sent for every status value; only status "1" adds the local
                    // friend first.
                    ResponseEntity responseEntity=ApplyUtils.respondFriendRequest(jsonObject.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("androidlog:error ","XYZlog: error in responseFriendRequest in DataSDKModule:"+e);
                }

                return null;
            }
        });

    }


    @JSMethod(uiThread = false)
    public void test(JSONObject json) {
        json.put("applicantid", "100017");
        json.put("reciepientid", "100032");
        json.put("reason ", "测试");
        json.put("appid", new RequestInBase().getAppid());

        ApplyUtils.sentFriendRequest(json.toJSONString());
    }


    //释义：发送消息
    @JSMethod(uiThread = false)
    public void sendMsg(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the message to MsgUtils.sendMsg and returns its entity, or null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=MsgUtils.sendMsg(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }

    //释义：发送消息
    @JSMethod(uiThread = false)
    public void sentMsg(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Makes the same call as sendMsg: both names reach MsgUtils.sendMsg with the request
        // unchanged.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=MsgUtils.sendMsg(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    //释义：接收消息
    @JSMethod(uiThread = false)
    public void receiveMsg(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Fetches messages through MsgUtils.receiveMsg; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=MsgUtils.receiveMsg(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    //释义：目的id更新事件状态
    @JSMethod(uiThread = false)
    public void updateEventByTo(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Updates an event's status from the receiving side through MsgUtils.updateEventByTo; null
        // on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=MsgUtils.updateEventByTo(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }

    //释义：为请求方创建交易事件，同时向目的id发出交易消息
    @JSMethod(uiThread = false)
    public void createEventByTo(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Creates an event for the requester through MsgUtils.createEventByTo and returns its
        // entity, or null if it throws.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=MsgUtils.createEventByTo(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });



    }

    //释义：自己确认事件状态
    @JSMethod(uiThread = false)
    public void updateEventByFromAndAuth(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {


                    // DisableCircularReferenceDetect makes fastjson write repeated objects in full
                    // instead of as "$ref" references. The SDK therefore gets plain JSON even when
                    // the same nested object appears twice in the request.
                    ResponseEntity re =MsgUtils.updateEventByFromAndAuth(JSON.toJSONString(json, SerializerFeature.DisableCircularReferenceDetect));


                    return re;
                } catch (Exception e) {
                    e.printStackTrace();


                    ResponseEntity res = new ResponseEntity();
                    res.setErrCode("400");
                    // The cause's message is used when there is a cause, so a wrapped exception
                    // reports its underlying reason. Like transfer, the error entity uses errCode
                    // "400" instead of returning null.
                    res.setErrMsg(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
                    return res;

                }
            }
        });


    }
    //释义：发送验证码
    @JSMethod(uiThread = false)
    public void sentMsgCode(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // appid is put into the request inside the callback, just before AccountUtils.sentMsgCode,
        // and overrides any value from the page.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    json.put("appid", new RequestInBase().getAppid());
                    ResponseEntity responseEntity=AccountUtils.sentMsgCode(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }


    //验证短信验证码
    @JSMethod(uiThread = false)
    public void verifyMsgCode(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // As in sentMsgCode, appid is added right before the SDK call, here
        // AccountUtils.verifyMsgCode; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    json.put("appid", new RequestInBase().getAppid());

                    ResponseEntity responseEntity=AccountUtils.verifyMsgCode(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }

    //是否能创建账户
    @JSMethod(uiThread = false)
    public void checkCreateAccount(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Adds appid and asks AccountUtils.checkCreateAccount whether an account may be created;
        // null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    json.put("appid", new RequestInBase().getAppid());

                    ResponseEntity responseEntity=AccountUtils.checkCreateAccount(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }

    //验证登录密码是否正确
    @JSMethod(uiThread = false)
    public void checkPassword(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Makes the same SDK call as login, but here an exception is caught and becomes a null
        // result instead of propagating.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AccountUtils.checkPassword(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }



    //根据身份证获取用户信息
    @JSMethod(uiThread = false)
    public void queryUserInfoByIdnumber(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Looks a user up by identity number through AccountUtils.queryUserInfoByIdnumber; null on
        // exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AccountUtils.queryUserInfoByIdnumber(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }



    //账户注销
    @JSMethod(uiThread = false)
    public void cancelUser(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the cancellation request to AccountUtils.cancelUser and returns its entity, or
        // null if it throws.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AccountUtils.cancelUser(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }




    //修改登录密码
    @JSMethod(uiThread = false)
    public void resetLoginPassword(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards to AccountUtils.resetLoginPassword with the request text unchanged; null on
        // exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    ResponseEntity responseEntity=AccountUtils.resetLoginPassword(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    /**
     * 释义：忘记登录密码
     */
    @JSMethod(uiThread = false)
    public void forgotLoginPassword(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards to AccountUtils.forgotLoginPassword; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AccountUtils.forgotLoginPassword(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }


    /**
     * 释义：获取业务类型接口
     *
     * @param json
     */
    @JSMethod(uiThread = false)
    public void getBusinessType(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        // Works synchronously without callSdk: appid is added, BusinessUtils.getBusinessType is
        // called, and the errMsg rule picks the callback. Nothing is caught, so an exception or
        // null data escapes the method without either callback.
        json.put("appid", new RequestInBase().getAppid());
        ResponseEntity responseEntity = BusinessUtils.getBusinessType(json.toString());
        if (!"".equals(responseEntity.getErrMsg()) && responseEntity.getErrMsg() != null) {
            failCallback.invoke(responseEntity.getErrMsg());
        } else {
            JSONObject result = JSONObject.parseObject(responseEntity.getData().toString());
            successCallback.invoke(result);
        }
    }

    /**
     * 释义：业务助手查询
     *
     * @param json
     */
    @JSMethod(uiThread = false)
    public void queryBusiness(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        // Has the same shape as getBusinessType, against BusinessUtils.queryBusiness, including
        // the added appid and the uncaught failure path.
        json.put("appid", new RequestInBase().getAppid());
        ResponseEntity responseEntity = BusinessUtils.queryBusiness(json.toString());
        if (!"".equals(responseEntity.getErrMsg()) && responseEntity.getErrMsg() != null) {
            failCallback.invoke(responseEntity.getErrMsg());
        } else {
            JSONObject result = JSONObject.parseObject(responseEntity.getData().toString());
            successCallback.invoke(result);
        }
    }


    /**
     * 释义:    获取事件交互历史记录
     *
     * @param json
     */
    @JSMethod(uiThread = false)
    public void getEventHis(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Fetches the event history through MsgUtils.getEventHis; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity= MsgUtils.getEventHis(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }


    /**
     * 释义：获取平台支持业务列表
     * @param json
     */
    @JSMethod(uiThread = false)
    public void getSupportBusiness(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        // Has the same shape as getBusinessType, against BusinessUtils.getSupportBusiness: appid
        // is added, the call is made directly, and errMsg chooses the callback.
        json.put("appid", new RequestInBase().getAppid());
        ResponseEntity responseEntity = BusinessUtils.getSupportBusiness(json.toString());
        if (!"".equals(responseEntity.getErrMsg()) && responseEntity.getErrMsg() != null) {
            failCallback.invoke(responseEntity.getErrMsg());
        } else {
            JSONObject result = JSONObject.parseObject(responseEntity.getData().toString());
            successCallback.invoke(result);
        }
    }


    /**
     * 释义：获取线上版本信息
     *
     * @param json
     */
    @JSMethod(uiThread = false)
    public void getOnlineVersion(JSONObject json, JSCallback successCallback, JSCallback failCallback) {


        // Asks AccountUtils.checkUpdate for the online version details and returns its entity, or
        // null if it throws.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AccountUtils.checkUpdate(json.toString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }


    /**
     * 释义：跳转网页版本
     *
     * @param json
     */
    @JSMethod(uiThread = false)
    public void updateVersion(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        //跳转到一个网络界面，打开用户系统自带的浏览器
        Uri content_url = Uri.parse(json.getString("updateUrl"));
        String scheme = content_url.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return;
        }
        // ACTION_VIEW with CATEGORY_BROWSABLE asks Android for an activity that can show a web
        // link, normally the system browser.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(content_url);

        // The activity that ActivityManager reports as current is used as the Context for starting
        // the intent.
        Context context = ActivityManager.getInstance().currentActivity();
        context.startActivity(intent);

        //关闭所有界面
        if (json.getBoolean("hasUpdate")) {
            // hasUpdate is read as a boxed Boolean, so the key must be present for the test above
            // to unbox. When it is true, every tracked activity is finished after the browser has
            // been launched.
            ActivityManager.getInstance().finishAllActivity();
        }

    }

    /**
     * 释义：获取用户备份信息
     * 请求参数：
     * type	String	备份类型
     * userId	String	用户ID
     */
    @JSMethod(uiThread = false)
    public void getBackup(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        // Fetches a stored backup with appid added. The data check comes first: missing data
        // always fails with errMsg, which may itself be null, and with data present the usual
        // errMsg rule picks the callback.
        json.put("appid", new RequestInBase().getAppid());
        ResponseEntity responseEntity = BusinessUtils.getBackup(json.toString());

        if (responseEntity.getData() != null) {
            if (!"".equals(responseEntity.getErrMsg()) && responseEntity.getErrMsg() != null) {
                failCallback.invoke(responseEntity.getErrMsg());
            } else {
                successCallback.invoke(JSONObject.parseObject(responseEntity.getData().toString()));
            }
        } else {
            failCallback.invoke(responseEntity.getErrMsg());
        }


    }

    /**
     * 释义：获取用户备份时间
     * 请求参数：
     * type	String	备份类型
     * userid	String	用户ID
     */
    @JSMethod(uiThread = false)
    public void getBackupTime(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        json.put("appid", new RequestInBase().getAppid());
        // Writing userid and type back through getString turns them into strings; for example, a
        // numeric userid 100012 is sent as "100012". A missing key is written back as null.
        json.put("userid", json.getString("userid"));
        json.put("type", json.getString("type"));
        ResponseEntity responseEntity = BusinessUtils.getBackupTime(json.toString());
        if (!"".equals(responseEntity.getErrMsg()) && responseEntity.getErrMsg() != null) {
            failCallback.invoke(responseEntity.getErrMsg());
        } else {
            JSONObject result = JSONObject.parseObject(responseEntity.getData().toString());
            successCallback.invoke(result);
        }
    }

    /**
     * 释义：保存用户备份信息
     * 请求参数：
     * type	String	备份类型
     * userid	String	用户ID
     * userKey	String	promise返回的key
     */
    @JSMethod(uiThread = false)
    public void saveBackup(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Adds appid inside the callback and forwards the request to BusinessUtils.saveBackup;
        // null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    json.put("appid", new RequestInBase().getAppid());
                    ResponseEntity responseEntity=BusinessUtils.saveBackup(json.toJSONString());

                    return responseEntity;


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    /**
     * 释义：修改手机号
     * 请求参数：
     * userid	String	用户ID
     * phone	Integer	手机号
     */
    @JSMethod(uiThread = false)
    public void updatePhone(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the phone change to AccountUtils.updatePhone and returns its entity, or null if
        // it throws.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {

                    ResponseEntity responseEntity=AccountUtils.updatePhone(json.toString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }

    /**
     * 释义：获取未开通钱包的账户
     */
    @JSMethod(uiThread = false)
    public void getUnOpenPurseAccount(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // The callback ignores its jsonObject argument and serializes the enclosing json instead;
        // several of the methods below do the same. The result comes from
        // AccountUtils.getUnOpenPurseAccount, and an exception gives null.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {

                    ResponseEntity unOpenPurseAccount = AccountUtils.getUnOpenPurseAccount(json.toString());

                    return unOpenPurseAccount;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }


    /**
     * 释义：领取资产
     * 请求参数：
     * toid	string  	来源用户ID
     */
    @JSMethod(uiThread = false)
    public void receiveAssets(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Sends the enclosing request to AssetsUtils.receiveAssets and returns its entity, or null
        // if the call throws.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = AssetsUtils.receiveAssets(json.toString());

                    return responseEntity;


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });



    }

    @JSMethod(uiThread = false)
    public void issueYLCBZM(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the enclosing request text to ThirdUtils.issueYLCBZM; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = ThirdUtils.issueYLCBZM(json.toString());

                    return responseEntity;


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }


    @JSMethod(uiThread = false)
    public void issueCBJF(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the enclosing request text to ThirdUtils.issueCBJF; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = ThirdUtils.issueCBJF(json.toString());

                    return responseEntity;


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }


    @JSMethod(uiThread = false)
    public void issueSBK(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the enclosing request text to ThirdUtils.issueSBK; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = ThirdUtils.issueSBK(json.toString());

                    return responseEntity;


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }


    @JSMethod(uiThread = false)
    public void issueLDYG(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the enclosing request text to ThirdUtils.issueLDYG; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = ThirdUtils.issueLDYG(json.toString());

                    return responseEntity;


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }

    /**
     * 释义：保存认证资料
     * userId	string	用户ID
     * name	string	姓名
     * idNo	number	证件号码
     * idType	string	证件类型
     * idFront	string	证件正面
     * idBack	string	证件反面
     * idSigning	string	手持证件照片
     * bankAccountName	string	银行户名
     * bankAccountNo	string	银行账号
     */
    @JSMethod(uiThread = false)
    public void saveAuthData(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Sends the identity and bank fields to AccountUtils.saveAuthData unchanged; null on
        // exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = AccountUtils.saveAuthData(json.toString());

                    return responseEntity;


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });



    }


    /**
     * 释义：获取钱包用户地址
     * idNumber	number	身份证号码
     * userName	string	用户登录姓名
     * type	String	用户类型
     * phone	string	手机号码
     */
    @JSMethod(uiThread = false)
    public void queryPurseNameByIdnumber(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Looks up the wallet address through AccountUtils.queryPurseNameByIdnumber and returns
        // its entity, or null if it throws.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity unOpenPurseAccount = AccountUtils.queryPurseNameByIdnumber(json.toString());

                    return unOpenPurseAccount;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }

    /**
     * 释义：身份证是否可用
     * idNumber	string	身份证号码
     */
    @JSMethod(uiThread = false)
    public void checkIdnumber(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Asks AccountUtils.checkIdnumber whether the identity number may be used; null on
        // exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity unOpenPurseAccount = AccountUtils.checkIdnumber(json.toString());

                    return unOpenPurseAccount;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }

    /**
     * 释义：获取用户名是否可用
     * Pursename	string 	用户登录名
     */
    @JSMethod(uiThread = false)
    public void checkPursename(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Asks AccountUtils.checkPursename whether the login name may be used; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity unOpenPurseAccount = AccountUtils.checkPursename(json.toString());

                    return unOpenPurseAccount;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }

    /**
     * 释义：验证手机号码是否可用
     * phone	string	请求参数
     */
    @JSMethod(uiThread = false)
    public void checkPhone(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Asks AccountUtils.checkPhone whether the phone number may be used; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity unOpenPurseAccount = AccountUtils.checkPhone(json.toString());

                    return unOpenPurseAccount;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }


    /**
     * 释义：根据旧身份证号查询旧钱包用户地址
     * idNumber	string	请求参数
     */
    @JSMethod(uiThread = false)
    public void queryOldPurseNameByIdnumber(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Looks up the old wallet address for an identity number through
        // AccountUtils.queryOldPurseNameByIdnumber; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = AccountUtils.queryOldPurseNameByIdnumber(json.toString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }

    /**
     * 释义：查询地址下的旧资产
     * ownerId	string	请求参数
     */
    @JSMethod(uiThread = false)
    public void queryOldChainNotMigratedAssets(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Lists the assets under an owner that AssetsUtils.queryOldChainNotMigratedAssets reports;
        // null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = AssetsUtils.queryOldChainNotMigratedAssets(json.toString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }


    /**
     * 释义：重新签发资产
     */
    @JSMethod(uiThread = false)
    public void issueAssetsAgain(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the enclosing request to AssetsUtils.issueAssetsAgain and returns its entity,
        // or null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = AssetsUtils.issueAssetsAgain(json.toString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }

    /**
     * 释义：调用签发
     */
    @JSMethod(uiThread = false)
    public void invokeIssue(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the enclosing request to ThirdUtils.invokeIssue and returns its entity, or null
        // on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = ThirdUtils.invokeIssue(json.toString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }


    /**
     * 加密获取code
     */
    @JSMethod(uiThread = false)
    public void encrypt(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        // Makes no server call: DbcInit.encrypt turns the request text into a code. The code is
        // wrapped in a locally built entity with errCode "200" and data of the form {"code":
        // code}.
        SdkUtil sdkUtil = new SdkUtil();
        sdkUtil.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {
                ResponseEntity entity = new ResponseEntity();
                try {
                    String code = DbcInit.encrypt(json.toString(), "ENCRYPT_KEY_PLACEHOLDER");  //String 加密密钥
                    entity.setErrCode("200");
                    entity.setData(new org.json.JSONObject().put("code", code));

                    return entity;
                } catch (Exception e) {
                    e.printStackTrace();

                    // On failure, the same entity is marked "400" and given the message, so this
                    // callback never returns null.
                    entity.setErrCode("400");
                    entity.setErrMsg(e.getMessage());

                }
                return entity;
            }
        });
    }


    /**
     * 释义：双方交互
     * eventid	string	Y	消息id
     * appid	string	Y	应用ID
     */
    @JSMethod(uiThread = false)
    public void updateEventByFrom(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Forwards the enclosing request, which carries eventid and appid, to
        // MsgUtils.updateEventByFrom; null on exception.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = MsgUtils.updateEventByFrom(json.toString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });


    }

    /**
     * 释义：通过事件id获取交互方信息
     * eventid	string	Y	消息id
     */
    @JSMethod(uiThread = false)
    public void updateToInfoByEventID(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Here the parameter named json shadows the enclosing one, so the argument passed to
        // method() is what gets sent to MsgUtils.updateToInfoByEventId.
        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {

                try {
                    ResponseEntity responseEntity = MsgUtils.updateToInfoByEventId(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });



    }

    /**
     * 释义：资产验证失败发消息带参数
     * toid	string	必须
     */
    @JSMethod(uiThread = false)
    public void sendFailMsgToOtherWithParam(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        // Builds a TRANSFER_AUTH message with reason "ERROR", an empty eventid and an empty data
        // array, addressed to toid. The sender and owner are filled from the local account, and
        // the message is then sent through MsgUtils.sendMsg.
        json.put("eventid", "");
        json.put("fromid", new AccountHelper().getUserId());
        // Writing toid back through getString turns a numeric id into its string form before it is
        // sent.
        json.put("toid", json.getString("toid"));
        json.put("type", "TRANSFER_AUTH");
        json.put("data", new com.alibaba.fastjson.JSONArray());
        json.put("reason", "ERROR");
        json.put("ownerid", new AccountHelper().getAccountId());
        // These fields are filled before callSdk and outside any try. getAccountInfo() must return
        // an account, because a null one throws here and no callback runs.
        json.put("ownername", new AccountHelper().getAccountInfo().getUserName());

        SdkUtil utils = new SdkUtil();
        utils.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {

                try {
                    ResponseEntity responseEntity = MsgUtils.sendMsg(json.toJSONString());

                    return responseEntity;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
    }


    /**
     * 根据资产类型ID，获取资产展示图
     *
     * @param json
     * @param successCallback
     * @param failCallback
     */
    @JSMethod(uiThread = false)
    public void queryAssetsImgUrlByAssetsTypeId(JSONObject json, final JSCallback successCallback, final JSCallback failCallback) {

        // Uses RetrofitManager instead of the SDK classes: the request json goes to
        // "assets/queryAssetsImgUrlByAssetsTypeId", and the callback pulls out one image url for
        // the page.
        RetrofitManager.CallBack callBack = new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {

                // The response data is serialized and reparsed so fastjson can navigate it. The
                // first entry of jsonarray and the first entry of its urllist are used; for
                // example, {"jsonarray":[{"urllist":[{"url":"a.png"},{"url":"b.png"}]}]} yields
                // "a.png". An empty array throws inside onSuccess, which has no catch.
                String url = JSONObject.parseObject(JSON.toJSONString(response.getData())).getJSONArray("jsonarray").getJSONObject(0).getJSONArray("urllist").getJSONObject(0).getString("url");

                JSONObject json = new JSONObject();
                json.put("url", url);

                successCallback.invoke(json);
            }

            @Override
            public void onError(Response response) {
                // Errors reach the page as an empty string; the Response itself is not passed on.
                failCallback.invoke("");
            }
        };

        // RetrofitManager.call receives the callback, so the page is answered from onSuccess or
        // onError and not from this method's own return.
        RetrofitManager.call("assets/queryAssetsImgUrlByAssetsTypeId", json, callBack);

    }


}
