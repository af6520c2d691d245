/*
 * Shows the activity_sign_add layout and passes its binding and this activity to a SignAddVM,
 * which handles loading and clicks.
 */
package cn.com.solvovex.loquat.ui.signmanage.signadd;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivitySignAddBinding;

public class SignAddActivity extends BaseAcitivity<ActivitySignAddBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_add;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        new SignAddVM(viewDataBinding,this);
    }
}
