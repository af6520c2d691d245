/*
 * Reads the "signuserid" extra from the starting intent and passes it, with the binding, to
 * SignAuthorVM. getStringExtra gives null when the extra is absent.
 */
package cn.com.solvovex.loquat.ui.signmanage.signauthorizate;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivitySignAuthorizateBinding;

public class SignAuthorActivity extends BaseAcitivity<ActivitySignAuthorizateBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_authorizate;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        String caid= getIntent().getStringExtra("signuserid");
        new SignAuthorVM(viewDataBinding,this,caid);
    }
}
