/*
 * Weex module that exposes the stored account to JavaScript. Saving and clearing write the account
 * to the SPUtil "account" preference as JSON and through AccountHelper, and re-run
 * LoquatInit.initGreenDao with the application. The getters read back through a fresh
 * AccountHelper on each call. The password and key methods pass the caller's JSON to an
 * AccountUtils operation via SdkUtil.callSdk, which receives the operation's ResponseEntity (or
 * null if it threw) and handles the two callbacks. None of these methods run on the UI thread.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.util.Log;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.CookieManager;
import cn.com.solvovex.loquatsdk.utils.SPUtil;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

public class AccountInfoModule extends WXModule {
    @JSMethod(uiThread = false)
    public void saveAccountInfo(JSONObject json) {
        Gson gson = new Gson();
        // Parsed with fastjson, so keys map onto Account by fastjson's rules. getAccountInfo sends
        // the account back out through Gson.
        Account account = JSON.parseObject(json.toJSONString(), Account.class);
        SPUtil.getInstance().put("account", account.toJson());
        // GreenDao is re-initialised after the preference write and before AccountHelper stores
        // the record.
        LoquatInit.initGreenDao(LoquatInit.getApplication());
        new AccountHelper().saveAccountInfo(account);
    }


    @JSMethod(uiThread = false)
    public void clearAccountInfo() {
        new AccountHelper().clearAccountInfo();
        CookieManager.clear();
        // A blank Account is written instead of removing the key, so the "account" preference then
        // holds an empty Account's JSON rather than the old one.
        Account account = new Account();
        SPUtil.getInstance().put("account", account.toJson());
        LoquatInit.initGreenDao(LoquatInit.getApplication());
    }


    @JSMethod(uiThread = false)
    public JSONObject getAccountInfo() {
        // Returns null when AccountHelper has no account. Otherwise Gson turns the account into a
        // string and fastjson reparses it, so the keys follow Gson's field naming.
        Account account = new AccountHelper().getAccountInfo();
        JSONObject json = null;
        if (account != null) {
            Gson gson = new Gson();
            String accountJson = gson.toJson(account);
            json = JSONObject.parseObject(accountJson);
        }
        return json;
    }

    /**
     * This getter and the next two each build a new AccountHelper and return its answer unchanged.
     */
    @JSMethod(uiThread = false)
    public String getAccountId() {
        return new AccountHelper().getAccountId();
    }

    @JSMethod(uiThread = false)
    public String getUserId() {
        return new AccountHelper().getUserId();
    }

    @JSMethod(uiThread = false)
    public boolean isLogin() {
        return new AccountHelper().isLogin();
    }

    @JSMethod(uiThread = false)
    public void getPrivateKey(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        SdkUtil ks = new SdkUtil();
        ks.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {
                // An exception from AccountUtils is printed and null is handed back to callSdk.
                // setPayPassword, updateLoginPassword and updateAssetPassword follow the same
                // pattern.
                ResponseEntity result = null;
                try {
                    result = AccountUtils.getPrivateKey(jsonObject.toJSONString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        });
    }

    @JSMethod(uiThread = false)
    public void setPayPassword(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        json.put("paypassword", json.getString("paypassword"));
        SdkUtil ks = new SdkUtil();
        ks.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {
                ResponseEntity result = null;
                try {
                    // The pay-password JSON goes to AccountUtils.importAccount.
                    result = AccountUtils.importAccount(jsonObject.toJSONString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        });
    }

    @JSMethod(uiThread = false)
    public void updateLoginPassword(JSONObject json, JSCallback successCallback, JSCallback failCallback) {

        System.out.println("啊啊啊");
        SdkUtil ks = new SdkUtil();
        ks.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {
                ResponseEntity result = null;
                try {
                    result = AccountUtils.updateLoginPassword(jsonObject.toJSONString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        });

    }

    @JSMethod(uiThread = false)
    public void updateAssetPassword(JSONObject json, JSCallback successCallback, JSCallback failCallback) {
        SdkUtil ks = new SdkUtil();
        ks.callSdk(json, successCallback, failCallback, new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonObject) {
                ResponseEntity result = null;
                try {
                    result = AccountUtils.updatePassphrase(jsonObject.toJSONString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        });
    }

    @JSMethod(uiThread = false)
    public JSONObject getThirdOpenInfo(JSONObject jsonObject) {
        JSONObject jsonObjectData = null;
        // The input must carry "type" whenever the credits hold entries, since type.equals would
        // otherwise throw a NullPointerException.
        String type = jsonObject.getString("type");
        String userId = new AccountHelper().getUserId();
        // No parsing is done if no account is stored for the current user, or its credits are
        // unset.
        Account account = new AccountHelper().getAcount(userId);
        String credits = account == null ? null : account.getCredits();
        // Credits are a JSON array of objects; the literal "[]" is skipped without parsing.
        if (credits != null && !credits.equals("[]")) {
            JSONArray jsonArray = JSON.parseArray(credits);
            // There is no break, so the last matching entry wins. With credits
            // [{"type":"a"},{"type":"a","id":2}] and type "a", the second object is returned.
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObjectValues = (JSONObject) jsonArray.get(i);
                if (type.equals(jsonObjectValues.getString("type"))) {
                    jsonObjectData = jsonObjectValues;
                }
            }
        }
        Log.e("jsonObjectData11", String.valueOf(jsonObjectData));
        // Null when there is no account, no credits, or no entry of that type.
        return jsonObjectData;
    }

}
