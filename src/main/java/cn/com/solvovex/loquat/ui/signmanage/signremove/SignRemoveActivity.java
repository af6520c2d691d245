/*
 * Reads the status and signList string extras from the launching Intent and passes them, together
 * with the layout binding and this activity, to a new SignRemoveAuthorVM that is not kept in any
 * field.
 */
package cn.com.solvovex.loquat.ui.signmanage.signremove;

import android.content.Intent;
import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivitySignRemoveAuthorizateBinding;

public class SignRemoveActivity extends BaseAcitivity<ActivitySignRemoveAuthorizateBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_remove_authorizate;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        Intent intent = getIntent();
        String status = intent.getStringExtra("status");
        String signList = intent.getStringExtra("signList");
        // Both extras may be null if the Intent lacks them, and they are passed on unchecked.
        new SignRemoveAuthorVM(viewDataBinding,this,status,signList);

    }
}
