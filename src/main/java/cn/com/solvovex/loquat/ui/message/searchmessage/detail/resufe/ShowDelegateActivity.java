/*
 * Reads the "eventid" extra from the launch intent and passes it, with the data binding and this
 * activity, to ShowDelegateVM, which loads the event and fills the layout.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityInformationDetailBinding;

public class ShowDelegateActivity extends BaseAcitivity<ActivityInformationDetailBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_information_detail;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // A missing extra gives null, which is passed on to the view model unchanged.
        String eventid=getIntent().getStringExtra("eventid");
        new ShowDelegateVM(viewDataBinding,this,eventid);
    }
}
