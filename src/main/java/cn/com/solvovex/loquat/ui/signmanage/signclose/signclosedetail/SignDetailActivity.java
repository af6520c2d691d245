/*
 * Detail screen for one signed record: it reads the signuserid passed by the closed list and hands
 * it, with the binding, to SignDetailVM, which loads and shows the record.
 */
package cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivitySignDetailBinding;

public class SignDetailActivity extends BaseAcitivity<ActivitySignDetailBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_detail;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Null when the extra was not provided, in which case SignDetailVM queries with a null
        // signuserid.
        String signuserid= getIntent().getStringExtra("signuserid");
        SignDetailVM signDetailVM = new SignDetailVM(viewDataBinding, this,signuserid);
    }

}
