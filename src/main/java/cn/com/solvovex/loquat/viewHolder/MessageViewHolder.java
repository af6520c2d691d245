/*
 * Keeps a row's linear container and its nested recycler view, both looked up once in the
 * constructor. The public fields and the getters return the same references, so either can be
 * used.
 */
package cn.com.solvovex.loquat.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.solvovex.loquat.R;

public class MessageViewHolder extends RecyclerView.ViewHolder{
    public LinearLayout ll_container;
    public RecyclerView msg_recycle;
    public MessageViewHolder(View itemView) {
        super(itemView);
        ll_container= (LinearLayout) itemView.findViewById(R.id.ll_container);
        msg_recycle= (RecyclerView) itemView.findViewById(R.id.msg_recycle);
    }

    public LinearLayout getLl_container() {

        return ll_container;
    }

    public RecyclerView getMsg_recycle() {
        return msg_recycle;
    }
}
