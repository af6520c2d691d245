package cn.com.solvovex.loquat.pager.material.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Row holder of the data-binding lists: the row view is the binding's root.
 */
public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private B binding;

    public BaseViewHolder(B binding) {
        // The binding's root becomes itemView, so the binding must already be inflated.
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
