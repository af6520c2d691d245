/*
 * Binds a list of maps to expandable rows, each holding a nested RecyclerView of that row's
 * "assetstypelist" entries shown through SignRemoveAuthorAdapter. The adapter-wide status controls
 * selection: "0" hides both selection icons, and "1" reports taps on a row's select area through
 * OnSignGovAuthorClick. For other adapter statuses, the row's own "status" picks which selection
 * icon shows. lDropDown keeps one expanded flag per position, true only for position 0 at first,
 * and the expand tap flips that flag and rebinds the row. A bind that carries a payload skips all
 * of this and refreshes only the two selection icons.
 */
package cn.com.solvovex.loquat.ui.signmanage.signremove;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterSignGovRemoveAuthorItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignRemoveGovAuthorAdapter extends BaseAdapter<HashMap<String,Object>,BaseViewHolder> {
    private OnSignGovAuthorClick onSignGovAuthorClick;
    private Activity context;
    /**
     * Compared with "0" and "1" in onBindVH, and also handed to every nested
     * SignRemoveAuthorAdapter.
     */
    private String status;
    private String signuserid;

    /**
     * 用来展示列表是否隐藏
     */
    public ArrayList<Boolean> lDropDown = new ArrayList<>();

    public OnSignGovAuthorClick getOnSignAuthorClick() {
        return onSignGovAuthorClick;
    }

    public void setOnSignGovAuthorClick(OnSignGovAuthorClick onSignGovAuthorClick) {
        this.onSignGovAuthorClick = onSignGovAuthorClick;
    }

    public SignRemoveGovAuthorAdapter(Activity context, String status, String signuserid) {
        super(context);
        this.context = context;
        this.status=status;
        this.signuserid=signuserid;
    }

    public Context getContext() {
        return context;
    }


    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; BaseViewHolder
        // keeps the binding for getBinding().
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_sign_gov_remove_author_item, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind. Any payload, for example from
        // notifyItemChanged(position, payload), only swaps the selection icons and leaves the
        // arrows, the expanded state and the nested list as they are.
        if (payloads.isEmpty()){
            onBindVH(holder,position);
        }else {
            AdapterSignGovRemoveAuthorItemBinding binding= (AdapterSignGovRemoveAuthorItemBinding) holder.getBinding();
            // String.valueOf lets an Integer 1 and a String "1" both match. Any other value,
            // including null (which becomes "null"), leaves both icons unchanged.
            if (String.valueOf(mList.get(position).get("status")).equals("1")){
                binding.ivNoSelect.setVisibility(View.GONE);
                binding.ivSelect.setVisibility(View.VISIBLE);
            }else  if (String.valueOf(mList.get(position).get("status")).equals("0")){
                binding.ivNoSelect.setVisibility(View.VISIBLE);
                binding.ivSelect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        AdapterSignGovRemoveAuthorItemBinding binding = (AdapterSignGovRemoveAuthorItemBinding) baseViewHolder.getBinding();
        /**
         * 初始化时，第一个展开其他的折叠
         */
        while (lDropDown.size() <= position) {
            // lDropDown holds one entry per position, added the first time a position (or a later
            // one) is bound; a rebind reuses the existing entry.
            if (lDropDown.size() == 0) {
                lDropDown.add(true);
            } else {
                lDropDown.add(false);
            }
        }
        // The last row hides its divider, so a list of 3 shows lines under positions 0 and 1 only.
        if (position==mList.size()-1){
            binding.bgLine.setVisibility(View.GONE);
        }else {
            binding.bgLine.setVisibility(View.VISIBLE);
        }
        HashMap<String,Object> hashMap=mList.get(position);
        binding.setVariable(BR.signRemove,hashMap);
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String,Object>>>() {
        }.getType();
        // The value is written to JSON with fastjson and read back with Gson, so the nested
        // adapter receives a list of string-keyed maps whatever object type the row held.
        List<HashMap<String,Object>> assetstypelist=gson.fromJson(JSON.toJSONString(mList.get(position).get("assetstypelist")),listType);

        /**
         * 根据当前列的状态设置UI，这里区分第一层收缩和展开
         */
        if (mList != null && mList.size() > 0) {
            // An expanded row shows the down arrow, and shows the nested list only if it has
            // entries; a collapsed row shows the right arrow and always hides the list.
            if (lDropDown.get(position)) {
                binding.ivDown.setVisibility(View.VISIBLE);
                binding.ivRight.setVisibility(View.GONE);
                if (assetstypelist.size()>0){
                    binding.rvAuthor.setVisibility(View.VISIBLE);
                }else {
                    binding.rvAuthor.setVisibility(View.GONE);
                }
            } else {
                binding.ivDown.setVisibility(View.GONE);
                binding.ivRight.setVisibility(View.VISIBLE);
                binding.rvAuthor.setVisibility(View.GONE);
            }
        }
        // Status "0" shows neither selection icon. Otherwise ivSelect is made visible first, so a
        // row status other than "0" or "1" leaves it shown.
        if (status.equals("0")){
            binding.ivNoSelect.setVisibility(View.GONE);
            binding.ivSelect.setVisibility(View.GONE);
        }else {
            binding.ivSelect.setVisibility(View.VISIBLE);
            if (String.valueOf(hashMap.get("status")).equals("1")){
                binding.ivNoSelect.setVisibility(View.GONE);
                binding.ivSelect.setVisibility(View.VISIBLE);
            }else  if (String.valueOf(hashMap.get("status")).equals("0")){
                binding.ivNoSelect.setVisibility(View.VISIBLE);
                binding.ivSelect.setVisibility(View.GONE);
            }
        }
        // Only status "1" installs the select handler, which reads mList at tap time using the
        // position captured at this bind.
        if (status.equals("1")){
            binding.llGovSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                if (onSignGovAuthorClick!=null){
                    onSignGovAuthorClick.onClick(mList.get(position),position);
                }
                }
            });
        }

        /**
         * 控制item展开列表
         */
        binding.llGovDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles this row's entry and rebinds it through a full bind, which reads the
                // toggled entry.
                boolean bFlagTemp = lDropDown.get(position);
                lDropDown.set(position, !bFlagTemp);
                // Notifying without a payload is what sends the rebind to onBindVH instead of the
                // icon-only branch.
                notifyItemChanged(position);
            }
        });
        // Runs on every full bind, so expanding or collapsing a row also rebuilds its nested
        // adapter.
        initRecyclerView(binding,position,assetstypelist);
    }

    /**
     * Gives the nested RecyclerView a new layout manager and a new SignRemoveAuthorAdapter. That
     * adapter receives this row's position, the status, the whole outer list and signuserid, and
     * then has its own mList replaced by the parsed entries.
     */
    private void initRecyclerView(AdapterSignGovRemoveAuthorItemBinding binding, final int position, List<HashMap<String,Object>> assetstypelist) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvAuthor.setLayoutManager(layoutManager);
        binding.rvAuthor.setItemAnimator(null);
        binding.rvAuthor.setFocusableInTouchMode(false);
        binding.rvAuthor.requestFocus();
        SignRemoveAuthorAdapter signAuthorAdapter=new SignRemoveAuthorAdapter(context,position,status,mList,signuserid);
        binding.rvAuthor.setAdapter(signAuthorAdapter);
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String,Object>>>() {
        }.getType();
        signAuthorAdapter.mList=assetstypelist;
        signAuthorAdapter.notifyItemRangeChanged(0,signAuthorAdapter.mList.size());
    }


    /**
     * Receives the tapped row's map and its position; registered through setOnSignGovAuthorClick.
     */
    public interface OnSignGovAuthorClick{
        void onClick(HashMap<String,Object> governmentservicesbean,int position);
    }
}
