/*
 * Static helpers that delegate rights over an asset through a chain transaction and record the
 * result with the service. Each public method parses one JSON request. It then asks the service
 * through HttpUtil.submitData for a flag and returns null at once when that flag is true.
 * Otherwise it loads the asset record, builds an operation object, sends a transaction through
 * Serve and posts the enriched request to the ENTRUST endpoint. The two proxy methods first scan
 * the caller's agent authorisations from Serve for a matching ProxyAuth entry, and they put that
 * entry's transaction id into AutxCode. Once the request has been parsed, any failure, including a
 * non-200 errCode, is rethrown wrapped in a plain Exception.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.util.StrUtil;

import com.solvovex.dbc.sdk.dbaassdk.Serve;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state; every method reads only its argument and the results of the service and chain
 * calls it makes.
 */
public class EntrustUtils {

    /**
     * 私有构造
     */
    private EntrustUtils() {
    }

    /**
     * 授权认证 - 委托
     *
     * @throws Exception
     */
    public static String entrust(String jsonstr) throws Exception {
        // This parse is outside the try, so malformed input raises the JSON library's own
        // exception rather than a wrapped one.
        JSONObject json = new JSONObject(jsonstr);
        try {
            // 授权额度
            int num = json.optInt("num", 1);

            // 资产id
            String assetsid = json.getString("assetsid");

            // 资产所有者
            String fromid = json.getString("fromid");

            // 被委托人
            String toid = json.getString("toid");

            // 资产所有者公钥
            String ppk = json.getString("publickey");

            // 操作内容
            String operationexpration = json.getString("operationexpration");

            // 事件说明
            String eventexplain = json.getString("eventexplain");

            // A second copy of the raw request carries the operation key, so json, which later
            // becomes the posted entrust record, is not changed by this check.
            JSONObject eventjson = new JSONObject(jsonstr);
            eventjson.put("operation", "ENTRUST");
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.HAD_AUTH_OR_ENTRUST, eventjson.toString());

            // Only the literal string 200 counts as success; a transport failure inside HttpUtil
            // comes back as errCode 500 and ends the call here.
            if (!event.getErrCode().equals("200")) {
                throw new Exception(event.getErrMsg());
            }

            // If the reply has no data object or no flag, getBoolean fails and the catch wraps the
            // error; a true flag ends the call with null and no transaction, so callers must treat
            // null as nothing done.
            boolean flag = event.getData().getBoolean("flag");

            if (flag) {
                return null;
            }

            // 查询资产
            JSONObject req = new JSONObject();
            // The token is read only at this point, so a request without token fails here, after
            // the flag check has already been made.
            req.put("assetsid", json.getString("assetsid"));
            req.put("token", json.getString("token"));

            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());

            if (!assets.getErrCode().equals("200")) {
                throw new Exception(assets.getErrMsg());
            }

            //获取资产交易密钥
            JSONObject TransferLF = Serve.encTransLFByRoleWithDBC(assetsid, fromid, ppk);

            //被委托人
            JSONArray to = new JSONArray();
            to.put(toid);

            // 被第三方委托人
            JSONArray third = new JSONArray();

            //拼凑op
            JSONObject Ops = new JSONObject();

            // The asset record supplies the contract id and version; when either is missing, the
            // fixed fallback id or version 1 is used instead.
            Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", assets.getData().optString("cversion", "1"));
            Ops.put("OpName", "Delegate");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("Ops", operationexpration);
            // third is never filled in this method, so DIID is always sent as the text of an empty
            // array, [].
            Ops.put("DIID", third.toString());

            // AuthAmount travels as text; a request without a numeric num sends 1.
            Ops.put("AuthAmount", Integer.toString(num));
            Ops.put("AutxCode", "");

            // 交易
            String tid = Serve.sendTransaction(fromid, to, assetsid, Ops, TransferLF, eventexplain);

            // 解析交易结果
            MethodUtils.parseTxHash(tid);
            // From here json holds every original request field plus the transaction id and block
            // height, and that whole object is posted as the entrust record.
            json.put("granthash", tid);
            json.put("assetsid", assetsid);

