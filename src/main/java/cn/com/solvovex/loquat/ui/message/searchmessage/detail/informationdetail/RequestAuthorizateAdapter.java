/*
 * Shows each requested apply-data item as a row with an add control, an asset count and a nested
 * list of its assets drawn by AuthorizateAdapter. A deletion in the nested list edits the item's
 * own asset list and then updates that row's count and visibility in place. Add taps go by
 * position to addItemClick.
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
import cn.com.solvovex.loquat.databinding.AdapterCellMessageDetailInformationItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;

public class RequestAuthorizateAdapter extends BaseAdapter<MessageDetailBean.ApplyDatalistBean, BaseViewHolder> {
    /**
     * While this is null, tapping the add control does nothing.
     */
    public onAddItemClick addItemClick;
    private String type;
    MessageDetailBean messageDetailBean;



    public onAddItemClick getAddItemClick() {
        return addItemClick;
    }

    public void setAddItemClick(onAddItemClick addItemClick) {
        this.addItemClick = addItemClick;
    }

    public RequestAuthorizateAdapter(Context context, MessageDetailBean messageDetailBean) {
        super(context);
        this.messageDetailBean=messageDetailBean;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_cell_message_detail_information_item, parent, false);
        return new BaseViewHolder(viewDataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterCellMessageDetailInformationItemBinding binding = (AdapterCellMessageDetailInformationItemBinding) baseViewHolder.getBinding();
        final MessageDetailBean.ApplyDatalistBean requestAssets = mList.get(position);
        // Items already marked as added hide the add control.
        if (requestAssets.isAdd()) {
            binding.llAssetAdd.setVisibility(View.GONE);
        } else {
            binding.llAssetAdd.setVisibility(View.VISIBLE);
        }
        if (position == mList.size() - 1) {
            binding.view.setVisibility(View.GONE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }
        binding.setVariable(BR.applyDatalistBean, requestAssets);
        binding.setVariable(BR.messageUtil,new MessageUtil());
        // The count is written as, for example, "(3)" for three assets, or "(0)" when the list is
        // null or empty.
        if (mList.get(position).getAssetNews() != null && mList.get(position).getAssetNews().size() > 0) {
            binding.tvAssetNumber.setText("(" + mList.get(position).getAssetNews().size() + ")");
        } else {
            binding.tvAssetNumber.setText("(0)");
        }
        binding.llAssetAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addItemClick != null) {
                    addItemClick.onClick(position);
                }
            }
        });
        binding.rvAssets.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Each bind creates a new nested adapter, so the delete listener below always works on
        // this row's list.
        final AuthorizateAdapter authorizateAdapter = new AuthorizateAdapter(mContext);
        if (mList.get(position).getAssetNews() != null && mList.get(position).getAssetNews().size() > 0) {
            authorizateAdapter.mList = mList.get(position).getAssetNews();
            binding.assetBack.setVisibility(View.VISIBLE);
        }else {
            binding.assetBack.setVisibility(View.GONE);
        }

        binding.rvAssets.setAdapter(authorizateAdapter);
        authorizateAdapter.setOnDeleteItemClick(new AuthorizateAdapter.onDeleteItemClick() {
            @Override
            public void onClick(int indexPosition) {
                // The inner adapter shares the item's asset list, so removal also updates the count below
                authorizateAdapter.removeData(authorizateAdapter.mList.get(indexPosition));
                // When the deletion empties the list, the asset area is hidden.
                if (authorizateAdapter.mList != null && authorizateAdapter.mList.size() > 0) {
                    binding.assetBack.setVisibility(View.VISIBLE);
                } else {
                    binding.assetBack.setVisibility(View.GONE);
                }
                // This notify is required because removeData only edits the list.
                authorizateAdapter.notifyDataSetChanged();
                // The count is read again from the item's list: a list of 3 becomes "(2)" after
                // one deletion.
                binding.tvAssetNumber.setText("(" + mList.get(position).getAssetNews().size() + ")");
            }
        });


    }

    /**
     * Callback that receives the position of the row whose add control was tapped.
     */
    public interface onAddItemClick {
        void onClick(int position);
    }
}
