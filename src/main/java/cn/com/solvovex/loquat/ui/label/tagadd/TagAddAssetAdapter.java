/*
 * Lists AuthorAsset rows showing name, hold time and a type icon loaded with Glide by asset type
 * id. Each row's cancel button removes that asset from the shared list, records its position in
 * `assetIndex` and posts "REFRESH_TAG_ADD_Asset_Delete". Tapping the row opens a Weex detail page
 * through MessageUtil. The page depends on whether the current user owns the asset and on the
 * asset's operation. Setting `backgroundSet` before binding hides the hold time in every row.
 */
package cn.com.solvovex.loquat.ui.label.tagadd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagAddAssetAdapter extends RecyclerView.Adapter<TagAddAssetAdapter.ViewHolder> {

    Context context;
    List<AuthorAsset> tagAssetList;
    /**
     * Written only by `assetSelectIndex`, which the cancel handler calls with the removed row's
     * position. This class never reads it.
     */
    public int assetIndex;
    /**
     * When true, each bind changes the detail background and hides the hold-time view.
     */
    public boolean backgroundSet=false;

    public TagAddAssetAdapter(List<AuthorAsset> tagAssetList, Context context) {
        this.tagAssetList = tagAssetList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tag_asset_detail_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AuthorAsset asset = tagAssetList.get(position);
        // The map only carries the type id into the icon URL below.
        HashMap<String, Object> map = new HashMap<>();
        map.put("assetstypeid", asset.getAssetstypeid());
        holder.tagAssetName.setText(asset.getAssetsname());
        holder.tagAssetTime.setText(asset.getHoldtime());
        if (backgroundSet){
            holder.tagDetail.setBackground(Drawable.createFromPath("#FFFFFF"));
            holder.tagAssetTime.setVisibility(View.GONE);
        }
        // The icon file name is the asset type id plus ".png". The error drawable is shown when
        // loading fails.
        Glide.with(holder.tagIvType.getContext()).load("http://203.0.113.10:12080/loquat/weex/web/assets/assetstypeicon/" + map.get("assetstypeid") + ".png")
                .error(R.drawable.a100000035)
                .into(holder.tagIvType);
        // The handler reads the position when it is clicked, not the `position` captured at bind,
        // because rows shift after earlier removals.
        holder.tagCencle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the holder's current adapter position at click time. The range notify
                // after it rebinds the rows that follow.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer bound to an item, so the tap is
                // ignored.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                tagAssetList.remove(currentPosition);
                // `notifyItemRemoved` animates the row away before the following rows are rebound.
                notifyItemRemoved(currentPosition);
                notifyItemRangeChanged(currentPosition,getItemCount());
                assetSelectIndex(currentPosition);
                // Posted after the list is already shortened, so subscribers reading
                // `getTagAssetList` see the new contents.
                EventBus.getDefault().post("REFRESH_TAG_ADD_Asset_Delete");
            }
        });
        holder.tagDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches route the same way and differ only in the id compared with the
                // owner: the user id for cancelled assets, the account id otherwise. The owner
                // sees `assetDetail.js`. Other users get a transfer toast, the entrust page, or
                // `assetDetailOther.js`.
                if (asset.isCancel()) {
                    if (new AccountHelper().getUserId().equals(asset.getOwnerid()))
                        new MessageUtil().toAssetDetailPager(
                                WeexUrl.weexPage("digitalAssets/assetDetail.js"),
                                asset.getAssetsid(), asset);
                    else {
                        String operation = asset.getOperation();
                        // A null operation does nothing at all for a non-owner, with no page and
                        // no message.
                        if (operation != null) {
                            if ("TRANSFER".equals(operation)) {
                                // Tells the user the item was transferred and its details cannot
                                // be viewed.
                                Toast.makeText(context, "资料已转移,无法查看详情", Toast.LENGTH_SHORT).show();
                            } else if ("ENTRUST".equals(operation)) {
                                new MessageUtil().toAssetDetailPager(
                                        WeexUrl.weexPage("digitalAssets/assetDetailOtherEnTrust.js"),
                                        asset.getAssetsid(), asset);
                            } else {
                                new MessageUtil().toAssetDetailPager(
                                        WeexUrl.weexPage("digitalAssets/assetDetailOther.js"),
                                        asset.getAssetsid(), asset);
                            }
                        }
                    }
                } else {
                    // Owner check for non-cancelled assets uses the account id.
                    if (new AccountHelper().getAccountId().equals(asset.getOwnerid())) {
                        new MessageUtil().toAssetDetailPager(
                                WeexUrl.weexPage("digitalAssets/assetDetail.js"),
                                asset.getAssetsid(), asset);
                    } else {
                        String operation = asset.getOperation();
                        if (operation != null) {
                            if ("TRANSFER".equals(operation)) {
                                Toast.makeText(context, "资料已转移,无法查看详情", Toast.LENGTH_SHORT).show();
                            } else if ("ENTRUST".equals(operation)) {
                                new MessageUtil().toAssetDetailPager(
                                        WeexUrl.weexPage("digitalAssets/assetDetailOtherEnTrust.js"),
                                        asset.getAssetsid(), asset);
                            } else {
                                new MessageUtil().toAssetDetailPager(
                                        WeexUrl.weexPage("digitalAssets/assetDetailOther.js"),
                                        asset.getAssetsid(), asset);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tagAssetList.size();
    }

    /**
     * Replaces the contents of the list passed to the constructor, in place.
     */
    public void refresh(List<AuthorAsset> assetList) {
        tagAssetList.clear();
        tagAssetList.addAll(assetList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so removals made with the cancel button show up in it.
     */
    public List<AuthorAsset> getTagAssetList() {
        return tagAssetList;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View tagCencle;
        TextView tagAssetName;
        TextView tagAssetTime;
        ImageView tagIvType;
        View tagDetail;

        public ViewHolder(View view) {
            super(view);
            tagCencle = view.findViewById(R.id.tag_asset_cancle);
            tagAssetName = (TextView) view.findViewById(R.id.tag_asset_name);
            tagAssetTime = (TextView) view.findViewById(R.id.tag_asset_time);
            tagIvType = (ImageView) view.findViewById(R.id.tag_iv_type_icon);
            tagDetail = view.findViewById(R.id.tag_detail);
        }
    }

    /**
     * Stores the position given; the cancel handler passes the index of the row it just removed.
     */
    public void assetSelectIndex(int postion){
        this.assetIndex=postion;
    }
}
