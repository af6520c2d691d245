/*
 * Shows the outer asset list, where each row is one HashMap with an optional "name" and an
 * "assets" list. Each row gets a nested vertical list driven by a new AssetAdapter. The swipe
 * listener and edit flag held here are passed on to every nested adapter, so they act the same way
 * in every group.
 */
package cn.com.solvovex.loquat.pager.material;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterCellItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupAdapter extends BaseAdapter<HashMap, BaseViewHolder> {
    private Context context;
    private SwipeMenuLayout.SwipeListener swipeListener;

    public GroupAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public SwipeMenuLayout.SwipeListener getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(SwipeMenuLayout.SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        this.isEdit = edit;
        notifyDataSetChanged();
    }

    private boolean isEdit = false;

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_cell_item, parent, false);
        return new BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterCellItemBinding binding = (AdapterCellItemBinding) baseViewHolder.getBinding();
        // Only rows that have a "name" key get the group title and isGroup true; other rows hide
        // the title.
        if (mList.get(position).containsKey("name")) {
            binding.title.setVisibility(View.VISIBLE);
            // The title text and whether the title shows are set together so the title view and its
            // binding state stay in step.
            binding.setVariable(BR.title, mList.get(position).get("name").toString());
            binding.setVariable(BR.isGroup, true);
        } else {
            binding.setVariable(BR.isGroup, false);
            binding.title.setVisibility(View.GONE);
        }
        // setEdit calls notifyDataSetChanged, so every row is bound again and passes the new flag
        // to its layout and to its nested adapter.
        binding.setVariable(BR.isEdit, isEdit);
        initRecyclerView(binding, position);
    }

    /**
     * A new layout manager and AssetAdapter are built on every bind, so nothing from a nested
     * adapter is kept when a recycled row is bound again.
     */
    private void initRecyclerView(final AdapterCellItemBinding binding, final int position) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        binding.cellRv.setLayoutManager(layoutManager);
        // A change duration of zero makes updates to nested rows show at once, with no cross-fade.
        binding.cellRv.getItemAnimator().setChangeDuration(0);
        AssetAdapter assetAdapter = new AssetAdapter(context);
        binding.cellRv.setAdapter(assetAdapter);
        ObservableArrayList<HashMap <String ,Object>> arrayList = new ObservableArrayList<>();
        // "assets" is cast to ArrayList<HashMap<String,Object>> with no check. Copying it into a
        // new list means changes to the list itself stay in the nested adapter, while the maps
        // inside are still shared with the row.
        arrayList.addAll((ArrayList<HashMap<String, Object>>) mList.get(position).get("assets"));
        assetAdapter.setSwipeListener(swipeListener);
        assetAdapter.setList(mList);
        // This assignment runs after setList, so the nested adapter ends up holding this row's
        // asset copy in mList.
        assetAdapter.mList = arrayList;
        assetAdapter.setEdit(isEdit);
    }
}
