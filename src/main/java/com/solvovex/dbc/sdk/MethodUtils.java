/*
 * Helpers for chain calls made through Serve: polling a transaction until it is confirmed, reading
 * an account's asset permissions, unwrapping double-base64 content, testing for an empty receiver,
 * and building or merging org.json objects.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;

import com.solvovex.dbc.sdk.dbaassdk.Serve;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 链上交易与数据的公共方法
 */
public class MethodUtils {

    /**
     * Polls of the tx pool before a tx still waiting there counts as not executed.
     */
    private static final int CONFIRM_TIMES = 30;

    /**
     * Milliseconds between polls; with 30 polls, a transaction gets roughly 15 seconds of waiting
     * before the timeout.
     */
    private static final long CONFIRM_INTERVAL = 500;

    private MethodUtils() {
    }

    /**
     * 检查交易在链端是否执行成功，成功返回交易哈希
     */
    public static String parseTxHash(String txid) {
        for (int i = 0; i < CONFIRM_TIMES; i++) {
            String state = Serve.confirmTransaction(txid);
            if (Serve.SUCCESS.equals(state)) {
                return txid;
            }
            // Any state other than success or still in the pool fails at once instead of waiting
            // out the polls.
            if (!Serve.ONTXPOOL.equals(state)) {
                throw new DbcException("交易执行失败：" + txid, "500");
            }
            try {
                Thread.sleep(CONFIRM_INTERVAL);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops polling, which ends in the timeout
                // exception.
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new DbcException("交易确认超时：" + txid, "500");
    }

    /**
     * 账户对资产在链上的操作权限 [{opskey, opsvalue}]
     */
    public static JSONArray getBlockChainOps(String assetsid, String accountid) {
        return AssetsUtils.parseOps(Serve.getAgentDAOOps(assetsid, accountid), DbcUrlConstant.OPS);
    }

    /**
     * 还原附件的原始base64内容：内容本身是base64再编码的文本时解开一层
     */
    public static String getOriginalBase64Str(String content) {
        if (StrUtil.isBlank(content) || !Base64.isBase64(content)) {
            return content;
        }
        String decoded = new String(Base64.decode(content), StandardCharsets.UTF_8);
        // One layer is removed only when the decoded text is itself base64; otherwise the input is
        // returned unchanged, so single-encoded content passes through.
        return StrUtil.isNotBlank(decoded) && Base64.isBase64(decoded) ? decoded : content;
    }

    /**
     * 指定接收人是否为空
     */
    public static boolean dsfIsEmpty(Object designatedReceiver) {
        // JSONObject.NULL is how org.json stores a JSON null, so it counts as empty.
        if (designatedReceiver == null || JSONObject.NULL.equals(designatedReceiver)) {
            return true;
        }
        if (designatedReceiver instanceof JSONArray) {
            return ((JSONArray) designatedReceiver).length() == 0;
        }
        String text = designatedReceiver.toString();
        // Other values count as empty when their text is blank or the literal "null" or "[]".
        return StrUtil.isBlank(text) || "null".equals(text) || "[]".equals(text);
    }

    /**
     * 链上合约操作的公共部分
     */
    public static JSONObject buildChainOps(String cid, String cversion, String opName) {
        JSONObject ops = new JSONObject();
        ops.put("CID", cid);
        ops.put("CVersion", cversion);
        ops.put("OpName", opName);
        ops.put("OID", "Object");
        ops.put("IID", "To");
        return ops;
    }

    /**
     * 把from的内容合并到into
     */
    public static void combineJSON(JSONObject from, JSONObject into) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Keys already in into are overwritten by the values from from.
            into.put(key, from.get(key));
        }
    }
}
