/*
 * Wraps a row view with no cached children, for rows that need no binding.
 */
package cn.com.solvovex.loquat.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyViewHolder extends RecyclerView.ViewHolder{

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
