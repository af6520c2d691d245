/*
 * Screen for incoming friend requests: it supplies the activity_new_friend layout and hands the
 * binding and itself to a NewFriendVM, which does all loading, splitting and list wiring.
 */
package cn.com.solvovex.loquat.ui.message.newfriend;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityNewFriendBinding;

public class NewFriendActivity extends BaseAcitivity<ActivityNewFriendBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_new_friend;

    }

    @Override
    public void init(Bundle saveInstanceState) {
        new NewFriendVM(viewDataBinding,this);
    }
}
