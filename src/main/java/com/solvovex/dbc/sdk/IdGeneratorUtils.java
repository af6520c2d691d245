/*
 * Produces Snowflake ids as strings using Hutool.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.core.util.IdUtil;

public class IdGeneratorUtils {

    /**
     * 私有构造
     */
    private IdGeneratorUtils() {
    }

    /**
     * 生成雪花id
     */
    public static String getSnowflowId() {
        // Worker and datacenter ids are both fixed at 1.
        return IdUtil.getSnowflake(1L, 1L).nextIdStr();
    }
}
