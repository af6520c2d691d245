/*
 * RecyclerView adapter that shows one row per AuthorAsset, with an icon, a divider and a hash
 * section that expands and collapses. The first full bind of a new list sets the default expansion
 * flags. After that, taps on the arrow area flip one item's flag and trigger a payload-only
 * rebind. A tap on the row opens an asset detail page or shows a toast. The choice depends on the
 * status code, on whether the current user owns the asset, and on the asset's operation.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterInformationDetailItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;

import com.bumptech.glide.Glide;

import java.util.List;

public class ShowDelegateAdapter extends BaseAdapter<AuthorAsset,BaseViewHolder> {

    /**
     * Event status. The row click handler compares it against "END" and "WAIT_AUTH" to decide
     * whether non-owners can open a detail page.
     */
    private String statusCode;
    private MessageDetailBean detailBean;
    /**
     * The list the expansion defaults were last applied to, compared by reference. Assigning a
     * different list to mList makes the next bind apply the defaults again.
     */
    private List<?> expandDefaultsFor;

    public ShowDelegateAdapter(Context context,String statusCode,MessageDetailBean detailBean) {
        super(context);
        this.statusCode=statusCode;
        this.detailBean = detailBean;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_information_detail_item, parent,
                false);
        return new BaseViewHolder(dataBinding);
    }


    /**
     * A non-empty payload (the "1" sent by the arrow click) refreshes only the arrow and the hash
     * section, so the icon is not reloaded and the binding variables are not reset.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> paloads) {
        if (paloads.isEmpty()){
            onBindVH(holder,position);
        }else {
            AdapterInformationDetailItemBinding binding= (AdapterInformationDetailItemBinding) holder.getBinding();
            if (mList.get(position).isExpand()){
                binding.ivImageDown.setBackgroundResource(R.mipmap.arrow_up);
                binding.llAssetHash.setVisibility(View.VISIBLE);
            }else {
                binding.ivImageDown.setBackgroundResource(R.mipmap.arrow_down);
                binding.llAssetHash.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, int position) {
        AdapterInformationDetailItemBinding binding= (AdapterInformationDetailItemBinding) baseViewHolder.getBinding();

        // The check runs on the first bind of each new, non-empty list, whatever the position.
        if (mList!=null&&mList.size()>0&&mList!=expandDefaultsFor){
            expandDefaultsFor=mList;
            // Type "0" expands only the first asset. This runs once per list, so later rebinds
            // keep any user toggles.
            if (detailBean.getType().equals("0")){
                for (int i = 0; i <mList.size(); i++) {
                    mList.get(i).setExpand(i==0);
                }
            }else if (detailBean.getApplyDatalist()!=null&&detailBean.getApplyDatalist().size()>0){
                List<MessageDetailBean.ApplyDatalistBean> datalist= detailBean.getApplyDatalist();
                for (int i = 0; i <datalist.size() ; i++) {
                    if (i==0){
                        if (datalist.get(0).getAssetNews()!=null&&datalist.get(0).getAssetNews().size()>0){
                            for (int j = 0; j <datalist.get(0).getAssetNews().size() ; j++) {
                                datalist.get(0).getAssetNews().get(j).setExpand(j==0);
                            }
                        }
                    }else {
                        if (datalist.get(i).getAssetNews()!=null&&datalist.get(i).getAssetNews().size()>0){
                            for (int j = 0; j <datalist.get(i).getAssetNews().size() ; j++) {
                                datalist.get(i).getAssetNews().get(j).setExpand(false);
                            }
                        }
                    }
                }
            }else {
                // With no apply data list, the default falls back to expanding only the first row,
                // as for type "0".
                for (int i = 0; i <mList.size(); i++) {
                    mList.get(i).setExpand(i==0);
                }
            }

        }

        // Hides the divider under the last row only. With 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position==mList.size()-1){
            binding.view.setVisibility(View.GONE);
        }else {
            binding.view.setVisibility(View.VISIBLE);
        }


        AuthorAsset assetlistBean = mList.get(position);
        binding.setVariable(BR.messageUtil,new MessageUtil());
        binding.setVariable(BR.assetBean, assetlistBean);

        // Glide loads the icon URL asynchronously and shows the fallback drawable if loading
        // fails.
        Glide.with(mContext).load(assetlistBean.getAssetsiconurl()).error(R.drawable.a100000035).into(binding.ivItemType);

        if (mList!=null&&mList.size()>0){


            if (mList.get(position).isExpand()){
                binding.ivImageDown.setBackgroundResource(R.mipmap.arrow_up);
                binding.llAssetHash.setVisibility(View.VISIBLE);
            }else {
                binding.ivImageDown.setBackgroundResource(R.mipmap.arrow_down);
                binding.llAssetHash.setVisibility(View.GONE);
            }
        }
        // The listener captures the position from bind time. It flips that item's flag and
        // notifies with payload "1", which routes the rebind through the partial path above.
        binding.llDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean bFlagTemp = mList.get(position).isExpand();
                mList.get(position).setExpand(!bFlagTemp);
                notifyItemChanged(position,"1");
            }
        });
        binding.rlToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String operation = assetlistBean.getOperation();

                // For statuses other than END and WAIT_AUTH, non-owners can still reach a detail
                // page. Which page they get is chosen by the operation.
                if(!statusCode.equals("END")&&!statusCode.equals("WAIT_AUTH")){
                    //1.拥有者 去 数字资产我的资产的详情页面
                    if(new AccountHelper().getUserId().equals(assetlistBean.getOwnerid())){
                        new MessageUtil().toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetail.js"),assetlistBean.getAssetsid(),assetlistBean);
                    }else{//2.被授权 去数字资产非我的资产的详情页面(根据operation)
                        // A null operation leaves a non-owner's tap with no effect.
                        if (operation!=null){
                            if ("TRANSFER".equals(operation)) {
                                Toast.makeText(mContext, "资料已转移,无法查看详情", Toast.LENGTH_SHORT).show();
                            } else if ("ENTRUST".equals(operation)) {
                                new MessageUtil().toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetailOtherEnTrust.js"),assetlistBean.getAssetsid(),assetlistBean);
                            } else {
                                new MessageUtil().toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetailOther.js"),assetlistBean.getAssetsid(),assetlistBean);
                            }
                        }
                    }

                }else{
                    // For END and WAIT_AUTH, only the owner reaches a detail page. Anyone else
                    // gets a toast, and its text depends on whether the operation is TRANSFER.
                    if(new AccountHelper().getUserId().equals(assetlistBean.getOwnerid())){
                        new MessageUtil().toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetail.js"),assetlistBean.getAssetsid(),assetlistBean);
                    }else{
                        if ("TRANSFER".equals(operation)) {
                            Toast.makeText(mContext, "资料已转移,无法查看详情", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "您无法查看详情", Toast.LENGTH_SHORT).show();
                        }
                    }

                }



            }
        });

    }
}
