/*
 * Activity that supplies the friend-search layout and hands its binding to SearchFriendVM, which
 * drives all the search behaviour.
 */
package cn.com.solvovex.loquat.ui.message.search;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivitySearchFriendBinding;
import cn.com.solvovex.loquat.utill.DialogUtils;

public class SearchFriendActivity extends BaseAcitivity<ActivitySearchFriendBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.activity_search_friend;
    }


    @Override
    public void init(Bundle saveInstanceState) {
        // The view model is kept in no field here; the binding variable, listeners and EventBus
        // registration it sets up hold the reference.
        new SearchFriendVM(viewDataBinding, SearchFriendActivity.this, new DialogUtils(SearchFriendActivity.this));

    }
}
