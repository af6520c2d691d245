/*
 * Keeps the views of a header row, several linear layouts, a title text and a plain view, each
 * found once by id in the constructor. The fields are public and not final, so reassigning one
 * also changes what its getter returns.
 */
package cn.com.solvovex.loquat.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;

public class topViewHolder extends RecyclerView.ViewHolder{
    public LinearLayout saoyisao;
    public LinearLayout shouquan;
    public LinearLayout ll_top;
    public LinearLayout tianjia;
    public TextView center_title;
    public View title_bar;
    public topViewHolder(View root){
        super(root);
        saoyisao=(LinearLayout)root.findViewById(R.id.saoyisao);
        shouquan= (LinearLayout)root.findViewById(R.id.shouquan);
        center_title=(TextView)root.findViewById(R.id.center_title);
        // These lookups have no explicit cast because the return type is inferred from the field.
        // A wrong view type still fails at runtime with a ClassCastException.
        ll_top=root.findViewById(R.id.ll_top);
        tianjia=root.findViewById(R.id.tianjia);
        title_bar=root.findViewById(R.id.title_bar);
    }

    public LinearLayout getSaoyisao() {
        return saoyisao;
    }

    public LinearLayout getShouquan() {
        return shouquan;
    }

    public LinearLayout getLl_top() {
        return ll_top;
    }

    public LinearLayout getTianjia() {
        return tianjia;
    }

    public View getTitle_bar() {
        return title_bar;
    }
}
