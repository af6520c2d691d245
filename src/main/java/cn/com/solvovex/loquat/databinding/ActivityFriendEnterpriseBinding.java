/*
 * Declares the view references and bindable variables for the friend-or-enterprise detail layout,
 * plus static factories that inflate or bind that layout. Subclasses supply the three abstract
 * setters, and the getters here only return the protected fields those setters fill. The inflate
 * and bind overloads without a DataBindingComponent pass DataBindingUtil's default component to
 * the overloads that take one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseVM;
import cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseDetailBean;
import cn.com.solvovex.loquat.view.CircleImageView;

/**
 * Every view field is final and set once in the constructor, so a binding instance always refers
 * to the same views.
 */
public abstract class ActivityFriendEnterpriseBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civEnterpriseHead;
    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final TextView introduction;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEnterpriseBack;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llEnterprise;
    @NonNull
    public final LinearLayout llFriend;
    @NonNull
    public final RelativeLayout llHead;
    @NonNull
    public final LinearLayout llSendOrAdd;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEnterpriseName;
    @NonNull
    public final TextView tvEnterpriseUserid;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSendMessage;
    @NonNull
    public final TextView tvUnifiedSocialCreditCode;
    @NonNull
    public final TextView tvUserid;
    /**
     * These three fields hold the layout variables. They start null until the matching setter
     * runs, and the getters return them unchanged.
     */
    @Bindable
    protected FriendOrEnterpriseVM mFriendorenterprisevm;
    @Bindable
    protected PersonOrEnterpriseDetailBean mPersonOrEnterpriseDetail;
    @Bindable
    protected MessageUtil mMessageUtil;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The views are taken positionally, so
     * callers must pass them in exactly this order.
     */
    protected ActivityFriendEnterpriseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleImageView civEnterpriseHead, CircleImageView civHead, TextView introduction
        , ImageView ivBack, ImageView ivEnterpriseBack, LinearLayout llDelete, LinearLayout llEnterprise
        , LinearLayout llFriend, RelativeLayout llHead, LinearLayout llSendOrAdd, RelativeLayout rlHead
        , TextView tvAdd, TextView tvAddress, TextView tvDelete, TextView tvEnterpriseName
        , TextView tvEnterpriseUserid, TextView tvIntroduction, TextView tvName, TextView tvPhone
        , TextView tvSendMessage, TextView tvUnifiedSocialCreditCode, TextView tvUserid) {
        super(bindingComponent, root, localFieldCount);
        this.civEnterpriseHead = civEnterpriseHead;
        this.civHead = civHead;
        this.introduction = introduction;
        this.ivBack = ivBack;
        this.ivEnterpriseBack = ivEnterpriseBack;
        this.llDelete = llDelete;
        this.llEnterprise = llEnterprise;
        this.llFriend = llFriend;
        this.llHead = llHead;
        this.llSendOrAdd = llSendOrAdd;
        this.rlHead = rlHead;
        this.tvAdd = tvAdd;
        this.tvAddress = tvAddress;
        this.tvDelete = tvDelete;
        this.tvEnterpriseName = tvEnterpriseName;
        this.tvEnterpriseUserid = tvEnterpriseUserid;
        this.tvIntroduction = tvIntroduction;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSendMessage = tvSendMessage;
        this.tvUnifiedSocialCreditCode = tvUnifiedSocialCreditCode;
        this.tvUserid = tvUserid;
    }

    /**
     * This setter is abstract, so the subclass decides how to store the value and trigger a
     * rebind; null is permitted.
     */
    public abstract void setFriendorenterprisevm(@Nullable FriendOrEnterpriseVM Friendorenterprisevm);
    @Nullable
    public FriendOrEnterpriseVM getFriendorenterprisevm() {
        return mFriendorenterprisevm;
    }

    /**
     * Like the view-model setter, the subclass implements this, and the value read back through
     * the getter is whatever it last stored.
     */
    public abstract void setPersonOrEnterpriseDetail(@Nullable PersonOrEnterpriseDetailBean PersonOrEnterpriseDetail);
    @Nullable
    public PersonOrEnterpriseDetailBean getPersonOrEnterpriseDetail() {
        return mPersonOrEnterpriseDetail;
    }

    public abstract void setMessageUtil(@Nullable MessageUtil MessageUtil);
    @Nullable
    public MessageUtil getMessageUtil() {
        return mMessageUtil;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; root may be null, in which
     * case nothing is attached.
     */
    @NonNull
    public static ActivityFriendEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id fixes which layout is inflated, and the cast narrows DataBindingUtil's
        // result to this type.
        return (ActivityFriendEnterpriseBinding)DataBindingUtil.<ActivityFriendEnterpriseBinding>inflate(inflater, R.layout.activity_friend_enterprise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is inflated without being attached to any
        // parent.
        return (ActivityFriendEnterpriseBinding)DataBindingUtil.<ActivityFriendEnterpriseBinding>inflate(inflater, R.layout.activity_friend_enterprise, null, false, bindingComponent);
    }
    /**
     * Binds a view that has already been inflated instead of creating a new one.
     */
    public static ActivityFriendEnterpriseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendEnterpriseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout's id, so the returned binding
        // matches activity_friend_enterprise.
        return (ActivityFriendEnterpriseBinding)bind(bindingComponent, view, R.layout.activity_friend_enterprise);
    }
}
