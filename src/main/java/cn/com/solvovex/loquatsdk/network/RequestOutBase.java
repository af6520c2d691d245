/*
 * Base of parsed replies, holding the error code and text under lowercase or camel-case names,
 * plus the forced-update detail.
 */
package cn.com.solvovex.loquatsdk.network;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;
import cn.com.solvovex.loquatsdk.ui.update.UpdateDetail;

/**
 * 请求结果基类
 */

public class RequestOutBase extends JavaBean {
    private String errorcode;
    private String errortext;

    private String errorCode;
    private String errorText;
    /**
     * 强制升级信息
     */
    private UpdateDetail updateDetail;

    public RequestOutBase() {
    }

    public RequestOutBase(String errorcode, String errortext) {
        this.errorcode = errorcode;
        this.errortext = errortext;
    }

    public String getErrorCode() {
        // The lowercase field wins when both are filled, and both missing gives "", never null;
        // getErrText picks the same way.
        return errorcode == null ? (errorCode == null ? "" : errorCode) : errorcode;
    }

    public String getErrText() {
        return errortext == null ? (errorText == null ? "" : errorText) : errortext;
    }

    public UpdateDetail getUpdateDetail() {
        return updateDetail;
    }

}
