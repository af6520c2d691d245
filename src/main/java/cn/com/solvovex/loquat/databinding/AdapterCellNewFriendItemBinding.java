/*
 * Declares the views and the two bindable variables for a new-friend row layout, plus static
 * factories that inflate the layout or bind an existing view. The variables are only stored here;
 * setting them, tracking what changed and pushing values to the views belong to a concrete
 * subclass. The DataBindingUtil calls return an instance of that subclass, which is cast to this
 * type.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.RequestBean;
import cn.com.solvovex.loquat.view.CircleImageView;

public abstract class AdapterCellNewFriendItemBinding extends ViewDataBinding {

    /**
     * The public view fields are assigned once in the constructor, from the bindings array of the
     * subclass, and are final.
     */
    @NonNull
    public final CircleImageView civIcon;

    @NonNull
    public final Button friendAdd;

    @NonNull
    public final LinearLayout llFriendItem;

    @NonNull
    public final TextView messageName;

    @NonNull
    public final TextView messageVisibleName;

    @NonNull
    public final TextView reason;

    @NonNull
    public final View view;

    // variables
    @Bindable
    protected RequestBean mRequest;
    /**
     * Holds the helper that decides which layout section is visible for a given remark.
     */
    @Bindable
    protected MessageUtil mMessageNewUtil;

    /**
     * The local field count tells the base class how many variables it may observe for property
     * changes.
     */
    protected AdapterCellNewFriendItemBinding(DataBindingComponent _bindingComponent,
        View _root, int _localFieldCount, CircleImageView civIcon, Button friendAdd,
        LinearLayout llFriendItem, TextView messageName, TextView messageVisibleName,
        TextView reason, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civIcon = civIcon;
        this.friendAdd = friendAdd;
        this.llFriendItem = llFriendItem;
        this.messageName = messageName;
        this.messageVisibleName = messageVisibleName;
        this.reason = reason;
        this.view = view;
    }
    /**
     * Subclasses must also mark the variable dirty and request a rebind; assigning mRequest
     * directly would not refresh the views.
     */
    public abstract void setRequest(@Nullable RequestBean Request);
    @Nullable
    public RequestBean getRequest() {
        return mRequest;
    }
    public abstract void setMessageNewUtil(@Nullable MessageUtil MessageNewUtil);
    @Nullable
    public MessageUtil getMessageNewUtil() {
        return mMessageNewUtil;
    }

    @NonNull
    public static AdapterCellNewFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCellNewFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCellNewFriendItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_cell_new_friend_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCellNewFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCellNewFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return (AdapterCellNewFriendItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_cell_new_friend_item, null, false, bindingComponent);
    }
    public static AdapterCellNewFriendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterCellNewFriendItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from adapter_cell_new_friend_item; a view from
        // another layout fails there, not here.
        return (AdapterCellNewFriendItemBinding)bind(bindingComponent, view, R.layout.adapter_cell_new_friend_item);
    }
}
