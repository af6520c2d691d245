/*
 * Hosts the contacts screen: it gives the base activity its layout ID, and in init it hands the
 * inflated binding and itself to a ContactsVM that drives everything else.
 */
package cn.com.solvovex.loquat.ui.contacts;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityContactsListBinding;

public class ContactsListActivity extends BaseAcitivity<ActivityContactsListBinding> {
    private ContactsVM contactsVM;
    @Override
    public int getLayoutID() {
        return R.layout.activity_contacts_list;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        contactsVM = new ContactsVM(viewDataBinding,this);
    }
}
