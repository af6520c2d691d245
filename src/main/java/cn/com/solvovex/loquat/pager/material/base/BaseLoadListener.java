package cn.com.solvovex.loquat.pager.material.base;

import java.util.List;

/**
 * Result of an asset list load, handed back to its view model.
 */
public interface BaseLoadListener<T> {
    void loadSuccess(List<T> list);

    void loadFailure(String message);

    void loadStart();

    void loadComplete();
}
