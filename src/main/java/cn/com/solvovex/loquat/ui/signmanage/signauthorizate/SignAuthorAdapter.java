/*
 * Shows a selectable list of maps as adapter_sign_author_item rows. Each map's "selectstatus" sets
 * the ivSelect background: select_blu for "1", none for "0". Tapping a row flips that value in
 * place and requests a partial rebind that redraws only the icon. It then posts a map on EventBus
 * with type "SIGN_AUTHOR", this adapter's indexPos and the whole list. The last row swaps its
 * divider view for bgLine.
 */
package cn.com.solvovex.loquat.ui.signmanage.signauthorizate;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterSignAuthorItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignAuthorAdapter extends BaseAdapter<HashMap<String,Object>,BaseViewHolder>{
    private Activity context;
    private  OnSignAuthorClick onSignAuthorClick;
    /**
     * Set once by the constructor and sent with every click event, so a subscriber can tell which
     * of several adapters changed.
     */
    private int indexPos;
    public OnSignAuthorClick getOnSignAuthorClick() {
        return onSignAuthorClick;
    }

    public void setOnSignAuthorClick(OnSignAuthorClick onSignAuthorClick) {
        this.onSignAuthorClick = onSignAuthorClick;
    }

    public Context getContext() {
        return context;
    }

    public SignAuthorAdapter(Activity context,int indexPos) {
        super(context);
        this.context=context;
        this.indexPos=indexPos;
    }



    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_sign_author_item, parent, false);
        return new BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full bind. Any payload, such as the 1 passed by notifyItemChanged,
        // only refreshes the icon, keeping text and listeners as they are.
        if (payloads.isEmpty()) {
            onBindVH(holder,position);
        }else {
            AdapterSignAuthorItemBinding binding= (AdapterSignAuthorItemBinding) holder.getBinding();
            // String.valueOf also accepts null, which becomes "null" and matches neither branch,
            // so the icon stays as it was. A Double 1.0 reads as "1.0" and also matches neither
            // branch.
            if (String.valueOf(mList.get(position).get("selectstatus")).equals("1")){
                binding.ivSelect.setBackgroundResource(R.drawable.select_blu);
            }else if (String.valueOf(mList.get(position).get("selectstatus")).equals("0")){
                binding.ivSelect.setBackgroundResource(0);
            }
        }

    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        AdapterSignAuthorItemBinding binding= (AdapterSignAuthorItemBinding) baseViewHolder.getBinding();
        // Only the final row matches: with 3 items, position 2 shows bgLine and hides view.
        if (position==mList.size()-1){
            binding.view.setVisibility(View.GONE);
            binding.bgLine.setVisibility(View.VISIBLE);
        }else {
            binding.bgLine.setVisibility(View.GONE);
            binding.view.setVisibility(View.VISIBLE);
        }
        binding.setVariable(BR.signAuthor,mList.get(position));
        // The icon is made visible on every bind, since its background alone marks the selection.
        binding.ivSelect.setVisibility(View.VISIBLE);
        if (String.valueOf(mList.get(position).get("selectstatus")).equals("1")){
            binding.ivSelect.setBackgroundResource(R.drawable.select_blu);
        }else if (String.valueOf(mList.get(position).get("selectstatus")).equals("0")){
            binding.ivSelect.setBackgroundResource(0);
        }
        binding.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Any value other than "1", including a missing one, becomes "1", so the first
                    // tap on an unmarked row selects it.
                    if (String.valueOf(mList.get(position).get("selectstatus")).equals("1")){
                        mList.get(position).put("selectstatus","0");
                    }else {
                        mList.get(position).put("selectstatus","1");
                    }
                    // The payload 1 sends this row through the partial branch of onBindViewHolder.
                    notifyItemChanged(position,1);
                HashMap<String,Object> hashMap=new HashMap<>();
                hashMap.put("type", "SIGN_AUTHOR");
                hashMap.put("index",indexPos);
                // The event carries the live mList, so subscribers see the same map objects,
                // including the just-flipped selectstatus.
                hashMap.put("list",mList);
                EventBus.getDefault().post(hashMap);

            }
        });
    }
    /**
     * Takes the row map and its position.
     */
    public interface OnSignAuthorClick {
        void onClick(HashMap<String,Object> s,int position);
    }

}
