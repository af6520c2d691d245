/*
 * Carries the parsed reply whose code was FORCE_UPDATE; it is passed to onError when no
 * ForceUpdateHandler is set.
 */
package cn.com.solvovex.loquatsdk.network;

public class ForceUpdateException extends Exception {
    private Object errorInfo;
    public ForceUpdateException(Object errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * 返回更新详情
     */
    public Object getUpdateInfo() {
        return errorInfo;
    }
}
