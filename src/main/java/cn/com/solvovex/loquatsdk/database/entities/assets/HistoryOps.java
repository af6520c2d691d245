/*
 * Serializable holder for one history entry: an operation type and its result, each kept as a
 * plain String with a getter and a setter.
 */
package cn.com.solvovex.loquatsdk.database.entities.assets;

import java.io.Serializable;

public class HistoryOps implements Serializable {
    /**
     * 操作类型
     * 上传、下载、移动、编辑、改名
     */
    private String opskey;

    /**
     * 操作结果
     * 成功、失败
     */
    private String opsvalue;

    public String getOpskey() {
        return opskey;
    }

    public void setOpskey(String opskey) {
        this.opskey = opskey;
    }

    public String getOpsvalue() {
        return opsvalue;
    }

    public void setOpsvalue(String opsvalue) {
        this.opsvalue = opsvalue;
    }
}
