/*
 * Static helpers that turn JSON request strings into digital-asset operations. Each operation
 * combines three sources: chain accounts resolved through AccountUtils, the chain itself through
 * the Serve and TE SDK classes, and the off-chain store reached with HttpUtil.submitData and
 * DbcUrlConstant endpoints. Writes share one pattern: build a DAObject or a file map, place it in
 * an Ops object that names the contract CID, CVersion and operation, send it with
 * Serve.sendTransaction, pass the hash to MethodUtils.parseTxHash, then record the hash off-chain.
 * Reads decode Base64 content and file descriptors stored as JSON map keys, then merge them with
 * the stored record and status labels from DbcUrlConstant maps. Most methods return
 * ResponseWrapper results: a DbcException becomes an error response, and other exceptions are
 * rethrown wrapped in a plain Exception.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.solvovex.dbc.sdk.dbaassdk.Serve;
import com.solvovex.dbc.sdk.dbaassdk.TE;
import com.solvovex.dbc.sdk.task.AssetsThreadTask;
import com.solvovex.dbc.sdk.task.ExecutorServicesPoolUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class has no fields and only static methods. Calls share no state of their own; they only
 * read the static maps in DbcUrlConstant and DbcInit.
 */
public class AssetsUtils {

    /**
     * The private constructor stops instantiation; every member here is static.
     */
    private AssetsUtils() {
    }

