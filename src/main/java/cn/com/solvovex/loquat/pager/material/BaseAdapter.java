package cn.com.solvovex.loquat.pager.material;

import android.content.Context;

import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

/**
 * The list adapter base under the name this package's adapters use; it is
 * {@link cn.com.solvovex.loquat.pager.material.base.BaseAdapter}.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends cn.com.solvovex.loquat.pager.material.base.BaseAdapter<T, VH> {

    /**
     * Adds nothing. The context goes to the base, which makes its inflater from it.
     */
    public BaseAdapter(Context context) {
        super(context);
    }
}
