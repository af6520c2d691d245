/*
 * Declares the typed binding for the activity_govement_list layout. Its public final fields hold
 * the layout's views that have ids. Two bindable variables, a String-to-Integer status map and a
 * GovementVM, live in protected fields that a concrete subclass fills through the abstract
 * setters. Every static inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind
 * with this one layout resource, so callers get a ready binding without naming the subclass.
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
import android.widget.RelativeLayout;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.govement.GovementVM;
import cn.com.solvovex.loquat.view.CircleSlideBarView;

public abstract class ActivityGovementListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final EditText edit;

    @NonNull
    public final ImageView editDel;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RecyclerView rvGoverment;

    @NonNull
    public final LinearLayout searchClick;

    @NonNull
    public final CircleSlideBarView slideBar;

    /**
     * Map the layout reads by keys such as num, search and keyword; null until setStatus is
     * called.
     */
    @Bindable
    protected ObservableArrayMap<String, Integer> mStatus;

    @Bindable
    protected GovementVM mVm;

    /**
     * _localFieldCount tells the base class how many observable objects this binding may register
     * on; the view arguments are stored unchanged and must be the layout's matching views.
     */
    protected ActivityGovementListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView back, EditText edit, ImageView editDel, LinearLayout emptyView, LinearLayout ll,
        RelativeLayout rl, RecyclerView rvGoverment, LinearLayout searchClick,
        CircleSlideBarView slideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.edit = edit;
        this.editDel = editDel;
        this.emptyView = emptyView;
        this.ll = ll;
        this.rl = rl;
        this.rvGoverment = rvGoverment;
        this.searchClick = searchClick;
        this.slideBar = slideBar;
    }

    /**
     * Abstract because the concrete binding decides how a new value marks views for update and
     * schedules the rebind.
     */
    public abstract void setStatus(@Nullable ObservableArrayMap<String, Integer> Status);

    /**
     * Returns the last value passed to setStatus, with no copy, or null before any call.
     */
    @Nullable
    public ObservableArrayMap<String, Integer> getStatus() {
        return mStatus;
    }

    public abstract void setVm(@Nullable GovementVM Vm);

    @Nullable
    public GovementVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityGovementListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGovementListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // not added to it.
        return DataBindingUtil.<ActivityGovementListBinding>inflate(inflater, R.layout.activity_govement_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGovementListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGovementListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the root view comes back detached and without parent
        // layout params.
        return DataBindingUtil.<ActivityGovementListBinding>inflate(inflater, R.layout.activity_govement_list, null, false, component);
    }
    public static ActivityGovementListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGovementListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the cast
        // assumes that view belongs to this layout.
        return (ActivityGovementListBinding)bind(component, view, R.layout.activity_govement_list);
    }
}
