/*
 * Shows one row per asset. Each row gets an icon, a cancel control and a tap action that opens a
 * detail page. When the asset carries no icon URL, the icon is fetched from the server using the
 * asset type and issuer. The row view's tag holds the bound asset, so a late network reply can
 * tell whether the recycled row still shows that asset. Cancel taps go by position to the
 * registered listener. That listener must call removeData and then notify the adapter, because
 * removal alone does not refresh the list.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterCellAssetDetailItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

public class AuthorizateAdapter extends BaseAdapter<AuthorAsset, BaseViewHolder> {
    /**
     * Receives cancel taps. While it is null, tapping the cancel control does nothing.
     */
    private onDeleteItemClick onDeleteItemClick;

    public AuthorizateAdapter.onDeleteItemClick getOnDeleteItemClick() {
        return onDeleteItemClick;
    }

    public void setOnDeleteItemClick(AuthorizateAdapter.onDeleteItemClick onDeleteItemClick) {
        this.onDeleteItemClick = onDeleteItemClick;
    }

    /**
     * Removes the first element equal to the given asset straight from the backing list. It sends
     * no change notification, and an asset that is not in the list is ignored.
     */
    public void removeData(AuthorAsset assetNew) {
        mList.remove(assetNew);
    }

    public AuthorizateAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Passes the parent for layout params but does not attach, since RecyclerView attaches the
        // view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_cell_asset_detail_item, parent, false);
        return new BaseViewHolder(viewDataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterCellAssetDetailItemBinding binding = (AdapterCellAssetDetailItemBinding) baseViewHolder.getBinding();
        final AuthorAsset assetBean = mList.get(position);
        // Binds the row's asset to the item layout.
        binding.setVariable(BR.assetBean, assetBean);
        // The async callback compares against this tag by reference (!=), so it needs the exact
        // asset instance, not an equal one.
        binding.getRoot().setTag(assetBean);
        // An asset with a URL loads it directly, and a failed load falls back to the error
        // drawable.
        if (assetBean.getAssetsiconurl() != null) {
            Glide.with(mContext).load(assetBean.getAssetsiconurl())
                    .error(R.drawable.a100000035)
                    .into(binding.ivTypeIcon);
        } else {
            // No icon url on the asset: look it up by asset type and issuer
            JSONObject param = new JSONObject();
            // Builds a body shaped like
            // {"assetstypelist":[{"assetstypeid":…,"issuerid":…}],"typelist":["1001"]}. The issuer
            // is taken from the asset's creator id.
            JSONArray assetstypelist = new JSONArray();
            JSONObject asset = new JSONObject();
            asset.put("assetstypeid", assetBean.getAssetstypeid());
            asset.put("issuerid", assetBean.getCreatorid());
            assetstypelist.add(asset);
            JSONArray typelist = new JSONArray();
            typelist.add("1001");
            param.put("assetstypelist", assetstypelist);
            param.put("typelist", typelist);
            // The reply arrives asynchronously, and by then this holder may already show another
            // row, so the reply is dropped unless the view still shows this asset.
            RetrofitManager.call("assets/queryAssetsImgUrlByAssetsTypeId", param, new RetrofitManager.CallBack() {
                @Override
                public void onSuccess(Response response) {
                    if (binding.getRoot().getTag() != assetBean) {
                        return;
                    }
                    // A missing key or empty array in the reply leaves the url null, which
                    // falls back to the error drawable.
                    String url = null;
                    try {
                        // The data is serialized and re-parsed so that any data object type
                        // becomes a JSONObject. The URL is then read at
                        // jsonarray[0].urllist[0].url.
                        url = JSONObject.parseObject(JSON.toJSONString(response.getData())).getJSONArray("jsonarray").getJSONObject(0).getJSONArray("urllist").getJSONObject(0).getString("url");
                    } catch (RuntimeException e) {
                        url = null;
                    }
                    Glide.with(mContext).load(url)
                            .error(R.drawable.a100000035)
                            .into(binding.ivTypeIcon);
                }

                // A failed request leaves the icon view as it was.
                @Override
                public void onError(Response response) {

                }
            });

        }

        // Cancelled assets hide the cancel control and all others show it. Both branches are set
        // because holders are reused.
        if (assetBean.isCancel()) {
            binding.llAssetCancle.setVisibility(View.GONE);
        } else {
            binding.llAssetCancle.setVisibility(View.VISIBLE);
        }
        binding.llAssetCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound.
                if (onDeleteItemClick != null) {
                    onDeleteItemClick.onClick(position);
                }
            }
        });
        // Routes by owner and operation. The owner opens assetDetail.js. For anyone else, TRANSFER
        // shows a toast and opens nothing, ENTRUST opens assetDetailOtherEnTrust.js, and any other
        // non-null operation opens assetDetailOther.js.
        binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (assetBean.isCancel()) {
                    // For cancelled assets, the owner id is compared with the current user id.
                    if (new AccountHelper().getUserId().equals(assetBean.getOwnerid())) {
                        new MessageUtil().toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetail.js"), assetBean.getAssetsid(),
                                assetBean);
                    } else {
                        // When the operation is null and the viewer is not the owner, the tap does
                        // nothing.
                        if (assetBean.getOperation() != null) {
                            if ("TRANSFER".equals(assetBean.getOperation())) {
                                Toast.makeText(mContext, "资料已转移,无法查看详情", Toast.LENGTH_SHORT).show();
                            } else if ("ENTRUST".equals(assetBean.getOperation())) {
                                new MessageUtil().toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetailOtherEnTrust.js"), assetBean.getAssetsid(),
                                        assetBean);
                            } else {
                                new MessageUtil().toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetailOther.js"), assetBean.getAssetsid(),
                                        assetBean);
                            }
                        }

                    }
                } else {
                    // For assets that are not cancelled, the owner id is compared with the current
                    // account id.
                    if (new AccountHelper().getAccountId().equals(assetBean.getOwnerid())) {
                        new MessageUtil().toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetail.js"), assetBean.getAssetsid(),
                                assetBean);
                    } else {

                        if (assetBean.getOperation() != null) {
                            if ("TRANSFER".equals(assetBean.getOperation())) {
                                Toast.makeText(mContext, "资料已转移,无法查看详情", Toast.LENGTH_SHORT).show();
                            } else if ("ENTRUST".equals(assetBean.getOperation())) {
                                new MessageUtil().toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetailOtherEnTrust.js"), assetBean.getAssetsid(),
                                        assetBean);
                            } else {
                                new MessageUtil().toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetailOther.js"), assetBean.getAssetsid(),
                                        assetBean);
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Callback that receives the position of the row whose cancel control was tapped.
     */
    public interface onDeleteItemClick {
        void onClick(int position);
    }
}
