/*
 * Binds the adapter_gov_header_item layout to a contact map and a click listener of type
 * ContactsListAdapter.OnItemCclickListener, and exposes the layout's cityTip text view. Callers
 * get an instance through one of the static inflate or bind factories. Each factory passes this
 * layout id to DataBindingUtil and casts the result back to this type. The getters return the
 * protected fields directly. The setters are abstract, so a concrete subclass decides how a new
 * value is stored and when views are rebound.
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
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter;

import java.util.HashMap;

public abstract class AdapterGovHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityTip;
    @Bindable
    protected HashMap<String, Object> mContact;
    @Bindable
    protected ContactsListAdapter.OnItemCclickListener mListener;

    protected AdapterGovHeaderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView cityTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityTip = cityTip;
    }

    @Nullable
    public HashMap<String, Object> getContact() {
        return mContact;
    }

    @Nullable
    public ContactsListAdapter.OnItemCclickListener getListener() {
        return mListener;
    }

    public abstract void setContact(@Nullable HashMap<String, Object> Contact);

    public abstract void setListener(@Nullable ContactsListAdapter.OnItemCclickListener Listener);

    @NonNull
    public static AdapterGovHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component. That component
        // is null unless one has been installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGovHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only because the layout resource is tied to this binding class. With
        // attachToRoot false, the view is not added to root.
        return (AdapterGovHeaderItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_gov_header_item, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterGovHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGovHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned view is detached and gets no layout
        // parameters from a parent. The caller must add getRoot() to a container itself.
        return (AdapterGovHeaderItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_gov_header_item, null,
                false, bindingComponent);
    }

    public static AdapterGovHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterGovHeaderItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Expects a view that was already inflated from adapter_gov_header_item; the returned
        // binding is cast to this class.
        return (AdapterGovHeaderItemBinding) bind(bindingComponent, view, R.layout.adapter_gov_header_item);
    }
}
