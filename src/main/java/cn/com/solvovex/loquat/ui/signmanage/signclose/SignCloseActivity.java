/*
 * Hosts the closed sign-up list screen: it supplies the layout, and init builds a SignCloseVM,
 * whose constructor binds itself and starts loading.
 */
package cn.com.solvovex.loquat.ui.signmanage.signclose;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivitySignCloseBinding;

public class SignCloseActivity extends BaseAcitivity<ActivitySignCloseBinding> {


    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_close;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        SignCloseVM signCloseVM = new SignCloseVM(viewDataBinding, this);
    }



}
