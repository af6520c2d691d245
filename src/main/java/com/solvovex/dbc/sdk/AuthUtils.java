/*
 * Grants one recipient authorization over an asset and records the grant on the server. auth first
 * asks the server whether this grant already exists and returns null if it does. Otherwise it
 * builds a transfer LF through Serve, fetches the asset's contract id and version, and sends an
 * OwnerAuth transaction. It then reads the transaction's block number and posts the hash and block
 * number back to the server. A failure at any step reaches the caller as a plain Exception that
 * carries only the message.
 */
package com.solvovex.dbc.sdk;

import com.solvovex.dbc.sdk.dbaassdk.Serve;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthUtils
{
    
    private AuthUtils()
    {
    }
    
    /**
     * 
    授权
     * @param jsonstr
     *            json字符串，参考字段内容如下：
     *            {
     *                "fromid":"", //授权人用户ID
     *                "toid":"", //接收人用户ID(前端都是单授权，虽然接收方是数组形式) ，也就是说多授权时，请多次调用此接口（每个接收方一次）
     *                "publickey":"",//被授权人公钥
     *                "eventexplain": "",//事件说明
     *                "operationexpration":"",
     *                "assetsid":"",
     *                "token": "",   //appid对应请约token
     *                "num":"1"//"授权次数"
     *            }
     * @throws Exception
     *             出现异常的时候
     * @return 交易id，已授权时返回null
     **/
    public static String auth(String jsonstr) throws Exception
    {
        // getString throws when a key is missing, so assetsid, fromid, toid, publickey,
        // eventexplain, operationexpration and token are all required.
        JSONObject jsonParam = new JSONObject(jsonstr);
        String response = null;
        try
        {
            // num falls back to 1 when it is absent or not numeric, and it is sent later as the
            // AuthAmount string.
            int num = jsonParam.optInt("num", 1);
            String assetsid = jsonParam.getString("assetsid");
            String fromid = jsonParam.getString("fromid");
            String toid = jsonParam.getString("toid");
            String ppk = jsonParam.getString("publickey");
            String eventexplain = jsonParam.getString("eventexplain");
            String operationexpration = jsonParam.getString("operationexpration");
            // 调用web端，判断是否授权
            JSONObject eventjson = new JSONObject(jsonstr);
            // This is a separate parse of the input, so the operation key added for the check
            // never reaches the final submission built from jsonParam.
            eventjson.put("operation", "AUTH");
            ResponseEntity event = HttpUtil.submitData(DbcUrlConstant.HAD_AUTH_OR_ENTRUST, eventjson.toString());
            if (!event.getErrCode().equals("200"))
            {
                String errMsg = event.getErrMsg();
                throw new Exception(errMsg);
            }
            // A true flag means the grant already exists, so the method returns null without
            // sending a transaction.
            boolean flag = event.getData().getBoolean("flag");
            if (flag)
            {
                return null;
            }
            /*
             * 根据资产ID、授权人用户ID和被授权人公钥生成转移LF
             */
            JSONObject TransferLF = Serve.encTransLFByRoleWithDBC(assetsid, fromid, ppk);
            // The transaction takes recipients as an array, but only the single toid is put in it,
            // so several recipients need several calls.
            JSONArray to = new JSONArray();
            to.put(toid);
            JSONObject req = new JSONObject();
            req.put("assetsid", jsonParam.getString("assetsid"));
            req.put("token", jsonParam.getString("token"));
            ResponseEntity assets = HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_BY_ID, req.toString());
            if (assets.getErrCode().equals("200"))
            {
                JSONObject Ops = new JSONObject();
                // If the asset record has no cid or cversion, the fixed defaults given here are
                // used instead.
                Ops.put("CID", assets.getData().optString("cid", "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1"));
                Ops.put("CVersion", assets.getData().optString("cversion", "1"));
                Ops.put("OpName", "OwnerAuth");
                Ops.put("OID", "Object");
                Ops.put("IID", "To");
                Ops.put("Ops", operationexpration);
                Ops.put("AuthAmount", Integer.toString(num));
                Ops.put("AutxCode", "");
                // 调用DBC提供的接口，返回授权交易ID
                String tid = Serve.sendTransaction(fromid, to, assetsid, Ops, TransferLF, eventexplain);
                MethodUtils.parseTxHash(tid);
                jsonParam.put("granthash", tid);
                // optInt yields 0 when the transaction result has no blockNumber, and that 0 is
                // submitted as is.
                int blockNumber = Serve.getTransaction(tid).optInt("blockNumber");
                jsonParam.put("blocknumber", blockNumber);
                // 提交授权结果
                ResponseEntity reponse = HttpUtil.submitData(DbcUrlConstant.AUTH_TO_OTHER, jsonParam.toString());
                if (reponse.getErrCode().equals("200"))
                {
                    response = tid;
                }
                else
                {
                    String errMsg = reponse.getErrMsg();
                    String errCode = reponse.getErrCode();
                    throw new DbcException(errMsg, errCode);
                }
            }
            else
            {
                String errMsg = assets.getErrMsg();
                throw new Exception(errMsg);
            }
        }
        catch (Exception e)
        {
            // Any failure, including the DbcException thrown above, is replaced by a plain
            // Exception with the same message, so the error code does not reach the caller.
            String message = e.getMessage();
            throw new Exception(message);
        }
        return response;
    }
}
