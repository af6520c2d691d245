/*
 * Shows asset rows, each a HashMap, as grid cells and turns taps on them into shared state changes
 * and EventBus posts. Each bind attaches the row, the Constant singleton and an AssetUtils to the
 * layout, then loads the icon asynchronously. Taps read edit mode from Constant, not from this
 * adapter's isEdit field. In edit mode a tap flips the row's "select" flag, and otherwise it opens
 * the asset's detail. A long press turns edit mode on in Constant.
 */
package cn.com.solvovex.loquat.pager.material;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterGridAssetItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class GridAdapter extends BaseAdapter<HashMap, BaseViewHolder> {
    private Context context;

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Stores the flag and rebinds every visible row; onBindVH takes edit mode from Constant rather
     * than from this field.
     */
    public void setEdit(boolean edit) {
        this.isEdit = edit;
        notifyDataSetChanged();
    }

    private boolean isEdit = false;
    public GridAdapter(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_grid_asset_item, parent, false);
        return new BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterGridAssetItemBinding binding = (AdapterGridAssetItemBinding) baseViewHolder.getBinding();
        binding.setVariable(BR.assetGrid, mList.get(position));
        binding.setVariable(BR.constant, Constant.getInstance());
        // A new AssetUtils is created on every bind, so the layout gets no helper state carried
        // over from an earlier row.
        binding.setVariable(BR.assetUtil, new AssetUtils());
        // The icon loads asynchronously, so a late response is ignored once the view has been
        // bound again.
        final Object iconToken = new Object();
        binding.getRoot().setTag(iconToken);
        AssetUtils.loadAssetIcon(mList.get(position), new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {
                // The check compares references, and each bind makes a fresh token, so a response
                // meant for an earlier row bound to this recycled view is dropped.
                if (binding.getRoot().getTag() != iconToken) {
                    return;
                }
                // The response data is written out as JSON text and parsed again, which gives a
                // JSONObject whatever runtime type getData returns.
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(response.getData()));
                // This takes the first url of the first entry. An empty "jsonarray" or "urllist"
                // leaves the url null so the error drawable is shown.
                JSONArray entries = jsonObject.getJSONArray("jsonarray");
                JSONArray urls = entries.isEmpty() ? null : entries.getJSONObject(0).getJSONArray("urllist");
                String url = urls == null || urls.isEmpty() ? null : urls.getJSONObject(0).getString("url");
                Glide.with(binding.gridTypeIcon.getContext()).load(url)
                        .error(R.drawable.a100000035).into(binding.gridTypeIcon);
            }

            @Override
            public void onError(Response response) {

            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                if (Constant.getInstance().isEdit()) {
                    // Prefixing "" turns a missing "operation" into the text "null", so the
                    // comparison does not throw when that key is absent.
                    if(!(new AccountHelper().getAccountInfo().getUserName().equals
                            (mList.get(position).get("ownername").toString())) && "AUTH".equals
                            (""+mList.get(position).get("operation"))){
                        // Authorized assets of other owners cannot be selected
                        return;
                    }else {
                        // A row without a "select" key counts as unselected; getOrDefault needs
                        // API 24, which is why the listener is marked RequiresApi N.
                        boolean state = (boolean) mList.get(position).getOrDefault("select", false);

                        mList.get(position).put("select", !state);
                        // state holds the value before the toggle. Deselecting a row clears
                        // select-all. Selecting one posts "grid_edit_state" instead: a row at
                        // false becomes true and the event below carries state false.
                        if (state) {
                            Constant.getInstance().setSelectAll(false);
                        }else {
                            EventBus.getDefault().post("grid_edit_state");
                        }
                        // The row is bound again so the cell shows its new selection at once,
                        // without waiting for a full refresh.
                        binding.setVariable(BR.assetGrid, mList.get(position));
                        HashMap map = new HashMap();
                        map.put("type", "asset_click");
                        map.put("data", mList.get(position));
                        map.put("state", state);
                        EventBus.getDefault().post(map);
                    }
                }else {
                    // Outside edit mode the row's "ispot" is set to "0" before the detail is
                    // opened.
                    mList.get(position).put("ispot", "0");
                    AssetUtils.toDetail(mList.get(position));
                }
                // Both branches end here, but the early return for "AUTH" rows owned by someone
                // else skips this post.
                EventBus.getDefault().post("edit_click");

            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Edit mode is set in Constant, so taps on every grid cell see it through
                // Constant.getInstance().isEdit().
                Constant.getInstance().setEdit(true);
                AssetUtils.edit();
                HashMap map = new HashMap();

                map.put("type", "ASSET_UN_READ");
                map.put("data", "0");
                EventBus.getDefault().post(map);
                // Returning false leaves the long press unconsumed, so Android also delivers the
                // click on release, and that click runs with edit mode already on.
                return false;
            }
        });
        binding.operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("operation_click");
                // The tapped row goes to AssetUtils.glideClick along with the index currently
                // stored in Constant.
                AssetUtils.glideClick(mList.get(position),Constant.getInstance().getIndex());
            }
        });
    }


}
