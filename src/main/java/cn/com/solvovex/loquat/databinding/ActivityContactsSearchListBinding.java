/*
 * Declares the views and two bindable variables of the contacts search list layout, and offers the
 * ways to obtain a binding for it: inflate variants, which create the views, and bind variants,
 * which attach to views already inflated. Concrete subclasses supply setStatus and setVm, and the
 * getters return the protected fields those setters fill. Overloads without a DataBindingComponent
 * pass DataBindingUtil's default component.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.contacts.search.ContactsSearchVM;

public abstract class ActivityContactsSearchListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText edit;
    @NonNull
    public final ImageView editDel;
    @NonNull
    public final RecyclerView rvCompany;
    @NonNull
    public final RecyclerView rvFriend;
    @NonNull
    public final RecyclerView rvGoverment;
    // variables
    @Bindable
    protected ObservableArrayMap<String, Integer> mStatus;
    @Bindable
    protected ContactsSearchVM mVm;
    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its observable field
     * slots from it; the view references are stored as given.
     */
    protected ActivityContactsSearchListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText edit
        , ImageView editDel
        , RecyclerView rvCompany
        , RecyclerView rvFriend
        , RecyclerView rvGoverment
        ) {
        super(bindingComponent, root, localFieldCount);
        this.edit = edit;
        this.editDel = editDel;
        this.rvCompany = rvCompany;
        this.rvFriend = rvFriend;
        this.rvGoverment = rvGoverment;
    }
    public abstract void setStatus(@Nullable ObservableArrayMap<String, Integer> status);
    /**
     * Returns whatever the subclass setter last stored, or null before any set.
     */
    @Nullable
    public ObservableArrayMap<String, Integer> getStatus() {
        return mStatus;
    }
    public abstract void setVm(@Nullable ContactsSearchVM vm);
    @Nullable
    public ContactsSearchVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityContactsSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactsSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for R.layout.activity_contacts_search_list, and its
        // result is cast to this type; with attachToRoot true the new views are added to root.
        return (ActivityContactsSearchListBinding)DataBindingUtil.<ActivityContactsSearchListBinding>inflate(inflater, R.layout.activity_contacts_search_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactsSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactsSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // the caller must add it to a hierarchy itself.
        return (ActivityContactsSearchListBinding)DataBindingUtil.<ActivityContactsSearchListBinding>inflate(inflater, R.layout.activity_contacts_search_list, null, false, bindingComponent);
    }
    public static ActivityContactsSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsSearchListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with this layout id, so the view passed in should be
        // the root of this layout.
        return (ActivityContactsSearchListBinding)bind(bindingComponent, view, R.layout.activity_contacts_search_list);
    }
}
