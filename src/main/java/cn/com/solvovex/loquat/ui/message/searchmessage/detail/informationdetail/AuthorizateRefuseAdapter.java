/*
 * Shows each apply-data item of a message as a row with a nested vertical list of that item's
 * assets. A ShowDelegateAdapter displays the nested list. The type, statuscode and detailBean come
 * from the constructor, stay fixed, and are shared by every row and every nested adapter. The
 * material section, divider and asset area are set per row from the item's asset list and name.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterCellMessageRefuseInformationItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateAdapter;

public class AuthorizateRefuseAdapter extends BaseAdapter<MessageDetailBean.ApplyDatalistBean, BaseViewHolder> {
    private String type;
    private String statuscode;
    private MessageDetailBean detailBean;


    public AuthorizateRefuseAdapter(Context context, String type,String statuscode,MessageDetailBean detailBean) {
        super(context);
        this.type = type;
        this.statuscode=statuscode;
        this.detailBean=detailBean;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_cell_message_refuse_information_item, parent, false);
        return new BaseViewHolder(viewDataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, int position) {
        AdapterCellMessageRefuseInformationItemBinding binding = (AdapterCellMessageRefuseInformationItemBinding) baseViewHolder.getBinding();
        MessageDetailBean.ApplyDatalistBean applyDatalistBean = mList.get(position);
        // Only the last row hides its divider.
        if (position == mList.size() - 1) {
            binding.view.setVisibility(View.GONE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }
        binding.setVariable(BR.assetlistBean, applyDatalistBean);
        binding.setVariable(BR.type, type);
        binding.setVariable(BR.messageUtils,new MessageUtil());
        binding.rvCompleted.setVisibility(View.VISIBLE);
        // Holders are recycled, so each bind sets a fresh layout manager and a fresh nested
        // adapter rather than reusing the ones from an earlier row.
        binding.rvCompleted.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ShowDelegateAdapter authorizateAdapter = new ShowDelegateAdapter(mContext,statuscode,detailBean);
        if (applyDatalistBean.getAssetNews() != null && applyDatalistBean.getAssetNews().size() > 0) {
            // The nested adapter gets the item's asset list reference itself. A null or empty list
            // hides the asset area.
            authorizateAdapter.mList = applyDatalistBean.getAssetNews();
            binding.assetBack.setVisibility(View.VISIBLE);
        }else {
            binding.assetBack.setVisibility(View.GONE);
        }

        binding.rvCompleted.setAdapter(authorizateAdapter);


        // The material section shows only when type is "1" and the name is non-null and matches
        // neither of the two fixed names. Any other case also hides the divider and asset area,
        // overriding the settings above. For example, type "1" with a null name hides all three.
        if (type.equals("1") && applyDatalistBean.getMaterialname() != null
                && (!applyDatalistBean.getMaterialname().equals("请求资产"))&&(!applyDatalistBean.getMaterialname().equals("请求资料"))) {
            binding.llMaterialname.setVisibility(View.VISIBLE);

        } else {
            binding.llMaterialname.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
            binding.assetBack.setVisibility(View.GONE);
        }
    }
}
