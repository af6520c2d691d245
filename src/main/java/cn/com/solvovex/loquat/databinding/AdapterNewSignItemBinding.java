/*
 * Declares the bound views of the adapter_new_sign_item row and the PersonOrEnterpriseBean it
 * shows, leaving setEnterpriseBean to a subclass. The static inflate and bind methods create an
 * instance from that layout, either by inflating it or by binding a view that already exists.
 * Overloads without a DataBindingComponent fall back to DataBindingUtil's default component.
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

import cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean;

public abstract class AdapterNewSignItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llClick;
    @NonNull
    public final TextView open;
    @NonNull
    public final TextView signName;
    @NonNull
    public final View view;
    /**
     * Holds the bean last passed to setEnterpriseBean; getEnterpriseBean returns it, and it stays
     * null until then.
     */
    @Bindable
    protected PersonOrEnterpriseBean mEnterpriseBean;

    /**
     * _localFieldCount is the number of observed-object slots the subclass needs. The view
     * arguments arrive already cast from its mapped bindings array.
     */
    protected AdapterNewSignItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llClick, TextView open, TextView signName, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClick = llClick;
        this.open = open;
        this.signName = signName;
        this.view = view;
    }
    public abstract void setEnterpriseBean(@Nullable PersonOrEnterpriseBean EnterpriseBean);
    @Nullable
    public PersonOrEnterpriseBean getEnterpriseBean() {
        return mEnterpriseBean;
    }

    @NonNull
    public static AdapterNewSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNewSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterNewSignItemBinding)DataBindingUtil.<AdapterNewSignItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_new_sign_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNewSignItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the row gets no layout parameters from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNewSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterNewSignItemBinding)DataBindingUtil.<AdapterNewSignItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_new_sign_item, null, false, bindingComponent);
    }
    /**
     * Passes the adapter_new_sign_item layout id to bind, so the binding is built for that layout,
     * and casts the result to this type.
     */
    public static AdapterNewSignItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterNewSignItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterNewSignItemBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.adapter_new_sign_item);
    }
}
