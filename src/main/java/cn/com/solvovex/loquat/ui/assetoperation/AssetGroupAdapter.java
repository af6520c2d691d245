/*
 * Shows grouped assets: each map in mList is one group and becomes one row, titled when the map
 * has a "name" key. The group's "assets" list is drawn by a nested ListAssetAdapter in a vertical
 * RecyclerView. On every bind, onBindVH sets the title and the isGroup variable, and
 * initRecyclerView then builds a new layout manager and child adapter for that row.
 */
package cn.com.solvovex.loquat.ui.assetoperation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterCellItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 列表资产adapter
 */

public class AssetGroupAdapter extends BaseAdapter<HashMap, BaseViewHolder> {
    private Context context;

    public AssetGroupAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_cell_item, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, int position) {
        AdapterCellItemBinding binding = (AdapterCellItemBinding) baseViewHolder.getBinding();
        // A group without "name" hides the title and binds isGroup false.
        if (mList.get(position).containsKey("name")) {
            binding.title.setVisibility(View.VISIBLE);
            binding.setVariable(BR.title, (mList.get(position).get("name")).toString());
            binding.setVariable(BR.isGroup, true);
        } else {
            binding.setVariable(BR.isGroup, false);
            binding.title.setVisibility(View.GONE);
        }
        //初始化列表资产
        initRecyclerView(binding, position);
    }

    private void initRecyclerView(AdapterCellItemBinding binding, int position) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.cellRv.setLayoutManager(layoutManager);// 布局管理器。
        // A change duration of zero removes the animation that item-change updates would otherwise
        // play.
        binding.cellRv.getItemAnimator().setChangeDuration(0);
        ListAssetAdapter adapter = new ListAssetAdapter(context);
        binding.cellRv.setAdapter(adapter);
        // The child gets every group through setList, and its assetLd walks that list to clear
        // "select" across all groups. Its mList is then replaced by this group's "assets", so it
        // shows only these rows.
        adapter.setList(mList);
        adapter.mList = (ArrayList) mList.get(position).get("assets");
    }
}
