/*
 * Shows one row per issuer from mList, each with a pair of tick icons, a pair of expand arrows and
 * a nested RecyclerView of that issuer's asset types. A full bind sets the whole row from its map
 * and from lDropDown, while a bind with a payload only swaps the ticks to match the row's
 * "status". Taps on llGovSelect go to the OnSignGovAuthorClick listener, and taps on llGovDown
 * flip the row's expand flag and rebind it.
 */
package cn.com.solvovex.loquat.ui.signmanage.signauthorizate;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterSignGovAuthorItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignGovAuthorAdapter extends BaseAdapter<HashMap<String, Object>, BaseViewHolder> {
    private OnSignGovAuthorClick onSignGovAuthorClick;
    /**
     * There is one expand flag per row: the first row starts expanded and the others collapsed.
     * Flags are added as rows are first bound, kept across rebinds, and cleared when the data list
     * is replaced. The list is always read by position.
     */
    public ArrayList<Boolean> lDropDown = new ArrayList<>();
    /**
     * The list object that the lDropDown flags were built for, compared by reference: replacing
     * mList resets the flags, while edits inside the same list keep them.
     */
    private Object lDropDownSource;
    private Activity context;

    public SignGovAuthorAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    public interface OnSignGovAuthorClick {
        void onClick(HashMap<String, Object> object, int position);
    }

    public OnSignGovAuthorClick getOnSignAuthorClick() {
        return onSignGovAuthorClick;
    }

    public void setOnSignGovAuthorClick(OnSignGovAuthorClick onSignGovAuthorClick) {
        this.onSignGovAuthorClick = onSignGovAuthorClick;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_sign_gov_author_item, parent, false);
        return new BaseViewHolder<ViewDataBinding>(dataBinding);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindVH(holder, position);
        } else {
            AdapterSignGovAuthorItemBinding binding = (AdapterSignGovAuthorItemBinding) holder.getBinding();
            if (String.valueOf(mList.get(position).get("status")).equals("1")) {
                binding.ivNoSelect.setVisibility(View.GONE);
                binding.ivSelect.setVisibility(View.VISIBLE);
            } else if (String.valueOf(mList.get(position).get("status")).equals("0")) {
                binding.ivNoSelect.setVisibility(View.VISIBLE);
                binding.ivSelect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        AdapterSignGovAuthorItemBinding binding = (AdapterSignGovAuthorItemBinding) baseViewHolder.getBinding();
        //展开状态
        if (lDropDownSource != mList) {
            lDropDown.clear();
            lDropDownSource = mList;
        }
        // Adds the missing flags up to this position; isEmpty is true only for the very first add.
        // Example: a first bind at position 2 adds true, false, false.
        while (lDropDown.size() <= position) {
            lDropDown.add(lDropDown.isEmpty());
        }
        // 最后一项隐藏分隔线
        if (position == mList.size() - 1) {
            binding.view.setVisibility(View.GONE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }
        HashMap<String, Object> hashMap = mList.get(position);
        binding.setVariable(BR.signGovAuthor, hashMap);
        if (mList != null && mList.size() > 0) {
            if (lDropDown.get(position)) {
                binding.ivDown.setVisibility(View.VISIBLE);
                binding.ivRight.setVisibility(View.GONE);
                binding.rvAuthor.setVisibility(View.VISIBLE);
            } else {
                binding.ivDown.setVisibility(View.GONE);
                binding.ivRight.setVisibility(View.VISIBLE);
                binding.rvAuthor.setVisibility(View.GONE);
            }
        }
        // ivSelect is made visible first, so a status that is neither "1" nor "0" shows the
        // selected tick.
        binding.ivSelect.setVisibility(View.VISIBLE);
        if (String.valueOf(hashMap.get("status")).equals("1")) {
            binding.ivNoSelect.setVisibility(View.GONE);
            binding.ivSelect.setVisibility(View.VISIBLE);
        } else if (String.valueOf(hashMap.get("status")).equals("0")) {
            binding.ivNoSelect.setVisibility(View.VISIBLE);
            binding.ivSelect.setVisibility(View.GONE);
        }

        binding.llGovSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSignGovAuthorClick != null) {
                    // The listener receives the map held in mList itself, so its edits change the
                    // adapter data directly.
                    onSignGovAuthorClick.onClick(mList.get(position), position);
                }
            }
        });

        binding.llGovDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean bFlagTemp = lDropDown.get(position);
                lDropDown.set(position, !bFlagTemp);
                // A full rebind here reads the updated entry in lDropDown.
                notifyItemChanged(position);
            }
        });
        initRecyclerView(binding, position);
    }

    /**
     * Each full bind gives the nested list a new layout manager and a new SignAuthorAdapter.
     */
    private void initRecyclerView(AdapterSignGovAuthorItemBinding binding, final int position) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvAuthor.setLayoutManager(layoutManager);
        //取消刷新闪动
        binding.rvAuthor.setItemAnimator(null);
        //让父布局抢不到焦点
        binding.rvAuthor.setFocusableInTouchMode(false);
        //让RecyclerView重新获取焦点
        binding.rvAuthor.requestFocus();
        SignAuthorAdapter signAuthorAdapter = new SignAuthorAdapter(context, position);
        binding.rvAuthor.setAdapter(signAuthorAdapter);
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        // The nested adapter gets a JSON round-trip copy of the row's assetstypelist, so edits to
        // its maps do not reach the row map.
        signAuthorAdapter.mList = gson.fromJson(JSON.toJSONString(mList.get(position).get("assetstypelist")), listType);
        signAuthorAdapter.notifyItemRangeChanged(0, signAuthorAdapter.mList.size());
    }


}
