/*
 * Runs the show flow for a chain-registered asset: an owner grants another account authorized use,
 * the grantee lists or reads the files, and the grantee closes the grant. Each method parses a
 * JSON request string, resolves the caller's account through AccountUtils, works with chain data
 * and encryption through Serve and TE, and talks to the platform backend through HttpUtil at
 * DbcUrlConstant endpoints. useShow and getShowAssetsKey find the grant by scanning the grantee's
 * authorization tokens. useShow and finishShow send an AuthorizedUse transaction whose AutxCode is
 * "granthash-accountid-assetsid", so a grant made by showToOther must exist first.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.codec.Base64;

import com.solvovex.dbc.sdk.dbaassdk.Serve;
import com.solvovex.dbc.sdk.dbaassdk.TE;

import java.text.DecimalFormat;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowUtils {

    /**
     * Only static helpers; the private constructor stops instances being made.
     */
    private ShowUtils() {

    }

    /**
     * 展示给别人 不建议使用
     */
    @Deprecated()
    public static String showToOther(String jsonstr) throws Exception {
        // num is optional and defaults to 1. assetsid, fromid, toid and publickey are required,
        // and getString throws if any is missing.
        JSONObject json = new JSONObject(jsonstr);
        try {
            int num = json.optInt("num", 1);
            String assetsid = json.getString("assetsid");
            String fromid = json.getString("fromid");
            String toid = json.getString("toid");
            String publickey = json.getString("publickey");
            // The owner's file map holds file key to content. Each content is Base64 encoded,
            // encrypted for toid and uploaded. The returned hash then replaces the content under
            // the same key, so TransferLF carries only hashes.
            JSONObject datakeyob = Serve.getDAOLFByRole(assetsid, fromid);
            Iterator<String> iterator = datakeyob.keys();
            String filekey;
            JSONObject TransferLF = new JSONObject();
            while (iterator.hasNext()) {
                filekey = iterator.next();
                String value = datakeyob.getString(filekey);
                value = Base64.encode(value);
                String edata = TE.encryptedByAccount(assetsid, toid, value);
                String hash = Serve.upLoadLF(assetsid, edata);
                TransferLF.put(filekey, hash);

            }
            JSONArray to = new JSONArray();
            to.put(toid);
            JSONObject req = new JSONObject();
            req.put("assetsid", json.getString("assetsid"));
            req.put("token", json.getString("token"));
            // The asset is looked up only after the uploads are done. A code other than "200"
            // aborts before any transaction is sent.
            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());
            if (!assets.getErrCode().equals("200")) {
                throw new Exception(assets.getErrMsg());
            }
            JSONObject Ops = new JSONObject();
            // CID and CVersion come from the asset record and fall back to fixed defaults when the
            // record lacks them.
            Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", assets.getData().optString("cversion", "1"));
            Ops.put("OpName", "OwnerAuth");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("Ops", "AuthorizedUse");
            // The grant amount is num as a string; for example, num 3 gives "3".
            Ops.put("AuthAmount", Integer.toString(num));
            Ops.put("AutxCode", "");

            String tid = Serve.sendTransaction(fromid, to, assetsid, Ops, TransferLF, "");

            String tx_succ_hash = MethodUtils.parseTxHash(tid);

            // The transaction id is stored in the request as granthash, and the whole request is
            // forwarded to SHOW_TO_OTHER. The response of that call is not checked before the id
            // is returned.
            json.put("granthash", tid);
            HttpUtil.submitData(DbcUrlConstant.SHOW_TO_OTHER, json.toString());
            return tid;

        } catch (Exception e) {
            // Only the message is kept; the original exception type and stack are dropped.
            throw new Exception(e.getMessage());
        }

    }

    /**
     * 使用展示资产
     */
    public static ResponseEntity useShow(String jsonstr) {
        JSONObject json = new JSONObject(jsonstr);
        JSONObject token = new JSONObject();
        JSONObject fileresult = new JSONObject();
        try {
            String assetsid = json.getString("assetsid");
            JSONObject req = new JSONObject();
            String loginToken = json.optString("token");
            // The grantee's account id comes from the login token and userid. It is used both to
            // find grants and as the sender later.
            ResponseEntity info = AccountUtils.getAccountInfo(loginToken, json.getString("userid"));
            String toid = info.getData().getString("accountid");
            String granthash = "";
            int num = 0;
            String tokenid;
            // Tokens are keyed by token id, and the asset id and txid are parsed out of that key.
            // The first key matching this asset, with op AuthorizedUse and PONum above 0, wins, in
            // whatever order JSONObject yields its keys.
            token = Serve.getAgentAuthTs(toid);
            Iterator<String> iterator = token.keys();
            while (iterator.hasNext()) {
                tokenid = iterator.next();
                String v_assetsid = AssetsUtils.parseAuthCode(tokenid, "assetsid");
                JSONObject tokenob = token.getJSONObject(tokenid);
                String ops = tokenob.getString("Ops");
                int ponum = tokenob.getInt("PONum");
                if (v_assetsid.equals(assetsid) && ponum > 0 && ops.equals("AuthorizedUse")) {
                    num = ponum;
                    granthash = AssetsUtils.parseAuthCode(tokenid, "txid");
                    break;
                }

            }

            // num stays 0 when nothing matches, so the caller gets 400 before any asset query or
            // file read.
            if (num < 1) {
                return ResponseWrapper.wrongRes("400", "您没有权限");
            }

            req.put("assetsid", json.getString("assetsid"));
            req.put("token", json.getString("token"));
            ResponseEntity v_assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());

            if (!v_assets.getErrCode().equals("200")) {
                throw new Exception(v_assets.getErrMsg());
            }

            // The authorization code joins granthash, toid and assetsid with dashes, for example
            // "tx1-acc2-as3". The same string is reused as AutxCode below.
            JSONObject fliedata = Serve.getDAOLFByAutx(granthash + "-" + toid + "-" + assetsid, toid);
            json.put("granthash", granthash);
            // Use is recorded at USE_SHOW before the files are decoded. Its response is ignored.
            HttpUtil.submitData(DbcUrlConstant.USE_SHOW, json.toString());
            String filekey;
            JSONArray filelist = new JSONArray();
            Iterator<String> iterator1 = fliedata.keys();
            while (iterator1.hasNext()) {
                filekey = iterator1.next();
                // Each key of fliedata is itself a JSON string of file metadata, and its value is
                // the file content. The filename is Base64 decoded and filesize is formatted to
                // four decimals, so 1.5 becomes "1.5000".
                JSONObject fileobj = new JSONObject(filekey);

                String v_filename = fileobj.getString("filename");
                fileobj.put("filename", Base64.decodeStr(v_filename));
                String filevalue = fliedata.getString(filekey);
                double filesize = fileobj.getDouble("filesize");
                DecimalFormat format = new DecimalFormat("#####0.0000");
                fileobj.put("filesize", format.format(filesize));
                fileobj.put("filecontent", MethodUtils.getOriginalBase64Str(filevalue));
                String fileformat = fileobj.getString("fileformat");
                // The format is written back unchanged. Reading it with getString makes a missing
                // fileformat fail the whole call.
                fileobj.put("fileformat", fileformat);
                filelist.put(fileobj);
            }
            fileresult.put("jsonarray", filelist);

            // This AuthorizedUse transaction spends the grant identified by AutxCode. DAOAmount is
            // left empty.
            JSONObject Ops = new JSONObject();
            Ops.put("CID", v_assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", v_assets.getData().optString("cversion", "1"));
            Ops.put("OpName", "AuthorizedUse");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("DAOAmount", "");
            Ops.put("AutxCode", granthash + "-" + toid + "-" + assetsid);
            JSONObject TransferLF = new JSONObject();
            // The owner query posts the caller's original request string, and the returned ownerid
            // becomes the only recipient.
            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_OWNER, jsonstr);
            JSONArray to = new JSONArray();
            to.put(assets.getData().getString("ownerid"));

            // A failure here returns 500 even though the files were already read and USE_SHOW
            // already notified.
            String tid = Serve.sendTransaction(toid, to, assetsid, Ops, TransferLF, "");
            String tx_succ_hash = MethodUtils.parseTxHash(tid);
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        // On success the data is {"jsonarray": [file objects]}.
        return ResponseWrapper.rightRes(fileresult);
    }


    /**
     * Returns the backend asset record for a grantee, enriched with file hashes, total size, chain
     * status, operations, grant ids and block height. It does not fetch file contents. The grant
     * scan matches useShow, but the full token id is also kept as autxid.
     */
    public static ResponseEntity getShowAssetsKey(String jsonstr) {
        JSONObject json = new JSONObject(jsonstr);
        JSONObject token = new JSONObject();
        JSONObject fileresult = new JSONObject();
        try {
            String assetsid = json.getString("assetsid");
            JSONObject req = new JSONObject();
            req.put("token", json.getString("token"));
            String loginToken = json.optString("token");
            ResponseEntity info = AccountUtils.getAccountInfo(loginToken, json.getString("userid"));
            String toid = info.getData().getString("accountid");
            String granthash = "";
            String autxid = "";
            String tokenid;
            int num = 0;
            token = Serve.getAgentAuthTs(toid);
            Iterator<String> iterator = token.keys();
            while (iterator.hasNext()) {
                tokenid = iterator.next();
                String v_assetsid = AssetsUtils.parseAuthCode(tokenid, "assetsid");
                JSONObject tokenob = token.getJSONObject(tokenid);
                String ops = tokenob.getString("Ops");
                int ponum = tokenob.getInt("PONum");
                if (v_assetsid.equals(assetsid) && ponum > 0 && ops.equals("AuthorizedUse")) {
                    num = ponum;
                    granthash = AssetsUtils.parseAuthCode(tokenid, "txid");
                    autxid = tokenid;
                    break;
                }

            }

            if (num < 1) {
                return ResponseWrapper.wrongRes("400", "您没有权限");
            }
            req.put("assetsid", json.getString("assetsid"));
            req.put("token", json.getString("token"));
            ResponseEntity data = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());
            if (!data.getErrCode().equals("200")) {
                // Backend error code and message are passed through unchanged rather than mapped
                // to 500.
                return ResponseWrapper.wrongRes(data.getErrCode(), data.getErrMsg());
            }
            // The asset record becomes the response object, so its fields survive unless
            // overwritten by the keys put below.
            fileresult = data.getData();
            // Only hashes are fetched, keyed by the same metadata JSON strings that useShow reads.
            JSONObject fliedata = Serve.getDAOLFHashByAutx(autxid);
            String filekey;
            String filehash;
            JSONArray filelist = new JSONArray();
            JSONArray metaDatalist = new JSONArray();
            Iterator<String> iterator1 = fliedata.keys();
            double size = 0;
            while (iterator1.hasNext()) {
                filekey = iterator1.next();
                filehash = fliedata.getString(filekey);
                JSONObject fileobj = new JSONObject(filekey);
                String v_filename = fileobj.getString("filename");
                String fileName = Base64.decodeStr(v_filename);
                fileobj.put("filename", fileName);
                double filesize = fileobj.getDouble("filesize");
                DecimalFormat format = new DecimalFormat("#####0.0000");
                fileobj.put("filesize", format.format(filesize));
                fileobj.put("filehash", filehash);
                String fileformat = fileobj.getString("fileformat");
                fileobj.put("fileformat", fileformat);
                fileobj.put("filekey", filekey);
                // An entry whose decoded name is "metadata_d" goes to metaDatalist. When one
                // exists, the other files are appended after it, so metadata entries lead the
                // "file" array.
                if ("metadata_d".equals(fileName)) {
                    metaDatalist.put(fileobj);
                } else {
                    filelist.put(fileobj);
                }
                // The raw sizes are summed, not the formatted ones; for example, 1.25 and 2.5 give
                // 3.75, reported as "3.7500".
                size = size + filesize;
            }
            if (metaDatalist.length() > 0) {
                for (int i = 0; i < filelist.length(); i++) {
                    metaDatalist.put(filelist.getJSONObject(i));
                }
                fileresult.put("file", metaDatalist);
            } else {
                fileresult.put("file", filelist);
            }
            // The status is always this fixed value.
            String status = "正常";
            JSONArray v_ops = MethodUtils.getBlockChainOps(assetsid, toid);
            // statusob[0] is stored as blockchainstatus, and statusob[1] is parsed as a double
            // into num. A non-numeric value throws and yields 500.
            String[] statusob = AssetsUtils.parseBlockChainStatus(assetsid);
            fileresult.put("assetstlabel", "");
            DecimalFormat formatsize = new DecimalFormat("#####0.0000");
            fileresult.put("size", formatsize.format(size));
            fileresult.put("status", status);
            fileresult.put("num", Double.parseDouble(statusob[1]));
            fileresult.put("blockchainstatus", statusob[0]);
            fileresult.put("ops", v_ops);
            fileresult.put("granthash", granthash);
            fileresult.put("autxid", autxid);
            // holdhash must be present in the asset record. The blockNumber of that transaction is
            // reported as "high".
            String holdhash = fileresult.getString("holdhash");
            int high = Serve.getTransaction(holdhash).getInt("blockNumber");
            fileresult.put("high", high);
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }

        return ResponseWrapper.rightRes(fileresult);
    }

    /**
     * 获取展示详情
     */
    public static ResponseEntity getShowAssetsAnnex(String jsonstr) {
        JSONObject json = new JSONObject(jsonstr);
        JSONObject fileresult = new JSONObject();
        try {
            String assetsid = json.getString("assetsid");
            String filehash = json.getString("filehash");
            // The pay password is read, then removed from the request object.
            String paypassword = json.getString("paypassword");
            json.remove("paypassword");
            String token = json.optString("token");
            ResponseEntity info = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = info.getData().getString("accountid");
            String privatekey = TE.getPrivateKey(accountid, paypassword); //根据支付密码获取私钥
            // The stored file is fetched by its hash and decrypted for this account. It is then
            // turned back by getOriginalBase64Str into the response field filecontent.
            String annex = Serve.getLFByHash(assetsid, filehash);
            fileresult.put("filecontent", MethodUtils.getOriginalBase64Str(TE.decryptedByAccount(assetsid, accountid, annex)));

        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        return ResponseWrapper.rightRes(fileresult);
    }


    /**
     * 关闭展示
     */
    public static ResponseEntity finishShow(String jsonstr) {
        JSONObject json = new JSONObject(jsonstr);
        try {
            String token = json.optString("token");
            String assetsid = json.getString("assetsid");
            // The caller supplies granthash, which getShowAssetsKey reports for the grant.
            String granthash = json.getString("granthash");
            String txid;
            ResponseEntity info = AccountUtils.getAccountInfo(token, json.getString("userid"));
            String accountid = info.getData().getString("accountid");
            JSONObject req = new JSONObject();
            req.put("token", token);
            req.put("assetsid", assetsid);
            ResponseEntity v_assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());
            if (!v_assets.getErrCode().equals("200")) {
                throw new Exception(v_assets.getErrMsg());
            }
            JSONObject Ops = new JSONObject();
            Ops.put("CID", v_assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", v_assets.getData().optString("cversion", "1"));
            Ops.put("OpName", "AuthorizedUse");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("DAOAmount", "");
            // It uses the same AutxCode format as useShow, so it targets the same grant, with the
            // caller's account in the middle.
            Ops.put("AutxCode", granthash + "-" + accountid + "-" + assetsid);
            JSONObject TransferLF = new JSONObject();
            // As in useShow, the raw request is posted to find the owner, who becomes the only
            // recipient.
            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_OWNER, jsonstr);
            JSONArray to = new JSONArray();
            to.put(assets.getData().getString("ownerid"));
            txid = Serve.sendTransaction(accountid, to, assetsid, Ops, TransferLF, "");
            String tx_succ_hash = MethodUtils.parseTxHash(txid);
        } catch (Exception e) {
            return ResponseWrapper.wrongRes("500", e.getMessage());
        }
        // On success the response carries null data.
        return ResponseWrapper.rightRes(null);
    }
}
