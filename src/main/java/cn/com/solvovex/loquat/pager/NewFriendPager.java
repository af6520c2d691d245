/*
 * Contact-friends pager built with data binding. initView inflates pager_friend, binds it, and
 * hands the binding to a new MessageVM, which fills the view. refreshPage replaces the MessageVM
 * with a new one on the same binding, so it needs initView to have run first.
 */
package cn.com.solvovex.loquat.pager;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.PagerFriendBinding;
import cn.com.solvovex.loquat.ui.message.MessageVM;
import cn.com.solvovex.loquat.ui.message.searchmessage.FriendMessageAdapter;

/**
 * 描述：通讯录好友
 */
public class NewFriendPager extends BasePager {

    private PagerFriendBinding mBinding;
    private FriendMessageAdapter messageAdapter;
    private MessageVM messageVM;
    private Activity activity;


    public NewFriendPager(Activity activity, View titleBarView, String title) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View initView() {
        View view = View.inflate(mActivity, R.layout.pager_friend, null);
        mBinding = DataBindingUtil.bind(view);
        initVM();
        return view;
    }
    /**
     * 初始化数据
     */
    private void initVM() {
        // All loading of this page's data is left to MessageVM, which works through the binding
        // created in initView.
        messageVM = new MessageVM(mActivity, mBinding);
    }

    @Override
    public RecyclerView getAdapterView() {
        // This pager exposes no RecyclerView to the base class.
        return null;
    }

    /*** 刷新页面*/
    @Override
    public void refreshPage() {
        // A new view model is built on the existing binding instead of reloading the old one;
        // before initView, mBinding is still null.
        messageVM = new MessageVM(mActivity, mBinding);
    }


}
