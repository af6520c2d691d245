package cn.com.solvovex.loquat.base;

/**
 * Result of a model call.
 */
public interface ModeCallBack {
    /**
     * The result is untyped, so callers must know what the model returns.
     */
    void success(Object data);

    void err(String msg);
}
