/*
 * Reuses ContactsListAdapter's row binding but turns off swiping on every bound row, so rows only
 * take taps. Each row's itemView must be a SwipeMenuLayout, or the cast fails.
 */
package cn.com.solvovex.loquat.ui.selectcontact;

import android.app.Activity;

import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class SelectContactAdapter extends ContactsListAdapter {
    public SelectContactAdapter(Activity context) {
        super(context);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        super.onBindVH(holder, position);
        ((SwipeMenuLayout) holder.itemView).setSwipeEnable(false);
    }

}
