/*
 * Declares the message-center views and the view-model variable for the layout binding, plus
 * static helpers that inflate or bind R.layout.activity_message_center. The overloads without a
 * component forward to the ones with DataBindingUtil's default component. bind wraps a view that
 * is already inflated. A subclass must implement setMessageCenterVM, which stores the
 * mMessageCenterVM that the getter returns.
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
import android.widget.LinearLayout;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.messagecenter.MessageCenterVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout messageCenterEmpty;
    @NonNull
    public final SmartRefreshLayout messageCenterSmartRefreshLayout;
    @NonNull
    public final RecyclerView rvMessageCenter;
    /**
     * Written by the subclass setter and read back by getMessageCenterVM.
     */
    @Bindable
    protected MessageCenterVM mMessageCenterVM;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments are stored as passed, in this order.
     */
    protected ActivityMessageCenterBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout back, LinearLayout messageCenterEmpty,
        SmartRefreshLayout messageCenterSmartRefreshLayout, RecyclerView rvMessageCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.messageCenterEmpty = messageCenterEmpty;
        this.messageCenterSmartRefreshLayout = messageCenterSmartRefreshLayout;
        this.rvMessageCenter = rvMessageCenter;
    }
    public abstract void setMessageCenterVM(@Nullable MessageCenterVM MessageCenterVM);
    @Nullable
    public MessageCenterVM getMessageCenterVM() {
        return mMessageCenterVM;
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root.
        return DataBindingUtil.<ActivityMessageCenterBinding>inflate(inflater, R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return DataBindingUtil.<ActivityMessageCenterBinding>inflate(inflater, R.layout.activity_message_center, null, false, bindingComponent);
    }
    public static ActivityMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_message_center.
        return (ActivityMessageCenterBinding)bind(bindingComponent, view, R.layout.activity_message_center);
    }
}
