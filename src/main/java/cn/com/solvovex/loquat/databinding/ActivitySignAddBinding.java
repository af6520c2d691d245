/*
 * Declares the typed view holder for the activity_sign_add layout: final references to a back
 * button, header, top and bottom containers, a plain view and a RecyclerView, plus a bindable
 * SignAddVM. The inflate and bind factories pass the layout resource and a DataBindingComponent to
 * DataBindingUtil or to the base bind method. The subclass that is returned supplies the views
 * through the protected constructor and implements setAddvm, whose value getAddvm returns.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.signmanage.signadd.SignAddVM;

public abstract class ActivitySignAddBinding extends android.databinding.ViewDataBinding {

    /**
     * Backing value for getAddvm. It stays null until setAddvm stores a model.
     */
    @Bindable
    protected SignAddVM mAddvm;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llSign;
    @NonNull
    public final RelativeLayout llSignAdd;
    @NonNull
    public final LinearLayout llTop;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View llView;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RecyclerView rvSign;

    /**
     * Stores each view passed in by the subclass in its final field, in declaration order.
     * _localFieldCount goes to the base class unchanged.
     */
    protected ActivitySignAddBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llSign, RelativeLayout llSignAdd, LinearLayout llTop, View llView, RelativeLayout rlBottom, RelativeLayout rlHead, RecyclerView rvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llSign = llSign;
        this.llSignAdd = llSignAdd;
        this.llTop = llTop;
        this.llView = llView;
        this.rlBottom = rlBottom;
        this.rlHead = rlHead;
        this.rvSign = rvSign;
    }

    public abstract void setAddvm(@Nullable SignAddVM Addvm);

    @Nullable
    public SignAddVM getAddvm() {
        return mAddvm;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static ActivitySignAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySignAddBinding)DataBindingUtil.<ActivitySignAddBinding>inflate(inflater, R.layout.activity_sign_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static ActivitySignAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySignAddBinding)DataBindingUtil.<ActivitySignAddBinding>inflate(inflater, R.layout.activity_sign_add, null, false, bindingComponent);
    }
    public static ActivitySignAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
     * result to this type.
     */
    public static ActivitySignAddBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySignAddBinding)bind(bindingComponent, view, R.layout.activity_sign_add);
    }
}
