/*
 * Wraps the SDK's monitoring queries: most methods pass the caller's JSON string unchanged to a
 * fixed backend endpoint through HttpUtil.submitData and return its ResponseEntity as is. Two
 * methods go to the chain directly through Serve. queryBlockXX reads the latest block number and
 * wraps it in a success response. queryNewTransaction adds each transaction's block height and
 * type, fetched from the chain, to the backend's response. The class holds no state.
 */
package com.solvovex.dbc.sdk;

import com.solvovex.dbc.sdk.dbaassdk.Serve;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 系统监控工具类
 *
 */
public class MonitorUtils {

    /**
     * Only static methods are offered, so the private constructor stops instances from being made.
     */
    private MonitorUtils() {
    }

    /**
     * 获取联盟链数据
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity getAllianceChain(String jsonstr) {
        // Like the other one-line methods here, it does no parsing or checking: the JSON string
        // goes to the endpoint unchanged, and any error code comes back in the returned
        // ResponseEntity.
        return HttpUtil.submitData(DbcUrlConstant.GET_ALLIANCE_CHAIN, jsonstr);
    }

    /**
     * 获取接入点节点数据
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity getServicePoint(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.GET_SERVICE_POINT, jsonstr);
    }

    /**
     * 获取接入点节点数据数量
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity getServicePointNum(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.GET_SERVICE_POINT_NUM, jsonstr);
    }

    /**
     * 查询资产类型和名称统计
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity queryAssetsTypeNameAndNum(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETSTYPE_NAME_AND_NUM, jsonstr);
    }

    /**
     * 查询各个节点发行资产统计
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity queryIssueAssets(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_ISSUE_ASSETS, jsonstr);
    }

    /**
     * 查询新增资产
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity queryAssetsNew(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_ASSETS_NEW, jsonstr);
    }

    /**
     * 查询使用资产数量
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity queryUseAssetsNum(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_USE_ASSETS_NUM, jsonstr);
    }

    /**
     * 查询账号数量
     *
     * @param jsonstr
     * @return
     */
    public static ResponseEntity queryAccountNum(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_ACCOUNT_NUM, jsonstr);
    }

    /**
     * 查询最新区块号
     *
     * @param chainName
     * @return
     */
    public static ResponseEntity queryBlockXX(String chainName) {
        // The block number comes straight from the chain rather than the backend, so the result is
        // always built as a success response with code "200" whose data holds only the key
        // "blocknumber".
        String blocknumber = Serve.blockNumber(chainName);
        JSONObject data = new JSONObject();
        data.put("blocknumber", blocknumber);
        return ResponseWrapper.rightRes(data);
    }

    /**
     * 查询新增账号
     *
     * @param jsonsty
     * @return
     */
    public static ResponseEntity queryNewAccount(String jsonsty) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_NEW_ACCOUNT, jsonsty);
    }

    /**
     * 查询账号交易明细
     *
     * @param jsonsty
     * @return
     */
    public static ResponseEntity queryAccountTransactionDetl(String jsonsty) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_ACCOUNT_TRANSACTION_DETL, jsonsty);
    }

    /**
     * 查询最新交易，并补充每笔交易的区块高度和交易类型
     *
     * @param jsonsty
     * @return
     */
    public static ResponseEntity queryNewTransaction(String jsonsty) {
        ResponseEntity responseEntity = HttpUtil.submitData(DbcUrlConstant.QUERY_NEW_TRANSACTION, jsonsty);
        // A response with no data, such as an error wrapper, is returned untouched, so no lookup
        // on the chain is tried.
        if (responseEntity.getData() == null) {
            return responseEntity;
        }
        // When data is present, it must hold a "jsonarray" key, since org.json's getJSONArray
        // throws on a missing key; an empty array skips the loop.
        JSONArray transactionArray = responseEntity.getData().getJSONArray("jsonarray");
        if (transactionArray != null && transactionArray.length() > 0) {
            for (int i = 0; i < transactionArray.length(); i++) {
                JSONObject transaction = transactionArray.getJSONObject(i);
                String hash = transaction.getString("hash");
                // One chain lookup is made per transaction hash, so a page of n transactions costs
                // n calls to Serve.getTransaction.
                JSONObject txob = Serve.getTransaction(hash);
                int high = txob.getInt("blockNumber");
                String txType = txob.getString("txType");
                // The objects in the array belong to the response's data, so these puts change the
                // returned entity in place: "zxgd" gets the block number and "type" gets the
                // transaction type.
                transaction.put("zxgd", high);
                transaction.put("type", txType);
            }
        }
        return responseEntity;
    }
}
