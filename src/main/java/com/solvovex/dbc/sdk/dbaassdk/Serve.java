/*
 * Static facade over the DBaas calls for assets, their files, authorisations and transactions.
 * Most methods first reject blank required strings with a DbcException coded "400", rebuild any
 * org.json argument as a Hutool JSONObject by serialising and reparsing it, call the matching
 * DBaas method, and pass its reply to getRetData, which throws unless Code is 1 and yields Data.
 * That Data is then cast to the declared return type, so a reply whose Data has another type fails
 * with ClassCastException instead of a DbcException. No state is kept between calls.
 */
package com.solvovex.dbc.sdk.dbaassdk;

import static com.solvovex.dbc.sdk.dbaassdk.DbaassdkUtil.getRetData;

import cn.hutool.core.util.StrUtil;

import com.solvovex.dbc.sdk.DbcException;
import com.dw.DBaas;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Serve {
    public static final String ONTXPOOL = "onTxpool";
    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";

    /**
     * Private constructor: every member is static, so the class is never instantiated.
     */
    private Serve(){}

    /**
     * 通过资产ID查询某个资产最近一条成功的交易哈希值
     *
     * @param objectID
     * @return 交易哈希值字符串
     */
    public static String getDAOLCTxHash(String objectID) {
        // StrUtil.isBlank treats null, empty and whitespace-only strings alike, so " " is rejected
        // as well as null.
        if (StrUtil.isBlank(objectID)) {
            throw new DbcException("资产账户ID不能为空", "400");
        }
        // Data must be a JSON string; JSON null parses to JSONObject.NULL, which is not a String,
        // so the cast throws.
        return (String) getRetData(DBaas.GetDAOLCTxHash(objectID));
    }

    /**
     * 创建新资产接口
     *
     * @param DAO_ID
     * @param DAO_Type
     * @param DAO_RContracts
     * @param DContent
     * @param LFContent
     * @param OPKs
     * @param IPKs
     * @param SPKs
     * @param DAO_ExtraData
     * @return
     */
    public static String newDAObjectWithMED(String DAO_ID, String DAO_Type,
                                            JSONArray DAO_RContracts, String DContent,
                                            JSONObject LFContent, JSONObject OPKs,
                                            JSONObject IPKs, JSONObject SPKs,
                                            String DAO_ExtraData) {

        //DAO_Type、DAO_RContracts、DAO_ExtraData未传入
        return (String) getRetData(DBaas.NewDAObjectWithMED(DAO_ID, DContent,
                new cn.hutool.json.JSONObject(LFContent.toString()), new cn.hutool.json.JSONObject(OPKs.toString()), new cn.hutool.json.JSONObject(IPKs.toString()), new cn.hutool.json.JSONObject(SPKs.toString())));
    }

    /**
     * 创建转账交易接口
     *
     * @param from
     * @param to
     * @param ObjectID
     * @param Ops
     * @param TransferLF
     * @param TransferData
     * @return
     */
    public static String sendTransaction(String from, JSONArray to, String ObjectID,
                                         JSONObject Ops, JSONObject TransferLF,
                                         String TransferData) {
        // Ops and TransferLF are reserialised to Hutool objects and must be non-null, or toString
        // throws NullPointerException before DBaas is reached; from, ObjectID and TransferData are
        // passed without any blank check.
        return (String) getRetData(DBaas.SendTransaction(from, arrayToStringArr(to), ObjectID,
                new cn.hutool.json.JSONObject(Ops.toString()), new cn.hutool.json.JSONObject(TransferLF.toString()), TransferData));
    }

    /**
     * 创建转账交易接口
     * 增加数据份数
     *
     * @param from
     * @param to
     * @param ObjectID
     * @param Ops
     * @param TransferLF
     * @param TransferData
     * @param Ros
     * @return
     */
    public static String sendTransaction(String from, JSONArray to, String ObjectID,
                                         JSONObject Ops, JSONObject TransferLF,
                                         String TransferData, JSONObject Ros) {
        // Same path as the six-argument overload but through SendTransactionRos, with Ros
        // converted like Ops; a null Ros also fails before the call.
        return (String) getRetData(DBaas.SendTransactionRos(from, arrayToStringArr(to), ObjectID,
                new cn.hutool.json.JSONObject(Ops.toString()), new cn.hutool.json.JSONObject(TransferLF.toString()), TransferData, new cn.hutool.json.JSONObject(Ros.toString())));
    }

    /**
     * Copies the recipients in order into a String array; an empty JSONArray gives an empty array,
     * and any non-string element, such as the number 5 or JSONObject.NULL, makes the cast throw
     * ClassCastException.
     */
    private static String[] arrayToStringArr(JSONArray array) {
        List<String> listStr = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object o = array.get(i);
            String itemStr = (String) o;
            listStr.add(itemStr);
        }
        return listStr.toArray(new String[0]);
    }

    /**
     * 根据资产ID查询资产的状态
     *
     * @param objectID
     * @return
     */
    public static JSONObject getDAOStatus(String objectID) {
        if (StrUtil.isBlank(objectID)) {
            throw new DbcException("资产账户ID不能为空", "400");
        }

        Object retData = getRetData(DBaas.GetDAOStatus(objectID));
        // A JSON null Data arrives as JSONObject.NULL, whose toString is "null"; this text test
        // catches it as well as a Java null, turning a missing asset into a DbcException instead
        // of a ClassCastException.
        if (retData == null || retData.toString().equals("null")) {
            throw new DbcException("未查询到资产", "400");
        }
        return (JSONObject) retData;
    }

    /**
     * 查询资产ID的资产内容
     *
     * @param objectID
     * @param agentID
     * @return
     */
    public static String getDAOContent(String objectID, String agentID) {
        // hasBlank is true when any argument is blank, so both IDs are required.
        if (StrUtil.hasBlank(objectID, agentID)) {
            throw new DbcException("资产账户ID和干系人账户ID不能为空", "400");
        }
        return (String) getRetData(DBaas.GetDAOContent(objectID, agentID));
    }

    /**
     * 根据DAO_ID查询DAO的所有的文件名称和对应的哈希
     *
     * @param objectID
     * @return
     */
    public static JSONObject getDAOLFHash(String objectID) {
        if (StrUtil.isBlank(objectID)) {
            throw new DbcException("资产账户ID不能为空", "400");
        }
        Object retData = getRetData(DBaas.GetDAOLFHash(objectID));
        // Same not-found test as getDAOStatus: a Java null or JSON null Data both raise the
        // not-found DbcException.
        if (retData == null || "null".equals(retData.toString())) {
            throw new DbcException("未查询到资产", "400");
        }
        return (JSONObject) retData;
    }

    /**
     * 根据DAO_ID查询DR文件的合约哈希
     *
     * @param objectID
     * @return
     */
    public static JSONObject getDRContractsOps(String objectID) {
        if (StrUtil.isBlank(objectID)) {
            throw new DbcException("资产账户ID不能为空", "400");
        }
        // Unlike the lookups above, no not-found test is made; a JSON null Data fails the
        // JSONObject cast.
        return (JSONObject) getRetData(DBaas.GetDRContractsOps(objectID));
    }

    /**
     * 查询交易的交易完整信息
     *
     * @param txid
     * @return
     */
    public static JSONObject getTransaction(String txid) {
        if (StrUtil.isBlank(txid)) {
            throw new DbcException("交易ID不能为空", "400");
        }
        // The full transaction comes back as a JSONObject; an unknown txid fails here only if
        // DBaas reports a Code other than 1 or returns non-object Data.
        return (JSONObject) getRetData(DBaas.GetTransaction(txid));
    }

    /**
     * 查询交易的参数信息
     *
     * @param txid
     * @return
     */
    public static String getTxArgsData(String txid) {
        if (StrUtil.isBlank(txid)) {
            throw new DbcException("交易ID不能为空", "400");
        }
        // Argument data is expected as a JSON string in Data; any other type fails the cast.
        return (String) getRetData(DBaas.GetTxArgsData(txid));
    }

    /**
     * 查询某个账户LF名称有多个版本的，通过文件名称查询某个版本的LF
     * 根据LFKey查找该账户有权限的LF文件
     * choice1 LFKey为文件别名
     * choice2 LFKey为文件LF库hash
     *
     * @param objectID
     * @param LFKey
     * @param agentID
     * @return
     */
    public static String getDAOLFByRoleLFKey(String objectID, String LFKey,
                                             String agentID) {
        // All three arguments are required; per the Javadoc, LFKey may be either a file alias or a
        // file hash, and it is passed on unchanged.
        if (StrUtil.hasBlank(objectID, LFKey, agentID)) {
            throw new DbcException("资产ID、文件别名、账户ID不能为空", "400");
        }
        return (String) getRetData(DBaas.GetDAOLFByRoleLFKey(objectID, LFKey, agentID));
    }


    /**
     * 查询某条资产在某个干系人上所有有权限文件的别名
     *
     * @param objectID
     * @param agentID
     * @return
     */
    public static JSONObject getDAOLFByRole(String objectID, String agentID) {
        if (StrUtil.hasBlank(objectID, agentID)) {
            throw new DbcException("资产账户ID和干系人账户ID不能为空", "400");
        }
        // The alias object is returned as parsed; an empty object passes through unchanged.
        return (JSONObject) getRetData(DBaas.GetDAOLFByRole(objectID, agentID));
    }

    /**
     * 查询长授权ID
     *
     * @param agentID
     * @return
     */
    public static JSONObject getAgentAuthTs(String agentID) {
        if(StrUtil.isBlank(agentID)){
            throw new DbcException("主体ID不能为空","400");
        }
        // Returned without a not-found test; it is never Java null, since JSON null Data fails the
        // cast instead.
        JSONObject jsonObject = (JSONObject) getRetData(DBaas.GetAgentAuthTs(agentID));
        return jsonObject;
    }

    /**
     * 根据授权ID查询得到的文件哈希
     *
     * @param autxid
     * @return
     */
    public static JSONObject getDAOLFHashByAutx(String autxid) {
        if (StrUtil.isBlank(autxid)) {
            throw new DbcException("授权码不能为空", "400");
        }
        // Blank authorisation codes stop here with a DbcException before any DBaas call.
        return (JSONObject) getRetData(DBaas.GetDAOLFHashByAutx(autxid));
    }

    /**
     * 新增文件
     *
     * @param objectID  资产ID
     * @param agentID   账户ID
     * @param lfContent 主体ID和权限内容
     * @return
     */
    public static String appendLF(String objectID, String agentID,
                                  JSONObject lfContent) {
        if (StrUtil.hasBlank(objectID, agentID)) {
            throw new DbcException("资产ID、账户ID不能为空", "400");
        }
        // Only the two IDs are checked; a null lfContent throws NullPointerException while being
        // reserialised.
        return (String) getRetData(DBaas.AppendLF(objectID, agentID, new cn.hutool.json.JSONObject(lfContent.toString())));
    }

    /**
     * 更新DContent，为String
     *
     * @param objectID
     * @param agentID
     * @param newDContent
     * @return
     */
    public static String updateDAOContent(String objectID, String agentID,
                                          String newDContent) {
        if (StrUtil.hasBlank(objectID, agentID)) {
            throw new DbcException("资产ID、账户ID不能为空", "400");
        }
        // newDContent is not checked, so an empty or blank string reaches UpdateDAOContent as
        // given.
        return (String) getRetData(DBaas.UpdateDAOContent(objectID, agentID, newDContent));
    }

    /**
     * 更新文件名称对应的lf
     *
     * @param objectID
     * @param agentID
     * @param lfContent
     * @return
     */
    public static String updateLF(String objectID, String agentID,
                                  JSONObject lfContent) {
        if (StrUtil.hasBlank(objectID, agentID)) {
            throw new DbcException("资产ID、账户ID不能为空", "400");
        }
        return (String) getRetData(DBaas.UpdateLF(objectID, agentID, new cn.hutool.json.JSONObject(lfContent.toString())));
    }

    /**
     * 查询历史数据
     *
     * @param objectID
     * @param txid
     * @param num
     * @return
     */
    public static JSONArray getObjectHistory(String objectID, String txid,
                                             int num) {
        // Only objectID is validated; num is passed as given with no range check.
        if (StrUtil.isBlank(objectID)) {
            throw new DbcException("资产ID不能为空", "400");
        }
        // txid is not checked for blank.
        return (JSONArray) getRetData(DBaas.GetObjectHistory(objectID, txid, num));
    }

    /**
     * 根据资产ID查询授权信息
     * @param objectID 资产id
     * @return 授权信息
     */
    public static JSONArray getDAOAuthInfo(String objectID) {
        if (StrUtil.isBlank(objectID)) {
            throw new DbcException("资产ID不能为空", "400");
        }
        Object retData = getRetData(DBaas.GetDAOAuthInfo(objectID));
        // Not-found test as in getDAOStatus, guarding the JSONArray cast.
        if (retData == null || retData.toString().equals("null")) {
            throw new DbcException("未查询到资产", "400");
        }
        return (JSONArray) retData;
    }

    /**
     * 通过授权ID获取授权资产文件
     * @param autxid
     * @param skid
     * @return
     */
    public static JSONObject getDAOLFByAutx(String autxid, String skid) {
        if (StrUtil.hasBlank(autxid, skid)) {
            throw new DbcException("授权码、被授权账户ID不能为空", "400");
        }
        // Both the authorisation code and the receiving account ID are required.
        return (JSONObject) getRetData(DBaas.GetDAOLFByAutx(autxid, skid));
    }

    /**
     * 通过多私钥合约接口，获得用户接收到的资产信息
     * @param objectID
     * @param agentID
     * @param pk
     * @return
     */
    public static JSONObject encTransLFByRole(String objectID, String agentID,
                                              String pk) {
        // The key string pk is required along with both IDs and is forwarded to DBaas unchanged.
        if (StrUtil.hasBlank(objectID, agentID, pk)) {
            throw new DbcException("资产ID、账户ID、公钥不能为空", "400");
        }
        return (JSONObject) getRetData(DBaas.EncTransLFByRole(objectID, agentID, pk));
    }

    /**
     * 特定错误信息内容
     *
     * @param eventId
     * @return
     */
    public static String getBussinessMsg(String eventId) {
        // Unlike the other lookups, eventId is not checked, so null or blank goes straight to
        // DBaas and any failure shows up through getRetData.
        String bussinessMsg = (String) getRetData(DBaas.GetBussinessMsg(eventId));
        return bussinessMsg;
    }

    /**
     * 执行lf合约
     *
     * @param runSystem
     * @param runpath
     */
    public static void runDwbc(String runSystem, String runpath) {
        // The only call in this class whose reply is not passed to getRetData, so no Code check is
        // applied and nothing is returned.
        DBaas.RunDwbc(runSystem, runpath);
    }

    /**
     * 通过授权码查询到的授权资产
     *
     * @param auxid
     * @param agentID
     * @param pk
     * @return
     */
    public static JSONObject encTransLFByAutx(String auxid, String agentID,
                                              String pk) {
        if (StrUtil.hasBlank(auxid, agentID, pk)) {
            throw new DbcException("授权码、账户ID、公钥不能为空", "400");
        }
        // Same checks as encTransLFByRole, keyed by authorisation code instead of asset ID.
        return (JSONObject) getRetData(DBaas.EncTransLFByAutx(auxid, agentID, pk));
    }

    /**
     * 通过交易ID获取交易状态
     *
     * @param txid
     * @return
     */
    public static String confirmTransaction(String txid) {
        if (StrUtil.isBlank(txid)) {
            throw new DbcException("交易ID不能为空", "400");
        }
        // The status string is whatever Data holds; no mapping to this class's status constants is
        // done here.
        return (String) getRetData(DBaas.ConfirmTransaction(txid));
    }

    /**
     * 获取账户某条资产的操作权限
     *
     * @param objectID
     * @param agentID
     * @return
     */
    public static JSONArray getAgentDAOOps(String objectID, String agentID) {
        if (StrUtil.hasBlank(objectID, agentID)) {
            throw new DbcException("资产ID、账户ID不能为空", "400");
        }
        // Operation rights come back as a JSONArray; object-valued Data would fail the cast.
        return (JSONArray) getRetData(DBaas.GetAgentDAOOps(objectID, agentID));
    }

    /**
     * 查询链的区块号
     *
     * @param chainName
     * @return
     */
    public static String blockNumber(String chainName) {
        if (StrUtil.isBlank(chainName)) {
            throw new DbcException("链的chainName不能为空", "400");
        }
        // toString instead of a cast lets a numeric Data such as 1024 return as "1024"; a JSON
        // null Data would return the text "null".
        return getRetData(DBaas.BlockNumber(chainName)).toString();
    }

    /**
     * 通过区块链查询到文件内容保存到数据库
     *
     * @param objectID
     * @param filehash
     * @return
     */
    public static String upLoadLF(String objectID, String filehash) {
        if (StrUtil.hasBlank(objectID, filehash)) {
            throw new DbcException("资产ID、文件不能为空", "400");
        }
        // Both arguments are required; the reply Data must be a string.
        return (String) getRetData(DBaas.UpLoadLF(objectID, filehash));
    }

    /**
     * 通过hash获取lf
     *
     * @param objectID
     * @param filehash
     * @return
     */
    public static String getLFByHash(String objectID, String filehash) {
        if (StrUtil.hasBlank(objectID, filehash)) {
            throw new DbcException("资产ID、文件不能为空", "400");
        }
        return (String) getRetData(DBaas.GetLFByHash(objectID, filehash));
    }

    /**
     * 根据合约字节码新增资产状态为M时新增资产调用
     *
     * @param objectID
     * @return
     */
    public static String addHMEDDAO(String objectID, String agentID,
                                    JSONObject pk) {
        // pk is not validated; a null value throws NullPointerException during conversion.
        if (StrUtil.hasBlank(objectID, agentID)) {
            throw new DbcException("授权码、账户ID不能为空", "400");
        }
        return (String) getRetData(DBaas.AddHMEDDAO(objectID, agentID, new cn.hutool.json.JSONObject(pk.toString())));
    }

    /**
     * 撤销长授权
     *
     * @param objectID
     * @param lholder
     * @return
     */
    public static String revokeLongAuthDAO(String objectID, String lholder) {
        if (StrUtil.hasBlank(objectID, lholder)) {
            throw new DbcException("授权资产ID、撤销账户ID不能为空", "400");
        }
        // lholder is the account whose long authorisation is revoked; both it and objectID are
        // required.
        return (String) getRetData(DBaas.RevokeLongAuthDAO(objectID, lholder));
    }

    /**
     * 资产转让
     *
     * @param objectID
     * @param ownerID
     * @param transferAddrs
     * @return
     */
    public static String daoTransfer(String objectID, String ownerID,
                                     JSONObject transferAddrs) {
        if (StrUtil.hasBlank(objectID, ownerID)) {
            throw new DbcException("资产ID、账户ID不能为空", "400");
        }
        // transferAddrs must be non-null; it is reserialised like the other JSON arguments.
        return (String) getRetData(DBaas.DaoTransfer(objectID, ownerID, new cn.hutool.json.JSONObject(transferAddrs.toString())));
    }

    /**
     * 直接将资产相关信息上链，生成新的资产
     *
     * @param objectId
     * @param DContent
     * @param lfContentArr
     * @param opKs
     * @param ipKs
     * @param spKs
     * @param hpKs
     * @return
     */
    public static String newHMEDDAO(String objectId, String DContent,
                                    JSONObject lfContentArr, JSONObject opKs,
                                    JSONObject ipKs, JSONObject spKs,
                                    JSONObject hpKs) {
        // Only objectId is checked; DContent may be blank, and a null among the five JSON
        // arguments throws NullPointerException while the Hutool objects are built, before DBaas
        // is called.
        if(StrUtil.isBlank(objectId)){
            throw new DbcException("newHMEDDAO 资产ID不能为空","400");
        }

        String retStr = DBaas.NewHMEDDAO(objectId,DContent, new cn.hutool.json.JSONObject(lfContentArr.toString()),
                new cn.hutool.json.JSONObject(opKs.toString()), new cn.hutool.json.JSONObject(ipKs.toString()), new cn.hutool.json.JSONObject(spKs.toString()), new cn.hutool.json.JSONObject(hpKs.toString()));
        // The DBaas reply is held in retStr first but checked the same way; Data must be a string.
        return (String)getRetData(retStr);
    }

    /**
     * @param assetsid 资产id
     * @param fromid 账户id
     * @param ppk 公钥私钥
     * @return 资产信息
     */
    public static JSONObject encTransLFByRoleWithDBC(String assetsid,
                                                     String fromid,
                                                     String ppk) {
        // ppk is forwarded unchanged with the two IDs; all three are required.
        if (StrUtil.hasBlank(assetsid, fromid, ppk)) {
            throw new DbcException("资产ID、账户ID、公钥不能为空", "400");
        }
        return (JSONObject) getRetData(DBaas.EncTransLFByRoleWithDBC(assetsid, fromid, ppk));
    }

    /**
     * @param autxId 授权码
     * @param fromid 账户id
     * @param ppk 公钥私钥
     * @return 根据授权码查询得到的资产
     */
    public static JSONObject encTransLFByAutxWithDBC(String autxId,
                                                     String fromid, String ppk) {
        if (StrUtil.hasBlank(autxId, fromid, ppk)) {
            throw new DbcException("授权码、账户ID、公钥不能为空", "400");
        }
        // Mirror of encTransLFByRoleWithDBC, keyed by authorisation code.
        return (JSONObject) getRetData(DBaas.EncTransLFByAutxWithDBC(autxId, fromid, ppk));
    }
}
