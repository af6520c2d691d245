/*
 * Declares the typed binding for the activity_information_detail layout. Its public final fields
 * expose the layout's views with ids, among them a RecyclerView inside the NestedScrollView
 * nsvView and several TextViews. Three bindable variables, a ShowDelegateVM, a MessageUtil and a
 * MessageDetailBean, live in protected fields that a concrete subclass sets through the abstract
 * setters, while the getters return the last value set or null. Every static inflate and bind
 * overload ends in DataBindingUtil or ViewDataBinding.bind with this one layout resource.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateVM;

public abstract class ActivityInformationDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final NestedScrollView nsvView;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final TextView tvFlowType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvRequester;

    @NonNull
    public final TextView tvStatus;

    /**
     * Bindable properties read by the layout's expressions; each stays null until its setter is
     * called.
     */
    @Bindable
    protected ShowDelegateVM mVm;

    @Bindable
    protected MessageUtil mMessageUtils;

    @Bindable
    protected MessageDetailBean mAuthorMessageBean;

    /**
     * All nine views must be non-null and are kept unchanged; _localFieldCount goes straight to
     * the base class, which sizes its observer registrations with it.
     */
    protected ActivityInformationDetailBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, NestedScrollView nsvView, RelativeLayout rlHead,
        RecyclerView rvDetail, TextView tvFlowType, TextView tvName, TextView tvNote,
        TextView tvRequester, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.nsvView = nsvView;
        this.rlHead = rlHead;
        this.rvDetail = rvDetail;
        this.tvFlowType = tvFlowType;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvRequester = tvRequester;
        this.tvStatus = tvStatus;
    }

    /**
     * Abstract so the concrete binding decides how the new value reaches the views and when they
     * update.
     */
    public abstract void setVm(@Nullable ShowDelegateVM Vm);

    /**
     * Returns the stored value as is, with no copy, and may be null.
     */
    @Nullable
    public ShowDelegateVM getVm() {
        return mVm;
    }

    public abstract void setMessageUtils(@Nullable MessageUtil MessageUtils);

    @Nullable
    public MessageUtil getMessageUtils() {
        return mMessageUtils;
    }

    public abstract void setAuthorMessageBean(@Nullable MessageDetailBean AuthorMessageBean);

    @Nullable
    public MessageDetailBean getAuthorMessageBean() {
        return mAuthorMessageBean;
    }

    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes layout
        // parameters from it.
        return DataBindingUtil.<ActivityInformationDetailBinding>inflate(inflater, R.layout.activity_information_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Null parent and false: the view comes back detached and without parent layout params.
        return DataBindingUtil.<ActivityInformationDetailBinding>inflate(inflater, R.layout.activity_information_detail, null, false, component);
    }
    public static ActivityInformationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInformationDetailBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the view belongs to this layout.
        return (ActivityInformationDetailBinding)bind(component, view, R.layout.activity_information_detail);
    }
}
