/*
 * Declares the bound views of the adapter_sign_close_item row, among them a CircleImageView named
 * persionIcon, and the HashMap kept in mGovData, leaving setGovData to a subclass. Static inflate
 * and bind methods make instances from that layout. Overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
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
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.view.CircleImageView;

import java.util.HashMap;

public abstract class AdapterSignCloseItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final CircleImageView persionIcon;
    @NonNull
    public final TextView time;
    @NonNull
    public final View view;
    /**
     * Holds the map given to setGovData; getGovData returns it, and it is null before the first
     * call.
     */
    @Bindable
    protected HashMap<String, Object> mGovData;

    /**
     * _localFieldCount passes straight to ViewDataBinding. The four views go into final fields and
     * stay fixed for the life of the binding.
     */
    protected AdapterSignCloseItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content, CircleImageView persionIcon, TextView time, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.persionIcon = persionIcon;
        this.time = time;
        this.view = view;
    }
    public abstract void setGovData(@Nullable HashMap<String, Object> GovData);
    @Nullable
    public HashMap<String, Object> getGovData() {
        return mGovData;
    }

    @NonNull
    public static AdapterSignCloseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSignCloseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (AdapterSignCloseItemBinding)DataBindingUtil.<AdapterSignCloseItemBinding>inflate(inflater, R.layout.adapter_sign_close_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSignCloseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSignCloseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout parameters are applied and the row is not
        // attached.
        return (AdapterSignCloseItemBinding)DataBindingUtil.<AdapterSignCloseItemBinding>inflate(inflater, R.layout.adapter_sign_close_item, null, false, bindingComponent);
    }
    public static AdapterSignCloseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSignCloseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view of the adapter_sign_close_item layout instead of inflating one,
        // and casts the result to this type.
        return (AdapterSignCloseItemBinding)bind(bindingComponent, view, R.layout.adapter_sign_close_item);
    }
}