            // 查询区块高度
            int blockNumber = Serve.getTransaction(tid).optInt("blockNumber");
            // optInt gives 0 when the looked-up transaction has no blockNumber, so a stored height
            // of 0 means none was reported.
            json.put("blocknumber", blockNumber);

            // 提交委托记录
            ResponseEntity reponse = HttpUtil.submitData(DbcUrlConstant.ENTRUST, json.toString());

            if (!reponse.getErrCode().equals("200")) {
                // This raises DbcException carrying the service code, but the surrounding catch
                // still wraps it, so callers find it as the cause of a plain Exception.
                throw new DbcException(reponse.getErrMsg(),reponse.getErrCode());
            }

            // The returned value is the transaction id that Serve.sendTransaction produced.
            return tid;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * 直接全委托
     *
     * @param jsonstr
     * @throws Exception
     */
    public static String fullEntrust(String jsonstr) throws Exception {
        // Follows the same steps as entrust but sends OpName FullDelegate with no Ops expression
        // and an empty event text. It requires neither operationexpration nor eventexplain, and it
        // does not look up the block height.
        JSONObject json = new JSONObject(jsonstr);
        try {
            // 授权额度
            int num = json.optInt("num", 1);

            // 资产id
            String assetsid = json.getString("assetsid");

            // 资产所有者
            String fromid = json.getString("fromid");

            // 被委托人
            String toid = json.getString("toid");

            // 资产所有者公钥
            String ppk = json.getString("publickey");

            JSONObject eventjson = new JSONObject(jsonstr);
            eventjson.put("operation", "ENTRUST");
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.HAD_AUTH_OR_ENTRUST, eventjson.toString());

            if (!event.getErrCode().equals("200")) {
                throw new Exception(event.getErrMsg());
            }

            boolean flag = event.getData().getBoolean("flag");

            if (flag) {
                return null;
            }

            // 查询资产
            JSONObject req = new JSONObject();
            req.put("assetsid", json.getString("assetsid"));
            req.put("token", json.getString("token"));

            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());

            if (!assets.getErrCode().equals("200")) {
                throw new Exception(assets.getErrMsg());
            }

            //获取资产交易密钥
            JSONObject TransferLF = Serve.encTransLFByRoleWithDBC(assetsid, fromid, ppk);

            //被委托人
            JSONArray to = new JSONArray();
            to.put(toid);

            // 被第三方委托人
            JSONArray third = new JSONArray();

            //拼凑op
            JSONObject Ops = new JSONObject();

            Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", assets.getData().optString("cversion", "1"));
            // Only OpName and the missing Ops key distinguish this operation object from the one
            // entrust builds.
            Ops.put("OpName", "FullDelegate");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("DIID", third.toString());
            Ops.put("AuthAmount", Integer.toString(num));
            Ops.put("AutxCode", "");

            // 交易
            String tid = Serve.sendTransaction(fromid, to, assetsid, Ops, TransferLF, "");

            // 解析交易结果
            MethodUtils.parseTxHash(tid);
            json.put("granthash", tid);
            json.put("assetsid", assetsid);

            // 提交委托记录，不检查结果
            HttpUtil.submitData(DbcUrlConstant.ENTRUST, json.toString());

