/*
 * Screen that inflates the add-friend layout and passes its binding, itself, a dialog helper and
 * the launching intent's reciepientid extra to SendFriendVM, which does the rest.
 */
package cn.com.solvovex.loquat.ui.message.send;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityAddFriendBinding;
import cn.com.solvovex.loquat.utill.DialogUtils;

public class SendFriendActivity extends BaseAcitivity<ActivityAddFriendBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_add_friend;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        String reciepientid = getIntent().getStringExtra("reciepientid");
        new SendFriendVM(viewDataBinding, this, new DialogUtils(this), reciepientid);
    }
}
