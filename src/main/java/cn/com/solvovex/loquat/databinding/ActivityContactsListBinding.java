/*
 * Declares the views and the two bindable variables of the contacts-list layout, a ContactsVM and
 * an ObservableArrayMap of status counts, keyed by String. Subclasses implement the two setters
 * and the binding logic; the getters only return the stored fields. The static inflate and bind
 * methods create or attach an instance for R.layout.activity_contacts_list, using
 * DataBindingUtil's default component unless a DataBindingComponent is passed in.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.view.CircleSlideBarView;

public abstract class ActivityContactsListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView add;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView messageNum;

    @NonNull
    public final RecyclerView rvCompany;

    @NonNull
    public final RecyclerView rvFriend;

    @NonNull
    public final RecyclerView rvGoverment;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final LinearLayout search;

    @NonNull
    public final CircleSlideBarView slideBar;

    /**
     * Written by the subclass's setVm and read back by getVm.
     */
    @Bindable
    protected cn.com.solvovex.loquat.ui.contacts.ContactsVM mVm;

    @Bindable
    protected ObservableArrayMap<String, Integer> mStatus;

    /**
     * localFieldCount is the number of observable slots the concrete binding tracks, and it is
     * forwarded to ViewDataBinding. The view references are found by the subclass and stored here
     * as final fields.
     */
    protected ActivityContactsListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView add, ImageView back, TextView messageNum, RecyclerView rvCompany,
        RecyclerView rvFriend, RecyclerView rvGoverment, NestedScrollView scroll,
        LinearLayout search, CircleSlideBarView slideBar) {
        super(bindingComponent, root, localFieldCount);
        this.add = add;
        this.back = back;
        this.messageNum = messageNum;
        this.rvCompany = rvCompany;
        this.rvFriend = rvFriend;
        this.rvGoverment = rvGoverment;
        this.scroll = scroll;
        this.search = search;
        this.slideBar = slideBar;
    }
    /**
     * Setting the variable is expected to schedule a rebind, as the concrete class decides.
     */
    public abstract void setVm(@Nullable cn.com.solvovex.loquat.ui.contacts.ContactsVM Vm);
    @Nullable
    public cn.com.solvovex.loquat.ui.contacts.ContactsVM getVm() {
        return mVm;
    }
    public abstract void setStatus(@Nullable android.databinding.ObservableArrayMap<String, Integer> Status);
    @Nullable
    public android.databinding.ObservableArrayMap<String, Integer> getStatus() {
        return mStatus;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContactsListBinding)DataBindingUtil.<ActivityContactsListBinding>inflate(inflater, R.layout.activity_contacts_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContactsListBinding)DataBindingUtil.<ActivityContactsListBinding>inflate(inflater, R.layout.activity_contacts_list, null, false, bindingComponent);
    }
    public static ActivityContactsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view that was already inflated from activity_contacts_list rather than
     * creating a new one.
     */
    public static ActivityContactsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContactsListBinding)bind(bindingComponent, view, R.layout.activity_contacts_list);
    }
}
