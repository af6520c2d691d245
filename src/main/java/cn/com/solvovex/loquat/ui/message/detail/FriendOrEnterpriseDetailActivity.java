/*
 * Screen showing another account's profile: it reads the "userid" extra from its launching intent
 * and hands it, with the generated binding and itself, to FriendOrEnterpriseVM, which does all
 * loading and actions.
 */
package cn.com.solvovex.loquat.ui.message.detail;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityFriendEnterpriseBinding;

public class FriendOrEnterpriseDetailActivity extends BaseAcitivity<ActivityFriendEnterpriseBinding> {


    @Override
    public int getLayoutID() {
        return R.layout.activity_friend_enterprise;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        String userid=getIntent().getStringExtra("userid");
        new FriendOrEnterpriseVM(viewDataBinding,userid,this);
    }
}
