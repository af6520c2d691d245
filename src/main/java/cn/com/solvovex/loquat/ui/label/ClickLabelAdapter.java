package cn.com.solvovex.loquat.ui.label;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterLabelClickItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

/**
 * Label list adapter. Text is the identity used for lookup and selection, and all matching entries
 * are changed, not only the first.
 */
public class ClickLabelAdapter extends BaseAdapter<LabelBean, BaseViewHolder> {
    private String TYPE = Type.EDIT;
    private Activity context;
    public OnItemClickListener onItemClickListener;

    public ClickLabelAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    public ClickLabelAdapter(Activity context, String type) {
        super(context);
        this.context = context;
        TYPE = type;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public OnItemClickListener getOnItemCclickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemCclickListener) {
        this.onItemClickListener = onItemCclickListener;
    }

    //添加标签,显示添加按钮
    public void add(LabelBean labelBean) {
        // Keeps the last element, the edit entry, at the end by inserting before it. When the list
        // is empty nothing is added.
        if(mList.size()>0){
            mList.add(mList.size() - 1, labelBean);
            notifyDataSetChanged();
        }
    }


    public static class Type {
        public static String EDIT = "edit";
        public static String CLICK = "click";
    }

    /**
     * Returns the first label whose text equals name; name must not be null.
     */
    public LabelBean getLabelBeanByName(String name) {
        for (LabelBean labelBean : mList) {
            if (name.equals(labelBean.getText())) return labelBean;
        }
        return null;
    }

    /**
     * 设置是否选中
     *
     * @param text
     * @param isSelect
     */
    public void setSelectByName(String text, boolean isSelect) {
        for (LabelBean labelBean : mList) {
            if (text.equals(labelBean.getText())) {
                labelBean.setSelect(isSelect);
            }
        }
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_label_click_item, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        AdapterLabelClickItemBinding binding = (AdapterLabelClickItemBinding) baseViewHolder.getBinding();
        binding.setVariable(58, mList.get(position));
        // The position is captured at bind time, so the click reports whatever item is at that
        // index when it fires.
        binding.getRoot().setOnClickListener(new ClickLabelAdapter$1(this, position));
    }

    public interface OnEditerFinishListener {

        void finsh(String text);
    }

    public interface OnItemClickListener {
        void onClick(LabelBean object);
    }
}
