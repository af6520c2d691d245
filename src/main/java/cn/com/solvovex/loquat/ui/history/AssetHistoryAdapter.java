/*
 * Binds each history row, a map of string keys to values, to the adapter_history_item data-binding
 * layout. onCreateVH inflates one binding per holder. onBindVH gives that binding the shared
 * HistoryAdapterUtil and the row map, so the layout can work out labels and colours, and sets the
 * row background from the util. It also forwards taps to an optional OnItemCclickListener. The
 * util has to be supplied through setHistoryAdapterUtil before any row binds.
 */
package cn.com.solvovex.loquat.ui.history;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterHistoryItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

import java.util.HashMap;

public class AssetHistoryAdapter extends BaseAdapter<HashMap<String,Object>, BaseViewHolder> {
    /**
     * Activity kept so callers can read it back through getContext; both the constructor and
     * setContext assign it.
     */
    private Activity context;

    public Context getContext() {
          return context;
      }

    public void setContext(Activity context) {
        this.context = context;
    }

    /**
     * Shared formatter; its mode string decides whether rows show sender or receiver names and
     * titles.
     */
    private HistoryAdapterUtil historyAdapterUtil;

    public OnItemCclickListener getOnItemCclickListener() {
        return onItemCclickListener;
    }

    public HistoryAdapterUtil getHistoryAdapterUtil() {
        return historyAdapterUtil;
    }

    public void setHistoryAdapterUtil(HistoryAdapterUtil historyAdapterUtil) {
        this.historyAdapterUtil = historyAdapterUtil;
    }

    public OnItemCclickListener onItemCclickListener;

    public void setOnItemCclickListener(OnItemCclickListener onItemCclickListener) {
        this.onItemCclickListener = onItemCclickListener;
    }

    public AssetHistoryAdapter(Activity context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Uses the inherited inflater; attachToRoot is false because the RecyclerView attaches the
        // row itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_history_item, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        AdapterHistoryItemBinding dataBinding = (AdapterHistoryItemBinding) baseViewHolder.getBinding();
        // binding variable ids from the generated BR class
        dataBinding.setVariable(BR.util,historyAdapterUtil);
        dataBinding.setVariable(BR.data,mList.get(position));
        // Calls the util directly, so the util must already be set when the first row binds.
        dataBinding.llBg.setBackgroundResource(historyAdapterUtil.getBg(mList.get(position)));
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemCclickListener!=null){
                    // Position is captured when the row is bound and the map is read from mList at
                    // tap time, so the listener receives whatever entry sits at that index then.
                    onItemCclickListener.onClick(mList.get(position),position);
                }
            }
        });
    }

    public interface OnItemCclickListener{
        void onClick(HashMap<String,Object> object,int position);
    }

}