            // tid is returned even when the record post fails, because that reply is never
            // examined.
            return tid;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * 委托方调用，第三方委托
     *
     * @param jsonstr
     * @throws Exception
     */
    public static String entrustThird(String jsonstr) throws Exception {
        // Like entrust, but the transfer key is derived from the first key in thirdkey rather than
        // the owner's public key, and DIID carries the caller's third list.
        JSONObject json = new JSONObject(jsonstr);

        try {
            // 授权额度 默认为1
            int num = json.optInt("num", 1);

            // 资产id
            String assetsid = json.getString("assetsid");

            // 资产所有者
            String fromid = json.getString("fromid");

            // 被委托人
            String toid = json.getString("toid");

            // 第三方
            String third = json.optString("third", "[]");

            // 公钥数组，取第一个
            String thirdkey = json.getString("thirdkey");

            // 委托内容
            String operationexpration = json.getString("operationexpration");

            // 事件说明
            String eventexplain = json.getString("eventexplain");

            //1校验是否拥有权限
            JSONObject eventjson = new JSONObject(jsonstr);
            eventjson.put("operation", "ENTRUST");
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.HAD_AUTH_OR_ENTRUST, eventjson.toString());
            if (!event.getErrCode().equals("200")) {
                throw new Exception(event.getErrMsg());
            }

            // The flag check is the same ENTRUST check entrust makes; a true flag returns null
            // before any key is derived.
            boolean flag = event.getData().getBoolean("flag");

            if (flag) {
                return null;
            }

            //2获取资产交易密钥
            JSONObject TransferLF = Serve.encTransLFByRoleWithDBC(assetsid, fromid, new JSONArray(thirdkey).getString(0));

            //被委托人
            JSONArray to = new JSONArray();
            // The transfer key above came from new JSONArray(thirdkey).getString(0), so thirdkey
            // must be JSON array text with at least one string, such as ["k1"]; an empty array
            // throws.
            to.put(toid);

            // third and ops are written back into json, so the posted record carries the defaulted
            // third list and a copy of the operation expression under the key ops.
            json.put("third", third);
            json.put("ops", operationexpration);

            // 查询资产
            JSONObject req = new JSONObject();
            req.put("assetsid", json.getString("assetsid"));
            req.put("token", json.getString("token"));

            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());
            if (!assets.getErrCode().equals("200")) {
                throw new Exception(assets.getErrMsg());
            }

            JSONObject Ops = new JSONObject();

            Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", assets.getData().optString("cversion", "1"));
            Ops.put("OpName", "Delegate");
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("Ops", operationexpration);
            // DIID gets the third text exactly as given; for example, a request with no third
            // sends [].
            Ops.put("DIID", third);
            Ops.put("AuthAmount", Integer.toString(num));
            Ops.put("AutxCode", "");

            //执行交易委托被委托人
            String tid = Serve.sendTransaction(fromid, to, assetsid, Ops, TransferLF, eventexplain);

            // 解析交易结果
            MethodUtils.parseTxHash(tid);
            json.put("granthash", tid);

            //3，查询区块高度
            int blockNumber = Serve.getTransaction(tid).optInt("blockNumber");
            json.put("blocknumber", blockNumber);

            // 提交委托记录
            ResponseEntity reponse = HttpUtil.submitData(DbcUrlConstant.ENTRUST, json.toString());
            if (!reponse.getErrCode().equals("200")) {
                throw new DbcException(reponse.getErrMsg(),reponse.getErrCode());
            }

