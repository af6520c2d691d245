/*
 * Keeps the linear container of a recycler row, found once at construction, so adapters can fill
 * it when the row is bound.
 */
package cn.com.solvovex.loquat.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.solvovex.loquat.R;

public class ArticlesViewHolder extends RecyclerView.ViewHolder{
    public LinearLayout ll_container;
    public ArticlesViewHolder(View itemView) {
        super(itemView);
        ll_container= (LinearLayout) itemView.findViewById(R.id.ll_container);
    }
}
