/*
 * Screen that inflates activity_sign_select through the base activity's layout hook, then hands
 * its binding and itself to SignSelectVM, which sets up the list and loads its data.
 */
package cn.com.solvovex.loquat.ui.signmanage.signselect;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivitySignSelectBinding;

public class SignSelectActivity extends BaseAcitivity<ActivitySignSelectBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_select;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        new SignSelectVM(viewDataBinding, this);
    }
}
