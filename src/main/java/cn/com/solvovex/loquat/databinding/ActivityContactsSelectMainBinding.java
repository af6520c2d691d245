/*
 * Abstract binding for the activity_contacts_select_main layout. It holds five views found in the
 * layout, a ContactsVM and a status map. Its static inflate and bind methods pass the layout id to
 * DataBindingUtil, which returns the concrete binding. Subclasses supply the setters and decide
 * how a new value reaches the views.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.contacts.ContactsVM;

public abstract class ActivityContactsSelectMainBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout lyCon;
    @NonNull
    public final LinearLayout lyGov;
    @NonNull
    public final ViewPager vp;
    /**
     * Read by getVm and written only by the subclass setter.
     */
    @Bindable
    protected ContactsVM mVm;
    /**
     * Read by getStatus and written only by the subclass setter.
     */
    @Bindable
    protected ObservableArrayMap<String, Integer> mStatus;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views must
     * arrive in this order, because a swap between two LinearLayouts would still compile.
     */
    protected ActivityContactsSelectMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout back, ImageView backIcon, LinearLayout lyCon, LinearLayout lyGov, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backIcon = backIcon;
        this.lyCon = lyCon;
        this.lyGov = lyGov;
        this.vp = vp;
    }

    /**
     * Implementations decide whether a new model marks anything dirty or triggers a rebind.
     */
    public abstract void setVm(@Nullable ContactsVM Vm);

    @Nullable
    public ContactsVM getVm() {
        return mVm;
    }

    /**
     * Implementations are expected to observe the map so that entry changes update the views.
     */
    public abstract void setStatus(@Nullable ObservableArrayMap<String, Integer> Status);

    @Nullable
    public ObservableArrayMap<String, Integer> getStatus() {
        return mStatus;
    }

    /**
     * Uses whatever default component DataBindingUtil holds, which may be null.
     */
    @NonNull
    public static ActivityContactsSelectMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static ActivityContactsSelectMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<ActivityContactsSelectMainBinding>inflate(inflater, R.layout.activity_contacts_select_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactsSelectMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsSelectMainBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<ActivityContactsSelectMainBinding>inflate(inflater, R.layout.activity_contacts_select_main, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityContactsSelectMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of activity_contacts_select_main for the lookup and the cast to
     * succeed.
     */
    public static ActivityContactsSelectMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityContactsSelectMainBinding)bind(component, view, R.layout.activity_contacts_select_main);
    }
}
