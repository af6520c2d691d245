/*
 * RecyclerView adapter for the closed list. Each row binds one HashMap from the inherited mList to
 * the item layout and loads its head image with Glide. Taps on the row's content view go to an
 * optional OnSignCloseClickListener, which SignCloseVM uses to open the detail screen.
 */
package cn.com.solvovex.loquat.ui.signmanage.signclose;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterSignCloseItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.util.HashMap;

/**
 * 已关闭列表adaper
 */
public class SignCloseAdapter extends BaseAdapter<HashMap<String, Object>, BaseViewHolder> {

    /**
     * This field is separate from the Context given to the constructor, which goes only to the
     * superclass. It stays null until setContext is called, and getContext returns it.
     */
    private Activity context;
    private OnSignCloseClickListener signCloseClickListener;

    public SignCloseAdapter(Context context) {
        super(context);
    }

    public Context getContext() {
        return context;
    }

    public OnSignCloseClickListener getSignCloseClickListener() {
        return signCloseClickListener;
    }

    public void setSignCloseClickListener(OnSignCloseClickListener signCloseClickListener) {
        this.signCloseClickListener = signCloseClickListener;
    }

    public void setContext(Activity context) {
        this.context = context;
    }


    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
        // binding is wrapped in a BaseViewHolder so onBindVH can get it back.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_sign_close_item,parent,false);
        return new BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, int position) {
        AdapterSignCloseItemBinding binding = (AdapterSignCloseItemBinding) baseViewHolder.getBinding();
        // Final so the click listener below captures this row's map. A new listener is set on each
        // bind, so a recycled view reports the map it was last bound to.
        final HashMap<String, Object> hashMap = mList.get(position);
        binding.setVariable(BR.govData,hashMap);
        // Uses the image view's own context. If headimageurl is missing or fails to load, the
        // enterprise icon is shown.
        Glide.with(binding.persionIcon.getContext())
                .load(hashMap.get("headimageurl"))
                .error(R.mipmap.icon_enterprise)
                .into(binding.persionIcon);
        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener has been set.
                if (signCloseClickListener != null) {
                    signCloseClickListener.onClick(hashMap);
                }
            }
        });
    }

    /**
     * Callback for row taps; it receives the whole row map rather than the position.
     */
    public interface OnSignCloseClickListener {
        void onClick(HashMap<String, Object> hashMap);
    }

}