            return tid;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * 第三方，代被委托人委托给另一第三方
     *
     * @param jsonstr
     * @throws Exception
     */
    public static String proxyToThird(String jsonstr) throws Exception {
        // Runs as a delegate who passes rights to the next party. After an AUTH flag check it
        // scans the caller's agent authorisations for a ProxyAuth entry on this asset whose PONum
        // is above zero and whose first designated receiver is toid. It then sends a transaction
        // whose AutxCode names that entry.
        JSONObject json = new JSONObject(jsonstr);

        try {
            String assetsid = json.getString("assetsid");

            int num = json.optInt("num", 1);

            // 被委托人/第三方
            String fromid = json.getString("fromid");

            // 下一个第三方
            String toid = json.getString("toid");

            String v_hash = "";
            String v_ops = "";
            //1,查询第三方是否有可用权限
            JSONObject eventjson = new JSONObject(jsonstr);
            // This path sends operation AUTH to the flag check instead of ENTRUST.
            eventjson.put("operation", "AUTH");
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.HAD_AUTH_OR_ENTRUST, eventjson.toString());
            if (!event.getErrCode().equals("200")) {
                throw new Exception(event.getErrMsg());
            }

            boolean flag = event.getData().getBoolean("flag");

            if (flag) {
                return null;
            }

            // Each key of this object is an authorisation code; AssetsUtils.parseAuthCode extracts
            // the asset id and the transaction id from the key itself.
            JSONObject token = Serve.getAgentAuthTs(fromid);
            Iterator<String> iterator = token.keys();

            int v_num = 0;

            while (iterator.hasNext()) {
                String tokenid = iterator.next();
                String v_assetsid = AssetsUtils.parseAuthCode(tokenid, "assetsid");
                JSONObject tokenob = token.getJSONObject(tokenid);
                // v_ops holds the Ops value of the last entry visited; after a successful break it
                // is ProxyAuth, which becomes OpName below.
                v_ops = tokenob.getString("Ops");
                Object v_from = tokenob.get("DesignatedReceiver");
                int ponum = tokenob.getInt("PONum");
                // Only entries for this asset with PONum above zero and Ops equal to ProxyAuth go
                // on to the receiver check.
                if (v_assetsid.equals(assetsid) && ponum > 0 && v_ops.equals("ProxyAuth") && !v_from.equals(null)) {
                    JSONArray tothird = tokenob.getJSONArray("DesignatedReceiver");
                    //判断是否有权限
                    if (tothird.length() > 0 && tothird.getString(0).equals(toid)) {
                        // The first matching entry wins, and its PONum only has to be positive;
                        // the requested num is not compared with it.
                        v_num = ponum;
                        v_hash = AssetsUtils.parseAuthCode(tokenid, "txid");
                        break;
                    }
                }
            }

            // v_num stays 0 when no entry matched, which produces the no-permission error.
            if (v_num < 1) {
                throw new Exception("您没有权限");
            }

            // This is reached only when an entry matched but the transaction id parsed from its
            // key is blank.
            if (StrUtil.isBlank(v_hash)) {
                throw new Exception("请给指定第三方授权");
            }

            // ops defaults to AuthorizedUse when the request does not name one.
            String ops = json.optString("ops", "AuthorizedUse");

            //下一个被委托人
            JSONArray to = new JSONArray();
            to.put(toid);

            // 查询资产
            JSONObject req = new JSONObject();
            req.put("assetsid", json.getString("assetsid"));
            req.put("token", json.getString("token"));

            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());
            if (!assets.getErrCode().equals("200")) {
                throw new Exception(assets.getErrMsg());
            }

            // 拼凑op
            JSONObject Ops = new JSONObject();

            Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", assets.getData().optString("cversion", "1"));
            Ops.put("OpName", v_ops);
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("Ops", ops);
            Ops.put("AuthAmount", Integer.toString(num));
            // AutxCode joins the authorisation's transaction id, the caller and the asset with
            // hyphens; for example, tx1, A and as9 give tx1-A-as9.
            Ops.put("AutxCode", v_hash + "-" + fromid + "-" + assetsid);


            // This path derives no transfer key and passes an empty object in its place.
            JSONObject TransferLF = new JSONObject();
            String tid = Serve.sendTransaction(fromid, to, assetsid, Ops, TransferLF, "");

            // 解析交易结果
            MethodUtils.parseTxHash(tid);
            json.put("granthash", tid);
            // The record is tagged PROXYTHIRD, replacing any operation the request held, and the
            // reply to the post below is not read.
            json.put("operation", "PROXYTHIRD");
            //执行
            HttpUtil.submitData(DbcUrlConstant.ENTRUST, json.toString());

