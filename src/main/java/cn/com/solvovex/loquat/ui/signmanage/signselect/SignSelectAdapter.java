/*
 * Renders a flat list of HashMap rows in which letter headers (pyType 1) are interleaved with
 * organisation entries, and picks a layout for each row from its pyType. convert binds each row.
 * An entry gets its data variable, an icon loaded with Glide, and a divider that is hidden when
 * the entry ends its letter group. A header shows the first character of its py value.
 * getLetterPosition lets a letter index scroll to a header, and taps on entries go to the optional
 * OnSignSelectClickListener. The adapter relies on the rows already being ordered, with each
 * header placed before its entries.
 */
package cn.com.solvovex.loquat.ui.signmanage.signselect;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cc.solart.turbo.BaseTurboAdapter;
import cc.solart.turbo.BaseViewHolder;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterSignGovItemBinding;
import cn.com.solvovex.loquat.databinding.AdapterSignHeaderItemBindingImpl;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class SignSelectAdapter extends BaseTurboAdapter<HashMap<String, Object>, BaseViewHolder> {
    private Activity context;

    public Context getContext() {
        return context;
    }

    private OnSignSelectClickListener signSelectClickListener;

    public OnSignSelectClickListener getSignSelectClickListener() {
        return signSelectClickListener;
    }

    public void setSignSelectClickListener(OnSignSelectClickListener signSelectClickListener) {
        this.signSelectClickListener = signSelectClickListener;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public SignSelectAdapter(Activity context) {
        super(context, new ArrayList<HashMap<String, Object>>());
        this.context = context;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Parsing the toString form accepts pyType whether it is held as an Integer or a String; a
        // row without pyType throws a NullPointerException.
        return Integer.parseInt(mData.get(position).get("pyType").toString());
    }

    //获得字母定位置
    public int getLetterPosition(String letter) {
        // A linear scan that returns the index of the first header row whose py equals letter
        // exactly, or -1 when none matches. For example, letter "B" with rows [A-header, a1,
        // B-header] gives 2.
        for (int i = 0; i < getData().size(); i++) {
            //如果是字母
            if ((int) mData.get(i).get("pyType") == 1) {
                HashMap<String, Object> map = getData().get(i);
                //获取字母以判断
                if (map.get("py").toString().equals(letter)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding;
        // Any viewType other than 1 is treated as an entry, so 1 must remain the header marker
        // here, in getLetterPosition, in isLast and in convert.
        if (viewType != 1) {
            dataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.adapter_sign_gov_item, parent, false);
        } else {
            dataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.adapter_sign_header_item, parent, false);
        }
        return new BaseViewHolder(dataBinding.getRoot());
    }

    //是否为当前字母分组的最后一项
    private boolean isLast(HashMap<String, Object> item) {
        // indexOf compares maps by content, so it returns the first row equal to item. The row
        // counts as last when it is the final row or the next row is a header; for rows [A-header,
        // a1, a2, B-header], a2 is last and a1 is not.
        int pos = mData.indexOf(item);
        boolean res;
        if (pos == mData.size() - 1) {
            res = true;
        } else {
            if (1 == (Integer) mData.get(pos + 1).get("pyType")) {
                res = true;
            } else {
                res = false;
            }
        }
        return res;
    }


    @Override
    protected void convert(BaseViewHolder holder, final HashMap<String, Object> hashMap) {
        if (Integer.parseInt(hashMap.get("pyType").toString()) != 1) {
            // The binding is looked up from the view inflated in onCreateDefViewHolder, so the
            // layout chosen there must match this branch.
            AdapterSignGovItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setVariable(BR.govData, hashMap);

            //判断当前是企业还是机构
            if ("002".equals(hashMap.get("usertype"))) {
                //如果是企业加载企业图标
                Glide.with(binding.persionIcon.getContext()).load(hashMap.get("picurl")).error(R.mipmap.icon_enterprise).into(binding.persionIcon);
            } else {
                // Every usertype other than "002", including a missing one, falls back to
                // icon_organ when the picture cannot be loaded.
                Glide.with(binding.persionIcon.getContext()).load(hashMap.get("picurl")).error(R.mipmap.icon_organ).into(binding.persionIcon);
            }

            // Views are recycled, so both branches must set the divider's visibility; otherwise a
            // hidden line from an earlier row could carry over.
            if (isLast(hashMap)) {
                binding.line.setVisibility(View.GONE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }

            // The listener field is read at click time, so a listener set after binding still
            // receives clicks, and the clicked row's map is passed on as it is.
            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //设置点击监听,方便于业务中的状态处理
                    if (signSelectClickListener != null) {
                        signSelectClickListener.onClick(hashMap);
                    }
                }
            });


        } else {
            //处理Sign的Header字段转换位字母展示
            String letter = hashMap.get("py").toString().substring(0, 1);
            AdapterSignHeaderItemBindingImpl binding = DataBindingUtil.getBinding(holder.itemView);
            // Only the first character of py, taken just above, is shown, so a header whose py is
            // "Beijing" displays "B"; an empty py makes substring throw.
            binding.cityTip.setText(letter);
        }
    }


    /**
     * Callback for taps on entry rows; header rows never trigger it.
     */
    public interface OnSignSelectClickListener {
        void onClick(HashMap<String, Object> map);
    }
}
