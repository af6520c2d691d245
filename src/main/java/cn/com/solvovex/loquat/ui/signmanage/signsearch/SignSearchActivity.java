/*
 * Shows the sign search layout and builds a SignSearchVM from its binding and this activity; the
 * view model then drives the whole screen.
 */
package cn.com.solvovex.loquat.ui.signmanage.signsearch;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivitySignSearchBindingImpl;

public class SignSearchActivity extends BaseAcitivity<ActivitySignSearchBindingImpl> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_search;

    }

    @Override
    public void init(Bundle bundle) {
        new SignSearchVM(viewDataBinding, this);
    }
}
