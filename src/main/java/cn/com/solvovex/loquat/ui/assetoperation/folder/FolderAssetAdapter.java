/*
 * Renders the folder's assets as RecyclerView rows and carries out each row's delete and detail
 * actions. The row list is the one FolderVM passes in, and refresh copies new contents into that
 * same list. Deleting a row removes the asset from the database and the list, then posts
 * REFRESH_FOLDER_ASSET_AMOUNT so FolderVM reads the count again. Opening a detail first makes sure
 * the asset is stored locally through DatabaseModule and DataSdkModule callbacks, then opens it
 * through AssetUtils.
 */
package cn.com.solvovex.loquat.ui.assetoperation.folder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.material.AssetUtils;
import cn.com.solvovex.loquatsdk.database.entities.car.AssetCar;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetCarDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.modules.DatabaseModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件夹界面适配器
 */
public class FolderAssetAdapter extends RecyclerView.Adapter<FolderAssetAdapter.ViewHolder> {
    /**
     * Used to run the detail opening on the UI thread from inside the save callback.
     */
    Activity context;
    /**
     * Held by reference, not copied: refresh, delete and getItemCount all act on the list the
     * constructor was given.
     */
    List<AssetCar> folderAssetList;

    public FolderAssetAdapter(List<AssetCar> folderAssetList, Activity context) {
        this.folderAssetList = folderAssetList;
        this.context = context;
    }

    /**
     * Looks each row's views up once per inflated item, so binding a recycled row does not search
     * the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView folderType;
        TextView folderAssetName;
        TextView folderAssetTime;
        TextView folderAssetCreator;
        View folderDelete;
        View folderAssetDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            folderType = itemView.findViewById(R.id.folder_type_icon);
            folderAssetName = itemView.findViewById(R.id.folder_asset_name);
            folderAssetTime = itemView.findViewById(R.id.folder_asset_time);
            folderAssetCreator = itemView.findViewById(R.id.folder_asset_creator);
            folderDelete = itemView.findViewById(R.id.folder_asset_delete);
            folderAssetDetail = itemView.findViewById(R.id.folder_asset_detail);
        }
    }


    @Override
    public FolderAssetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_folder_asset_item, parent, false);
        FolderAssetAdapter.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FolderAssetAdapter.ViewHolder holder, final int position) {
        // The listeners below capture this asset, so they act on the asset bound here even if the
        // list shifts later.
        final AssetCar asset = folderAssetList.get(position);
        holder.folderAssetName.setText(asset.getAssetsname());
        holder.folderAssetTime.setText(asset.getHoldtime());
        holder.folderAssetCreator.setText(asset.getCreatorname());
        // Turns the entity into a plain map with a fastjson round trip, because loadAssetIcon is
        // given a map.
        HashMap map = JSON.parseObject(JSON.toJSONString(asset), HashMap.class);
        // The icon loads asynchronously, so a late response is ignored once the view has been
        // bound again.
        final Object iconToken = new Object();
        holder.itemView.setTag(iconToken);
        AssetUtils.loadAssetIcon(map, new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {
                if (holder.itemView.getTag() != iconToken) {
                    return;
                }
                // Serializes the response data and parses it back, so it can be read as a
                // JSONObject whatever type getData returned.
                JSONObject obj = JSONObject.parseObject(JSON.toJSONString(response.getData()));
                // Takes the first url of the first entry; an empty "jsonarray" or "urllist" leaves
                // the url null so the error drawable is shown, and a failed request leaves the icon
                // unchanged.
                JSONArray entries = obj.getJSONArray("jsonarray");
                JSONArray urls = entries.isEmpty() ? null : entries.getJSONObject(0).getJSONArray("urllist");
                String uri = urls == null || urls.isEmpty() ? null : urls.getJSONObject(0).getString("url");
                Glide.with(holder.folderType.getContext())
                        .load(uri)
                        .error(R.drawable.a100000035)
                        .into(holder.folderType);
            }

            @Override
            public void onError(Response response) {

            }
        });
        holder.folderDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database row goes first, so the count FolderVM reads after the event below
                // already leaves this asset out.
                new AssetCarDaoHelper().delete(asset);
                // Uses the holder's current adapter position at click time; the range notify below
                // rebinds later rows.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                folderAssetList.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                notifyItemRangeChanged(currentPosition, getItemCount());
                // FolderVM's subscriber reads the assets from the database again and updates the
                // count text; when none are left it also switches to the empty view.
                EventBus.getDefault().post("REFRESH_FOLDER_ASSET_AMOUNT");
            }
        });

        holder.folderAssetDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assetDetail(asset);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folderAssetList.size();
    }

    /**
     * 更新数据
     *
     * @param assetList
     */
    public void refresh(List<AssetCar> assetList) {
        // Clearing comes before copying, so assetList must be a different list from the adapter's
        // own unless it is already empty, as in FolderVM.clearAll.
        folderAssetList.clear();
        folderAssetList.addAll(assetList);
        notifyDataSetChanged();
        // The event makes FolderVM read the database again, so callers write the database before
        // calling this; clearAll and the picker result both do.
        EventBus.getDefault().post("REFRESH_FOLDER_ASSET_AMOUNT");
    }

