/*
 * Declares the binding type for the activity_new_friend layout, holding nine of its views as
 * public final fields plus two bindable variables: a NewFriendVM and an ObservableArrayMap from
 * strings to integers. The setters for both variables are abstract, and the getters just return
 * the stored fields. The static inflate and bind overloads go through DataBindingUtil with this
 * layout's id and use the default binding component when none is given.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableArrayMap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.solvovex.loquat.ui.message.newfriend.NewFriendVM;

/**
 * Subclasses must implement setNewFriendVM and setStatus, which store the values read back by the
 * getters below.
 */
public abstract class ActivityNewFriendBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected NewFriendVM mNewFriendVM;
    @Bindable
    protected ObservableArrayMap<String, Integer> mStatus;
    @NonNull
    public final RecyclerView afterRv;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llAfter;
    @NonNull
    public final LinearLayout llNearly;
    @NonNull
    public final LinearLayout llNearlyAndAfter;
    @NonNull
    public final RecyclerView nearlyRv;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final View viewNewLength;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. The view arguments
     * are stored field by field in the order given, so callers must pass them in exactly this
     * order.
     */
    protected ActivityNewFriendBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView afterRv, ImageView ivAdd, ImageView ivBack,
                                LinearLayout llAfter, LinearLayout llNearly, LinearLayout llNearlyAndAfter,
                                RecyclerView nearlyRv, RelativeLayout rlHead, View viewNewLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterRv = afterRv;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.llAfter = llAfter;
        this.llNearly = llNearly;
        this.llNearlyAndAfter = llNearlyAndAfter;
        this.nearlyRv = nearlyRv;
        this.rlHead = rlHead;
        this.viewNewLength = viewNewLength;
    }
    public abstract void setNewFriendVM(@Nullable NewFriendVM NewFriendVM);

    @Nullable
    public NewFriendVM getNewFriendVM() {
        return mNewFriendVM;
    }

    @Nullable
    public ObservableArrayMap<String, Integer> getStatus() {
        return mStatus;
    }

    public abstract void setStatus(@Nullable ObservableArrayMap<String, Integer> Status);

    @NonNull
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot keep their LayoutInflater meaning; the given component, which may be
     * null, is passed on to the new binding.
     */
    @NonNull
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewFriendBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_new_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewFriendBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_new_friend, null, false, bindingComponent);
    }

    public static ActivityNewFriendBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from activity_new_friend; the cast assumes that
     * layout produced the binding.
     */
    public static ActivityNewFriendBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNewFriendBinding) bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.activity_new_friend);
    }

}
