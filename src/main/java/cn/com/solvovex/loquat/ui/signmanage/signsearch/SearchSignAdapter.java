/*
 * Shows search results, one PersonOrEnterpriseBean per row. Each bind hides the divider under the
 * last row and hides the open view when the bean's singedflag is "0". Taps on a row go to
 * OnSignClickListener along with the whole list and the tapped position, so the listener makes the
 * decision; SignSearchVM acts only on rows whose flag is "0".
 */
package cn.com.solvovex.loquat.ui.signmanage.signsearch;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterNewSignItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean;

import java.util.List;

/**
 * 自定义table adapter
 */
public class SearchSignAdapter extends BaseAdapter<PersonOrEnterpriseBean, BaseViewHolder> {

    private Context context;
    private OnSignClickListener onSignClickListener;

    public OnSignClickListener getOnSignClickListener() {
        return onSignClickListener;
    }

    public void setOnSignClickListener(OnSignClickListener onSignClickListener) {
        this.onSignClickListener = onSignClickListener;
    }

    public SearchSignAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_new_sign_item, parent, false);
        // Inflated without attaching, since the RecyclerView adds the row view itself.
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {

        AdapterNewSignItemBinding binding = (AdapterNewSignItemBinding) baseViewHolder.getBinding();
        //最后一个删除分割线
        if (position == mList.size() - 1) {
            binding.view.setVisibility(View.GONE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }

        //签约标志为"0"时隐藏open视图
        if (mList.get(position).getSingedflag().equals("0")) {
            binding.open.setVisibility(View.GONE);
        } else {
            binding.open.setVisibility(View.VISIBLE);
        }

        binding.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, taps do nothing.
                if (onSignClickListener != null) {
                    // The listener gets the full list and indexes into it with the position
                    // captured at this bind.
                    onSignClickListener.onClick(mList, position);
                }
            }
        });
        binding.setVariable(BR.enterpriseBean, mList.get(position));
    }

    public interface OnSignClickListener {
        void onClick(List<PersonOrEnterpriseBean> bean, int position);
    }
}
