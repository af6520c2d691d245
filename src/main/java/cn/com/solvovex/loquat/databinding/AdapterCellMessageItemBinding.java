/*
 * Declares the view references and the two bindable variables for the adapter_cell_message_item
 * layout, and leaves the setters abstract for a concrete binding to implement. Every static
 * inflate and bind overload goes through DataBindingUtil, uses the default binding component when
 * none is passed, and casts the result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.ContactBean;
import cn.com.solvovex.loquat.view.CircleImageView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class AdapterCellMessageItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and is filled once by the constructor from views already found in
     * the layout.
     */
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final ImageView ivIsFriend;
    @NonNull
    public final ImageView ivIsFriendVisible;
    @NonNull
    public final ImageView ivSpot;
    @NonNull
    public final LinearLayout llMessageItem;
    @NonNull
    public final SwipeMenuLayout llMessageSwl;
    @NonNull
    public final CircleImageView messageIcon;
    @NonNull
    public final TextView messageName;
    @NonNull
    public final TextView messageNameVisible;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final TextView reason;
    @NonNull
    public final View view;
    /**
     * Backing fields for the getters; the concrete setters write them, and this class never does.
     */
    @Bindable
    protected ContactBean mContact;
    @Bindable
    protected MessageUtil mMessageNewUtil;

    /**
     * _localFieldCount tells the base class how many observable objects the concrete binding may
     * register.
     */
    protected AdapterCellMessageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnDelete, ImageView ivIsFriend, ImageView ivIsFriendVisible, ImageView ivSpot,
        LinearLayout llMessageItem, SwipeMenuLayout llMessageSwl, CircleImageView messageIcon, TextView messageName,
        TextView messageNameVisible, TextView messageTime, TextView reason, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.ivIsFriend = ivIsFriend;
        this.ivIsFriendVisible = ivIsFriendVisible;
        this.ivSpot = ivSpot;
        this.llMessageItem = llMessageItem;
        this.llMessageSwl = llMessageSwl;
        this.messageIcon = messageIcon;
        this.messageName = messageName;
        this.messageNameVisible = messageNameVisible;
        this.messageTime = messageTime;
        this.reason = reason;
        this.view = view;
    }

    /**
     * Abstract so the concrete binding can also mark the change and rebind; assigning mContact on
     * its own triggers nothing.
     */
    public abstract void setContact(@Nullable ContactBean contact);

    @Nullable
    public ContactBean getContact() {
        return mContact;
    }

    public abstract void setMessageNewUtil(@Nullable MessageUtil messageNewUtil);

    @Nullable
    public MessageUtil getMessageNewUtil() {
        return mMessageNewUtil;
    }

    @NonNull
    public static AdapterCellMessageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCellMessageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the layout resolves to a subclass of this type; otherwise it
        // throws ClassCastException.
        return (AdapterCellMessageItemBinding)DataBindingUtil
            .inflate(inflater, R.layout.adapter_cell_message_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCellMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCellMessageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (AdapterCellMessageItemBinding)DataBindingUtil
            .inflate(inflater, R.layout.adapter_cell_message_item, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static AdapterCellMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCellMessageItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Passing the layout id lets the base class pick the matching binding class for the view.
        return (AdapterCellMessageItemBinding)bind(bindingComponent, view, R.layout.adapter_cell_message_item);
    }
}
