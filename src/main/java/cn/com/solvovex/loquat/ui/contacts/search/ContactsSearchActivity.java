/*
 * Hosts the contact search screen: it gives BaseAcitivity the search layout, then in init hands
 * the inflated binding and itself to a ContactsSearchVM that runs the screen.
 */
package cn.com.solvovex.loquat.ui.contacts.search;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityContactsSearchListBinding;

public class ContactsSearchActivity extends BaseAcitivity<ActivityContactsSearchListBinding> {

    private ContactsSearchVM contactsVM;

    @Override
    public int getLayoutID() {
        return R.layout.activity_contacts_search_list;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        contactsVM = new ContactsSearchVM(viewDataBinding,this);
    }
}
