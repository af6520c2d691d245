/*
 * Shows each asset map in the adapter's list as a grid cell, loads the cell's type icon over the
 * network, and flips the asset's "select" flag when the cell is tapped. onCreateVH inflates the
 * cell through data binding. onBindVH binds the map and an AssetUtils helper, starts the icon
 * request, and sets a click listener. That listener reads and writes the same map held in mList,
 * then posts string events on the default EventBus.
 */
package cn.com.solvovex.loquat.ui.assetoperation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterGridAssetOpsItemBinding;
import cn.com.solvovex.loquat.pager.material.AssetUtils;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 格子资产adapter
 */

public class AssetGridAdapter extends BaseAdapter<HashMap, BaseViewHolder> {
    private Context context;

    public AssetGridAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the item itself;
        // onBindVH casts the generic binding back to the generated cell binding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_grid_asset_ops_item, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, int position) {
        AdapterGridAssetOpsItemBinding binding = (AdapterGridAssetOpsItemBinding) baseViewHolder.getBinding();
        // The map itself is bound, not a copy, so the layout reads the same map that the click
        // handler later changes.
        binding.setVariable(BR.assetGrid, mList.get(position));
        binding.setVariable(BR.assetUtil, new AssetUtils());
        // The icon loads asynchronously, so a late response is ignored once the view has been
        // bound again.
        final Object iconToken = new Object();
        binding.getRoot().setTag(iconToken);
        // A failed request runs the empty onError, so the view keeps whatever image it already
        // shows.
        AssetUtils.loadAssetIcon(mList.get(position), new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {
                if (binding.getRoot().getTag() != iconToken) {
                    return;
                }
                // Only the first entry of "jsonarray" and its first "urllist" entry are used; an
                // empty "jsonarray" or "urllist" leaves the url null so the error drawable is shown.
                JSONArray entries = JSONObject.parseObject(JSON.toJSONString(response.getData())).getJSONArray("jsonarray");
                JSONArray urls = entries.isEmpty() ? null : entries.getJSONObject(0).getJSONArray("urllist");
                String url = urls == null || urls.isEmpty() ? null : urls.getJSONObject(0).getString("url");
                Glide.with(binding.gridTypeIcon.getContext()).load(url).error(R.drawable.a100000035).into(binding.gridTypeIcon);
            }

            @Override
            public void onError(Response response) {

            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // A tap counts only when the signed-in user's name equals the asset's "ownername",
                // or the asset's "operation" is not "AUTH". The "" + concatenation turns a missing
                // "operation" into "null", which counts as not AUTH. A missing "ownername" throws
                // on toString before the second test runs.
                if ((new AccountHelper().getAccountInfo().getUserName()).equals(mList.get(position).get("ownername").toString()) || !("" + mList.get(position).get("operation")).equals("AUTH")) {
                    // getOrDefault needs API 24, hence the RequiresApi on onClick; a map without
                    // "select" reads as unselected.
                    boolean state = (boolean) mList.get(position).getOrDefault("select", false);
                    // Example: a map with select true takes the setAll(false) branch and ends with
                    // false; a map with no flag or with false posts "asset_grid_edit_state" and
                    // ends with true.
                    if (state) {
                        PagerBean.getInstance().setAll(false);
                    } else {
                        EventBus.getDefault().post("asset_grid_edit_state");
                    }
                    mList.get(position).put("select", !state);
                    // The same map is bound again because a plain HashMap sends no change notice
                    // to the binding, so this pushes the new "select" value to the layout.
                    binding.setVariable(BR.assetGrid, mList.get(position));
                    // Posted after every accepted tap, in either direction.
                    EventBus.getDefault().post("fzl_click");
                }
            }
        });
    }
}
