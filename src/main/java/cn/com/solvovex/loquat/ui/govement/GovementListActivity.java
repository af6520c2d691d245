/*
 * Hosts the organisation list screen: it supplies the layout and hands the binding and itself to a
 * GovementVM.
 */
package cn.com.solvovex.loquat.ui.govement;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityGovementListBinding;

public class GovementListActivity extends BaseAcitivity<ActivityGovementListBinding> {

    /**
     * Holds the view model created in init for the activity's lifetime.
     */
    private GovementVM contactsVM;

    @Override
    public int getLayoutID() {
        return R.layout.activity_govement_list;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        contactsVM = new GovementVM(viewDataBinding, this);
    }

}
