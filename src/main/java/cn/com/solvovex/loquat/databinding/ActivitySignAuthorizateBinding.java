/*
 * Declares the view handles and the two bindable variables of the sign-authorization layout and
 * leaves the variable setters to a subclass. Static factories either inflate
 * R.layout.activity_sign_authorizate or attach to a view already inflated from it. Every factory
 * ends in DataBindingUtil or ViewDataBinding.bind, which pick the concrete binding for that
 * layout, and the overloads without a component use the default one.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;
import cn.com.solvovex.loquat.ui.signmanage.signauthorizate.SignAuthorVM;

/**
 * A subclass must implement setAuthorhvm and setPager; the getters here only read the protected
 * fields those setters assign.
 */
public abstract class ActivitySignAuthorizateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlBottomShow;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RecyclerView rvAuthList;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final View view;
    /**
     * These are assigned by the subclass setters and stay null until one of them runs.
     */
    @Bindable
    protected SignAuthorVM mAuthorhvm;
    @Bindable
    protected PagerBean mPager;

    /**
     * The views arrive already resolved, in this fixed order; _localFieldCount is the number of
     * variables whose own changes the subclass observes.
     */
    protected ActivitySignAuthorizateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llBottom, RelativeLayout rlBottom, RelativeLayout rlBottomShow, RelativeLayout rlHead, RecyclerView rvAuthList, TextView tvClick, TextView tvItemTitle, TextView tvSure, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llBottom = llBottom;
        this.rlBottom = rlBottom;
        this.rlBottomShow = rlBottomShow;
        this.rlHead = rlHead;
        this.rvAuthList = rvAuthList;
        this.tvClick = tvClick;
        this.tvItemTitle = tvItemTitle;
        this.tvSure = tvSure;
        this.view = view;
    }

    public abstract void setAuthorhvm(@Nullable SignAuthorVM Authorhvm);

    @Nullable
    public SignAuthorVM getAuthorhvm() {
        return mAuthorhvm;
    }

    public abstract void setPager(@Nullable PagerBean Pager);

    /**
     * Returns the field as is, so null means no pager has been set yet.
     */
    @Nullable
    public PagerBean getPager() {
        return mPager;

    }

    /**
     * attachToRoot decides whether the inflated view is added to root or whether root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivitySignAuthorizateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignAuthorizateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySignAuthorizateBinding>inflate(inflater, R.layout.activity_sign_authorizate, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivitySignAuthorizateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignAuthorizateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySignAuthorizateBinding>inflate(inflater, R.layout.activity_sign_authorizate, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_sign_authorizate, using the default binding
     * component.
     */
    public static ActivitySignAuthorizateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignAuthorizateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignAuthorizateBinding) bind(bindingComponent, view, R.layout.activity_sign_authorizate);
    }
}
