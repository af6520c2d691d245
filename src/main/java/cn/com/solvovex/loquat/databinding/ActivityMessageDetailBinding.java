/*
 * Abstract binding for activity_message_detail. It holds the eleven view references passed to its
 * constructor and three bindable variables: an isFriend string, a message utility and a view
 * model. The subclass implements their setters, and the getters return whatever was last stored.
 * Static inflate and bind factories, like those of the message center binding, produce the binding
 * from a LayoutInflater or an existing view, using DataBindingUtil's default component unless one
 * is given.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailVM;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLook;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final LinearLayout llSendAsset;
    @NonNull
    public final RecyclerView messageDetailRv;
    @NonNull
    public final RelativeLayout rlAdd;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final TextView tvAddFriend;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    /**
     * A String, not a boolean.
     */
    @Bindable
    protected String mIsFriend;
    @Bindable
    protected MessageUtil mMessageUtil;
    @Bindable
    protected MessageDetailVM mMessageDetailVm;

    /**
     * The subclass passes its views as positional casts, so this parameter order must match the
     * order of the casts there.
     */
    protected ActivityMessageDetailBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivLook, LinearLayout llAdd,
        LinearLayout llSendAsset, RecyclerView messageDetailRv, RelativeLayout rlAdd,
        RelativeLayout rlBottom, RelativeLayout rlHead, TextView tvAddFriend, TextView tvDesc,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivLook = ivLook;
        this.llAdd = llAdd;
        this.llSendAsset = llSendAsset;
        this.messageDetailRv = messageDetailRv;
        this.rlAdd = rlAdd;
        this.rlBottom = rlBottom;
        this.rlHead = rlHead;
        this.tvAddFriend = tvAddFriend;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
    /**
     * Subclass setters store the value and request a rebind; the getters below just return the
     * stored field.
     */
    public abstract void setIsFriend(@Nullable String IsFriend);
    @Nullable
    public String getIsFriend() {
        return mIsFriend;
    }
    public abstract void setMessageUtil(@Nullable MessageUtil MessageUtil);
    @Nullable
    public MessageUtil getMessageUtil() {
        return mMessageUtil;
    }
    public abstract void setMessageDetailVm(@Nullable MessageDetailVM MessageDetailVm);
    @Nullable
    public MessageDetailVM getMessageDetailVm() {
        return mMessageDetailVm;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the layout is added to root.
        return DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, R.layout.activity_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, R.layout.activity_message_detail, null, false, bindingComponent);
    }
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_message_detail.
        return (ActivityMessageDetailBinding)bind(bindingComponent, view, R.layout.activity_message_detail);
    }
}
