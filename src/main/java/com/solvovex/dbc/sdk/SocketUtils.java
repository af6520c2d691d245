/*
 * Sends instant messages through DimClient. sendMessage first runs checkMessage, so DimClient.send
 * is reached only for a non-null message with a non-blank receiver id and content. close delegates
 * to DimClient.close. The class keeps no state, and its private constructor blocks instantiation.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.util.StrUtil;

import com.solvovex.im.DimClient;
import com.solvovex.im.Message;

public class SocketUtils {


    private SocketUtils() { }

    public static void sendMessage(Message message) throws DbcException {
        checkMessage(message);
        DimClient.send(message);
    }

    /**
     * Ensures the message, its receiver and its content are present.
     */
    private static void checkMessage(Message message) throws DbcException {
        // A null message fails with code "500"; blank fields below fail with "400".
        if (message == null) {
            throw new DbcException("\u6d88\u606f\u4f53\u4e0d\u80fd\u4e3a\u7a7a", "500");
        }
        if (StrUtil.isBlank(message.getToClientId())) {
            throw new DbcException("\u6d88\u606f\u63a5\u6536\u65b9\u4e0d\u80fd\u4e3a\u7a7a", "400");
        }
        if (StrUtil.isBlank(message.getContent())) {
            throw new DbcException("\u6d88\u606f\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", "400");
        }
    }

    public static void close() {
        DimClient.close();
    }

}
