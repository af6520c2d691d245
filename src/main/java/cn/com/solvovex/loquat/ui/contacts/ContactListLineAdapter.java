/*
 * Reuses the contact list adapter's row binding, then forces every row's divider line visible,
 * undoing the base adapter hiding it on the last row because this runs after super.
 */
package cn.com.solvovex.loquat.ui.contacts;

import android.app.Activity;
import android.view.View;

import cn.com.solvovex.loquat.databinding.AdapterContactItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

public class ContactListLineAdapter extends ContactsListAdapter {
    public ContactListLineAdapter(Activity context) {
        super(context);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, int position) {
        super.onBindVH(baseViewHolder, position);
        AdapterContactItemBinding binding = (AdapterContactItemBinding) baseViewHolder.getBinding();
        binding.line.setVisibility(View.VISIBLE);
    }
}