            return tid;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * 代被委托人授权的代调用方法
     *
     * @param jsonstr
     * @throws Exception
     */
    public static String proxyAuth(String jsonstr) throws Exception {
        // Lets a delegate grant use to toid on the owner's behalf. After an AUTH flag check it
        // takes the first ProxyAuth entry for the asset with PONum above zero whose
        // DesignatedReceiver passes MethodUtils.dsfIsEmpty. It derives the transfer key from that
        // entry and sends a transaction whose AutxCode refers to it.
        JSONObject json = new JSONObject(jsonstr);

        try {
            // 授权额度 默认为1
            int num = json.optInt("num", 1);

            // assetsid
            String assetsid = json.getString("assetsid");
            // assetsid is removed from json and put back before the record is posted; eventjson is
            // built from the raw text, so it still carries assetsid.
            json.remove("assetsid");

            // 授权人
            String fromid = json.getString("fromid");

            // 被授权人
            String toid = json.getString("toid");

            // 资产所有者公钥
            String ppk = json.getString("publickey");

            String v_hash = "";
            String v_ops = "";
            String autxId = "";

            String strtoken = json.getString("token");

            String operationexpration = json.getString("operationexpration");

            String eventexplain = json.getString("eventexplain");


            // 查询权限额度
            JSONObject eventjson = new JSONObject(jsonstr);

            eventjson.put("operation", "AUTH");
            eventjson.put("token", strtoken);
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.HAD_AUTH_OR_ENTRUST, eventjson.toString());

            if (!event.getErrCode().equals("200")) {
                throw new Exception(event.getErrMsg());
            }

            boolean flag = event.getData().getBoolean("flag");

            if (flag) {
                return null;
            }

            JSONObject token = Serve.getAgentAuthTs(fromid);
            Iterator<String> iterator = token.keys();

            int v_num = 0;

            while (iterator.hasNext()) {
                String tokenid = iterator.next();
                String v_assetsid = AssetsUtils.parseAuthCode(tokenid, "assetsid");
                JSONObject tokenob = token.getJSONObject(tokenid);
                v_ops = tokenob.getString("Ops");
                Object DesignatedReceiver = tokenob.get("DesignatedReceiver");
                int ponum = tokenob.getInt("PONum");

                if (v_assetsid.equals(assetsid) && ponum > 0 && v_ops.equals("ProxyAuth") && MethodUtils.dsfIsEmpty(DesignatedReceiver)) {
                    v_hash = AssetsUtils.parseAuthCode(tokenid, "txid");
                    // autxId keeps the whole key, which encTransLFByAutxWithDBC takes, while
                    // v_hash holds only the transaction id parsed from it.
                    autxId = tokenid;
                    v_num = ponum;
                    break;
                }
            }

            // No matching entry leaves v_num at 0 and ends the call with the no-permission error.
            if (v_num < 1) {
                throw new Exception("您没有权限");
            }

            //获取Autx交易密钥
            JSONObject TransferLF = Serve.encTransLFByAutxWithDBC(autxId, fromid, ppk);

            //被授权人
            JSONArray to = new JSONArray();
            to.put(toid);

            // 查询资产
            JSONObject req = new JSONObject();
            // The saved values are used here because json no longer holds assetsid.
            req.put("assetsid", assetsid);
            req.put("token", strtoken);

            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());
            if (!assets.getErrCode().equals("200")) {
                throw new Exception(assets.getErrMsg());
            }

            JSONObject Ops = new JSONObject();
            Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
            Ops.put("CVersion", assets.getData().optString("cversion", "1"));
            Ops.put("OpName", v_ops);
            Ops.put("OID", "Object");
            Ops.put("IID", "To");
            Ops.put("Ops", operationexpration);
            Ops.put("AuthAmount", Integer.toString(num));
            // Same hyphen-joined form as in proxyToThird: authorisation transaction id, then the
            // caller, then the asset.
            Ops.put("AutxCode", v_hash + "-" + fromid + "-" + assetsid);

            // 交易
            String tid = Serve.sendTransaction(fromid, to, assetsid, Ops, TransferLF, eventexplain);

            // 解析交易结果
            MethodUtils.parseTxHash(tid);
            json.put("granthash", tid);

            // prehash records the authorisation transaction that this grant derives from.
            json.put("prehash", v_hash);
            json.put("assetsid", assetsid);
            json.put("token", strtoken);

            int blockNumber = Serve.getTransaction(tid).optInt("blockNumber");
            json.put("blocknumber", blockNumber);

            // 提交到dbaas
            ResponseEntity reponse = HttpUtil.submitData(DbcUrlConstant.ENTRUST, json.toString());

            if (!reponse.getErrCode().equals("200")) {
                // A failed record post raises DbcException after the transaction has already been
                // sent, and the catch below wraps it.
                throw new DbcException(reponse.getErrMsg(),reponse.getErrCode());
            }

            return tid;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
}
