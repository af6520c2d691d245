/*
 * Runs the signing flows between a user (userid) and a sign user (signuserid) against the DBC
 * server and the ledger. agreeSign issues the agreement as an asset. It then collects the selected
 * asset type ids, grants each unsigned asset with addHMEDDAO and reports through AGREE_SIGN.
 * updateSignedAssetsType grants newly added assets and revokes dropped ones; revokeSigned revokes
 * every signed asset. addHMEDDAO and revokeLongAuthDAO share one pattern: resolve both account
 * ids, then send one ledger transaction per asset from the user's account with the sign account as
 * sole holder. The last three methods each wrap a single HTTP call.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.util.StrUtil;

import com.solvovex.dbc.sdk.dbaassdk.Serve;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignUpUtils {

    /**
     * Written as fileformat into the single content entry of the agreement asset.
     */
    public static final String FILE_FORMAT = "pdf";
    /**
     * Written unchanged as filesize; nothing here derives it from the agreement text.
     */
    public static final double FILE_SIZE = 0.16;

    /**
     * Expects token, userid, signuserid and signedissuerlist in jsonstr; getString and
     * getJSONArray throw JSONException when a key is absent. Each server step returns wrongRes on
     * the first non-"200" code, and nothing done by earlier steps is reversed here.
     */
    public static ResponseEntity agreeSign(String jsonstr) throws Exception {
        JSONObject json = new JSONObject(jsonstr);
        String token = json.getString("token");
        String userId = json.getString("userid");
        String signUserId = json.getString("signuserid");

        // The caller's whole body is forwarded; the response data must supply assetstypeid and
        // assetstypename for the agreement asset.
        ResponseEntity rep = HttpUtil.submitData(DbcUrlConstant.QUERY_SIGN_AUTH_AGREEMENT_INFO, json.toString());
        if (!rep.getErrCode().equals("200")) {
            return ResponseWrapper.wrongRes(rep.getErrCode(), rep.getErrMsg());
        }
        String assetsTypeId = rep.getData().getString("assetstypeid");
        String assetsName = rep.getData().getString("assetstypename");

        JSONObject asset = new JSONObject();
        asset.put("token", token);
        asset.put("creatorid", userId);
        asset.put("ownerid", userId);
        asset.put("assetsname", assetsName);
        asset.put("assetstypeid", assetsTypeId);
        asset.put("dbcFlag", "0");

        JSONArray contentArr = new JSONArray();
        // The agreement text comes from a second query and becomes the only entry of
        // assetscontents.
        JSONObject content = getSignAuthAgreement(userId, signUserId, assetsTypeId, assetsName, token);
        contentArr.put(content);
        asset.put("assetscontents", contentArr);

        // Issue the agreement itself as an asset
        rep = AssetsUtils.issueAssets(asset.toString());
        if (!rep.getErrCode().equals("200")) {
            return ResponseWrapper.wrongRes(rep.getErrCode(), rep.getErrMsg());
        }

        // Adding agreementid to json makes the later QUERY_UN_SIGN_ASSETSID and AGREE_SIGN
        // requests carry the new asset's id.
        json.put("agreementid", rep.getData().getString("assetsid"));

        // Collect the selected asset type ids as a comma-separated list
        StringBuilder assetsTypeIds = new StringBuilder();
        JSONArray signedIssuerArray = json.getJSONArray("signedissuerlist");
        // Example: issuer 1 has types A (selectstatus "1") and B ("0"), issuer 2 has C ("1"),
        // giving "A,C," with a trailing comma; with nothing selected the builder stays empty.
        for (int i = 0; i < signedIssuerArray.length(); i++) {
            JSONArray assetsTypeArray = signedIssuerArray.getJSONObject(i).getJSONArray("assetstypelist");
            for (int j = 0; j < assetsTypeArray.length(); j++) {
                JSONObject assetsType = assetsTypeArray.getJSONObject(j);
                String selectStatus = assetsType.getString("selectstatus");
                // Only the exact string "1" selects a type.
                if ("1".equals(selectStatus)) {
                    assetsTypeIds.append(assetsType.getString("assetstypeid"));
                    assetsTypeIds.append(",");
                }
            }
        }
        json.put("assetstypeids", assetsTypeIds);
        ResponseEntity rep1 = HttpUtil.submitData(DbcUrlConstant.QUERY_UN_SIGN_ASSETSID, json.toString());
        if (!rep1.getErrCode().equals("200")) {
            return ResponseWrapper.wrongRes(rep1.getErrCode(), rep1.getErrMsg());
        }
        // Each entry must carry assetsid, cid and cversion, which addHMEDDAO reads.
        JSONArray assets = rep1.getData().getJSONArray("assets");

        // addHMEDDAO throws DbcException instead of returning an error, so a failure there leaves
        // agreeSign as an exception after some grants were already sent.
        addHMEDDAO(token, userId, signUserId, assets);

        // Sent only after all grants are recorded; on success this response is returned unchanged.
        rep1 = HttpUtil.submitData(DbcUrlConstant.AGREE_SIGN, json.toString());
        if (!rep1.getErrCode().equals("200")) {
            return ResponseWrapper.wrongRes(rep1.getErrCode(), rep1.getErrMsg());
        }

        return rep1;
    }

    /**
     * Asks the server which assets to add and which to revoke for the pair, grants the first list,
     * then revokes the second. Entries in both lists need assetsid, cid and cversion, and revoke
     * entries also need granthash.
     */
    public static ResponseEntity updateSignedAssetsType(String jsonstr) throws Exception {
        JSONObject json = new JSONObject(jsonstr);
        String token = json.getString("token");
        String userId = json.getString("userid");
        String signUserId = json.getString("signuserid");

        ResponseEntity rep = HttpUtil.submitData(DbcUrlConstant.QUERY_CHANGE_SIGN_ASSETSID, json.toString());
        if (!rep.getErrCode().equals("200")) {
            return ResponseWrapper.wrongRes(rep.getErrCode(), rep.getErrMsg());
        }
        JSONObject data = rep.getData();
        JSONArray addSignAuthList = data.getJSONArray("addSignAuthList");
        JSONArray revokeSignAuthList = data.getJSONArray("revokeSignAuthList");

        addHMEDDAO(token, userId, signUserId, addSignAuthList);
        revokeLongAuthDAO(token, userId, signUserId, revokeSignAuthList);

        // Only the revoke list is passed on, because each added asset was already recorded through
        // SIGN_UP_ASSETS inside addHMEDDAO.
        json.put("assetslist", revokeSignAuthList);
        rep = HttpUtil.submitData(DbcUrlConstant.UPDATE_SIGNED_ASSETS_TYPE, json.toString());
        if (!rep.getErrCode().equals("200")) {
            return ResponseWrapper.wrongRes(rep.getErrCode(), rep.getErrMsg());
        }

        return rep;
    }

    /**
     * Revokes every asset the server lists as signed for the pair, then reports the revocation
     * through REVOKE_SIGNED.
     */
    public static ResponseEntity revokeSigned(String jsonstr) throws Exception {
        JSONObject json = new JSONObject(jsonstr);
        String token = json.getString("token");
        String userId = json.getString("userid");
        String signUserId = json.getString("signuserid");

        // getString has already rejected absent keys; this catches ids that are present but empty
        // or whitespace.
        if (StrUtil.hasBlank(userId, signUserId)) {
            throw new DbcException("\u7f3a\u5c11\u5fc5\u4f20\u53c2\u6570", "400");
        }

        ResponseEntity rep = HttpUtil.submitData(DbcUrlConstant.QUERY_SIGNED_ASSETSID, json.toString());
        if (!rep.getErrCode().equals("200")) {
            return ResponseWrapper.wrongRes(rep.getErrCode(), rep.getErrMsg());
        }
        // Each entry needs granthash besides assetsid, cid and cversion, for building the
        // AutxCode.
        JSONArray revokeSignAuthList = rep.getData().getJSONArray("signedAuthAssetsList");
        revokeLongAuthDAO(token, userId, signUserId, revokeSignAuthList);

        rep = HttpUtil.submitData(DbcUrlConstant.REVOKE_SIGNED, json.toString());
        if (!rep.getErrCode().equals("200")) {
            return ResponseWrapper.wrongRes(rep.getErrCode(), rep.getErrMsg());
        }
        return rep;
    }

    /**
     * Builds the one content entry of the agreement asset: the server-supplied agreementInfo as
     * file content, the asset type name as file name, plus the fixed format and size.
     */
    public static JSONObject getSignAuthAgreement(String userId, String signUserId, String assetstypeId, String assetsName, String token) {
        JSONObject content = new JSONObject();
        JSONObject ageement = new JSONObject();
        ageement.put("assetstypeid", assetstypeId);
        ageement.put("userid", userId);
        ageement.put("signuserid", signUserId);
        ageement.put("token", token);
        ResponseEntity rep = HttpUtil.submitData(DbcUrlConstant.QUERY_SIGN_AUTH_AGREEMENT, ageement.toString());
        String agreementInfo = rep.getData().getString("agreementInfo");
        content.put("filecontent", agreementInfo);
        content.put("filename", assetsName);
        content.put("fileformat", FILE_FORMAT);
        content.put("filesize", FILE_SIZE);
        return content;
    }

    /**
     * For each asset, builds a DAO object that adds the sign account's public key. It sends an
     * AppendLongAuth transaction from the user's account and records the returned transaction id
     * as granthash through SIGN_UP_ASSETS. It stops at the first rejected record by throwing
     * DbcException; transactions sent before that stay sent.
     */
    public static void addHMEDDAO(String token, String userId, String signUserId, JSONArray assets) throws Exception {
        ResponseEntity rep = AccountUtils.getAccountInfo(token, signUserId);
        JSONObject signAssets = new JSONObject();
        // One object is reused across the loop; assetsid and granthash are overwritten each
        // iteration, so every post carries only the current asset.
        signAssets.put("token", token);
        signAssets.put("userid", userId);
        signAssets.put("signuserid", signUserId);
        JSONObject signInfo = rep.getData();
        String signAccountId = signInfo.getString("accountid");
        String signPublickey = signInfo.getString("publickey");

        String accountId = AccountUtils.getAccountInfo(token, userId).getData().getString("accountid");

        JSONArray holders = new JSONArray();
        // Built once before the loop; its single entry is the sign account id.
        holders.put(signAccountId);
        for (int i = 0; i < assets.length(); i++) {
            JSONObject asset = assets.getJSONObject(i);
            String assetsId = asset.getString("assetsid");
            String cid = asset.getString("cid");
            String cversion = asset.getString("cversion");
            // Maps the sign account id to its public key, the one holder key added to the asset.
            JSONObject addHPKs = new JSONObject();
            addHPKs.put(signAccountId, signPublickey);
            String daobject = Serve.addHMEDDAO(assetsId, accountId, addHPKs);
            JSONObject ops = new JSONObject();
            ops.put("CID", cid);
            ops.put("CVersion", cversion);
            ops.put("OpName", "AppendLongAuth");
            ops.put("OID", "Object");
            ops.put("IID", "To");
            ops.put("DAObject", daobject);
            // An empty JSONArray serialises to the string "[]".
            ops.put("DAOSvs", new JSONArray().toString());
            ops.put("Ops", "AuthorizedUse");
            ops.put("AuthAmount", DbcUrlConstant.AUTH_AMOUNT);

            JSONObject transferLF = new JSONObject();
            String tid = Serve.sendTransaction(accountId, holders, assetsId, ops, transferLF, "");
            // The parsed value is not kept; the raw tid is stored as granthash below.
            MethodUtils.parseTxHash(tid);

            signAssets.put("assetsid", assetsId);
            signAssets.put("granthash", tid);
            ResponseEntity reponse = HttpUtil.submitData(DbcUrlConstant.SIGN_UP_ASSETS, signAssets.toString());
            if (!reponse.getErrCode().equals("200")) {
                throw new DbcException(reponse.getErrMsg(), reponse.getErrCode());
            }
        }
    }

    /**
     * Mirrors addHMEDDAO with a RevokeLongAuth operation, but records nothing on the server
     * itself; callers report the revocation afterwards.
     */
    public static void revokeLongAuthDAO(String token, String userId, String signUserId, JSONArray assets) throws Exception {
        ResponseEntity rep = AccountUtils.getAccountInfo(token, signUserId);
        String signAccountId = rep.getData().getString("accountid");
        String accountId = AccountUtils.getAccountInfo(token, userId).getData().getString("accountid");
        JSONArray holders = new JSONArray();
        holders.put(signAccountId);
        for (int i = 0; i < assets.length(); i++) {
            JSONObject asset = assets.getJSONObject(i);
            String assetsId = asset.getString("assetsid");
            String cid = asset.getString("cid");
            String cversion = asset.getString("cversion");
            String granthash = asset.getString("granthash");

            // Example: granthash "h1", sign account "acc9" and asset "a5" give "h1-acc9-a5".
            String autxCode = granthash + "-" + signAccountId + "-" + assetsId;
            String daobject = Serve.revokeLongAuthDAO(assetsId, signAccountId);
            JSONArray Holders = new JSONArray();
            Holders.put(signAccountId);
            JSONObject ops = new JSONObject();
            ops.put("CID", cid);
            ops.put("CVersion", cversion);
            ops.put("OpName", "RevokeLongAuth");
            ops.put("OID", "Object");
            ops.put("IID", "To");
            ops.put("DAObject", daobject);
            ops.put("DAOSvs", new JSONArray().toString());
            ops.put("AutxCode", autxCode);
            JSONObject transferLF = new JSONObject();
            String tid = Serve.sendTransaction(accountId, holders, assetsId, ops, transferLF, "");
            MethodUtils.parseTxHash(tid);
        }
    }

    /**
     * Forwards the four values in one body to LIST_ASSETS_TYPE_AGREEMENT_AUTHORIZED_STATUS and
     * returns the response as is.
     */
    public static ResponseEntity listAssetsTypeAgreementAuthorizedStatus(String token, String authorizedPurseId, String ownerPurseId, JSONArray assetsTypeList) {
        JSONObject json = new JSONObject();
        json.put("token", token);
        json.put("authorizedpurseid", authorizedPurseId);
        json.put("ownerpurseid", ownerPurseId);
        json.put("assetstypelist", assetsTypeList);
        return HttpUtil.submitData(DbcUrlConstant.LIST_ASSETS_TYPE_AGREEMENT_AUTHORIZED_STATUS, json.toString());
    }

    public static ResponseEntity listAgreementAuthorizedPurseId(String token, String ownerPurseId, String assetsTypeId, String issuerPurseId) {
        JSONObject json = new JSONObject();
        json.put("token", token);
        json.put("ownerpurseid", ownerPurseId);
        json.put("assetstypeid", assetsTypeId);
        json.put("issuerpurseid", issuerPurseId);
        return HttpUtil.submitData(DbcUrlConstant.LIST_AGREEMENT_AUTHORIZED_PURSE_ID, json.toString());
    }

    /**
     * Sends the owner, the list of authorized purse ids, the asset and its grant hash in one body
     * and returns the server's response unchanged.
     */
    public static ResponseEntity savePurseSignedAssets(String token, String ownerPurseId, JSONArray authorizedPurseIdList, String assetsId, String grantHash) {
        JSONObject json = new JSONObject();
        json.put("token", token);
        json.put("ownerpurseid", ownerPurseId);
        json.put("authorizedpurseidlist", authorizedPurseIdList);
        json.put("assetsid", assetsId);
        json.put("granthash", grantHash);
        return HttpUtil.submitData(DbcUrlConstant.SAVE_PURSE_SIGNED_ASSETS, json.toString());
    }

}
