package cn.com.solvovex.loquat.base;

/**
 * Result of a model's load, handed back to its view model.
 */
public interface BaseLoadDataListener<T> {
    void loadSuccess(T data);

    /**
     * A failure carries only message text, not its cause.
     */
    void loadFailure(String msg);

    void loadStart();

    void loadComplete();
}
