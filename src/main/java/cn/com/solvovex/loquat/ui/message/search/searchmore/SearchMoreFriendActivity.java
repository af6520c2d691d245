/*
 * Opens the "search more" screen for friends or enterprises. It reads the query type and the
 * prefilled text from the launching Intent, shows them in the header and the search field, then
 * builds SearchMoreFriendVM, which runs the search.
 */
package cn.com.solvovex.loquat.ui.message.search.searchmore;

import android.content.Intent;
import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivitySearchMoreFriendBinding;

/**
 * 此类作用：${查询更多}
 **/
public class SearchMoreFriendActivity extends BaseAcitivity<ActivitySearchMoreFriendBinding>{

    @Override
    public int getLayoutID() {
        return R.layout.activity_search_more_friend;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        Intent intent=getIntent();
        int type=intent.getIntExtra("type",0);
        String fuzzyQuery=intent.getStringExtra("fuzzyQuery");
        ((ActivitySearchMoreFriendBinding)viewDataBinding).etShowSearch.setText(fuzzyQuery);
        if(type==1){
            ((ActivitySearchMoreFriendBinding)viewDataBinding).tvName.setText("好友");}
        else if(type==2){
            ((ActivitySearchMoreFriendBinding)viewDataBinding).tvName.setText("企业");
        }
        new SearchMoreFriendVM(viewDataBinding,type,this);
    }
}
