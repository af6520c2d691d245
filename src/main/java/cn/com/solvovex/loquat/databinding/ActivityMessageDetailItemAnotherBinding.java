/*
 * Declares the view and variable contract for the activity_message_detail_item_another layout:
 * five views exposed as fields, plus event data and a MessageUtil as bindable variables.
 * Subclasses implement the two setters. The static inflate and bind helpers create or attach an
 * instance through DataBindingUtil, falling back to the default component when none is given.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.EventBean;

public abstract class ActivityMessageDetailItemAnotherBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llDetail;
    @NonNull
    public final LinearLayout llDetailTime;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvDetailTime;
    @NonNull
    public final TextView tvGoDetail;
    /**
     * Read by getEventData and written by the subclass setter, which is also responsible for
     * scheduling a rebind.
     */
    @Bindable
    protected EventBean mEventData;
    @Bindable
    protected MessageUtil mTimeUtis;
    /**
     * Each view argument is stored as given. The local field count tells the base class how many
     * observable fields the subclass tracks.
     */
    protected ActivityMessageDetailItemAnotherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout llDetail
        , LinearLayout llDetailTime
        , TextView tvDetail
        , TextView tvDetailTime
        , TextView tvGoDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDetail = llDetail;
        this.llDetailTime = llDetailTime;
        this.tvDetail = tvDetail;
        this.tvDetailTime = tvDetailTime;
        this.tvGoDetail = tvGoDetail;
    }
    /**
     * Abstract so that the layout-specific subclass can mark its own dirty bits and rebind. The
     * getter below only returns the stored field.
     */
    public abstract void setEventData(@Nullable EventBean EventData);
    @Nullable
    public EventBean getEventData() {
        return mEventData;
    }
    public abstract void setTimeUtis(@Nullable MessageUtil TimeUtis);
    @Nullable
    public MessageUtil getTimeUtis() {
        return mTimeUtis;
    }
    @NonNull
    public static ActivityMessageDetailItemAnotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which may be null if
        // none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailItemAnotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageDetailItemAnotherBinding)DataBindingUtil.<ActivityMessageDetailItemAnotherBinding>inflate(inflater, R.layout.activity_message_detail_item_another, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailItemAnotherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailItemAnotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageDetailItemAnotherBinding)DataBindingUtil.<ActivityMessageDetailItemAnotherBinding>inflate(inflater, R.layout.activity_message_detail_item_another, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityMessageDetailItemAnotherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailItemAnotherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so that the library can match the view's tag to this layout before
        // building the binding.
        return (ActivityMessageDetailItemAnotherBinding)bind(bindingComponent, view, R.layout.activity_message_detail_item_another);
    }
}
