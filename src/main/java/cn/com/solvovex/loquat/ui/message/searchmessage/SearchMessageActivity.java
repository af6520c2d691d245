/*
 * Hosts the message search screen: it inflates activity_search_message and hands its binding and
 * itself to SearchMessageVM, which holds all the search behavior.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivitySearchMessageBinding;

/**
 * 此类作用：${消息搜索}
 **/
public class SearchMessageActivity extends BaseAcitivity<ActivitySearchMessageBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_search_message;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        new SearchMessageVM(viewDataBinding,this);
    }


}
