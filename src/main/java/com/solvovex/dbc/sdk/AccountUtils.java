/*
 * Static helpers for the account lifecycle. Most methods forward the caller's JSON string
 * unchanged to a backend endpoint through HttpUtil.submitData. The rest combine those calls with
 * local key operations through TE. The key-handling methods first resolve a user's chain account
 * id with getAccountInfo, which caches successful lookups in the shared DbcUrlConstant.cache keyed
 * by token and user id, and then act on that id. Errors come back as ResponseEntity values built
 * by ResponseWrapper, with 400 for rejected input and 500 for unexpected exceptions, though a few
 * methods let exceptions escape.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.util.IdcardUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;

import com.solvovex.dbc.sdk.dbaassdk.TE;
import com.solvovex.dbc.sdk.dbaassdk.model.account.ChainAccount;
import com.solvovex.dbc.sdk.enums.account.UserTypeEnum;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountUtils {
    private AccountUtils(){

    }

    /**
     * Parses the JSON outside any try, so malformed input throws instead of returning an error
     * response. The purse name is validated before anything is created, so a rejected name never
     * leaves a chain account behind.
     */
    public static ResponseEntity createAccount(String jsonstr) {
        JSONObject json = new JSONObject(jsonstr);

        try {
            String pursename = json.optString("pursename");
            checkPurseName(pursename);
        }catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        }catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }

        String accountid;
        try {
            // paypassword is required: getString throws on a missing key, which lands in the 500
            // branch. The same value is set on the ChainAccount and then passed to TE.getPublicKey
            // for the new account.
            String paypassword = json.getString("paypassword");
            accountid = createChainAccount(json);
            String publickey = TE.getPublicKey(accountid, paypassword);
            // accountid and publickey are added to the caller's fields, so the backend receives
            // them together with the registration data.
            json.put("accountid", accountid);
            json.put("publickey", publickey);
        }catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        }catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }

        ResponseEntity res = HttpUtil.submitData(DbcUrlConstant.CREATE_ACCOUNT, json.toString());
        // Any non-200 reply from the registration request cancels the chain account that was just
        // created locally, then returns that reply unchanged.
        if (!"200".equals(res.getErrCode())) {
            TE.cancelAccount(accountid);
        }
        return res;
    }

    /**
     * Like the other one-line methods here, forwards the caller's JSON unchanged to its endpoint
     * and returns the backend's response as is, with no local validation.
     */
    public static ResponseEntity checkPursename(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.CHECK_PURSENAME, jsonstr);
    }

    public static ResponseEntity checkIdnumber(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.CHECK_IDNUMBER, jsonstr);
    }

    public static ResponseEntity checkPhone(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.CHECK_PHONE, jsonstr);
    }

    public static ResponseEntity checkPassword(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.CHECK_PASSWORD, jsonstr);
    }

    public static ResponseEntity queryAccountInfoByUserId(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_ACCOUNT_INFO_BY_ID, jsonstr);
    }

    public static ResponseEntity queryUserInfoByIdnumber(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_USER_INFO_BY_IDNUMBER, jsonstr);
    }

    public static ResponseEntity queryUserRelationInfo(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_USER_RELATION_INFO, jsonstr);
    }

    public static ResponseEntity queryUserInfo(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_USER_INFO, jsonstr);
    }

    public static ResponseEntity queryUserInfoByUserName(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_USER_INFO_BY_USERNAME, jsonstr);
    }

    public static ResponseEntity queryTx(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_TX, jsonstr);
    }

    public static ResponseEntity updateLoginPassword(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.UPDATE_LOGIN_PASSWORD, jsonstr);
    }

    public static ResponseEntity resetLoginPassword(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.RESET_LOGIN_PASSWORD, jsonstr);
    }

    public static ResponseEntity updatePhone(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.UPDATE_PHONE, jsonstr);
    }

    public static ResponseEntity updateTx(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.UPDATE_TX, jsonstr);
    }

    /**
     * 注销用户
     */
    public static ResponseEntity cancelUser(String jsonstr) {
        // token and userid are required. A missing key, or a failed lookup in getAccountInfo,
        // throws out of this method rather than returning an error response.
        JSONObject json = new JSONObject(jsonstr);
        String token = json.getString("token");
        String userId = json.getString("userid");
        ResponseEntity responseEntity = getAccountInfo(token, userId);
        String accountId = responseEntity.getData().getString("accountid");
        // The chain account is cancelled before the backend cancellation request is sent, and that
        // request's result is returned without being checked.
        TE.cancelAccount(accountId);
        return HttpUtil.submitData(DbcUrlConstant.CANCEL_USER, jsonstr);
    }

    public static ResponseEntity sendTemplateMsg(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.SEND_TEMPLATE_MSG, jsonstr);
    }

    public static ResponseEntity sentMsgCode(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.SEND_MSG_CODE, jsonstr);

    }

    public static ResponseEntity verifyMsgCode(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.VERIFY_MSG_CODE, jsonstr);

    }

    public static ResponseEntity queryAgencyMsg(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_AGENCY_MSG, jsonstr);
    }

    public static ResponseEntity getPrivateKey(String jsonstr) {

        JSONObject result = new JSONObject();
        try {
            JSONObject json = new JSONObject(jsonstr);
            String userid = json.optString("userid");
            // userid is read with optString, so a missing key counts as blank and gives 400.
            // paypassword uses getString, so a missing password throws and becomes a 500 rather
            // than the 400 below.
            if (StrUtil.isBlank(userid)) {
                return ResponseWrapper.wrongRes("400", "用户id为空");
            }
            String paypassword = json.getString("paypassword");
            if (StrUtil.isBlank(paypassword)) {
                return ResponseWrapper.wrongRes("400", "密码为空");
            }
            String token = json.optString("token");
            // An empty token is passed along when absent. getAccountInfo throws for a non-200
            // lookup, which is caught here and returned as 500.
            ResponseEntity info = getAccountInfo(token, userid);
            String accountid = info.getData().getString("accountid");
            String privatekey = TE.getPrivateKey(accountid, paypassword);
            result.put("privatekey", privatekey);
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(result);
    }


    /**
     * Only checks that privatekey and paypassword are non-blank before handing them to
     * TE.importAccount. Success carries no data, and any TE failure becomes a 500 with its
     * message.
     */
    public static ResponseEntity importAccount(String jsonstr) {

        try {
            JSONObject json = new JSONObject(jsonstr);
            String privatekey = json.optString("privatekey");
            if (StrUtil.isBlank(privatekey)) {
                return ResponseWrapper.wrongRes("400", "私钥为空");
            }
            String paypassword = json.getString("paypassword");
            if (StrUtil.isBlank(paypassword)) {
                return ResponseWrapper.wrongRes("400", "密码为空");
            }
            TE.importAccount(privatekey, paypassword);
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * Resolves the user's chain account through getAccountInfo and reports TE.isUnlocked for it as
     * the boolean field "result".
     */
    public static ResponseEntity isUnlock(String jsonstr) {
        JSONObject result = new JSONObject();
        try {
            JSONObject json = new JSONObject(jsonstr);
            String userid = json.optString("userid");
            if (StrUtil.isBlank(userid)) {
                return ResponseWrapper.wrongRes("400", "私钥为空");
            }
            String token = json.optString("token");
            ResponseEntity info = getAccountInfo(token, userid);
            String accountid = info.getData().getString("accountid");
            boolean flag = TE.isUnlocked(accountid);
            result.put("result", flag);
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(result);

    }

    public static ResponseEntity unlockAccount(String jsonstr) {
        JSONObject result = new JSONObject();
        try {
            JSONObject json = new JSONObject(jsonstr);
            String userid = json.optString("userid");
            String paypassword = json.optString("paypassword");
            // optInt yields 0 when duration is absent or not numeric, so zero, negative and
            // missing durations all take the TE overload without a duration.
            int duration = json.optInt("duration");
            if (StrUtil.isBlank(userid)) {
                return ResponseWrapper.wrongRes("400", "私钥为空");
            }
            String token = json.optString("token");
            ResponseEntity info = getAccountInfo(token, userid);
            String accountid = info.getData().getString("accountid");
            boolean ret;
            if (duration <= 0) {
                ret = TE.unlockAccount(accountid, paypassword);
            } else {
                ret = TE.unlockAccount(accountid, paypassword, duration);
            }
            // A false return from TE becomes a 400. Success returns an empty data object.
            if (!ret) {
                return ResponseWrapper.wrongRes("400", "账户解锁失败");
            }

        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(result);

    }

    /**
     * Runs the local checks first, in the order purse name, id type, phone, id number, and only
     * then the backend checks, so a request failing a local rule never reaches the backend.
     */
    public static ResponseEntity checkCreateAccount(String jsonstr) {
        try {
            JSONObject json = new JSONObject(jsonstr);
            String pursename = json.optString("pursename");
            checkPurseName(pursename);

            String idtype = json.optString("idtype");
            if (StrUtil.isBlank(idtype)) {
                return ResponseWrapper.wrongRes("400", "证件类型不能为空");
            }
            String phone = json.optString("phone");
            if (StrUtil.isBlank(phone)) {
                return ResponseWrapper.wrongRes("400", "手机号不能为空");
            }
            // The phone must be exactly 11 characters; only the length is checked, not which
            // characters they are.
            if (phone.length() != 11) {
                return ResponseWrapper.wrongRes("400", "手机号长度不对");
            }
            String idnumber = json.optString("idnumber");
            if (StrUtil.isBlank(idnumber)) {
                return ResponseWrapper.wrongRes("400", "证件号码不能为空");
            }
            // The backend checks reuse the original JSON string and stop at the first non-200
            // reply. That reply's message is returned under code 400, whatever code the backend
            // gave.
            ResponseEntity rep = checkPursename(jsonstr);
            if (!rep.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes("400", rep.getErrMsg());
            }
            rep = checkIdnumber(jsonstr);
            if (!rep.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes("400", rep.getErrMsg());
            }
            // The backend phone check runs only for id type "A"; other id types skip it.
            if (idtype.equals("A")) {
                rep = checkPhone(jsonstr);
                if (!rep.getErrCode().equals("200")) {
                    return ResponseWrapper.wrongRes("400", rep.getErrMsg());
                }
            }
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(null);
    }

    public static ResponseEntity updatePassphrase(String jsonstr) {
        try {
            JSONObject json = new JSONObject(jsonstr);
            String token = json.optString("token");
            ResponseEntity info = getAccountInfo(token, json.getString("userid"));
            String oldpassword = json.getString("oldpaypassword");
            String newpassword = json.getString("newpaypassword");
            boolean ret = TE.updatePassphrase(info.getData().getString("accountid"), oldpassword, newpassword);
            if (!ret) {
                return ResponseWrapper.wrongRes("400", "修改失败");
            }
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * Probes for a local key by attempting an unlock with duration 10. The flag reports whether
     * the key was found, not whether the unlock succeeded, because TE.unlockAccount's return value
     * is ignored.
     */
    public static ResponseEntity ifHasPrivatekey(String jsonstr) {
        JSONObject result = new JSONObject();
        boolean flag = true;
        try {
            JSONObject json = new JSONObject(jsonstr);
            String userid = json.optString("userid");
            String paypassword = json.optString("paypassword");
            // Removing paypassword changes only this local object, which is afterwards used just
            // to read the token.
            json.remove("paypassword");
            if (StrUtil.isBlank(userid)) {
                return ResponseWrapper.wrongRes("400", "私钥为空");
            }
            String token = json.optString("token");
            ResponseEntity info = getAccountInfo(token, userid);
            TE.unlockAccount(info.getData().getString("accountid"), paypassword, 10);
        } catch (Exception e) {
            // a missing key file means the account has no private key here
            if ("no key for given address or file".equals(e.getMessage())) {
                flag = false;
            } else if ("open : no such file or directory".equals(e.getMessage())) {
                flag = false;
            } else {
                // Any other exception, such as a failed account lookup, returns 500, and the flag
                // set in finally is then discarded.
                return ResponseWrapper.wrongRes("500", e.getMessage());
            }
        } finally {
            result.put("flag", flag);
        }
        return ResponseWrapper.rightRes(result);

    }

    /**
     * 根据账户id查询用户信息
     */
    public static ResponseEntity queryUserInfoByAccountId(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_INFO_BY_ACCOUNT_ID, jsonstr);
    }

    public static ResponseEntity checkUpdate(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.CHECK_UPDATE, jsonstr);
    }

    /**
     * 获取token
     */
    public static ResponseEntity getToken(String userid, String password) {
        // The secret key is sent as the MD5 hex digest of the MD5 digest of
        // DbcUrlConstant.SECRETKEY, recomputed on each call. userid and password go in plain
        // fields next to it.
        JSONObject json = new JSONObject();
        json.put("secretkey", SecureUtil.md5(SecureUtil.md5(DbcUrlConstant.SECRETKEY)));
        json.put("userid", userid);
        json.put("password", password);
        return HttpUtil.submitData(DbcUrlConstant.GET_TOKEN, json.toString());
    }

    public static ResponseEntity checkToken(String token) {
        JSONObject json = new JSONObject();
        json.put("token", token);
        return HttpUtil.submitData(DbcUrlConstant.CHECK_TOKEN, json.toString());
    }

    /**
     * 获取账户相关信息
     */
    public static ResponseEntity getAccountInfo(String token, String userid) throws DbcException {
        // A cached entry is returned without any check here, so backend changes to the account are
        // not seen while the entry stays in the shared cache.
        String cacheKey = accountInfoCacheKey(token, userid);
        ResponseEntity  info = DbcUrlConstant.cache.get(cacheKey);
        if(info != null) {
            return info;
        }

        JSONObject req = new JSONObject();
        req.put("token",token);
        req.put("userid",userid);
        info = HttpUtil.submitData(DbcUrlConstant.QUERY_ACCOUNT_INFO_BY_ID, req.toString());
        // Only 200 replies are cached. Any other code is thrown as a DbcException carrying the
        // backend's message and code, so callers never receive a failed entity from this method.
        if (!"200".equals(info.getErrCode())) {
            throw new DbcException(info.getErrMsg(), info.getErrCode());
        }
        DbcUrlConstant.cache.put(cacheKey, info);
        return info;
    }

    /**
     * Prefixes the user id with its length so a key cannot be split two ways. Userid "a:b" with
     * token "c" gives "3:a:b:c", while userid "a" with token "b:c" gives "1:a:b:c". A null userid
     * becomes the text "null", giving "4:null:" followed by the token.
     */
    private static String accountInfoCacheKey(String token, String userid) {
        String id = String.valueOf(userid);
        return id.length() + ":" + id + ":" + token;
    }

    public static ResponseEntity queryPurseNameByIdnumber(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_PURSE_NAME_BY_IDNUMBER, jsonstr);
    }
    public static ResponseEntity queryOldPurseNameByIdnumber(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_OLD_PURSE_NAME_BY_IDNUMBER, jsonstr);
    }
    public static ResponseEntity forgotLoginPassword(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.FORGET_LOGIN_PASSWORD, jsonstr);
    }

    public static ResponseEntity getUnOpenPurseAccount(String jsonstr) {
        JSONObject json = new JSONObject(jsonstr);
        // sfzhm is copied from idnumber into the parsed object, which only feeds
        // ThirdUtils.getSbkTx. The first request sends the caller's original string.
        json.put("sfzhm",json.optString("idnumber"));
        ResponseEntity responseEntity = HttpUtil.submitData(DbcUrlConstant.GET_OPEN_PURSE_ACCOUNT, jsonstr);
        if ("200".equals(responseEntity.getErrCode())) {
            JSONObject data = responseEntity.getData();
            // A 200 reply without data is returned untouched. Otherwise sbktx is set on the data
            // object from getData, and it falls back to an empty string when the photo lookup does
            // not return 200.
            if (data == null ) {
                return responseEntity;
            }
            ResponseEntity respons =ThirdUtils.getSbkTx(json.toString());
            if ("200".equals(respons.getErrCode())) {
                String tx = respons.getData().getString("photostr");
                data.put("sbktx", tx);
            } else {
                data.put("sbktx", "");
            }
        }
        return responseEntity;
    }

    public static ResponseEntity saveAuthData(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.SAVE_AUTH_DATA, jsonstr);
    }

    /**
     * Rules are checked in order, and the first failure throws a 400 DbcException: not blank, 2 to
     * 20 characters, only ASCII letters and digits, then at least one letter. For example, "ab12"
     * passes, "12345" fails only the last rule, and "a" fails the length rule.
     */
    private static void checkPurseName(String pursename) throws DbcException{
        if (StrUtil.isBlank(pursename)) {
            throw new DbcException("保险箱用户名不能为空", "400");
        }
        if (pursename.length() > 20 || pursename.length() < 2) {
            throw new DbcException("请输入2-20位的账户用户名", "400");
        }
        if (!pursename.matches("[0-9A-Za-z]*")) {
            throw new DbcException("账户用户名必须是字母或数字的组合", "400");
        }
        if (!pursename.matches(".*[a-zA-z].*")) {
            throw new DbcException("账户用户名必须包含字母", "400");
        }
    }

    public static ResponseEntity queryUserInfoByIdOrNumber(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_USER_INFO_BY_IDORNUMBER, jsonstr);
    }

    /**
     * Builds the request itself from a token and the purse id list instead of taking caller JSON.
     */
    public static ResponseEntity listBCAccountByPurseIds(String token, JSONArray purseIdList) {
        JSONObject json = new JSONObject();
        json.put("purseIdList",purseIdList);
        json.put("token",token);
        return HttpUtil.submitData(DbcUrlConstant.LIST_BC_ACCOUNT_BY_PURSE_IDS, json.toString());
    }

    /**
     * 创建账户
     */
    private static String createChainAccount(JSONObject json) {
        // A null or empty object is rejected with 400 before any field is read. usertype,
        // idnumber, username, paypassword and phone use getString and throw when absent, while
        // countrybm may be missing.
        if (json == null || json.length() <= 0) {
            throw new DbcException("创建账户的入参不能为空", "400");
        }
        String usertype = json.getString("usertype");
        ChainAccount chainAccount = new ChainAccount();
        String idnumber = json.getString("idnumber");
        chainAccount.setAccountName(json.getString("username"));
        chainAccount.setIdNumber(idnumber);
        chainAccount.setPassword(json.getString("paypassword"));
        chainAccount.setPhone(json.getString("phone"));
        chainAccount.setNationality(json.optString("countrybm"));

        // For personal accounts the gender comes from the id number: a result of 1 from Hutool's
        // IdcardUtil.getGenderByIdCard selects the first value, and anything else the second.
        if (UserTypeEnum.GR.getUserType().equals(usertype)) {
            if (IdcardUtil.getGenderByIdCard(idnumber) == 1) {
                chainAccount.setGender("男");
            } else {
                chainAccount.setGender("女");
            }
            return TE.createPersonAccount(chainAccount);
        } else if (UserTypeEnum.QY.getUserType().equals(usertype)) {
            // Company and government accounts store the id number as the USCC and set no gender.
            chainAccount.setUscc(idnumber);
            return TE.createCompanyAccount(chainAccount);
        } else if (UserTypeEnum.JG.getUserType().equals(usertype)) {
            chainAccount.setUscc(idnumber);
            return TE.createGovernmentAccount(chainAccount);
        }else {
            throw new DbcException("非法的用户类型", "400");
        }
    }
}
