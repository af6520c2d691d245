/*
 * Base for a page object whose root view is built once, in the constructor, and kept in mRootView.
 */
package cn.com.solvovex.loquat.pager;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BasePager {

    public View mRootView;
    private boolean isPagerDataLoaded = false;
    public Activity mActivity;

    public BasePager(Activity activity) {
        mActivity = activity;

        // initView runs before any subclass constructor body or field initializer. Inside it,
        // subclass fields still hold default values and only mActivity is set.
        mRootView = initView();
    }


    public void initJumpTologin(boolean jumptoLogin) {

    }

    public abstract View initView();

    public abstract RecyclerView getAdapterView();


    public abstract void refreshPage();

    public void initData(int position) {

    }

    public boolean isPagerDataLoaded() {
        return isPagerDataLoaded;
    }

    public void setPagerDataLoaded(boolean pagerDataLoaded) {
        isPagerDataLoaded = pagerDataLoaded;
    }



}
