/*
 * Holds a recycler row that contains a pager view. The pager is looked up once, when the holder is
 * built, so binding code can reuse it.
 */
package cn.com.solvovex.loquat.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.view.AdvertisementViewPager;

public class AdvertisementViewHolder extends RecyclerView.ViewHolder{
    public AdvertisementViewPager viewPager;
    public AdvertisementViewHolder(View itemView) {
        super(itemView);
        viewPager=(AdvertisementViewPager)itemView.findViewById(R.id.advertisement);
    }
}