    /**
     * Issues a new asset on chain and then records it off-chain. It resolves the creator and owner
     * purses to chain accounts and keys, and looks up the asset type for the contract id, version
     * and size cap. It then mints and unlocks a new object id and builds the key maps, content and
     * files. Next it picks a plain or holder-authorised object and contract op, sends the
     * transaction and checks the hash. Finally it either returns the assembled record or posts it
     * to ISSUE_ASSETS.
     */
    public static ResponseEntity issueAssets(String jsonstr) throws Exception {
        JSONObject json = new JSONObject(jsonstr);
        String token = null;
        JSONObject req = new JSONObject();
        JSONObject reponse = new JSONObject();
        String ownerid = null, onpublickey = null;
        String creatorid = null, fxpublickey = null;
        String creatorPurseId;
        String ownerPurseId;
        double num;
        String assetstypeid = null;
        // cid, cversion and the response object are declared outside the try because the block
        // after the try still reads them when it fills the stored record.
        String cid = null, cversion = null;
        double maxSize = 0;
        try {
            String accountid = null;
            // optString yields an empty string when token is absent, and that value is passed on
            // to every lookup below.
            token = json.optString("token");
            // ownerid and creatorid in the request are purse ids. The chain account ids and public
            // keys are read from the account records fetched next.
            ownerPurseId = json.getString("ownerid");
            creatorPurseId = json.getString("creatorid");
            ResponseEntity creator = AccountUtils.getAccountInfo(token, creatorPurseId);
            ResponseEntity owner = AccountUtils.getAccountInfo(token, ownerPurseId);
            creatorid = creator.getData().getString("accountid");
            ownerid = owner.getData().getString("accountid");
            // The owner's public key goes into OPKs and the creator's into IPKs, each keyed by the
            // matching chain account id.
            onpublickey = owner.getData().getString("publickey");
            fxpublickey = creator.getData().getString("publickey");

            // num defaults to 0 when absent; further down, 0 produces an empty DAOAmount instead
            // of a number.
            num = json.optDouble("num", 0);
            assetstypeid = json.getString("assetstypeid");
            req.put("assetstypeid", assetstypeid);
            req.put("issuerpurseid", creatorPurseId);
            req.put("token", token);
            // The type is found by both type id and issuing purse. It supplies cid and cversion
            // for the object id and ops, and maxvalue for the size cap in buildAssetsAnnex.
            ResponseEntity type = HttpUtil
                    .submitData(DbcUrlConstant.QUERY_ASSETS_TYPE_WITH_ISSUER_ID,
                            req.toString());
            if (!"200".equals(type.getErrCode())) {
                return ResponseWrapper.wrongRes(type.getErrCode(),
                        type.getErrMsg());
            }
            cid = type.getData().getString("cid");
            cversion = type.getData().getString("cversion");
            // optDouble returns NaN when maxvalue is missing. Every comparison with NaN is false,
            // so in that case the size check in buildAssetsAnnex never rejects.
            maxSize = type.getData().optDouble("maxvalue");
            // The new asset id is minted from the type's contract id, and the same fixed value is
            // then used to unlock it. The id serves as the object address in the transaction and
            // as assetsid in the response.
            accountid = TE.newObjectId("888888", cid);
            // A failed unlock raises DbcException, which the catch below turns into an error
            // response with code 500.
            if (!TE.unlockAccount(accountid, "888888")) {
                throw new DbcException("解锁失败", "500");
            }
            // 发行
            JSONArray array = new JSONArray();
            // array holds the single contract reference (CID, CVersion) handed to
            // newDAObjectWithMED; the holder branch builds its object without it.
            JSONObject tojson = new JSONObject();
            tojson.put("CID", cid);
            tojson.put("CVersion", cversion);
            array.put(tojson);
            // OPKs, IPKs and SPKs map chain account ids to public keys for owner, issuer and
            // regulators. SPKs stays empty when no regulator purse is given.
            JSONObject OPKs = new JSONObject();
            OPKs.put(ownerid, onpublickey);
            JSONObject IPKs = new JSONObject();
            IPKs.put(creatorid, fxpublickey);
            JSONObject SPKs = new JSONObject();
            JSONArray DAOSvs = new JSONArray();
            JSONArray regulators = json.optJSONArray("regulator");
            JSONArray ros = json.optJSONArray("input");
            JSONObject input = new JSONObject();
            // Each regulator purse is resolved to an account. Its key enters SPKs and its account
            // id enters DAOSvs, which is later sent as a JSON string inside Ops.
            if (regulators != null && regulators.length() != 0) {
                for (int i = 0; i < regulators.length(); i++) {
                    ResponseEntity account = AccountUtils.getAccountInfo(token,
                            regulators.getString(i));
                    String accountId = account.getData().getString("accountid");
                    JSONObject data = account.getData();
                    String spPb = data.getString("publickey");
                    SPKs.put(accountId, spPb);
                    DAOSvs.put(account.getData().getString("accountid"));
                }
            }

            // input maps each listed asset id to its hash from Serve.getDAOLCTxHash. When input is
            // non-empty, the sendTransaction overload that takes inputs is used.
            if (ros != null && ros.length() != 0) {
                for (int i = 0; i < ros.length(); i++) {
                    String assetsId = ros.getString(i);
                    String assetsHash = Serve.getDAOLCTxHash(assetsId);
                    input.put(assetsId, assetsHash);
                }
            }
            String daObject = null;
            String assetsSize;
            //判断是普通发行，还是附条件发行。
            //保存元数据
            JSONObject DContent = buildAssetsContent(json);
            // assetscontents is required, since getJSONArray throws when it is absent. Metadata is
            // appended to this same array, so it is keyed, sized and capped together with the
            // attachments.
            JSONArray assetscontents = json.getJSONArray("assetscontents");
            String metaData = json.optString("metadata");
            // Non-blank metadata becomes an extra attachment named metadata_d. decodeAssetsAnnex
            // and getAssetsContentByTrustee recognise that name and list this file first.
            if (StrUtil.isNotBlank(metaData)) {
                JSONObject metaDataJson = new JSONObject();
                metaDataJson.put("filecontent", Base64.encode(metaData));
                metaDataJson.put("filename", "metadata_d");
                metaDataJson.put("fileformat", "json");
                DecimalFormat df = new DecimalFormat("#####0.0000");
                // The size is in megabytes to four places. A 2048-byte string gives 2048/1048576 =
                // 0.001953125, formatted as "0.0020", while a 3-byte string formats as "0.0000".
                double size = (double) metaData.getBytes().length;
                String sizeStr = df.format(size / (1024 * 1024));
                metaDataJson.put("filesize", sizeStr);
                assetscontents.put(metaDataJson);
            }

            // buildAssetsAnnex returns the file map keyed by JSON descriptors together with the
            // summed size. It throws DbcException when the total exceeds the type's cap, which
            // ends the issue with an error response.
            JSONObject resultObject = buildAssetsAnnex(assetscontents, maxSize);
            JSONObject LFContentArr = resultObject.getJSONObject("LFContentArr");
            assetsSize = resultObject.getString("assetsSize");
            // The authorised purse list for this owner, type and creator decides the path: an
            // empty list gives a plain object, a non-empty one gives a holder object with HPKs.
            ResponseEntity holderResponse = SignUpUtils.listAgreementAuthorizedPurseId(token, ownerPurseId, assetstypeid, creatorPurseId);
            if(!"200".equals(holderResponse.getErrCode())) return ResponseWrapper.wrongRes(holderResponse.getErrCode(), holderResponse.getErrMsg());
            JSONArray holderPurseIdArray = holderResponse.getData().optJSONArray("authorizedpurseidlist");
            JSONArray holderBCAccountIdArray = new JSONArray();
            String holderBCAccountId;
            // With no authorised purses, the object carries metadata and the contract reference.
            // Otherwise the holders' chain accounts are fetched and their keys passed to
            // Serve.newHMEDDAO.
            if(holderPurseIdArray.length() <= 0){
                daObject = Serve.newDAObjectWithMED(accountid, "CustomDefined", array,
                        DContent.toString(), LFContentArr, OPKs, IPKs, SPKs, "");
            }else {
                ResponseEntity holderBCAccountResponse = AccountUtils.listBCAccountByPurseIds(token, holderPurseIdArray);
                if(!"200".equals(holderBCAccountResponse.getErrCode())) return ResponseWrapper.wrongRes(holderBCAccountResponse.getErrCode(), holderBCAccountResponse.getErrMsg());
                JSONArray holderBCAccountArray = holderBCAccountResponse.getData().optJSONArray("bcaccountlist");
                JSONObject HPKs = new JSONObject();
                for(int i = 0; i < holderBCAccountArray.length(); i++){
                    JSONObject holderBCAccount = holderBCAccountArray.getJSONObject(i);
                    holderBCAccountId = holderBCAccount.getString("accountid");
                    HPKs.put(holderBCAccountId, holderBCAccount.getString("publickey"));
                    // holderBCAccountIdArray collects the holder account ids. Its length, not the
                    // purse list's, picks the contract op below and decides whether the purse link
                    // is saved after sending.
                    holderBCAccountIdArray.put(holderBCAccountId);
                }
                daObject = Serve.newHMEDDAO(accountid, DContent.toString(), LFContentArr, OPKs, IPKs, SPKs, HPKs);
            }
            JSONArray to = new JSONArray();
            to.put(ownerid);
            JSONObject Ops = new JSONObject();
            if(holderBCAccountIdArray.length() > 0){//如果持有者账号个数大于0 调用授权的链合约， 否则就调用原链合约
                Ops = MethodUtils.buildChainOps(cid, cversion, "IssueAndLongAuth");
                // IssueAndLongAuth also carries AuthAmount from DbcUrlConstant, the holder ids as
                // a JSON string, and AuthorizedUse as the op granted to them.
                Ops.put("AuthAmount", DbcUrlConstant.AUTH_AMOUNT);
                Ops.put("Holders", holderBCAccountIdArray.toString());
                Ops.put("Ops", "AuthorizedUse");
            }else {
                Ops = MethodUtils.buildChainOps(cid, cversion, "Issue");
            }
            Ops.put("DAObject", daObject);
            Ops.put("DAOType", "CustomDefined");
            // An empty DAOSvs is still sent, as the text of an empty JSON array.
            Ops.put("DAOSvs", DAOSvs.toString());
            String DAOAmount = "";
            // For DAOAmount, 0 maps to an empty string and other values go through
            // Double.toString, so num 5 becomes "5.0".
            if (num == 0.0d) {
                Ops.put("DAOAmount", DAOAmount);
            } else {
                DAOAmount = Double.toString(num);
                Ops.put("DAOAmount", DAOAmount);
            }
            String transferData = json.optString("transferData", "");

            // transferData travels Base64url-encoded as the transaction's data. getAssetsContent
            // decodes it and reads oldqkgd, oldassetsid and oldholdtime from it.
            transferData = Base64.encodeUrlSafe(transferData);
            String tid;
            // The creator account is the sender, the recipient list holds only the owner, and the
            // new asset id is the object address.
            if (input.length() == 0) {
                tid = Serve.sendTransaction(creatorid, to, accountid, Ops,
                        new JSONObject(), transferData);
            } else {
                tid = Serve.sendTransaction(creatorid, to, accountid, Ops,
                        new JSONObject(), transferData, input);
            }
            // 返回tid, 检查链端是否执行成功
            MethodUtils.parseTxHash(tid);
            if(holderBCAccountIdArray.length() > 0) {
                // The purse-to-asset link is saved with the transaction hash only for holder
                // issues. A non-200 reply here returns an error after the chain transaction has
                // been sent and checked.
                ResponseEntity savePurseSignedAssetsResponse = SignUpUtils.savePurseSignedAssets(token, ownerPurseId, holderPurseIdArray, accountid, tid);
                if (!"200".equals(savePurseSignedAssetsResponse.getErrCode()))
                    return ResponseWrapper.wrongRes(savePurseSignedAssetsResponse.getErrCode(), savePurseSignedAssetsResponse.getErrMsg());
            }
            // holdhash is the issue transaction hash; detail reads later use it to look up the
            // block number.
            reponse.put("holdhash", tid);
            reponse.put("token", token);
            reponse.put("creatorid", creatorid);
            reponse.put("ownerid", ownerid);
            reponse.put("assetsid", accountid);
            // annexsize is the four-place total in megabytes from buildAssetsAnnex, including any
            // metadata file.
            reponse.put("annexsize", assetsSize);
        } catch (DbcException e) {
            // A DbcException keeps its own code and message; any other exception is wrapped in a
            // new Exception and rethrown.
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        // These reads run after the try, so a missing token or assetsname throws JSONException
        // directly instead of being wrapped. The request's descriptive fields are copied so the
        // store receives them alongside the chain ids.
        reponse.put("token", json.getString("token"));
        reponse.put("assetsname", json.getString("assetsname"));
        reponse.put("assetstypeid", json.getString("assetstypeid"));
        reponse.put("effectivedate", json.optString("effectivedate"));
        reponse.put("operationsys", json.optString("operationsys"));
        reponse.put("ipaddress", json.optString("ipaddress"));
        reponse.put("noteStr", json.optString("noteStr"));
        reponse.put("assetslevel", json.optString("assetslevel"));
        reponse.put("ifoldassetsid", json.optString("ifoldassetsid"));
        reponse.put("oldholdtime", json.optString("oldholdtime"));
        // cid and cversion are stored with the record; cancelAssets, appendAssets and
        // updateAssetsAnnex read them back from it.
        reponse.put("cid", cid);
        reponse.put("cversion", cversion);
        reponse.put("labellist", json.optJSONArray("labellist"));
        // dbcFlag "0" skips the store and returns the record with code 200. Any other value,
        // including an absent flag, posts the record to ISSUE_ASSETS and returns that reply.
        String dbcFlag = json.optString("dbcFlag");
        if("0".equals(dbcFlag)){
            ResponseEntity responseEntity = new ResponseEntity();
            responseEntity.setData(reponse);
            responseEntity.setErrCode("200");
            return responseEntity;
        }
        return HttpUtil.submitData(DbcUrlConstant.ISSUE_ASSETS,
                reponse.toString());
    }

    /**
     * Encodes assetsname, assetstypeid, assetstlabel and effectivedate as UTF-8 and then
     * Base64url; the last two default to empty strings. decodeAssetsContent reverses this. A
     * missing name or type id throws, and that exception is rewrapped as a plain Exception.
     */
    private static JSONObject buildAssetsContent(JSONObject json) throws Exception {
        try {
            String assetsname = json.getString("assetsname");
            String assetstypeid = json.getString("assetstypeid");
            String assetstlabel = json.optString("assetstlabel", "");
            String effectivedate = json.optString("effectivedate", "");
            JSONObject DContent = new JSONObject();
            DContent.put("assetsname",
                    Base64.encodeUrlSafe(assetsname.getBytes("UTF-8")));
            DContent.put("assetstypeid",
                    Base64.encodeUrlSafe(assetstypeid.getBytes("UTF-8")));
            DContent.put("assetstlabel",
                    Base64.encodeUrlSafe(assetstlabel.getBytes("UTF-8")));
            DContent.put("effectivedate",
                    Base64.encodeUrlSafe(effectivedate.getBytes("UTF-8")));
            return DContent;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Each assetscontents entry becomes a file-map entry. The key is a JSON descriptor holding the
     * Base64url name, the format, the size to four places and a snowflake fileid; the value is the
     * content exactly as given. Sizes are summed in megabytes, multiplied by 1024 and compared
     * with maxSize in kilobytes: 0.5 + 0.25 = 0.75 gives 768, which fails a cap of 500.
     */
    private static JSONObject buildAssetsAnnex(JSONArray assetscontents, double maxSize) throws Exception {
        JSONObject resultObject = new JSONObject();
        JSONObject LFContentArr = new JSONObject();
        DecimalFormat format = new DecimalFormat("#####0.0000");
        Double assetsSize = 0d;
        for (int i = 0; i < assetscontents.length(); i++) {
            // Only the file name is encoded here; filecontent is stored unchanged, so callers must
            // supply it in the form the chain expects.
            String filename = Base64.encodeUrlSafe(assetscontents.getJSONObject(i).getString("filename").getBytes("UTF-8"));
            String filecontent = assetscontents.getJSONObject(i).getString("filecontent");
            String fileformat = assetscontents.getJSONObject(i).getString("fileformat");
            // getDouble also parses numeric strings, so the metadata entry's formatted size string
            // is accepted here.
            double filesize = assetscontents.getJSONObject(i).getDouble("filesize");
            assetsSize = assetsSize + filesize;
            JSONObject filekey = new JSONObject();
            filekey.put("filename", filename);
            filekey.put("fileformat", fileformat);
            filekey.put("filesize", format.format(filesize));
            // The snowflake fileid keeps keys distinct when two files share name, format and size;
            // without it, the second put would replace the first.
            filekey.put("fileid", IdGeneratorUtils.getSnowflowId());
            LFContentArr.put(filekey.toString(), filecontent);
        }
        // An empty array sums to 0, which passes every cap except a negative one.
        if (assetsSize * 1024 > maxSize) {
            throw new DbcException("资产大于限定" + maxSize + "K", "500");
        }
        resultObject.put("LFContentArr", LFContentArr);
        // The total is formatted like each file's size, so 0.75 becomes "0.7500".
        resultObject.put("assetsSize", format.format(assetsSize));
        return resultObject;
    }

    /**
     * 解析base64加密的资产内容
     *
     * @param content
     * @return
     */
    public static JSONObject decodeAssetsContent(JSONObject content) {
        // Decodes the four fields in place and returns the same object. assetsname must be
        // present, while the other three are read with optString.
        content.put("assetsname", Base64.decodeStr(content.getString("assetsname")));
        content.put("assetstypeid", Base64.decodeStr(content.optString("assetstypeid")));
        content.put("assetstlabel", Base64.decodeStr(content.optString("assetstlabel")));
        content.put("effectivedate", Base64.decodeStr(content.optString("effectivedate")));
        return content;
    }

    /**
     * 解析base64加密的资产附件
     *
     * @param content
     * @return
     */

    public static JSONObject decodeAssetsAnnex(JSONObject content) {
        // Rebuilds a file list from an annex map whose keys are JSON descriptors, as written by
        // buildAssetsAnnex. Each key is parsed and kept as filekey for later content lookups; its
        // filename is decoded and its size reformatted to four places. Entries named metadata_d
        // are gathered apart and, if present, placed before the others.
        JSONObject result = new JSONObject();
        JSONArray file = new JSONArray();
        JSONArray metaDataFile = new JSONArray();
        Iterator<String> iterator = content.keys();
        double size = 0.0;
        while (iterator.hasNext()) {
            String filekey = iterator.next();
            // Every key must parse as a JSON object; otherwise the constructor throws, and this
            // method has no guard for that.
            JSONObject filelist = new JSONObject(filekey);
            filelist.put("filekey", filekey);
            double filesize = filelist.getDouble("filesize");
            DecimalFormat format = new DecimalFormat("#####0.0000");
            String fileName = Base64.decodeStr(filelist.getString("filename"));

            filelist.put("filename", fileName);
            filelist.put("filesize", format.format(filesize));
            String fileformat = filelist.getString("fileformat");
            filelist.put("fileformat", fileformat);
            if("metadata_d".equals(fileName)) {
                metaDataFile.put(filelist);
            }else {
                file.put(filelist);
            }
            // size adds the reformatted value, so a raw 0.12346 contributes 0.1235 to the total.
            size += filelist.getDouble("filesize");
        }
        // When metadata exists, the other files are appended after it. An iteration order of [a,
        // metadata_d, b] comes back as [metadata_d, a, b].
        if (metaDataFile.length() > 0) {
            //将元数据放到第一步
            for (int i = 0; i < file.length(); i++) {
                metaDataFile.put(file.getJSONObject(i));
            }
            result.put("file", metaDataFile);
        }else {
            result.put("file", file);
        }
        result.put("size", size);
        return result;
    }

    /**
     * 解析ops ops数组为opskey
     *
     * @param ops
     * @param opsmap
     * @return
     */
    public static JSONArray parseOps(JSONArray ops,
                                     Map<String, String> opsmap) {
        // Pairs each op key with its label from opsmap. An unmapped key gives a null label, and
        // org.json's put with a null value removes the key, so that entry ends up with only
        // opskey.
        JSONArray result = new JSONArray();
        for (int j = 0; j < ops.length(); j++) {
            String opsname = opsmap.get(ops.get(j));
            JSONObject opsvalue = new JSONObject();
            opsvalue.put("opskey", ops.get(j).toString());
            opsvalue.put("opsvalue", opsname);
            result.put(opsvalue);
        }
        return result;
    }

    /**
     * 解析正常资产是否流转中
     *
     * @param assetsid
     * @param token
     * @param accountid
     * @return
     * @throws DbcException
     */
    public static String parseStatus(String assetsid, String token, String accountid)
            throws DbcException {
        // The status starts as "正常" and becomes "流转中" once QUERY_ASSETS_STATUS returns a non-empty
        // jsonarray. The result depends only on whether that array is non-empty, but every element
        // still needs an operation field because getString throws without it.
        String status = "正常";
        JSONObject assetsreq = new JSONObject();
        assetsreq.put("token", token);
        assetsreq.put("assetsid", assetsid);
        assetsreq.put("accountid", accountid);
        ResponseEntity assets = HttpUtil.submitData(
                DbcUrlConstant.QUERY_ASSETS_STATUS, assetsreq.toString());
        if (assets.getErrCode().equals("200")) {
            JSONArray assetsstatus = assets.getData().optJSONArray(
                    "jsonarray");
            if (assetsstatus != null && assetsstatus.length() != 0) {
                for (int j = 0; j < assetsstatus.length(); j++) {
                    JSONObject sta = new JSONObject();
                    String op = assetsstatus.getJSONObject(j).getString(
                            "operation");
                    Map<String, String> smap = DbcUrlConstant.STATUS;
                    String opvalue = smap.get(op);
                    sta.put(op, opvalue);
                    status = "流转中";
                }
            }
        } else {
            // A non-200 reply throws DbcException carrying the store's message and code, which
            // callers turn into an error response.
            throw new DbcException(assets.getErrMsg(), assets.getErrCode());
        }
        return status;
    }

    public static String[] parseBlockChainStatus(String assetsid)
            throws DbcException {
        // The method returns two elements. Index 0 is the display label mapped from the chain's
        // NNStatus through DbcUrlConstant.STATUS, and is null when unmapped. Index 1 is the raw
        // NStatus string, which callers parse as the amount.
        String[] status = new String[2];
        JSONObject statusObj = Serve.getDAOStatus(assetsid);
        String statusKey = statusObj.getString("NNStatus");
        Map<String, String> smap = DbcUrlConstant.STATUS;
        status[0] = smap.get(statusKey);
        status[1] = statusObj.getString("NStatus");
        return status;
    }

    /**
     * getassetcontent
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity getAssetsContent(String jsonstr)
            throws Exception {
        // Builds the detail view for the caller. It combines the on-chain content read with the
        // caller's account, the stored record, the file list and size, the store status, the chain
        // status label and amount, the allowed ops, and the height of the issue transaction.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject repose = new JSONObject();
        try {

            String assetsid = json.getString("assetsid");
            String token = json.optString("token");
            // userid is resolved to the chain account used for every role-checked chain read that
            // follows.
            ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = account.getData().getString("accountid");
            //获取区块链上的正文
            String content = Serve.getDAOContent(assetsid, accountid);
            // The content is decoded before merging, so the response holds readable text instead
            // of Base64.
            JSONObject contentJson = decodeAssetsContent(new JSONObject(content));
            //db获取资产信息
            ResponseEntity data = getAssetsById(token, assetsid);
            repose = data.getData();
            //合并内容
            MethodUtils.combineJSON(contentJson, repose);
            //获取区块链上的附件
            JSONObject annexJson = Serve.getDAOLFHash(assetsid);
            // 解析base64加密的annexJson
            JSONObject decodeContent = decodeAssetsAnnex(annexJson);
            JSONArray file = decodeContent.getJSONArray("file");
            double size = decodeContent.getDouble("size");
            // 获取操作权限
            JSONObject zccz = Serve.getDRContractsOps(assetsid);
            Iterator<String> iterator = zccz.keys();
            JSONArray opsArray = new JSONArray();
            while (iterator.hasNext()) {
                String key = iterator.next();
                opsArray = zccz.getJSONArray(key);
            }
            //区块链的操作权限
            JSONArray ops = MethodUtils.getBlockChainOps(assetsid, accountid);
            // 判断正常资产是否流转中
            String status = parseStatus(assetsid, token, accountid);
            String holdhash = data.getData().getString("holdhash");
            String[] statusob = parseBlockChainStatus(assetsid);


            // high is the block number of the holdhash transaction.
            JSONObject txob = Serve.getTransaction(holdhash);
            int high = txob.getInt("blockNumber");
            JSONObject transJson = new JSONObject();
            String transDataStr = Serve.getTxArgsData(holdhash);
            // Data is decoded only when it is neither blank nor the two-character JSON empty
            // string. Otherwise transJson stays empty and the three old* fields come back as empty
            // strings through optString.
            if (!StrUtil.isBlank(transDataStr) && !"\"\"".equals(transDataStr)) {
                transJson = new JSONObject(Base64.decodeStr(transDataStr));
            }

            // Re-putting changetime and showtime through optString turns a missing value into an
            // empty string instead of leaving the key absent.
            repose.put("changetime", repose.optString("changetime"));
            repose.put("showtime", repose.optString("showtime"));
            repose.put("oldqkgd", transJson.optString("oldqkgd"));
            repose.put("oldassetsid", transJson.optString("oldassetsid"));
            repose.put("oldholdtime", transJson.optString("oldholdtime"));
            repose.put("high", high);

            repose.put("file", file);
            DecimalFormat formatsize = new DecimalFormat("#####0.0000");
            // Size is formatted to four places, matching annexsize at issue time.
            repose.put("size", formatsize.format(size));
            repose.put("status", status);
            // num is NStatus parsed as a double; a non-numeric NStatus throws
            // NumberFormatException, which is wrapped and rethrown.
            repose.put("num", Double.parseDouble(statusob[1]));
            repose.put("blockchainstatus", statusob[0]);
            repose.put("ops", ops);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(repose);
    }

    /**
     * 根据流水号获取文件
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    @Deprecated
    public static ResponseEntity getAssetsLF(String jsonstr)
            throws Exception {
        // An older detail view that returns file contents inline. Each JSON-keyed attachment is
        // fetched with getDAOLFByRoleLFKey under the caller's account, so the chain is read once
        // per file. getAssetsAnnex serves one file per call instead.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject repose = new JSONObject();
        try {

            String assetsid = json.getString("assetsid");
            String token = json.optString("token");
            JSONObject req = new JSONObject();
            ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = account.getData().getString("accountid");
            req.put("ownerid", accountid);
            //获取正文
            String content = Serve.getDAOContent(assetsid, accountid);
            // The four content fields are decoded inline with the same calls that
            // decodeAssetsContent makes.
            JSONObject contentJson = new JSONObject(content);
            String assetsname = Base64.decodeStr(contentJson.getString("assetsname"));
            String assetstypeid = Base64.decodeStr(contentJson.optString("assetstypeid"));
            String assetstlabel = Base64.decodeStr(contentJson.optString("assetstlabel"));
            String effectivedate = Base64.decodeStr(contentJson.optString("effectivedate"));
            req.put("assetsid", assetsid);
            // 获取资产本身信息
            ResponseEntity data = getAssetsById(token, assetsid);
            repose = data.getData();
            repose.put("assetsname", assetsname);
            repose.put("assetsid", assetsid);
            repose.put("assetstypeid", assetstypeid);
            repose.put("assetstlabel", assetstlabel);
            repose.put("effectivedate", effectivedate);
            //获取附件
            JSONObject annexJson = Serve.getDAOLFHash(assetsid);
            JSONArray file = new JSONArray();
            Iterator<String> iterator = annexJson.keys();
            double size = 0.0;
            while (iterator.hasNext()) {
                String filekey = iterator.next();
                // Keys not starting with "{" cannot be descriptors, so an empty object is added in
                // their place instead of being parsed, and they add nothing to size.
                if(StrUtil.isNotBlank(filekey) && filekey.startsWith("{")) {
                    JSONObject filelist = new JSONObject(filekey);
                    filelist.put("filekey", filekey);
                    String fileName = filelist.getString("filename");
                    filelist.put("filename", Base64.decodeStr(fileName));
                    String filecontent = Serve.getDAOLFByRoleLFKey(assetsid,
                            filekey, accountid);
                    filelist.put("filecontent", filecontent);
                    file.put(filelist);
                    size += filelist.getDouble("filesize");
                }else {
                    JSONObject filelist = new JSONObject();
                    file.put(filelist);
                }
            }
            // 获取操作权限
            JSONObject zccz = Serve.getDRContractsOps(assetsid);
            Iterator<String> iterator1 = zccz.keys();
            JSONArray opsArray = new JSONArray();
            JSONArray ops = new JSONArray();
            while (iterator1.hasNext()) {
                String key = iterator1.next();
                // When the ops object has several keys, only the array under the key the iterator
                // yields last is kept.
                opsArray = zccz.getJSONArray(key);
            }
            // The mapping matches parseOps: each op key paired with its label from
            // DbcUrlConstant.OPS.
            for (int j = 0; j < opsArray.length(); j++) {
                Map<String, String> opsmap = DbcUrlConstant.OPS;
                String opsname = opsmap.get(opsArray.get(j));
                JSONObject opskey = new JSONObject();
                opskey.put("opskey", opsArray.get(j).toString());
                opskey.put("opsvalue", opsname);
                ops.put(opskey);
            }
            // 正常资产是否流转中
            String status = "正常";
            // The logic matches parseStatus, except that a non-200 reply returns an error response
            // instead of throwing.
            JSONObject assetsreq = new JSONObject();
            assetsreq.put("token", json.getString("token"));
            assetsreq.put("assetsid", assetsid);
            assetsreq.put("accountid", accountid);
            ResponseEntity assets = HttpUtil.submitData(
                    DbcUrlConstant.QUERY_ASSETS_STATUS, assetsreq.toString());
            if (assets.getErrCode().equals("200")) {
                JSONArray assetsstatus = assets.getData().optJSONArray(
                        "jsonarray");
                if (assetsstatus != null && assetsstatus.length() != 0) {
                    for (int j = 0; j < assetsstatus.length(); j++) {
                        JSONObject sta = new JSONObject();
                        String op = assetsstatus.getJSONObject(j).getString(
                                "operation");
                        Map<String, String> smap = DbcUrlConstant.STATUS;
                        String opvalue = smap.get(op);
                        sta.put(op, opvalue);
                        status = "流转中";
                    }
                }

            } else {
                return ResponseWrapper.wrongRes(assets.getErrCode(),
                        assets.getErrMsg());
            }

            repose.put("file", file);
            // size is put as a raw double here, while getAssetsContent formats it to four places.
            repose.put("size", size);
            repose.put("status", status);
            repose.put("ops", ops);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(repose);
    }

    /**
     * 根据流水号获取文件（单个文件调用，减少传输）
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */

    public static ResponseEntity getAssetsAnnex(String jsonstr)
            throws Exception {
        // Fetches one attachment's content by a filekey taken from a listing call, under the
        // caller's account, so only one file travels per request. The account lookup's code is
        // checked before the chain read.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        try {
            String assetsid = json.getString("assetsid");
            String filekey = json.getString("filekey");
            String token = json.optString("token");
            ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
            if (!account.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(account.getErrCode(), account.getErrMsg());
            }
            String accountid = account.getData().getString("accountid");
            String content = Serve.getDAOLFByRoleLFKey(assetsid,
                    filekey, accountid);
            result.put("content", content);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    public static ResponseEntity getAssetsAnnexList(String jsonstr)
            throws Exception {
        // Returns every attachment the caller's account can read, as a bare list in key iteration
        // order. The keys, and with them the file names, are left out.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        JSONArray contentList = new JSONArray();
        try {
            String assetsid = json.getString("assetsid");
            String userid = json.getString("userid");
            String token = json.optString("token");
            ResponseEntity account = AccountUtils.getAccountInfo(token, userid);
            if (!account.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(account.getErrCode(), account.getErrMsg());
            }
            String accountid = account.getData().getString("accountid");
            JSONObject fileList = Serve.getDAOLFByRole(assetsid,
                    accountid);
            Iterator<String> iterator = fileList.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String filecontent = fileList.getString(key);
                contentList.put(filecontent);
            }
            result.put("contentlist", contentList);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 根据accountid查询正常资产
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity queryNormalAssets(String jsonstr)
            throws Exception {
        // Lists the caller's assets from the store and enriches each row in place with decoded
        // content, ops, files, size and store status. The method returns the request object
        // itself, now carrying the filled jsonarray.
        JSONObject json = new JSONObject(jsonstr);
        try {
            String token = json.optString("token");
            ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = account.getData().getString("accountid");
            // The resolved account id is written into the request as ownerid, and the store query
            // is filtered by it.
            json.put("ownerid", accountid);
            ResponseEntity result = HttpUtil.submitData(
                    DbcUrlConstant.QUERY_NORMAL_ASSETS, json.toString());
            // A store failure is reported with code 500 and the store's message, not with the
            // store's own code.
            if (!result.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes("500", result.getErrMsg());
            }
            // jsonarray is the reply's own array; the rows are modified in place and the same
            // array is put into the response at the end.
            JSONArray jsonarray = result.getData().getJSONArray("jsonarray");
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject arrayob = jsonarray.getJSONObject(i);
                String assetsid = arrayob.getString("assetsid");

                String content = Serve.getDAOContent(assetsid, accountid);
                JSONObject contentJson = new JSONObject(content.toString());
                String assetsname = Base64.decodeStr(contentJson.getString("assetsname"));
                String assetstypeid = Base64.decodeStr(contentJson.optString("assetstypeid"));
                String assetstlabel = Base64.decodeStr(contentJson.optString("assetstlabel"));
                String effectivedate = Base64.decodeStr(contentJson.optString("effectivedate"));
                arrayob.put("assetsname", assetsname);
                arrayob.put("assetstypeid", assetstypeid);
                arrayob.put("assetstlabel", assetstlabel);
                arrayob.put("effectivedate", effectivedate);
                // As in getAssetsLF, when several keys are present the array under the key
                // iterated last wins.
                JSONObject zccz = Serve.getDRContractsOps(assetsid);
                Iterator<String> iterator = zccz.keys();
                JSONArray opsArray = new JSONArray();
                JSONArray ops = new JSONArray();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    opsArray = zccz.getJSONArray(key);
                }
                for (int j = 0; j < opsArray.length(); j++) {
                    Map<String, String> opsmap = DbcUrlConstant.OPS;
                    String opsname = opsmap.get(opsArray.get(j));
                    JSONObject opsItem = new JSONObject();
                    opsItem.put("opskey", opsArray.get(j).toString());
                    opsItem.put("opsvalue", opsname);
                    ops.put(opsItem);
                }
                JSONObject annexJson = Serve.getDAOLFHash(assetsid);
                JSONArray file = new JSONArray();
                double size = 0.0;
                // A null annex map gives an empty file list and size 0.
                if (annexJson != null) {
                    Iterator<String> iterator1 = annexJson.keys();
                    while (iterator1.hasNext()) {
                        String filekey = iterator1.next();
                        // Non-JSON keys are skipped entirely here, whereas getAssetsLF adds an
                        // empty placeholder for them.
                        if(StrUtil.isNotBlank(filekey) && filekey.startsWith("{")) {
                            JSONObject filelist = new JSONObject(filekey);
                            filelist.put("filekey", filekey);
                            String fileName = filelist.getString("filename");
                            filelist.put("filename", Base64.decodeStr(fileName));
                            file.put(filelist);
                            // size adds the raw filesize before it is reformatted, while
                            // decodeAssetsAnnex sums the formatted values.
                            size = size + filelist.optDouble("filesize");

                            double filesize = filelist.getDouble("filesize");
                            DecimalFormat format = new DecimalFormat(
                                    "#####0.0000");

                            filelist.put("filesize", format.format(filesize));
                            String fileformat = filelist.getString("fileformat");
                            filelist.put("fileformat", fileformat);
                        }
                    }
                }
                // 正常资产是否流转中
                String status = "正常";
                JSONObject assetsreq = new JSONObject();
                assetsreq.put("token", json.getString("token"));
                assetsreq.put("assetsid", assetsid);
                assetsreq.put("accountid", accountid);
                ResponseEntity assets = HttpUtil.submitData(
                        DbcUrlConstant.QUERY_ASSETS_STATUS,
                        assetsreq.toString());
                if (assets.getErrCode().equals("200")) {
                    JSONArray assetsstatus = assets.getData().optJSONArray(
                            "jsonarray");
                    if (assetsstatus != null && assetsstatus.length() != 0) {
                        for (int j = 0; j < assetsstatus.length(); j++) {
                            JSONObject sta = new JSONObject();
                            String op = assetsstatus.getJSONObject(j)
                                    .getString("operation");
                            Map<String, String> smap = DbcUrlConstant.STATUS;
                            String opvalue = smap.get(op);
                            sta.put(op, opvalue);
                            status = "流转中";
                        }
                    }
                } else {
                    // A status failure on one row ends the whole listing with that error.
                    return ResponseWrapper.wrongRes(assets.getErrCode(),
                            assets.getErrMsg());
                }
                arrayob.put("status", status);
                arrayob.put("ops", ops);
                arrayob.put("file", file);
                DecimalFormat formatsize = new DecimalFormat("#####0.0000");
                arrayob.put("size", formatsize.format(size));
                // ownername comes from the listing reply and is the same on every row.
                arrayob.put("ownername", result.getData().getString("ownername"));
                arrayob.put("ownerid", accountid);
            }
            json.put("jsonarray", jsonarray);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(json);
    }

    /**
     * 根据用户查询收到的资产
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity queryAssetsInfoToMe(String jsonstr)
            throws Exception {
        // Lists assets granted to the caller by walking the chain's authorisation tokens for the
        // caller's account. Token ids have the form txid-accountid-assetsid and are split by
        // parseAuthCode. Tokens whose asset is "注销" or whose PONum is not positive are skipped.
        // The rest are joined with the stored record, event id, files, grant time and any
        // designated third parties.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        try {
            String loginToken = json.optString("token");
            ResponseEntity account = AccountUtils.getAccountInfo(loginToken, json.getString("userid"));
            String accountid = account.getData().getString("accountid");
            JSONObject token = Serve.getAgentAuthTs(accountid);
            Iterator<String> iterator = token.keys();
            JSONArray assetslist = new JSONArray();
            JSONObject req = new JSONObject();
            req.put("token", loginToken);
            while (iterator.hasNext()) {
                String tokenid = iterator.next();
                String assetsId = parseAuthCode(tokenid, "assetsid");
                // The chain status label is fetched per token, and tokens on cancelled assets are
                // skipped before any store call.
                String ifnormalstatus = parseBlockChainStatus(assetsId)[0];
                if (!"注销".equals(ifnormalstatus)) {
                    String hash = parseAuthCode(tokenid, "txid");
                    JSONObject tokenob = token.getJSONObject(tokenid);
                    int num = tokenob.getInt("PONum");
                    String opsText = tokenob.getString("Ops");
                    String[] ops = opsText.split("\\,");
                    // DesignatedReceiver is converted to text first. org.json's JSONObject.NULL
                    // prints as "null", so a JSON null is caught by that comparison and zddsf
                    // stays empty. A missing key makes get throw.
                    Object DesignatedReceiver = tokenob.get("DesignatedReceiver").toString();
                    JSONArray zddsf = new JSONArray();
                    if (DesignatedReceiver != null && !DesignatedReceiver.equals("null")) {
                        zddsf = tokenob.getJSONArray("DesignatedReceiver");
                    }
                    if (num > 0) {
                        Map<String, String> opsmap = DbcInit.OPERATION;
                        Map<String, String> operationmap = DbcUrlConstant.WT;
                        Map<String, String> operationname = DbcUrlConstant.OPSHIS;
                        // operationtype starts as AUTH and is replaced by the WT mapping of any
                        // listed op that has one; when several ops match, the last wins.
                        String operationtype = "AUTH";
                        JSONArray opreation = new JSONArray();
                        for (int j = 0; j < ops.length; j++) {
                            JSONObject obj = new JSONObject();
                            // opskey and opsvalue come from DbcInit.OPERATION and
                            // DbcUrlConstant.OPSHIS. An unmapped op leaves the field out, because
                            // put with null removes the key.
                            obj.put("opskey", opsmap.get(ops[j]));
                            obj.put("opsvalue", operationname.get(ops[j]));
                            opreation.put(obj);
                            if (operationmap.containsKey(ops[j])) {
                                operationtype = operationmap.get(ops[j]);
                            }
                        }
                        // req is reused across tokens, so assetsid, granthash and accountid from
                        // earlier iterations stay in it and are overwritten, never cleared.
                        req.put("assetsid", assetsId);
                        ResponseEntity data = getAssetsById(loginToken, assetsId);
                        req.put("granthash", hash);
                        ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.QUERY_EVENT_ID, req.toString());
                        if (!event.getErrCode().equals("200")) {
                            return ResponseWrapper.wrongRes(event.getErrCode(), event.getErrMsg());
                        }
                        JSONObject assetsobj = data.getData();
                        // A token whose asset has no stored data is skipped without raising an
                        // error.
                        if (assetsobj != null) {
                            assetsobj.put("ops", opreation);
                            assetsobj.put("operation", operationtype);
                            assetsobj.put("status", ifnormalstatus);
                            assetsobj.put("blockchainstatus", ifnormalstatus);
                            JSONObject annexJson = Serve.getDAOLFHash(assetsId);
                            int flag = 0;
                            JSONObject fliedata = new JSONObject();
                            // For AUTH grants, the per-file hashes for this token are fetched.
                            // Every annex key must then exist in that map, because getString
                            // throws otherwise.
                            if (operationtype.equals("AUTH")) {
                                fliedata = Serve.getDAOLFHashByAutx(tokenid);
                                flag = 1;
                            }
                            JSONArray file = new JSONArray();
                            double size = 0.0;
                            if (annexJson != null) {
                                Iterator<String> fileiterator = annexJson.keys();
                                while (fileiterator.hasNext()) {
                                    String filekey = fileiterator.next();
                                    // Keys are parsed here without the "{" check used in
                                    // getAssetsLF, so every annex key must be JSON.
                                    JSONObject filelist = new JSONObject(filekey);
                                    filelist.put("filekey", filekey);
                                    if (flag == 1) {
                                        String filehash = fliedata.getString(filekey);
                                        filelist.put("filehash", filehash);
                                    }
                                    String fileName = filelist.getString("filename");
                                    filelist.put("filename", Base64.decodeStr(fileName));
                                    size = size + filelist.optDouble("filesize");
                                    double filesize = filelist.getDouble("filesize");
                                    DecimalFormat format = new DecimalFormat("#####0.0000");
                                    filelist.put("filesize", format.format(filesize));
                                    String fileformat = filelist.getString("fileformat");
                                    filelist.put("fileformat", fileformat);
                                    file.put(filelist);
                                }
                            }
                            assetsobj.put("size", new DecimalFormat("#####0.0000").format(size));
                            assetsobj.put("granthash", tokenid);
                            // AuthTimeStamp is in seconds. Multiplying by 1000L makes the product
                            // long, so 90 becomes 90000 ms, and large stamps do not overflow int.
                            assetsobj.put("granttime", DateUtil.format(new Date(tokenob.getInt("AuthTimeStamp") * 1000L), "yyyy-MM-dd HH:mm:ss"));
                            assetsobj.put("file", file);
                            assetsobj.put("eventid", event.getData().optString("eventid"));
                            // Each designated receiver account is resolved to a user id and name,
                            // and any failed lookup aborts the whole listing. With no receivers,
                            // the empty array is returned as third.
                            if (!zddsf.equals(null) && zddsf.length() > 0) {
                                JSONArray dsfarray = new JSONArray();
                                for (int i = 0; i < zddsf.length(); i++) {
                                    JSONObject dsfob = new JSONObject();
                                    req.put("accountid", zddsf.get(i));
                                    ResponseEntity account1 = HttpUtil
                                            .submitData(
                                                    DbcUrlConstant.QUERY_INFO_BY_ACCOUNT_ID,
                                                    req.toString());
                                    if (!account1.getErrCode().equals("200")) {
                                        return ResponseWrapper.wrongRes(
                                                account1.getErrCode(),
                                                account1.getErrMsg());
                                    }
                                    String userid = account1.getData()
                                            .optString("userid");
                                    String username = account1.getData()
                                            .optString("username");
                                    dsfob.put("id", userid);
                                    dsfob.put("name", username);
                                    dsfarray.put(dsfob);
                                }
                                assetsobj.put("third", dsfarray);
                            } else {
                                assetsobj.put("third", zddsf);
                            }
                            assetslist.put(assetsobj);
                        }
                    }
                }
            }
            result.put("jsonarray", assetslist);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 根据用户查询收到的资产----兼容老版本接口
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    @Deprecated
    public static ResponseEntity queryAssetsInfoToMeHis(String jsonstr)
            throws Exception {
        // An older listing of received assets, fetched from the store with the his flag set. Each
        // op in the comma-separated operationexpration is labelled from DbcUrlConstant.OPS, and
        // status is the label of the chain's NNStatus. A blank operationexpration leaves ops
        // unset.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        try {
            String token = json.optString("token");
            json.put("accountid", AccountUtils.getAccountInfo(token, json.getString("userid"))
                    .getData().getString("accountid"));
            json.put("his", "his");
            ResponseEntity assets = HttpUtil.submitData(
                    DbcUrlConstant.QUERY_ASSETS_TO_ME, json.toString());
            JSONArray assetslist = assets.getData().getJSONArray("jsonarray");
            for (int i = 0; i < assetslist.length(); i++) {
                JSONObject assetsobj = assetslist.getJSONObject(i);
                String operationexpration = assetsobj
                        .optString("operationexpration");
                if (!StrUtil.isBlank(operationexpration)) {
                    String[] ops = operationexpration.split("\\,");
                    Map<String, String> opsmap = DbcUrlConstant.OPS;
                    JSONArray opreation = new JSONArray();
                    for (int j = 0; j < ops.length; j++) {
                        JSONObject obj = new JSONObject();
                        obj.put("opskey", ops[j]);
                        // The label is dereferenced with toString, so every listed op must be a
                        // key of OPS, or a NullPointerException is wrapped and rethrown.
                        obj.put("opsvalue", opsmap.get(ops[j]).toString());
                        opreation.put(obj);
                    }
                    assetsobj.put("ops", opreation);
                }
                // 获取区块链状态
                String assetsid = assetsobj.getString("assetsid");
                String statusKey = Serve.getDAOStatus(assetsid).getString(
                        "NNStatus");
                Map<String, String> smap = DbcUrlConstant.STATUS;
                String status = smap.get(statusKey);
                assetsobj.put("status", status);
            }
            result.put("jsonarray", assetslist);
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 根据用户查询分享的资产---兼容老版本的接口
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    @Deprecated
    public static ResponseEntity queryAssetsInfoShowToMe(String jsonstr)
            throws Exception {
        // An older listing of shared assets, built the same way as queryAssetsInfoToMeHis. Here
        // the account comes straight from QUERY_ACCOUNT_INFO_BY_ID, and every row must have
        // operationexpration with each op present in OPS.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        try {
            JSONObject req = new JSONObject();
            req.put("token", json.getString("token"));
            req.put("userid", json.getString("userid"));
            ResponseEntity account = HttpUtil.submitData(
                    DbcUrlConstant.QUERY_ACCOUNT_INFO_BY_ID, req.toString());
            if (!account.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(account.getErrCode(),
                        account.getErrMsg());
            }
            json.put("accountid", account.getData().getString("accountid"));
            ResponseEntity assets = HttpUtil.submitData(
                    DbcUrlConstant.QUERY_SHOW_TO_ME, json.toString());
            JSONArray assetslist = assets.getData().getJSONArray("jsonarray");
            for (int i = 0; i < assetslist.length(); i++) {
                JSONObject assetsobj = assetslist.getJSONObject(i);
                String[] ops = assetsobj.getString("operationexpration")
                        .split("\\,");
                Map<String, String> opsmap = DbcUrlConstant.OPS;
                JSONArray opreation = new JSONArray();
                for (int j = 0; j < ops.length; j++) {
                    JSONObject obj = new JSONObject();
                    obj.put("opskey", ops[j]);
                    obj.put("opsvalue", opsmap.get(ops[j]).toString());
                    opreation.put(obj);
                }
                assetsobj.put("ops", opreation);
                // 获取区块链状态
                String assetsid = assetsobj.getString("assetsid");
                String statusKey = Serve.getDAOStatus(assetsid).getString(
                        "NNStatus");
                Map<String, String> smap = DbcUrlConstant.STATUS;
                String status = smap.get(statusKey);
                assetsobj.put("status", status);
            }
            result.put("jsonarray", assetslist);
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 注销资产
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity cancelAssets(String jsonstr) throws Exception {
        // Cancels an asset after checks in this order: the stored record exists, its assetsstatus
        // is not already "0", the caller's account equals creatorid, and ownerid is not blank.
        // Each failed check returns the store's code or 400. The stored status is then set to "0",
        // and the chain Cancel is sent from the caller to the owner only after that update returns
        // 200.
        JSONObject json = new JSONObject(jsonstr);
        try {
            String assetsid = json.getString("assetsid");
            // assetsnum is required and goes on chain as DAOAmount in decimal text, so 3 becomes
            // "3".
            int assetsnum = json.getInt("assetsnum");
            JSONObject req = new JSONObject();
            String token = json.optString("token");
            ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = account.getData().getString("accountid");
            req.put("assetsid", json.getString("assetsid"));
            ResponseEntity assets = getAssetsById(token, assetsid);
            if (!"200".equals(assets.getErrCode())) {
                return ResponseWrapper.wrongRes(assets.getErrCode(),
                        assets.getErrMsg());
            } else if ("0".equals(assets.getData().getString("assetsstatus"))) {
                return ResponseWrapper.wrongRes("400", "该资产已经注销");
            }
            String ownerid = assets.getData().optString("ownerid");
            String creatorid = assets.getData().optString("creatorid");
            if (!accountid.equals(creatorid)) {
                return ResponseWrapper.wrongRes("400", "没有权限");
            }
            if (StrUtil.isBlank(ownerid)) {
                return ResponseWrapper.wrongRes("400", "查询不到该资产信息");
            }
            req.put("accountid", accountid);
            req.put("token", token);
            req.put("status", "0");
            ResponseEntity info = HttpUtil.submitData(
                    DbcUrlConstant.UPDATE_ASSETS_STATUS, req.toString());
            if (!info.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(info.getErrCode(),
                        info.getErrMsg());
            }
            JSONArray to = new JSONArray();
            to.put(ownerid);
            JSONObject Ops = new JSONObject();
            // The contract id and version fall back to fixed defaults when the stored record lacks
            // them; appendAssets and updateAssetsAnnex use the same defaults.
            Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", assets.getData().optString("cversion", "1"));
            Ops.put("OpName", "Cancel");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("DAOAmount", Integer.toString(assetsnum));
            Ops.put("AutxCode", "");
            JSONObject kjson = new JSONObject();
            // The key map is empty, the data string is empty, and the asset id serves as the
            // object address.
            String tid = Serve.sendTransaction(accountid, to, assetsid, Ops,
                    kjson, "");
            // 返回tid, 检查链端是否执行成功
            MethodUtils.parseTxHash(tid);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 附加文件
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity appendAssets(String jsonstr) throws Exception {
        // Adds attachments to an existing asset. Files are keyed with the same JSON descriptor
        // layout as buildAssetsAnnex, except that filesize is the raw number and no total size is
        // checked. Serve.appendLF builds the object carried by AppendLF, sent from the caller to
        // the stored owner.
        JSONObject json = new JSONObject(jsonstr);
        try {
            String assetsid = json.getString("assetsid");
            JSONArray assetscontents = json.getJSONArray("assetscontents");
            String token = json.optString("token");
            ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = account.getData().getString("accountid");
            ResponseEntity assets = getAssetsById(token, assetsid);
            String cid = assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1");
            String cversion = assets.getData().optString("cversion", "1");
            // ownerid must exist in the stored record, because getString throws otherwise.
            String to = assets.getData().getString("ownerid");
            JSONObject LFContentArr = new JSONObject();
            for (int i = 0; i < assetscontents.length(); i++) {
                String filename = Base64.encodeUrlSafe(assetscontents.getJSONObject(i).getString("filename").getBytes("UTF-8"));
                String filecontent = assetscontents.getJSONObject(i).getString("filecontent");
                String fileformat = assetscontents.getJSONObject(i).getString("fileformat");
                double filesize = assetscontents.getJSONObject(i).getDouble("filesize");
                JSONObject filekey = new JSONObject();
                filekey.put("filename", filename);
                filekey.put("fileformat", fileformat);
                filekey.put("filesize", filesize);
                filekey.put("fileid", IdGeneratorUtils.getSnowflowId());
                LFContentArr.put(filekey.toString(), filecontent);
            }
            String ob = Serve.appendLF(assetsid, accountid, LFContentArr);
            JSONArray toArray = new JSONArray();
            toArray.put(to);
            JSONObject Ops = new JSONObject();
            Ops.put("CID", cid);
            Ops.put("CVersion", cversion);
            Ops.put("OpName", "AppendLF");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("DAObject", ob);
            String tid = Serve.sendTransaction(accountid, toArray, assetsid,
                    Ops, new JSONObject(), "");
            MethodUtils.parseTxHash(tid);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 撤销授权
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity revokeAuth(String jsonstr) throws Exception {
        // Ends every grant linked to an event. The event's fromid, toid and createid decide
        // endDesc, whose REVOKETYPE value is sent as transaction data. Each grant detail gets a
        // chain transaction whose kind depends on whether the caller is the grantor or the
        // grantee; afterwards its hash and block number are written back. A REVOKE_AUTH event is
        // posted at the end, and with no try block here, exceptions propagate unwrapped.
        JSONObject json = new JSONObject(jsonstr);
        String eventId = json.getString("eventid");
        String userId = json.getString("userid");
        String token = json.optString("token");
        ResponseEntity account = AccountUtils.getAccountInfo(token, userId);
        String userAccountId = account.getData().getString("accountid");
        JSONObject req = new JSONObject();
        req.put("eventid", eventId);
        ResponseEntity info = HttpUtil.submitData(DbcUrlConstant.QUERY_EVENT_INFO_BY_ID,
                req.toString());
        // 1:根据eventid查询授权、委托、第三方委托
        if (!info.getErrCode().equals("200")) {
            return ResponseWrapper.wrongRes(info.getErrCode(),
                    info.getErrMsg());
        }
        JSONObject eventEntity = info.getData();
        String endHash = "";
        String toId = eventEntity.getString("toid");
        String fromId = eventEntity.getString("fromid");
        String createId = eventEntity.getString("createid");
        JSONArray to = new JSONArray();
        String type;
        if (createId.equals(fromId)) {
            // 本人是发送方创建,本人向另一个人发起授权
            type = "0";
        } else {
            type = "1";
        }
        // The endDesc table has four cases. Caller is creator and creator is sender: SEND_END.
        // Caller is creator, not sender: REQUEST_END. Caller is not creator, creator is not
        // sender: SEND_END. Caller is not creator, creator is sender: ACCEPT_END.
        String endDesc;
        if (userAccountId.equals(createId)) {
            if ("0".equals(type)) {
                endDesc = "SEND_END";
            } else {
                endDesc = "REQUEST_END";
            }
        } else {
            if ("1".equals(type)) {
                endDesc = "SEND_END";
            } else {
                endDesc = "ACCEPT_END";
            }
        }
        ResponseEntity info1 = HttpUtil.submitData(DbcUrlConstant.QUERY_EVENT_DETL_AUTH,
            req.toString());
        // Each detail entry supplies granthash and assetsid, and for grantee-side revokes also
        // operation.
        JSONArray eventDetlAuthList = info1.getData().getJSONArray("jsonarray");
        for (int i = 0; i < eventDetlAuthList.length(); i++) {
            // to is rebuilt for each entry so recipients do not pile up from earlier entries.
            to = new JSONArray();
            String hash = eventDetlAuthList.getJSONObject(i).getString("granthash");
            String assetsId = eventDetlAuthList.getJSONObject(i).getString("assetsid");
            JSONObject assetsParam = new JSONObject();
            assetsParam.put("assetsid", assetsId);
            assetsParam.put("token", token);
            // 2:查询资产和资产的owner
            ResponseEntity info2 = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID,
                assetsParam.toString());
            JSONObject assetEntity = info2.getData();
            String ownerId = assetEntity.getString("ownerid");
            if (fromId.equals(userAccountId)) {
                // 本人是fromId,撤销授权
                JSONObject Ops = new JSONObject();
                // On the grantor side, RevokeAuth goes from fromId to toId. AutxCode is
                // hash-toId-assetsId, the same layout that parseAuthCode splits into txid,
                // accountid and assetsid.
                Ops.put("CID", assetEntity.getString("cid"));
                Ops.put("CVersion", assetEntity.getString("cversion"));
                Ops.put("OpName", "RevokeAuth");
                Ops.put("OID", "Object");
                Ops.put("AutxCode", hash + "-" + toId + "-" + assetsId);
                to.put(toId);
                endHash = Serve.sendTransaction(fromId, to, assetsId, Ops,
                    new JSONObject(), DbcUrlConstant.REVOKETYPE.get(endDesc));
            } else if (toId.equals(userAccountId)) {
                // 本人是toId,放弃授权
                String operation = eventDetlAuthList.getJSONObject(i).getString("operation");
                // 3:调用合约，发起auth
                if ("AUTH".equals(operation)) {
                    // A grantee giving up an AUTH grant sends AuthorizedUse with an empty amount
                    // back to the asset's owner.
                    JSONObject Ops = new JSONObject();
                    Ops.put("CID", assetEntity.getString("cid"));
                    Ops.put("CVersion", assetEntity.getString("cversion"));
                    Ops.put("OpName", "AuthorizedUse");
                    Ops.put("OID", "Object");
                    Ops.put("IID", "To");
                    Ops.put("DAOAmount", "");
                    Ops.put("AutxCode", hash + "-" + toId + "-" + assetsId);
                    to.put(ownerId);
                    endHash = Serve.sendTransaction(toId, to, assetsId, Ops,
                        new JSONObject(), DbcUrlConstant.REVOKETYPE.get(endDesc));
                } else if ("ENTRUST".equals(operation)) {
                    // A grantee giving up an ENTRUST sends ProxyAuth, with AuthorizedUse as the op
                    // and amount "0", back to the grantor.
                    JSONObject Ops = new JSONObject();
                    Ops.put("CID", assetEntity.getString("cid"));
                    Ops.put("CVersion", assetEntity.getString("cversion"));
                    Ops.put("OpName", "ProxyAuth");
                    Ops.put("OID", "Object");
                    Ops.put("IID", "To");
                    Ops.put("Ops", "AuthorizedUse");
                    Ops.put("AuthAmount", "0");
                    Ops.put("AutxCode", hash + "-" + toId + "-" + assetsId);
                    to.put(fromId);
                    endHash = Serve.sendTransaction(toId, to, assetsId, Ops,
                        new JSONObject(), DbcUrlConstant.REVOKETYPE.get(endDesc));
                }
            }
            MethodUtils.parseTxHash(endHash);
            // The block number of endHash is stored with the hash through REVOKE_AUTH_UPDATE_HASH
            // for this detail entry.
            int blockNumber = Serve.getTransaction(endHash).optInt("blockNumber");
            // 更新revoke-auth-event_detl
            JSONObject revokeEventDetlParam = new JSONObject();
            revokeEventDetlParam.put("eventid", eventId);
            revokeEventDetlParam.put("endHash", endHash);
            revokeEventDetlParam.put("assetsid", assetsId);
            revokeEventDetlParam.put("blockNumber", blockNumber);
            HttpUtil.submitData(DbcUrlConstant.REVOKE_AUTH_UPDATE_HASH, revokeEventDetlParam.toString());
        }
        // 4:mq事件
        JSONObject revokeEventParam = new JSONObject();
        // The final event carries the same endDesc used for every transaction in the loop.
        revokeEventParam.put("userid", userId);
        revokeEventParam.put("eventid", eventId);
        revokeEventParam.put("enddesc", endDesc);
        HttpUtil.submitData(DbcUrlConstant.REVOKE_AUTH, revokeEventParam.toString());
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 修改资产正文
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity updateAssetsContent(String jsonstr) throws Exception {
        // Replaces the four content fields of an asset. A blank assetstypeid falls back to the
        // stored type, and the contract id and version come from QUERY_ASSETS_CID. The content is
        // encoded as in buildAssetsContent, wrapped for the owner by Serve.updateDAOContent and
        // sent as UpdateContent. On success the request itself, plus the new holdhash, is posted
        // to UPDATE_ASSETS.
        JSONObject json = new JSONObject(jsonstr);
        try {
            String assetsid = json.getString("assetsid");
            String assetsname = json.getString("assetsname");
            String assetstypeid = json.optString("assetstypeid");
            // optString turns an absent label or date into an empty string, so an update clears
            // those fields unless they are sent again.
            String assetstlabel = json.optString("assetstlabel");
            String effectivedate = json.optString("effectivedate");
            JSONObject req = new JSONObject();
            String token = json.optString("token");
            ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = account.getData().getString("accountid");
            ResponseEntity assets = getAssetsById(token, assetsid);
            String to = assets.getData().getString("ownerid");
            String oldAssetsTypeId = assets.getData().getString("assetstypeid");
            if (StrUtil.isBlank(assetstypeid)) assetstypeid = oldAssetsTypeId;
            req.put("assetstypeid", assetstypeid);
            ResponseEntity type = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_CID, req.toString());
            if (!type.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(type.getErrCode(), type.getErrMsg());
            }
            String cid = type.getData().getString("cid");
            String cversion = type.getData().getString("cversion");
            JSONObject DContent = new JSONObject();
            DContent.put("assetsname", Base64.encodeUrlSafe(assetsname.toString().getBytes("UTF-8")));
            DContent.put("assetstypeid", Base64.encodeUrlSafe(assetstypeid.toString().getBytes("UTF-8")));
            DContent.put("assetstlabel", Base64.encodeUrlSafe(assetstlabel.toString().getBytes("UTF-8")));
            DContent.put("effectivedate", Base64.encodeUrlSafe(effectivedate.toString().getBytes("UTF-8")));
            String update = Serve.updateDAOContent(assetsid, to, DContent.toString());
            JSONArray toArray = new JSONArray();
            toArray.put(to);
            JSONObject Ops = new JSONObject();
            Ops.put("CID", cid);
            Ops.put("CVersion", cversion);
            Ops.put("OpName", "UpdateContent");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("DAObject", update);
            String tid = Serve.sendTransaction(accountid, toArray, assetsid, Ops, new JSONObject(), "");
            // 返回tid, 检查链端是否执行成功
            MethodUtils.parseTxHash(tid);
            // The new transaction hash replaces holdhash, so later height lookups point at this
            // update.
            json.put("holdhash", tid);
            ResponseEntity rep = HttpUtil.submitData(DbcUrlConstant.UPDATE_ASSETS, json.toString());
            if (!rep.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(rep.getErrCode(), rep.getErrMsg());
            }
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 更改资产附件
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity updateAssetsAnnex(String jsonstr)
            throws Exception {
        // Replaces the asset's attachment set using Serve.updateLF and an UpdateLF op. The file
        // map is keyed as in appendAssets, with raw sizes and fresh fileids, so every file gets a
        // new key. updateAssetMetadata builds its full file list and passes it here.
        JSONObject json = new JSONObject(jsonstr);
        try {
            String assetsid = json.getString("assetsid");
            JSONArray assetscontents = json.getJSONArray("assetscontents");
            String token = json.optString("token");
            ResponseEntity account = AccountUtils
                    .getAccountInfo(token, json.getString("userid"));
            String accountid = account.getData().getString("accountid");
            ResponseEntity assets = getAssetsById(token, assetsid);
            String cid = assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1");
            String cversion = assets.getData().optString("cversion", "1");
            String to = assets.getData().getString("ownerid");
            JSONObject LFContentArr = new JSONObject();
            for (int i = 0; i < assetscontents.length(); i++) {
                String filename = Base64.encodeUrlSafe(assetscontents
                        .getJSONObject(i).getString("filename").getBytes("UTF-8"));
                String filecontent = assetscontents.getJSONObject(i).getString(
                        "filecontent");
                String fileformat = assetscontents.getJSONObject(i).getString(
                        "fileformat");
                double filesize = assetscontents.getJSONObject(i).getDouble(
                        "filesize");
                JSONObject filekey = new JSONObject();
                filekey.put("filename", filename);
                filekey.put("fileformat", fileformat);
                filekey.put("filesize", filesize);
                filekey.put("fileid", IdGeneratorUtils.getSnowflowId());
                LFContentArr.put(filekey.toString(), filecontent);
            }
            String ob = Serve.updateLF(assetsid, accountid, LFContentArr);
            JSONArray toArray = new JSONArray();
            toArray.put(to);
            JSONObject Ops = new JSONObject();
            Ops.put("CID", cid);
            Ops.put("CVersion", cversion);
            Ops.put("OpName", "UpdateLF");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("DAObject", ob);
            String tid = Serve.sendTransaction(accountid, toArray, assetsid,
                    Ops, new JSONObject(), "");
            MethodUtils.parseTxHash(tid);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 更改资产更改(覆盖)
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity updateAssets(String jsonstr) throws Exception {
        // Rebuilds the whole object under the existing asset id. Content and files are encoded as
        // in issueAssets, and Serve.newDAObjectWithMED creates the object with the caller as
        // issuer and the stored owner as recipient. An Update op is then sent with empty SPKs and
        // DAOSvs, so no regulators are set. On success, the request plus holdhash goes to
        // UPDATE_ASSETS.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject request = new JSONObject();
        try {
            String assetsid = json.getString("assetsid");
            JSONObject req = new JSONObject();
            String token = json.optString("token");
            ResponseEntity creator = AccountUtils.getAccountInfo(token, json.getString("userid"));
            ResponseEntity assets = getAssetsById(token, assetsid);
            String creatorid = creator.getData().getString("accountid");
            String ownerid = assets.getData().getString("ownerid");
            String oldAssetsTypeId = assets.getData().getString("assetstypeid");
            request.put("creatorid", creatorid);
            request.put("ownerid", ownerid);
            String onpublickey = creator.getData().getString("publickey");
            String assetsname = json.getString("assetsname");
            String assetstypeid = json.optString("assetstypeid");
            String assetstlabel = json.optString("assetstlabel");
            String effectivedate = json.optString("effectivedate");
            // As in updateAssetsContent, a blank type id keeps the stored one; here the contract
            // data comes from QUERY_ASSETSTYPE_NAME.
            if (StrUtil.isBlank(assetstypeid)) assetstypeid = oldAssetsTypeId;
            req.put("assetstypeid", assetstypeid);
            ResponseEntity type = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETSTYPE_NAME, req.toString());
            if (!type.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(type.getErrCode(),
                        type.getErrMsg());
            }
            String cid = type.getData().getString("cid");
            String cversion = type.getData().getString("cversion");
            // The issuer key is derived by TE.getPublicKey from the caller's account id and public
            // key.
            String fxpublickey = TE.getPublicKey(creatorid,
                    onpublickey);
            request.put("assetsid", assetsid);
            // 发行
            JSONArray array = new JSONArray();
            JSONObject tojson = new JSONObject();
            tojson.put("CID", cid);
            tojson.put("CVersion", cversion);
            array.put(tojson);
            JSONObject OPKs = new JSONObject();
            OPKs.put(ownerid, onpublickey);
            JSONObject IPKs = new JSONObject();
            IPKs.put(creatorid, fxpublickey);
            JSONObject SPKs = new JSONObject();
            JSONObject DContent = new JSONObject();
            DContent.put("assetsname", Base64.encodeUrlSafe(assetsname.toString().getBytes("UTF-8")));
            DContent.put("assetstypeid", Base64.encodeUrlSafe(assetstypeid.toString().getBytes("UTF-8")));
            DContent.put("assetstlabel", Base64.encodeUrlSafe(assetstlabel.toString().getBytes("UTF-8")));
            DContent.put("effectivedate", Base64.encodeUrlSafe(effectivedate.toString().getBytes("UTF-8")));
            JSONArray assetscontents = json.getJSONArray("assetscontents");
            JSONObject LFContentArr = new JSONObject();
            for (int i = 0; i < assetscontents.length(); i++) {
                String filename = Base64.encodeUrlSafe(assetscontents
                        .getJSONObject(i).getString("filename").getBytes("UTF-8"));
                String filecontent = assetscontents.getJSONObject(i).getString(
                        "filecontent");
                String fileformat = assetscontents.getJSONObject(i).getString(
                        "fileformat");
                double filesize = assetscontents.getJSONObject(i).getDouble(
                        "filesize");
                JSONObject filekey = new JSONObject();
                filekey.put("filename", filename);
                filekey.put("fileformat", fileformat);
                filekey.put("filesize", filesize);
                filekey.put("fileid", IdGeneratorUtils.getSnowflowId());
                LFContentArr.put(filekey.toString(), filecontent);
            }
            String ob = Serve.newDAObjectWithMED(assetsid, "CustomDefined",
                    array, DContent.toString(), LFContentArr, OPKs, IPKs, SPKs,
                    "");
            JSONArray to = new JSONArray();
            to.put(ownerid);
            JSONArray DAOSvs = new JSONArray();
            JSONObject Ops = new JSONObject();
            Ops.put("CID", cid);
            Ops.put("CVersion", cversion);
            Ops.put("OpName", "Update");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("DAObject", ob);
            Ops.put("DAOSvs", DAOSvs.toString());
            String tid = Serve.sendTransaction(creatorid, to, assetsid, Ops, new JSONObject(), "");
            MethodUtils.parseTxHash(tid);
            json.put("holdhash", tid);
            // 存储非连接数据
            ResponseEntity rep = HttpUtil.submitData(DbcUrlConstant.UPDATE_ASSETS, json.toString());
            if (!rep.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(rep.getErrCode(), rep.getErrMsg());
            }
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 批量授权
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity authAll(String jsonstr) throws Exception {
        // Grants every asset of a business event in parallel. The event's stored message supplies
        // the parties and the asset list, and one AssetsThreadTask per distinct asset id is queued
        // on ExecutorServicesPoolUtil. The results are awaited together, each returned hash is
        // written to the entry at the index the task returned, and the message is saved back.
        JSONObject json = new JSONObject(jsonstr);
        try {
            // 根据eventId查询业务资产数据
            String eventid = json.getString("eventid");
            JSONObject bus = new JSONObject(
                    BusinessUtils.queryBussinessMsg(eventid));
            String toid = bus.getString("toid");
            String ppk = bus.getString("publickey");
            String fromid = bus.getString("fromid");
            String eventexplain = bus.getString("eventexplain");
            JSONArray busassets = bus.getJSONArray("assets");
            Set<String> hasassets = new HashSet<>();
            List<FutureTask<String[]>> authUploadTasks = new ArrayList<>();
            // 已处理的资产个数减一，删除重复项后用于回到当前位置
            int tempLowTimes = -1;
            for (int i = 0; i < busassets.length(); i++) {
                JSONObject result = busassets.getJSONObject(i);
                String assetsid = result.getString("assetsid");
                if(hasassets.add(assetsid)){
                    String operation = result.getString("operation");
                    String operationexpration = result
                            .getString("operationexpration");
                    String third = result.optString("third");
                    String thirdkey = result.optString("thirdkey");
                    JSONObject req = new JSONObject();
                    req.put("assetsid", assetsid);
                    req.put("eventid", eventid);
                    req.put("toid", toid);
                    req.put("publickey", ppk);
                    req.put("fromid", fromid);
                    req.put("token", json.getString("token"));
                    req.put("operationexpration", operationexpration);
                    req.put("third", third);
                    req.put("thirdkey", thirdkey);
                    req.put("eventexplain", eventexplain);
                    // The loop index goes to the task as a string. After de-duplication it equals
                    // the entry's final position in busassets, which the result handling relies
                    // on.
                    AssetsThreadTask authUploadThreadTask = new AssetsThreadTask(req, Integer.toString(i), operation);
                    Future<String[]> jsonFuture = ExecutorServicesPoolUtil.addTask(authUploadThreadTask);
                    // awaitGet takes FutureTask objects, so the Future from addTask is cast; a
                    // different Future type would raise ClassCastException.
                    FutureTask<String[]> authFuture = (FutureTask<String[]>) jsonFuture;
                    authUploadTasks.add(authFuture);
                    tempLowTimes++;
                }else {
                    //如果有重复的id给直接删掉
                    busassets.remove(i);
                    i = tempLowTimes;
                }
            }
            //等待并获取结果
            List<String[]> jsonObjects = ExecutorServicesPoolUtil.awaitGet(authUploadTasks);
            // resultStr[0] is parsed back as the asset index, and resultStr[1] is stored as that
            // entry's granthash.
            for (String[] resultStr: jsonObjects) {
                JSONObject target = busassets.getJSONObject(Integer.parseInt(resultStr[0]));
                target.put("granthash", resultStr[1]);
            }
            //存储资产数据
            BusinessUtils.updateBussinessMsg(eventid, bus.toString());
        } catch (DbcException e) {
            // A DbcException is rethrown as a new DbcException with the same message and code
            // instead of being turned into an error response.
            throw new DbcException(e.getMessage(), e.getErrCode());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 直接授权 ->发起消息->同意
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity directAuthAll(String jsonstr) throws Exception {
        // Creates an authorisation event as the sender, accepts it as the receiver, then grants
        // each distinct asset in turn. The hashes are saved back into the event's business
        // message. json is reused: userid and username are switched from the sender's values to
        // the receiver's between the two MsgUtils calls, and eventid is added after creation.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject response = new JSONObject();
        try {
            //发起授权信息
            json.put("userid", json.getString("fromid"));
            json.put("username", json.getString("fromname"));
            ResponseEntity rep = MsgUtils.createEventByFrom(json.toString());
            if (!rep.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(rep.getErrCode(),
                        rep.getErrMsg());
            }
            String eventid = rep.getData().getString("eventid");
            json.put("eventid", eventid);

            //同意授权信息
            json.put("userid", json.getString("toid"));
            json.put("username", json.getString("toname"));
            MsgUtils.updateEventByTo(json.toString());

            //迭代资产信息进行授权
            JSONObject bus = new JSONObject(BusinessUtils.queryBussinessMsg(eventid));
            String toid = bus.getString("toid");
            String ppk = bus.getString("publickey");
            String fromid = bus.getString("fromid");
            JSONArray busassets = bus.getJSONArray("assets");
            Set<String> hasassets = new HashSet<>();
            // 已处理的资产个数减一，删除重复项后用于回到当前位置
            int tempLowTimes = -1;
            // Duplicates are removed with the same index rewind as in authAll, and grants run one
            // at a time on this thread.
            for (int i = 0; i < busassets.length(); i++) {
                JSONObject result = busassets.getJSONObject(i);
                String assetsid = result.getString("assetsid");
                if(hasassets.add(assetsid)){
                    String operation = result.getString("operation");
                    String operationexpration = result
                            .getString("operationexpration");
                    String third = result.optString("third");
                    String thirdkey = result.optString("thirdkey");
                    JSONObject req = new JSONObject();
                    req.put("assetsid", assetsid);
                    req.put("eventid", eventid);
                    req.put("toid", toid);
                    req.put("publickey", ppk);
                    req.put("fromid", fromid);
                    req.put("token", json.getString("token"));
                    req.put("operationexpration", operationexpration);
                    req.put("third", third);
                    req.put("thirdkey", thirdkey);
                    // 判断operation 如果是AUTH进行授权授权
                    String authhash;
                    if (operation.equals("AUTH")) {
                        // AUTH分两种情况 1/2
                        JSONObject request = new JSONObject();
                        request.put("token", json.getString("token"));
                        request.put("assetsid", assetsid);
                        ResponseEntity owner = HttpUtil.submitData(
                                DbcUrlConstant.QUERY_ASSETS_OWNER,
                                request.toString());
                        // A failed owner lookup returns an error before the business message is
                        // saved.
                        if (!owner.getErrCode().equals("200")) {
                            return ResponseWrapper.wrongRes(owner.getErrCode(),
                                    owner.getErrMsg());
                        }
                        String ownerid = owner.getData().getString("ownerid");
                        // AUTH from the asset's owner goes through AuthUtils.auth, while AUTH from
                        // anyone else goes through EntrustUtils.proxyAuth.
                        if (ownerid.equals(fromid)) {
                            // 如果发送者是数据拥有者，授权
                            authhash = AuthUtils.auth(req.toString());
                        } else {
                            // 如果发送者不是数据拥有者，代理授权
                            authhash = EntrustUtils
                                    .proxyAuth(req.toString());
                        }
                    } else {
                        // 如果operation是ENTRUST的情况
                        if (operation.equals("ENTRUST") && StrUtil.isBlank(third)) {
                            // 委托
                            authhash = EntrustUtils.entrust(req
                                    .toString());
                        } else {
                            // 第三方托管
                            authhash = EntrustUtils.entrustThird(req
                                    .toString());
                        }
                    }
                    result.put("granthash", authhash);
                    tempLowTimes++;
                }else {
                    //如果有重复的id给直接删掉
                    busassets.remove(i);
                    i = tempLowTimes;
                }
            }
            //存储业务资产数据
            BusinessUtils.updateBussinessMsg(eventid, bus.toString());
            response.put("eventid", eventid);
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(response);
    }

    /**
     * 校验密码
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity checkPayPassword(String jsonstr)
            throws Exception {
        // Checks the pay password by trying to unlock the caller's chain account with it. A failed
        // unlock becomes a DbcException with code 500, returned as an error response.
        JSONObject json = new JSONObject(jsonstr);
        try {
            String paypassword = json.getString("paypassword");
            String token = json.optString("token");
            ResponseEntity info = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = info.getData().getString("accountid");
            if (!TE.unlockAccount(accountid, paypassword)) {
                throw new DbcException("密码错误", "500");
            }
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 查询资产交易历史(含注销)
     *
     * @return
     * @throws Exception
     */
    public static ResponseEntity queryAssetsHis(String jsonstr) throws Exception {
        // Lists an asset's chain history, paged by hash and num, which default to empty and 0 and
        // are passed to Serve.getObjectHistory. For each entry, the sender and first recipient are
        // resolved to user ids and names. The op string is reduced to an operation label, and the
        // transaction data is returned as eventexplain.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        JSONArray history = new JSONArray();
        try {
            String assetsid = json.getString("assetsid");
            JSONObject req = new JSONObject();
            req.put("token", json.getString("token"));
            req.put("assetsid", json.getString("assetsid"));
            String token = json.optString("token");
            ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
            ResponseEntity data = getAssetsById(token, assetsid);
            String owneraccountid = data.getData().getString("ownerid");
            req.put("accountid", owneraccountid);
            // The owner's account lookup must succeed, otherwise the call returns the store's code
            // before reading history.
            ResponseEntity account1 = HttpUtil.submitData(
                    DbcUrlConstant.QUERY_ALL_INFO_BY_ACCOUNT_ID, req.toString());
            if (!account1.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(account1.getErrCode(),
                        account1.getErrMsg());
            }
            String username = account1.getData().getString("username");
            String txid = json.optString("hash", "");
            int num = json.optInt("num", 0);
            JSONArray hisinfo = Serve.getObjectHistory(assetsid, txid, num);
            if (hisinfo != null) {
                for (int i = 0; i < hisinfo.length(); i++) {
                    // History items arrive as JSON text, so each string is parsed before its
                    // fields are read.
                    JSONObject txob = new JSONObject(hisinfo.getString(i));
                    String from = txob.getString("from");
                    req.put("accountid", from);
                    ResponseEntity account2 = HttpUtil.submitData(
                            DbcUrlConstant.QUERY_ALL_INFO_BY_ACCOUNT_ID,
                            req.toString());
                    if (!account2.getErrCode().equals("200")) {
                        return ResponseWrapper.wrongRes(account2.getErrCode(),
                                account2.getErrMsg());
                    }
                    String fromid = account2.getData().optString("userid");
                    String fromname = account2.getData().optString("username");
                    JSONObject resulthis = new JSONObject();
                    int high = txob.getInt("blockNumber");
                    JSONArray to = txob.getJSONArray("to");
                    // Only the first recipient is resolved and reported.
                    String toid = to.getString(0);
                    req.put("accountid", toid);
                    ResponseEntity account3 = HttpUtil.submitData(
                            DbcUrlConstant.QUERY_ALL_INFO_BY_ACCOUNT_ID,
                            req.toString());
                    if (!account3.getErrCode().equals("200")) {
                        return ResponseWrapper.wrongRes(account3.getErrCode(),
                                account3.getErrMsg());
                    }
                    String hash = txob.getString("txHash");
                    // getdata
                    JSONObject txObject = Serve.getTransaction(hash);
                    String eventexplain = Serve.getTxArgsData(hash);
                    // Data that arrives as a quoted JSON string has one pair of quotes removed, so
                    // "\"abc\"" becomes "abc".
                    if(eventexplain!=null&&eventexplain.startsWith("\"")&&eventexplain.endsWith("\"")){
                        eventexplain = eventexplain.substring(1, eventexplain.length()-1);
                    }
                    String time = txObject.optString("timestamp");


                    String op = txObject.getString("op");
                    // parseOp keeps the text between the last "." and the first "(", so
                    // "svc.Issue(...)" gives "Issue".
                    String ops = parseOp(op);
                    Map<String, String> operationmap = DbcUrlConstant.OPERATIONHIS;
                    String opsname;
                    // Operation names listed in OPERATIONHIS carry an inner Ops value. For those,
                    // parseOperation reads Ops from the JSON in the parentheses and labels it from
                    // OPS; other names are labelled from USEOPERATION.
                    if (operationmap.containsKey(ops)) {
                        ops = parseOperation(op);
                        Map<String, String> usemap = DbcUrlConstant.OPS;
                        opsname = usemap.get(ops);
                    } else {
                        Map<String, String> opsmap = DbcUrlConstant.USEOPERATION;
                        opsname = opsmap.get(ops);
                    }

                    JSONObject opsObject = new JSONObject();
                    opsObject.put("opskey", ops);
                    opsObject.put("opsvalue", opsname);
                    resulthis.put("high", high);
                    resulthis.put("hash", hash);
                    resulthis.put("toid", account3.getData().getString("userid"));
                    resulthis.put("toname", account3.getData()
                            .getString("username"));
                    resulthis.put("fromid", fromid);
                    resulthis.put("fromname", fromname);
                    resulthis.put("ops", opsObject);
                    resulthis.put("time", time);
                    resulthis.put("eventexplain", eventexplain);
                    history.put(resulthis);
                }
            }
            result.put("history", history);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 查询资产所有类型
     *
     * @return
     * @throws Exception
     */
    public static ResponseEntity queryAssetsType(String jsonstr)
            throws Exception {
        // Forwards the request to QUERY_ASSETS_TYPE and returns only the reply's jsonarray,
        // dropping any other fields.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        try {
            ResponseEntity info = HttpUtil.submitData(
                    DbcUrlConstant.QUERY_ASSETS_TYPE, json.toString());
            if (!info.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(info.getErrCode(),
                        info.getErrMsg());
            }
            JSONArray assetstypelist = info.getData().getJSONArray("jsonarray");
            result.put("jsonarray", assetstypelist);
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 根据名字模糊查询资产
     *
     * @return
     * @throws Exception
     */
    public static ResponseEntity queryAssetsTypeByName(String jsonstr)
            throws Exception {
        // Works like queryAssetsType but against QUERY_ASSETS_TYPE_BY_NAME.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        try {
            ResponseEntity info = HttpUtil.submitData(
                    DbcUrlConstant.QUERY_ASSETS_TYPE_BY_NAME, json.toString());
            if (!info.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(info.getErrCode(),
                        info.getErrMsg());
            }
            JSONArray assetstypelist = info.getData().getJSONArray("jsonarray");
            result.put("jsonarray", assetstypelist);
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 查询资产所有类型配置
     *
     * @return
     */
    public static ResponseEntity queryAssetsTypeConfiguration(String jsonstr) {
        // Forwards the request string unchanged and returns the reply without checking it.
        return HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_OPERATION,
                jsonstr);
    }

    /**
     * 根据资产Id返带资产信息
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    @Deprecated
    public static ResponseEntity queryAssetsZS(String jsonstr) throws Exception {
        // An older lookup that returns the stored record plus two added fields. high is the block
        // number of its holdhash transaction, and status is the label mapped from the chain's
        // NNStatus.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        try {
            ResponseEntity info = HttpUtil.submitData(
                    DbcUrlConstant.QUERY_ASSETS_BY_ID, jsonstr);
            if (!info.getErrCode().equals("200")) {
                return ResponseWrapper.wrongRes(info.getErrCode(),
                        info.getErrMsg());
            }
            result = info.getData();
            //更新最后高度
            String holdhash = result.getString("holdhash");
            int high = Serve.getTransaction(holdhash).getInt("blockNumber");
            result.put("high", high);
            // 获取区块链状态
            String assetsid = json.getString("assetsid");
            String statusKey = Serve.getDAOStatus(assetsid).getString("NNStatus");
            Map<String, String> smap = DbcUrlConstant.STATUS;
            String status = smap.get(statusKey);
            result.put("status", status);
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 查询资产所有类型图标
     *
     * @return
     */
    public static ResponseEntity queryAssetsTypeIocn(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_TYPE_ICON,
                jsonstr);
    }

    /**
     * 根据资产id查询资产转流历史
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity queryAssetsOperationHis(String jsonstr)
            throws Exception {
        // Lists grant history from Serve.getDAOAuthInfo, skipping entries whose POCount is not
        // positive. For the rest, the grant transaction is found from the txid part of AuTxID, and
        // its sender and receiver are resolved to user names. The op label comes from
        // DbcUrlConstant.OPS, and the result is passed through DbcInit.jsonArraySort.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        JSONArray history = new JSONArray();
        try {
            String assetsid = json.getString("assetsid");
            JSONArray hisinfo = Serve.getDAOAuthInfo(assetsid);
            if (hisinfo != null) {
                for (int i = 0; i < hisinfo.length(); i++) {
                    JSONObject hisob = hisinfo.getJSONObject(i);
                    String txid = parseAuthCode(hisob.getString("AuTxID"),
                            "txid");
                    int poCount = hisob.getInt("POCount");
                    if (poCount > 0) {
                        JSONObject txob = Serve.getTransaction(txid);
                        String from = txob.getString("from");
                        JSONObject req = new JSONObject();
                        req.put("token", json.getString("token"));
                        req.put("accountid", from);
                        ResponseEntity account1 = HttpUtil.submitData(
                                DbcUrlConstant.QUERY_INFO_BY_ACCOUNT_ID,
                                req.toString());
                        if (!account1.getErrCode().equals("200")) {
                            return ResponseWrapper.wrongRes(
                                    account1.getErrCode(), account1.getErrMsg());
                        }
                        String fromid = account1.getData().getString("userid");
                        String fromname = account1.getData().getString(
                                "username");
                        JSONObject resulthis = new JSONObject();
                        int high = txob.getInt("blockNumber");
                        String time = hisob.getString("AuthTime");
                        String op = hisob.getString("Ops");
                        JSONObject Receiver = hisob.getJSONObject("Receiver");
                        // toid ends as the last key of Receiver. With an empty Receiver it stays
                        // an empty string, and that is what goes to the lookup.
                        Iterator<String> iterator = Receiver.keys();
                        String toid = "";
                        while (iterator.hasNext()) {
                            toid = iterator.next();
                        }
                        req.put("accountid", toid);
                        ResponseEntity account2 = HttpUtil.submitData(
                                DbcUrlConstant.QUERY_INFO_BY_ACCOUNT_ID,
                                req.toString());
                        if (!account2.getErrCode().equals("200")) {
                            return ResponseWrapper.wrongRes(
                                    account2.getErrCode(), account2.getErrMsg());
                        }
                        String toid1 = account2.getData().optString("userid");
                        Map<String, String> opsmap = DbcUrlConstant.OPS;
                        String opsname = opsmap.get(op);
                        JSONObject ops = new JSONObject();
                        ops.put("opskey", op);
                        ops.put("opsvalue", opsname);
                        resulthis.put("high", high);
                        resulthis.put("time", time);
                        resulthis.put("hash", txid);
                        resulthis.put("ops", ops);
                        resulthis.put("fromid", fromid);
                        resulthis.put("fromname", fromname);
                        resulthis.put("toid", toid1);
                        resulthis.put("toname", account2.getData()
                                .getString("username"));
                        history.put(resulthis);
                    }
                }
            }
            JSONArray sortedhistory = DbcInit.jsonArraySort(history);
            result.put("history", sortedhistory);
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 根据资产id查询资产变更历史
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity queryAssetsBGHistory(String jsonstr)
            throws Exception {
        // Works like queryAssetsHis but only for the owner: the caller's account must equal the
        // stored ownerid, otherwise the call returns 400. Only transactions whose operation name
        // is a key of DbcUrlConstant.BG are returned, each with its label, sender and first
        // recipient.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        JSONArray history = new JSONArray();
        try {
            String assetsid = json.getString("assetsid");
            JSONObject req = new JSONObject();
            req.put("token", json.getString("token"));
            String token = json.optString("token");
            ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
            ResponseEntity data = getAssetsById(token, assetsid);
            String ownerid = data.getData().getString("ownerid");
            String accountid = account.getData().getString("accountid");
            if (!ownerid.equals(accountid)) {
                return ResponseWrapper.wrongRes("400", "你没有权限查看该资产的交易历史");
            }
            String txid = json.optString("hash", "");
            int num = json.optInt("num", 0);
            JSONArray hisinfo = Serve.getObjectHistory(assetsid, txid, num);
            if (hisinfo != null) {
                for (int i = 0; i < hisinfo.length(); i++) {
                    JSONObject txob = new JSONObject(hisinfo.getString(i));
                    // getdata
                    String hash = txob.getString("txHash");
                    JSONObject txObject = Serve.getTransaction(hash);
                    JSONObject json1 = txObject;
                    String op = json1.getString("op");
                    String ops = parseOp(op);
                    Map<String, String> opsmap = DbcUrlConstant.BG;
                    if (opsmap.containsKey(ops)) {
                        String opsname = opsmap.get(ops);
                        JSONObject opob = new JSONObject();
                        opob.put("opskey", ops);
                        opob.put("opsvalue", opsname);
                        String from = txob.getString("from");
                        req.put("accountid", from);
                        ResponseEntity account1 = HttpUtil.submitData(
                                DbcUrlConstant.QUERY_INFO_BY_ACCOUNT_ID,
                                req.toString());
                        if (!account1.getErrCode().equals("200")) {
                            return ResponseWrapper.wrongRes(
                                    account1.getErrCode(), account1.getErrMsg());
                        }
                        String fromid = account1.getData().optString("userid");
                        String fromname = account1.getData().optString(
                                "username");
                        JSONObject resulthis = new JSONObject();
                        int high = txob.getInt("blockNumber");
                        JSONArray to = txob.getJSONArray("to");
                        String toid = to.getString(0);
                        req.put("accountid", toid);
                        ResponseEntity account2 = HttpUtil.submitData(
                                DbcUrlConstant.QUERY_INFO_BY_ACCOUNT_ID,
                                req.toString());
                        if (!account2.getErrCode().equals("200")) {
                            return ResponseWrapper.wrongRes(
                                    account2.getErrCode(), account2.getErrMsg());
                        }
                        resulthis.put("high", high);
                        resulthis.put("hash", hash);
                        resulthis.put("toid", account2.getData()
                                .getString("userid"));
                        resulthis.put("toname", account2.getData()
                                .getString("username"));
                        resulthis.put("fromid", fromid);
                        resulthis.put("fromname", fromname);
                        resulthis.put("op", opob);
                        history.put(resulthis);
                    }
                }
            }
            result.put("history", history);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 根据授权码查询资产
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity getAssetsContentByTrustee(String jsonstr)
            throws Exception {
        // Gives a grantee a detail view reached through a grant rather than ownership. The
        // caller's tokens are scanned for one on this asset with no designated receivers; if none
        // exists, the call returns 400. Files are listed from Serve.getDAOLFByAutx under that
        // grant, metadata_d first, and the stored record is returned with chain status, amount,
        // ops and height.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject fileresult = new JSONObject();
        try {
            String assetsid = json.getString("assetsid");
            String loginToken = json.optString("token");
            ResponseEntity info = AccountUtils.getAccountInfo(loginToken, json.getString("userid"));
            JSONObject req = new JSONObject();
            req.put("token", json.getString("token"));
            String toid = info.getData().getString("accountid");
            String granthash = "";
            JSONObject token = Serve.getAgentAuthTs(toid);
            Iterator<String> iterator = token.keys();
            while (iterator.hasNext()) {
                String tokenid = iterator.next();
                String tokenAssetsId = parseAuthCode(tokenid, "assetsid");
                JSONObject tokenob = token.getJSONObject(tokenid);
                Object DesignatedReceiver = tokenob.get(
                        "DesignatedReceiver").toString();
                JSONArray zddsf = new JSONArray();
                if (DesignatedReceiver != null
                        && !DesignatedReceiver.equals("null")) {
                    zddsf = tokenob.getJSONArray("DesignatedReceiver");
                }
                // The first match in iterator order wins, and tokens that name designated
                // receivers are passed over even when they are for this asset.
                if (tokenAssetsId.equals(assetsid)) {
                    if (zddsf == null || zddsf.length() == 0) {
                        granthash = tokenid;
                        break;
                    }
                }
            }
            if (granthash.equals("")) {
                return ResponseWrapper.wrongRes("400", "您没有权限");
            }
            req.put("assetsid", json.getString("assetsid"));
            req.put("token", json.getString("token"));
            ResponseEntity data = getAssetsById(loginToken, assetsid);
            fileresult = data.getData();
            JSONObject fliedata = Serve.getDAOLFByAutx(granthash, toid);
            JSONArray filelist = new JSONArray();
            JSONArray metaDatalist = new JSONArray();
            double size = 0.0;
            iterator = fliedata.keys();
            while (iterator.hasNext()) {
                String filekey = iterator.next();
                JSONObject fileobj = new JSONObject(filekey);
                String fileNameRaw = fileobj.getString("filename");
                String fileName = Base64.decodeStr(fileNameRaw);
                fileobj.put("filename", fileName);
                double filesize = fileobj.getDouble("filesize");
                DecimalFormat format = new DecimalFormat("#####0.0000");
                fileobj.put("filesize", format.format(filesize));
                fileobj.put("filekey", filekey);
                String fileformat = fileobj.getString("fileformat");
                fileobj.put("fileformat", fileformat);
                if("metadata_d".equals(fileName)){
                    metaDatalist.put(fileobj);
                }else {
                    filelist.put(fileobj);
                }
                // Sizes are summed from the raw values before formatting.
                size = size + filesize;
            }
            if (metaDatalist.length() > 0) {
                //将元数据放到第一步
                for (int i = 0; i < filelist.length(); i++) {
                    metaDatalist.put(filelist.getJSONObject(i));
                }
                fileresult.put("file", metaDatalist);
            }else {
                fileresult.put("file", filelist);
            }
            // status is fixed at "正常" here instead of coming from parseStatus, and assetstlabel is
            // blanked below.
            String status = "正常";
            JSONArray opsArray = MethodUtils.getBlockChainOps(assetsid, toid);
            String[] statusob = parseBlockChainStatus(assetsid);
            fileresult.put("assetstlabel", "");
            fileresult.put("size", new DecimalFormat("#####0.0000").format(size));
            fileresult.put("status", status);
            fileresult.put("blockchainstatus", statusob[0]);
            fileresult.put("num", Double.parseDouble(statusob[1]));
            fileresult.put("ops", opsArray);

            fileresult.put("granthash", granthash);
            fileresult.put("autxid", granthash);
            // 更新最后高度
            String holdhash = fileresult.getString("holdhash");
            int high = Serve.getTransaction(holdhash).getInt("blockNumber");
            fileresult.put("high", high);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(fileresult);
    }

    /**
     * 根据授权码查询资产附件
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity getAssetsAnnexByTrustee(String jsonstr) {
        // Returns one file's content through a grant. The grant's file map is read for the
        // caller's account, and the entry under filekey is passed through
        // MethodUtils.getOriginalBase64Str. A missing filekey throws JSONException, which comes
        // back as code 500 with its message.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject fileresult = new JSONObject();
        try {
            String filekey = json.getString("filekey");
            String granthash = json.getString("granthash");
            String token = json.optString("token");
            ResponseEntity info = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = info.getData().getString("accountid");
            JSONObject fliedata = Serve.getDAOLFByAutx(granthash, accountid);
            fileresult.put("filecontent", MethodUtils.getOriginalBase64Str(fliedata.getString(filekey)));
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(fileresult);
    }

    /**
     * 根据授权码查询资产附件
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity getAssetsAnnexListByAutx(String jsonstr) {
        // Returns every file content under the grant in autxid, each through getOriginalBase64Str,
        // in key iteration order and without keys. Errors become error responses instead of
        // exceptions.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject fileresult = new JSONObject();
        JSONArray contentList = new JSONArray();
        try {
            String granthash = json.getString("autxid");
            String token = json.optString("token");
            ResponseEntity info = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = info.getData().getString("accountid");
            JSONObject fileList = Serve.getDAOLFByAutx(granthash, accountid);
            Iterator<String> iterator = fileList.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String filecontent = fileList.getString(key);
                contentList.put(MethodUtils.getOriginalBase64Str(filecontent));
            }
            fileresult.put("contentlist", contentList);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(fileresult);
    }

    /**
     * 根据用户id查询接受的资产数量和分享的资产数量
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity getToAssetsNum(String jsonstr) {
        // Forwards the request string to the store unchanged. The one-line methods that follow
        // work the same way, each with its own endpoint and no checks of its own.
        return HttpUtil.submitData(DbcUrlConstant.QUERY_TO_ASSETS_NUM, jsonstr);
    }

    // 发行现金资产
    @Deprecated
    public static ResponseEntity issueCBAssets(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.ISSUE_CB_ASSETS, jsonstr);
    }

    // 根据accountid查询发行资产
    public static ResponseEntity queryOwnerAssets(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_OWNER_ASSETS, jsonstr);
    }

    // 根据accountid查询需要转流的资产
    public static ResponseEntity queryAssetChange(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_CHANGE, jsonstr);
    }

    // 根据accountid和assetsid删除需要转流的资产
    public static ResponseEntity deleteAssetChange(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.DELETE_ASSETS_CHANGE, jsonstr);
    }

    // 根据accountid查询所有类型的资产数量
    public static ResponseEntity getAllAssetsNum(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_ALL_ASSETS_NUM, jsonstr);
    }

    // 接受资产
    public static ResponseEntity receiveAssets(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.RECEIVE_ASSETS, jsonstr);
    }

    // 拒绝接受资产
    public static ResponseEntity refuseReceiveAssets(String jsonStr) {
        JSONObject json = new JSONObject(jsonStr);
        // The method delegates to saveReceiveAssetsHis with result forced to "3", replacing any
        // result already in the request.
        json.put("result", "3");
        return saveReceiveAssetsHis(json.toString());
    }

    // 保存接受资产历史记录
    public static ResponseEntity saveReceiveAssetsHis(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.SAVE_RECEIVE_ASSETS_HIS,
                jsonstr);
    }

    /**
     * 解析授权码
     *
     * @param code
     * @param name
     * @return
     */
    static String parseAuthCode(String code, String name) {
        // Splits a grant code of the form txid-accountid-assetsid on "-". For "t-a-x", txid gives
        // "t", accountid gives "a", and any other name gives "x". A code with fewer parts throws
        // ArrayIndexOutOfBoundsException when the needed part is missing.
        String[] token = code.split("-");
        String id;
        if (name.equals("txid")) {
            id = token[0];
        } else if (name.equals("accountid")) {
            id = token[1];
        } else {
            id = token[2];
        }
        return id;
    }

    static String parseOp(String ops) {
        // A string without "(" makes indexOf return -1, and substring then throws. A prefix
        // without "." is returned whole, since lastIndexOf gives -1 and the start becomes 0.
        String opstr = ops.substring(0, ops.indexOf("("));
        String op = ops.substring(opstr.lastIndexOf(".") + 1, opstr.length());
        return op;
    }

    static String parseOperation(String ops) {
        // Takes the text between the first "(" and the first ")", parses it as JSON and returns
        // Ops, or an empty string when Ops is absent.
        String kuoHaoStr = ops.substring(ops.indexOf("(") + 1,
                ops.indexOf(")"));
        JSONObject json = new JSONObject(kuoHaoStr);
        return json.optString("Ops");
    }

    public static ResponseEntity getAssetsById(String token, String assetsid) {
        // Posts token and assetsid to QUERY_ASSETS_BY_ID and returns the reply as it is; each
        // caller decides whether to check its code.
        JSONObject json = new JSONObject();
        json.put("token", token);
        json.put("assetsid", assetsid);
        ResponseEntity assets = HttpUtil.submitData(
                DbcUrlConstant.QUERY_ASSETS_BY_ID, json.toString());
        return assets;
    }

    /**
     * 查询国家所有资产
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity queryCountryAssets(String jsonstr)
            throws Exception {
        // Lists assets from QUERY_COUNTRY_ASSETS and adds decoded content and the file list to
        // each row in place. A non-200 listing throws DbcException to the caller, while failures
        // in the per-row work come back as error responses.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject jsonObject;
        JSONObject repose = new JSONObject();
        ResponseEntity responseEntity = HttpUtil.submitData(
                DbcUrlConstant.QUERY_COUNTRY_ASSETS, jsonstr);
        if (!"200".equals(responseEntity.getErrCode())) {
            throw new DbcException(responseEntity.getErrMsg(),
                    responseEntity.getErrCode());
        } else {
            JSONArray jsonArray = responseEntity.getData().getJSONArray(
                    "jsonarray");
            // num is copied from the listing to the response unchanged.
            int num = responseEntity.getData().getInt("num");
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    String assetsid = jsonObject.getString("assetsid");
                    String token = json.optString("token");
                    // The caller's account is resolved inside the loop, once per row, with the
                    // same token and userid each time.
                    ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
                    if (!"200".equals(account.getErrCode())) {
                        throw new DbcException(account.getErrMsg(),
                                account.getErrCode());
                    }
                    String accountid = account.getData().getString("accountid");
                    // 获取正文
                    String content = Serve.getDAOContent(assetsid, accountid);
                    JSONObject contentJson = new JSONObject(content.toString());
                    JSONObject detail = AssetsUtils
                            .decodeAssetsContent(contentJson);
                    MethodUtils.combineJSON(detail, jsonObject);
                    JSONObject annexJson = Serve.getDAOLFHash(assetsid);
                    JSONArray file = decodeAssetsAnnex(annexJson).getJSONArray("file");
                    jsonObject.put("file", file);
                }
                repose.put("jsonarray", jsonArray);
                repose.put("num", num);
                return ResponseWrapper.rightRes(repose);
            } catch (DbcException e) {
                return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
            } catch (Exception e) {
                return ResponseWrapper.wrongRes("500", e.getMessage());
            }
        }
    }

    /**
     * 更新metadata
     * 传入assetsid, metadata，如果这两个参数为空则会报错
     * 将metadata和原附件内容得到全量数据
     * 调用更新附件接口
     *
     * @param jsonStr
     * @return
     * @throws Exception
     */
    public static ResponseEntity updateAssetMetadata(String jsonStr) throws Exception {
        // Replaces the metadata attachment by resending the whole file set: a fresh metadata_d
        // entry first, then every existing non-metadata file with its content read back from the
        // chain. The list goes to updateAssetsAnnex, which gives every file a new key. Blank
        // metadata skips all of this and still returns success, while an absent metadata key
        // throws.
        JSONObject json = new JSONObject(jsonStr);
        try {
            String token = json.optString("token");
            String assetsId = json.getString("assetsid");
            String metaData = json.getString("metadata");
            if (StrUtil.isNotBlank(metaData)) {
                ResponseEntity account = AccountUtils.getAccountInfo(token, json.getString("userid"));
                if (!account.getErrCode().equals("200")) {
                    return ResponseWrapper.wrongRes(account.getErrCode(), account.getErrMsg());
                }
                String accountId = account.getData().getString("accountid");
                JSONArray assetscontents = new JSONArray();
                JSONObject metaDataJson = new JSONObject();
                metaDataJson.put("filecontent", Base64.encode(metaData));
                metaDataJson.put("filename", "metadata_d");
                metaDataJson.put("fileformat", "json");
                DecimalFormat df = new DecimalFormat("#####0.0000");
                // The size uses the same formula as issueAssets: bytes / 1048576 to four places.
                String sizeStr = df.format((double) metaData.getBytes().length / (1024 * 1024));
                metaDataJson.put("filesize", sizeStr);
                assetscontents.put(metaDataJson);
                JSONObject annexJson = Serve.getDAOLFHash(assetsId);
                JSONArray fileArray = decodeAssetsAnnex(annexJson).getJSONArray("file");
                for (int i = 0; i < fileArray.length(); i++) {
                    JSONObject file = fileArray.getJSONObject(i);
                    JSONObject fileDataJson = new JSONObject();
                    // File names from decodeAssetsAnnex are already decoded, and updateAssetsAnnex
                    // encodes them again, so names survive the round trip. filesize is the
                    // four-place string, which getDouble there parses.
                    if (!"metadata_d".equals(file.getString("filename"))) {
                        String fileContent = Serve.getDAOLFByRoleLFKey(assetsId, file.getString("filekey"), accountId);
                        fileDataJson.put("filecontent", fileContent);
                        fileDataJson.put("filename", file.getString("filename"));
                        fileDataJson.put("fileformat", file.getString("fileformat"));
                        fileDataJson.put("filesize", file.getString("filesize"));
                        assetscontents.put(fileDataJson);
                    }
                }
                json.put("assetscontents", assetscontents);
                String jsonstr = json.toString();
                updateAssetsAnnex(jsonstr);
            }
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(null);
    }

    /**
     * 查询资产assetsid
     * @param jsonstr
     * @return
     */
    public static ResponseEntity queryAssetsId(String jsonstr) {
        return HttpUtil.submitData(
                DbcUrlConstant.QUERY_ASSETS_ID, jsonstr);
    }

    public static ResponseEntity queryOldChainNotMigratedAssets(String jsonstr){
        return HttpUtil.submitData(DbcUrlConstant.QUERY_OLD_NOT_MIGRATE_ASSETS, jsonstr);
    }

    public static ResponseEntity issueAssetsAgain(String jsonstr)  {
        // Wraps the request with ThirdUtils.creatReq using ME_URL, ME_ACCOUNT_SERVICE and
        // ME_ISSUE_ASSETS_AGAIN_METHOD, and posts it to INVOKE_SERVICE_DIRECT.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject req = ThirdUtils.creatReq(DbcUrlConstant.ME_URL, DbcUrlConstant.ME_ACCOUNT_SERVICE, DbcUrlConstant.ME_ISSUE_ASSETS_AGAIN_METHOD, json, "");
        return HttpUtil.submitData(DbcUrlConstant.INVOKE_SERVICE_DIRECT, req.toString());
    }

    /**
     * 聚合合约list
     * 传accountId 查询所有firstpartyContract 的agreementid
     */
    public static ResponseEntity querySimpleAssetsList(String jsonstr){
        return HttpUtil.submitData(DbcUrlConstant.QUERY_SIMPLE_ASSETS_List, jsonstr);
    }

    /**
     * 查询授权给自己的资产
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity queryAssetsAuthToMe(String jsonstr) throws Exception {
        // Collects ids of assets granted to the caller where PONum is positive and the token's
        // whole Ops string is a key of DbcUrlConstant.WT. Their records are then fetched in one
        // QUERY_ASSETS_BY_IDS call. A store failure is raised as a plain Exception and rethrown
        // wrapped.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        try {
            String loginToken = json.optString("token");
            ResponseEntity account = AccountUtils.getAccountInfo(loginToken, json.getString("userid"));
            String accountid = account.getData().getString("accountid");
            JSONObject token = Serve.getAgentAuthTs(accountid);
            Iterator<String> iterator = token.keys();
            JSONObject req = new JSONObject();
            req.put("token", loginToken);
            StringBuilder assetsIdBuilder = new StringBuilder();
            while (iterator.hasNext()) {
                String tokenid = iterator.next();
                JSONObject tokenOb = token.getJSONObject(tokenid);
                int num = tokenOb.getInt("PONum");
                if(num > 0 && DbcUrlConstant.WT.containsKey(tokenOb.getString("Ops"))){
                    // insert at 0 prepends, so ids come out reversed with a trailing comma: tokens
                    // for a then b give "b,a,". Duplicate asset ids are kept.
                    assetsIdBuilder.insert(0, parseAuthCode(tokenid, "assetsid") + ",");
                }
            }
            req.put("assetsids", assetsIdBuilder.toString());
            ResponseEntity responseAssets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_IDS, req.toString());
            if(!responseAssets.getErrCode().equals("200")) throw new Exception(responseAssets.getErrMsg());
            JSONArray assets = responseAssets.getData().getJSONArray("jsonarray");
            result.put("jsonarray", assets);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    /**
     * 根据用户查询收到的资产（根据资产id查询）
     *
     * @param jsonstr
     * @return
     * @throws Exception
     */
    public static ResponseEntity queryAssetsInfoToMeById(String jsonstr) throws Exception {
        // Works like queryAssetsInfoToMe but only for tokens whose asset id appears in the
        // comma-separated assetsids.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        try {
            String loginToken = json.optString("token");
            String[] assetsIds = json.getString("assetsids").split(",");
            ResponseEntity account = AccountUtils.getAccountInfo(loginToken, json.getString("userid"));
            String accountid = account.getData().getString("accountid");
            JSONObject token = Serve.getAgentAuthTs(accountid);
            Iterator<String> iterator = token.keys();
            JSONArray assetslist = new JSONArray();
            JSONObject req = new JSONObject();
            req.put("token", loginToken);
            // contains needs an exact match, and the split does not trim, so " b" in the request
            // does not match asset "b".
            List assetsList = Arrays.asList(assetsIds);
            while (iterator.hasNext()) {
                String tokenid = iterator.next();
                String assetsId = parseAuthCode(tokenid, "assetsid");
                if(assetsList.contains(assetsId)){
                    String ifnormalstatus = parseBlockChainStatus(assetsId)[0];
                    if (!"注销".equals(ifnormalstatus)) {
                        String hash = parseAuthCode(tokenid, "txid");
                        JSONObject tokenob = token.getJSONObject(tokenid);
                        int num = tokenob.getInt("PONum");
                        String opsText = tokenob.getString("Ops");
                        String[] ops = opsText.split("\\,");
                        Object DesignatedReceiver = tokenob.get(
                                "DesignatedReceiver").toString();
                        JSONArray zddsf = new JSONArray();
                        if (DesignatedReceiver != null
                                && !DesignatedReceiver.equals("null")) {
                            zddsf = tokenob.getJSONArray("DesignatedReceiver");
                        }
                        if (num > 0) {
                            Map<String, String> opsmap = DbcInit.OPERATION;
                            Map<String, String> operationmap = DbcUrlConstant.WT;
                            Map<String, String> operationname = DbcUrlConstant.OPSHIS;
                            String operationtype = "AUTH";
                            JSONArray opreation = new JSONArray();
                            for (int j = 0; j < ops.length; j++) {
                                JSONObject obj = new JSONObject();
                                obj.put("opskey", opsmap.get(ops[j]));
                                obj.put("opsvalue", operationname.get(ops[j]));
                                opreation.put(obj);
                                if (operationmap.containsKey(ops[j])) {
                                    operationtype = operationmap.get(ops[j]);
                                }
                            }
                            req.put("assetsid", assetsId);
                            ResponseEntity data = getAssetsById(loginToken, assetsId);
                            req.put("granthash", hash);
                            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.QUERY_EVENT_ID, req.toString());
                            if (!event.getErrCode().equals("200")) {
                                return ResponseWrapper.wrongRes(event.getErrCode(), event.getErrMsg());
                            }
                            JSONObject assetsobj = data.getData();
                            if (assetsobj != null) {
                                assetsobj.put("ops", opreation);
                                assetsobj.put("operation", operationtype);
                                assetsobj.put("status", ifnormalstatus);
                                assetsobj.put("blockchainstatus", ifnormalstatus);
                                JSONObject annexJson = Serve.getDAOLFHash(assetsId);
                                int flag = 0;
                                JSONObject fliedata = new JSONObject();
                                if (operationtype.equals("AUTH")) {
                                    fliedata = Serve.getDAOLFHashByAutx(tokenid);
                                    flag = 1;
                                }
                                JSONArray file = new JSONArray();
                                double size = 0.0;
                                if (annexJson != null) {
                                    Iterator<String> fileiterator = annexJson.keys();
                                    while (fileiterator.hasNext()) {
                                        String filekey = fileiterator.next();
                                        JSONObject filelist = new JSONObject(filekey);
                                        filelist.put("filekey", filekey);
                                        if (flag == 1) {
                                            String filehash = fliedata.getString(filekey);
                                            filelist.put("filehash", filehash);
                                        }
                                        String fileName = filelist.getString("filename");
                                        filelist.put("filename", Base64.decodeStr(fileName));
                                        size = size + filelist.optDouble("filesize");
                                        double filesize = filelist.getDouble("filesize");
                                        DecimalFormat format = new DecimalFormat("#####0.0000");
                                        filelist.put("filesize", format.format(filesize));
                                        String fileformat = filelist.getString("fileformat");
                                        filelist.put("fileformat", fileformat);
                                        file.put(filelist);
                                    }
                                }
                                assetsobj.put("size", new DecimalFormat("#####0.0000").format(size));
                                assetsobj.put("granthash", tokenid);
                                assetsobj.put("granttime", DateUtil.format(new Date(tokenob.getInt("AuthTimeStamp") * 1000L), "yyyy-MM-dd HH:mm:ss"));
                                assetsobj.put("file", file);
                                assetsobj.put("eventid", event.getData().optString("eventid"));
                                if (!zddsf.equals(null) && zddsf.length() > 0) {
                                    JSONArray dsfarray = new JSONArray();
                                    for (int i = 0; i < zddsf.length(); i++) {
                                        JSONObject dsfob = new JSONObject();
                                        req.put("accountid", zddsf.get(i));
                                        ResponseEntity account1 = HttpUtil
                                                .submitData(
                                                        DbcUrlConstant.QUERY_INFO_BY_ACCOUNT_ID,
                                                        req.toString());
                                        if (!account1.getErrCode().equals("200")) {
                                            return ResponseWrapper.wrongRes(
                                                    account1.getErrCode(),
                                                    account1.getErrMsg());
                                        }
                                        String userid = account1.getData()
                                                .optString("userid");
                                        String username = account1.getData()
                                                .optString("username");
                                        dsfob.put("id", userid);
                                        dsfob.put("name", username);
                                        dsfarray.put(dsfob);
                                    }
                                    assetsobj.put("third", dsfarray);
                                } else {
                                    assetsobj.put("third", zddsf);
                                }
                                assetslist.put(assetsobj);
                            }
                        }
                    }
                }
            }
            result.put("jsonarray", assetslist);
        } catch (DbcException e) {
            return ResponseWrapper.wrongRes(e.getErrCode(), e.getMessage());
        } catch (Exception e) {
            throw new Exception(e);
        }
        return ResponseWrapper.rightRes(result);
    }

    public static ResponseEntity saveAssetsChangeTimeAndSendMsg(String token, String assetsId, String ownerPurseId, String creatorPurseId){
        // Builds the request from the four arguments and posts it; the reply is returned
        // unchecked.
        JSONObject json = new JSONObject();
        json.put("token", token);
        json.put("assetsid", assetsId);
        json.put("ownerpurseid", ownerPurseId);
        json.put("creatorpurseid", creatorPurseId);
        return HttpUtil.submitData(DbcUrlConstant.SAVE_ASSETS_CHANGE_TIME_AND_SEND_MSG, json.toString());
    }

    /**
     * 根据accountId和assetsid查询授权数量(只统计AuthorizedUse)
     * @param jsonstr
     * @return
     */
    public static ResponseEntity queryAssetsAuthNum(String jsonstr){
        // For each requested asset id, reports the PONum of every grant token to the caller whose
        // Ops is exactly AuthorizedUse and whose PONum is positive. An asset with several such
        // tokens appears once per token, and assets with none are absent. assetsid must be a JSON
        // array of strings, converted to a list with fastjson.
        JSONObject json = new JSONObject(jsonstr);
        JSONObject result = new JSONObject();
        JSONArray assetsArray = new JSONArray();
        try {
            String userId = json.getString("userid");
            JSONArray assetsIds = json.getJSONArray("assetsid");
            List<String> assetsidList = JSON.parseArray(assetsIds.toString(), String.class);
            String token = json.getString("token");
            ResponseEntity info = AccountUtils.getAccountInfo(token, userId);
            String accountId = info.getData().getString("accountid");
            JSONObject agentAuthTs = Serve.getAgentAuthTs(accountId);
            Iterator<String> iterator = agentAuthTs.keys();
            while (iterator.hasNext()) {
                String tokenid = iterator.next();
                String assetsId = parseAuthCode(tokenid, "assetsid");
                JSONObject tokenob = agentAuthTs.getJSONObject(tokenid);
                String ops = tokenob.getString("Ops");
                int ponum = tokenob.getInt("PONum");
                if (assetsidList.contains(assetsId)) {
                    if(ponum > 0 && ops.equals("AuthorizedUse")){
                        JSONObject resultInfo = new JSONObject();
                        resultInfo.put("assetsId", assetsId);
                        resultInfo.put("num", ponum);
                        assetsArray.put(resultInfo);
                    }
                }
            }
            result.put("assets", assetsArray);
            return ResponseWrapper.rightRes(result);
        } catch (Exception e) {
            // Any exception inside the try, including a bad field in the request, comes back as
            // code 500 with its message.
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
    }
    /**
     *  补存接口-追加一条历史
     * @param jsonstr
     * @return
     */
    public static ResponseEntity addHistory(String jsonstr) {
    	// Appends an AddHistory transaction to an asset, sent from the creator's account to the
    	// owner's with explain as the transaction data, and returns its hash. ownerid and
    	// creatorid are resolved through AccountUtils, and the whole request is sent to
    	// QUERY_ASSETS_BY_ID to fetch cid and cversion.
    	JSONObject json = new JSONObject(jsonstr);
        try {
            JSONObject result = new JSONObject();
        	String token = json.getString("token");
        	String ownerId = json.getString("ownerid");
        	String assetId = json.getString("assetsid");
        	String explain = json.getString("explain");
        	String creatorId = json.getString("creatorid");
        	//创建者
        	ResponseEntity creator = AccountUtils.getAccountInfo(token, creatorId);
        	String createAccountId = creator.getData().getString("accountid");
        	//拥有者
            ResponseEntity owner = AccountUtils.getAccountInfo(token, ownerId);
            String ownerAccountId = owner.getData().getString("accountid");
            // 获取资产cid,cversion
            ResponseEntity asset = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, json.toString());
            if (!"200".equals(asset.getErrCode())) {
                throw new DbcException(asset.getErrMsg(), asset.getErrCode());
            }
            JSONObject Ops = new JSONObject();
            Ops.put("CID", asset.getData().getString("cid"));
            Ops.put("CVersion", asset.getData().getString("cversion"));
            Ops.put("OpName", "AddHistory");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("DAOAmount", "");
            JSONArray to = new JSONArray();
            to.put(ownerAccountId);
            String tid = Serve.sendTransaction(createAccountId, to, assetId,
            		Ops, new JSONObject(), explain);
            MethodUtils.parseTxHash(tid);
            result.put("hash", tid);
            return ResponseWrapper.rightRes(result);
        } catch (Exception e) {
            // Every failure, including a DbcException from the asset lookup, becomes code 500 with
            // the exception's message.
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
    }
}
