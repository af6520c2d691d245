/*
 * Generic RecyclerView adapter base: RecyclerView's create and bind callbacks are forwarded to the
 * abstract onCreateVH and onBindVH, and the item count is the size of mList. Rows change only when
 * mList is replaced, through refreshData or loadMoreData, and each of them then calls
 * notifyDataSetChanged, so the whole list redraws.
 */
package cn.com.solvovex.loquat.pager.material.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.base.AdapterOnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mList: subclasses make the row holder in onCreateVH and fill it in onBindVH.
 * refreshData and loadMoreData keep their own copy, so the caller may reuse its list.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected LayoutInflater inflater;
    public List<T> mList = new ArrayList<>();
    /**
     * Held for subclasses to call; stays null until setAdapterOnClickListener is used.
     */
    public AdapterOnClickListener adapterOnClickListener;

    public BaseAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    public abstract VH onCreateVH(ViewGroup parent, int viewType);

    public abstract void onBindVH(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindVH(holder, position);
    }

    @Override
    public int getItemCount() {
        // mList is public and may be set to null from outside; the count is then 0.
        return mList == null ? 0 : mList.size();
    }

    public void refreshData(List<T> list) {
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<T> list) {
        // Example: 10 rows shown and 5 loaded gives a new list of 15, the old rows first.
        List<T> all = new ArrayList<>(mList);
        all.addAll(list);
        mList = all;
        notifyDataSetChanged();
    }
}
