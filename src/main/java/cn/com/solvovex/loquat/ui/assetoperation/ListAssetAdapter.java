/*
 * Shows each asset map of one group as a list row, loads the row's type icon, and flips the
 * asset's "select" flag on tap. Each bind copies the map into an ObservableArrayMap, binds that
 * copy and registers it with PagerBean, so the row redraws when the copy changes. On a tap,
 * assetLd copies the new state to every registered map with the same "assetsid". On a deselect it
 * also clears "select" in the matching raw maps of every group held in list.
 */
package cn.com.solvovex.loquat.ui.assetoperation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterListAssetItemBindingImpl;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 列表资产单个资产adapter
 */

public class ListAssetAdapter extends BaseAdapter<HashMap<String, Object>, BaseViewHolder> {
    /**
     * Holds every group map, each with an "assets" list, unlike mList, which holds only the rows
     * this adapter displays; AssetGroupAdapter fills it through setList.
     */
    private List<HashMap> list = new ArrayList<>();
    private Context context;

    public List<HashMap> getList() {
        return list;
    }

    public void setList(List<HashMap> list) {
        this.list = list;
    }


    public ListAssetAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_list_asset_item, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, int position) {
        AdapterListAssetItemBindingImpl binding = (AdapterListAssetItemBindingImpl) baseViewHolder.getBinding();
        ObservableArrayMap<String, Object> objectObservableArrayMap = new ObservableArrayMap<String, Object>();
        // putAll copies the entries, so later changes to the raw map in mList do not reach the
        // bound copy; the click handler therefore updates both.
        objectObservableArrayMap.putAll(mList.get(position));
        binding.setVariable(BR.asset, objectObservableArrayMap);
        binding.setVariable(BR.assetUtil, new AssetUtils());
        // Each bind registers a new copy with PagerBean, and assetLd later updates every
        // registered copy whose "assetsid" matches.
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
                // An empty "jsonarray" or "urllist" leaves the url null so the error drawable is
                // shown.
                JSONArray entries = JSONObject.parseObject(JSON.toJSONString(response.getData())).getJSONArray("jsonarray");
                JSONArray urls = entries.isEmpty() ? null : entries.getJSONObject(0).getJSONArray("urllist");
                String url = urls == null || urls.isEmpty() ? null : urls.getJSONObject(0).getString("url");
                Glide.with(binding.typeIcon.getContext()).load(url).error(R.drawable.a100000035).into(binding.typeIcon);
            }

            @Override
            public void onError(Response response) {
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                //非本人持有的授权资产不可选中
                if ((new AccountHelper().getAccountInfo().getAccountid()).equals(mList.get(position).get("ownerid").toString()) || !("" + mList.get(position).get("operation")).equals("AUTH")) {
                    // The state is read from the bound copy, not from the raw map; getOrDefault
                    // needs API 24, hence the RequiresApi.
                    boolean oldState = (boolean) objectObservableArrayMap.getOrDefault("select", false);

                    //判断当前资产的选中状态，并修改资产的选中状态
                    if (oldState) {
                        PagerBean.getInstance().setAll(false);
                    } else {
                        EventBus.getDefault().post("list_asset_edit_state");
                    }
                    // Both maps are flipped so that the row redraws now and later binds, which
                    // copy from mList, start from the new state.
                    mList.get(position).put("select", !oldState);
                    objectObservableArrayMap.put("select", !oldState);
                    assetLd(objectObservableArrayMap);
                    EventBus.getDefault().post("fzl_click");
                }
            }
        });
    }


    /**
     * Example: selecting asset "A" sets true on every registered copy with assetsid "A" and
     * returns. Deselecting it sets false on those copies and on every raw map with assetsid "A" in
     * all groups.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void assetLd(ObservableArrayMap<String, Object> objectObservableArrayMap) {

        boolean state = (boolean) objectObservableArrayMap.getOrDefault("select", false);
        List<ObservableArrayMap<String, Object>> observableArrayMaps = PagerBean.getInstance().getObservableArrayMaps();
        for (ObservableArrayMap<String, Object> obj : observableArrayMaps
        ) {
            // The id from the registered map is turned into text and compared with equals, so a
            // match needs the tapped copy's "assetsid" to be a String with the same text.
            if (obj.get("assetsid").toString().equals(objectObservableArrayMap.get("assetsid")))
                obj.put("select", state);
        }

        // On a select, the raw maps of other groups are left alone; the tapped row's raw map was
        // already set by the click handler.
        if (state) return;

        for (HashMap map : list) {
            List<HashMap> hashMaps = new ArrayList<>();
            // Each group in list must have an "assets" list whose maps all carry "assetsid", or
            // toString throws.
            hashMaps = (List<HashMap>) map.get("assets");
            for (HashMap hashMap : hashMaps
            ) {
                if (hashMap.get("assetsid").toString().equals(objectObservableArrayMap.get("assetsid")))
                    hashMap.put("select", false);
            }
        }
    }
}
