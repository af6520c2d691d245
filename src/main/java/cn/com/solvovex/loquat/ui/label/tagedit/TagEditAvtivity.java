/*
 * Screen for editing one existing label. It reads the label id and name from the intent extras its
 * caller passes, and hands them, with the layout binding, to TagEditVM, which does all the work.
 */
package cn.com.solvovex.loquat.ui.label.tagedit;

import android.content.Intent;
import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityTagEditBinding;

public class TagEditAvtivity extends BaseAcitivity<ActivityTagEditBinding> {
    TagEditVM tagEditVM;

    @Override
    public int getLayoutID() {
        return R.layout.activity_tag_edit;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        Intent intent=getIntent();
        String labelid=intent.getStringExtra("labelid");
        String labelname=intent.getStringExtra("labelname");
        tagEditVM = new TagEditVM(viewDataBinding, this,labelid,labelname);
    }
}
