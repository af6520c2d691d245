/*
 * Shows `activity_add_tag` through the base activity and hands its binding and itself to a new
 * TagAddVM in `init`. When the activity is destroyed, that view model is unregistered from the
 * default EventBus.
 */
package cn.com.solvovex.loquat.ui.label.tagadd;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityAddTagBinding;

import org.greenrobot.eventbus.EventBus;

public class TagAddActivity extends BaseAcitivity<ActivityAddTagBinding>{

    TagAddVM tagAddVM;

    @Override
    public int getLayoutID() {
        return R.layout.activity_add_tag;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        tagAddVM=new TagAddVM(viewDataBinding,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(tagAddVM);
    }
}
