/*
 * Adapter for the selectable asset list. Each bind copies the row from mList, which BaseAdapter
 * supplies, into an ObservableArrayMap. It binds that map with an AssetUtils helper and registers
 * it with the shared PagerBean so selection changes can reach it. It then loads the row's icon and
 * forwards clicks, with the map and position, to the listener set through
 * setOnSelectItemClickListener. Selection rules live in that listener, not here.
 */
package cn.com.solvovex.loquat.ui.selectasset;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterListAssetItemBindingImpl;
import cn.com.solvovex.loquat.pager.material.AssetUtils;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述: 资产列表 适配器
 */
public class SelectListAssetAdapter extends BaseAdapter<HashMap<String, Object>, BaseViewHolder> {
    /**
     * While null, row clicks do nothing.
     */
    public OnSelectItemClickListener selectItemClickListener;
    private Context context;

    public SelectListAssetAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public OnSelectItemClickListener getOnItemClickListener() {
        return selectItemClickListener;
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener selectItemClickListener) {
        this.selectItemClickListener = selectItemClickListener;
    }

    /**
     * Kept apart from mList; onBindVH reads mList, so setting this list does not change the rows
     * shown.
     */
    private List<HashMap> list = new ArrayList<>();

    public List<HashMap> getList() {
        return list;
    }

    public void setList(List<HashMap> list) {
        this.list = list;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since the RecyclerView attaches the item view
        // itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_list_asset_item, parent, false);
        return new BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterListAssetItemBindingImpl binding = (AdapterListAssetItemBindingImpl) baseViewHolder.getBinding();
        // A fresh map per bind: it holds copies of the row's entries, so changes to it do not
        // reach mList, which is why the click handler updates both.
        final ObservableArrayMap<String, Object> objectObservableArrayMap = new ObservableArrayMap<>();
        objectObservableArrayMap.putAll(mList.get(position));
        binding.setVariable(BR.asset, objectObservableArrayMap);
        binding.setVariable(BR.assetUtil, new AssetUtils());
        // Registering the map with PagerBean lets assetLd find it by assetsid and update its
        // select flag on screen.
        PagerBean.getInstance().addObservableArrayMap(objectObservableArrayMap);
        // The icon loads asynchronously, so a late response is ignored once the view has been
        // bound again.
        final Object iconToken = new Object();
        binding.getRoot().setTag(iconToken);
        AssetUtils.loadAssetIcon(mList.get(position), new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {
                if (binding.getRoot().getTag() != iconToken) {
                    return;
                }
                // Takes the url of the first urllist entry in the first jsonarray element of the
                // response data; if Glide cannot load it, the error drawable is shown instead.
                String url = JSONObject.parseObject(JSON.toJSONString(response.getData())).getJSONArray("jsonarray").getJSONObject(0).getJSONArray("urllist").getJSONObject(0).getString("url");
                Glide.with(binding.typeIcon.getContext())
                        .load(url)
                        .error(R.drawable.a100000035)
                        .into(binding.typeIcon);
            }

            @Override
            public void onError(Response response) {

            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectItemClickListener != null) {
                    // position is captured at bind time and is used by the listener as the index
                    // into mList.
                    selectItemClickListener.onClick(objectObservableArrayMap, position);
                }
            }
        });

    }

    /**
     * Receives the bound observable copy of a row and that row's index in mList.
     */
    public interface OnSelectItemClickListener {
        void onClick(ObservableArrayMap<String, Object> objectObservableArrayMap, int position);

    }
}
