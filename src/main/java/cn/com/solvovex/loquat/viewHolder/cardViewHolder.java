/*
 * Keeps the child views of a card-style recycler row. Each one is found by id once, when the
 * holder is created, so binding never searches the view tree again. Only the nested recycler is a
 * public field. The rest are final and private and can only be reached through getters, so callers
 * can change their contents but cannot replace them.
 */
package cn.com.solvovex.loquat.viewHolder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;

public class cardViewHolder extends RecyclerView.ViewHolder{
    public RecyclerView cards_recycle;
    private final LinearLayout all_group_title_layout;
    private final TextView tv_all_card_num;
    private final ImageView card_num_row;
    private final FrameLayout rl_bg;
    private final Button btn_add;
    private final CardView cv_card_view;

    public cardViewHolder(View root) {
        super(root);
        // Each cast assumes the layout declares that id with that view type. If the type does not
        // match, a ClassCastException is thrown here, when the holder is created.
        cards_recycle=(RecyclerView)root.findViewById(R.id.cards_recycle);
        all_group_title_layout=(LinearLayout)root.findViewById(R.id.all_group_title_layout);
        tv_all_card_num=(TextView)root.findViewById(R.id.tv_all_card_num);
        card_num_row=(ImageView)root.findViewById(R.id.card_num_row);
        rl_bg=(FrameLayout)root.findViewById(R.id.rl_bg);
        btn_add=(Button)root.findViewById(R.id.btn_add);
        cv_card_view=(CardView)root.findViewById(R.id.cv_card_view);
    }
    public RecyclerView getCards_recycle() {
        return cards_recycle;
    }

    public LinearLayout getAll_group_title_layout() {
        return all_group_title_layout;
    }

    public TextView getTv_all_card_num() {
        return tv_all_card_num;
    }

    public ImageView getCard_num_row() {
        return card_num_row;
    }

    public FrameLayout getRl_bg() {
        return rl_bg;
    }

    public Button getBtn_add() {
        return btn_add;
    }

    public CardView getCv_card_view() {
        return cv_card_view;
    }
}