    /**
     * 资产详情，同个人首页，将资产保存到数据库
     */
    public void assetDetail(final AssetCar asset) {
        // Checks by assetsid whether the asset is already stored locally before fetching it.
        JSONObject param = new JSONObject();
        param.put("assetsid", asset.getAssetsid());
        new DatabaseModule().assetIsHas(param, new JSCallback() {
            @Override
            public void invoke(Object data) {
                // The reply is cast to int, so it must be an Integer; 0 leads to the fetch and
                // save below, and any other value skips them.
                int res = (int) data;
                if (res == 0) {
                    JSONObject param = new JSONObject();
                    param.put("assetsid", asset.getAssetsid());
                    // The cached pay password goes along with the content query for this assetsid.
                    param.put("paypassword", PayPasswordUtil.getCache());

                    new DataSdkModule().queryAssetContent(param, new JSCallback() {
                        @Override
                        public void invoke(Object data) {
                            // The content reply is cast to JSONObject and saved as is, except that
                            // an assetsid of "0" also gets ispot set to true.
                            JSONObject map1 = (JSONObject) data;
                            if ("0".equals(asset.getAssetsid())) {
                                map1.put("ispot", true);
                            }
                            // After a successful save the asset is read back by assetsid and the
                            // first match is opened; the error callback is empty, so a failed save
                            // opens nothing.
                            new DatabaseModule().saveAsset(map1, new JSCallback() {
                                @Override
                                public void invoke(Object data) {
                                    //保存或更新资产成功，在主线程打开详情
                                    context.runOnUiThread(() -> AssetUtils.toDetail((HashMap) new AssetNewDaoHelper().searchAssets(asset.getAssetsid()).get(0)));
                                }

                                @Override
                                public void invokeAndKeepAlive(Object data) {

                                }
                            }, new JSCallback() {
                                @Override
                                public void invoke(Object data) {
                                    //保存或更新资产失败
                                }

                                @Override
                                public void invokeAndKeepAlive(Object data) {

                                }
                            });

                        }

                        @Override
                        public void invokeAndKeepAlive(Object data) {

                        }
                    }, new JSCallback() {
                        @Override
                        public void invoke(Object data) {

                        }

                        @Override
                        public void invokeAndKeepAlive(Object data) {

                        }
                    });
                } else {
                    //已存在数据库不做任何做
                }
            }

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        }, new JSCallback() {
            @Override
            public void invoke(Object data) {

            }

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        });
        //从数据库取出资产，打开详情；尚未保存的资产在保存后打开
        List hashmapList = new AssetNewDaoHelper().searchAssets(asset.getAssetsid());
        // Checking for an empty result keeps get(0) from throwing while the asset is not stored
        // yet.
        if (!hashmapList.isEmpty()) {
            AssetUtils.toDetail((HashMap) hashmapList.get(0));
        }

    }
}
