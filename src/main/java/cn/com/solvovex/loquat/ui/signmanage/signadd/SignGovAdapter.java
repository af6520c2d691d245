/*
 * Renders each map in the adapter's list as an adapter_gov_signed_item row. The map is bound to
 * the layout as govData, and "headimageurl" is loaded into persionIcon with Glide, which falls
 * back to icon_enterprise when loading fails. A tap on a row's content view passes that row's map
 * to the registered OnSignSelectClickListener. Rows come from the BaseAdapter's mList, which
 * SignAddVM fills through refreshData.
 */
package cn.com.solvovex.loquat.ui.signmanage.signadd;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterGovSignedItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public class SignGovAdapter extends BaseAdapter<HashMap<String,Object>,BaseViewHolder>{
    private OnSignSelectClickListener signSelectClickListener;

    private Activity context;
    public Context getContext() {
        return context;
    }

    public OnSignSelectClickListener getSignSelectClickListener() {
        return signSelectClickListener;
    }

    public void setSignSelectClickListener(OnSignSelectClickListener signSelectClickListener) {
        this.signSelectClickListener = signSelectClickListener;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public SignGovAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // inflater is inherited from BaseAdapter. Passing false lets the RecyclerView attach the
        // row itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_gov_signed_item, parent, false);
        return new BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterGovSignedItemBinding binding = (AdapterGovSignedItemBinding) baseViewHolder.getBinding();
       // The map is captured as final, so a click reports the map bound at that time rather than
       // re-reading a position.
       final  HashMap<String,Object>hashMap=mList.get(position);
        binding.setVariable(BR.govData,hashMap);
        Glide.with(binding.persionIcon.getContext()).load(hashMap.get("headimageurl")).error(R.mipmap.icon_enterprise).into(binding.persionIcon);
      binding.content.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Without a registered listener, taps do nothing.
              if (signSelectClickListener != null) {
                  signSelectClickListener.onClick( hashMap);
              }
          }
      });
    }

    /**
     * Receives the raw row map, so callers read fields such as signuserid by key.
     */
    public interface OnSignSelectClickListener {
        void onClick(HashMap<String,Object> s);
    }


}
