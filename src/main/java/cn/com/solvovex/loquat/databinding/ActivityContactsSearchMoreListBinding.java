/*
 * Declares the binding type for the more-results search layout. It holds that layout's views that
 * have ids as final fields, along with the bindable status map and the ContactSearchMoreVM. Its
 * static inflate and bind factories go through DataBindingUtil with the layout's resource id. The
 * setters for status and the view model are abstract and are implemented by the concrete binding
 * that DataBindingUtil creates for that layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.contacts.search.more.ContactSearchMoreVM;

public abstract class ActivityContactsSearchMoreListBinding extends ViewDataBinding {

    /**
     * Assigned only by implementations of setStatus and setVm; the getters return null until one
     * of them runs.
     */
    @Bindable
    protected ObservableArrayMap<String, Integer> mStatus;
    @Bindable
    protected ContactSearchMoreVM mVm;

    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText edit;
    @NonNull
    public final ImageView editDel;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView txt;



    /**
     * _localFieldCount tells the base class how many observable fields an implementation may
     * register.
     */
    protected ActivityContactsSearchMoreListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView back, EditText edit, ImageView editDel, LinearLayout llInfo, RecyclerView rv, TextView title, TextView txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.edit = edit;
        this.editDel = editDel;
        this.llInfo = llInfo;
        this.rv = rv;

        this.title = title;
        this.txt = txt;

    }
    public abstract void setStatus(@Nullable ObservableArrayMap<String, Integer> Status);

    @Nullable
    public ObservableArrayMap<String, Integer> getStatus() {
        return mStatus;
    }

    public abstract void setVm(@Nullable ContactSearchMoreVM Vm);

    @Nullable
    public ContactSearchMoreVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityContactsSearchMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactsSearchMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies the layout parameters; attachToRoot decides whether the inflated view is
        // also added to it.
        return (ActivityContactsSearchMoreListBinding)DataBindingUtil.<ActivityContactsSearchMoreListBinding>inflate(inflater, R.layout.activity_contacts_search_more_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactsSearchMoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactsSearchMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityContactsSearchMoreListBinding)DataBindingUtil.<ActivityContactsSearchMoreListBinding>inflate(inflater, R.layout.activity_contacts_search_more_list, null, false, bindingComponent);
    }
    public static ActivityContactsSearchMoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsSearchMoreListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the layout id lets the binding library choose the
        // matching binding class.
        return (ActivityContactsSearchMoreListBinding)bind(bindingComponent, view, R.layout.activity_contacts_search_more_list);
    }
}
