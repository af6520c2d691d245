/*
 * Declares the single bound LinearLayout of the adapter_ops_item row and the HashMap of values it
 * shows, leaving setOpsItem to a subclass. The static inflate and bind methods build an instance
 * from that layout. Overloads without a DataBindingComponent use DataBindingUtil's default.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.solvovex.loquat.R;

import java.util.HashMap;

public abstract class AdapterOpsItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ops;
    /**
     * Keys are strings and values are untyped, so any reader must cast them. The field stays null
     * until setOpsItem is called.
     */
    @Bindable
    protected HashMap<String, Object> mOpsItem;

    /**
     * _localFieldCount counts the observed-object slots the subclass requires. ops arrives already
     * cast from the mapped views.
     */
    protected AdapterOpsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ops) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ops = ops;
    }
    public abstract void setOpsItem(@Nullable HashMap<String, Object> OpsItem);
    @Nullable
    public HashMap<String, Object> getOpsItem() {
        return mOpsItem;
    }

    @NonNull
    public static AdapterOpsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOpsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the result of DataBindingUtil.inflate for the adapter_ops_item layout, cast to
        // this type.
        return (AdapterOpsItemBinding)DataBindingUtil.<AdapterOpsItemBinding>inflate(inflater, R.layout.adapter_ops_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterOpsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOpsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return (AdapterOpsItemBinding)DataBindingUtil.<AdapterOpsItemBinding>inflate(inflater, R.layout.adapter_ops_item, null, false, bindingComponent);
    }
    public static AdapterOpsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from adapter_ops_item instead of inflating a new one.
     */
    public static AdapterOpsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterOpsItemBinding)bind(bindingComponent, view, R.layout.adapter_ops_item);
    }
}
