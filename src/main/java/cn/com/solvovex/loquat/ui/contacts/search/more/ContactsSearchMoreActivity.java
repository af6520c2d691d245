/*
 * Hosts the contact search "more" screen: it supplies the layout and hands the binding and itself
 * to a ContactSearchMoreVM, which registers all listeners.
 */
package cn.com.solvovex.loquat.ui.contacts.search.more;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityContactsSearchMoreListBinding;

public class ContactsSearchMoreActivity extends BaseAcitivity<ActivityContactsSearchMoreListBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_contacts_search_more_list;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        new ContactSearchMoreVM(viewDataBinding, this);

    }

}
