package cn.com.solvovex.loquatsdk.wxlogin.listener;

/**
 * Outcome of a WeChat sign-in: the authorisation code, an error or a cancel message.
 */
public interface AuthListener {
    /**
     * Called once the user approves, with the authorisation code.
     */
    void onComplete(String code);

    void onError(String errMsg);

    void onCancel(String cancelMsg);
}
