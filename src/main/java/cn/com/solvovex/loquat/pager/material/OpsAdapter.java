/*
 * Shows a list of option rows as HashMaps, where at most one row at a time has its "select" flag
 * set to true. A tap clears every row's flag, sets the tapped row to the opposite of its old
 * value, redraws the list and then calls the listener. When isClick is false, taps do nothing.
 */
package cn.com.solvovex.loquat.pager.material;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterOpsItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.pager.material.base.Constant;

import java.util.HashMap;

public class OpsAdapter extends BaseAdapter<HashMap<String, Object>, BaseViewHolder> {
    private Context context;
    /**
     * When false, the row click handler returns before changing any selection or calling the
     * listener.
     */
    private boolean isClick = true;
    private Onclicklistener onclicklistener;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public Onclicklistener getOnclicklistener() {
        return onclicklistener;
    }

    public void setOnclicklistener(Onclicklistener onclicklistener) {
        this.onclicklistener = onclicklistener;
    }

    public OpsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_ops_item, parent, false);
        return new BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterOpsItemBinding binding = (AdapterOpsItemBinding) baseViewHolder.getBinding();
        binding.setVariable(BR.opsItem, mList.get(position));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                if (!isClick) {
                    return;
                }
                // Example: if row 2 is selected and is tapped again, state is false and no row
                // stays selected; tapping row 1 instead sets only row 1 to true.
                boolean state = !(boolean) mList.get(position).getOrDefault("select", false);
                for (HashMap<String, Object> map : mList) {
                    map.put("select", false);
                }
                mList.get(position).put("select", state);
                binding.setVariable(BR.opsItem, mList.get(position));
                // Every row is rebound so the flags cleared in the loop show, not just the tapped
                // row.
                notifyDataSetChanged();
                Log.i("opsList",Constant.getInstance().getOps().toString());
                if (onclicklistener != null){
                    onclicklistener.onClick();
                }
            }
        });
    }
    /**
     * The callback carries no arguments, so a listener has to read the selection from the rows'
     * "select" flags.
     */
    public interface Onclicklistener{
        void onClick();
    }
}
