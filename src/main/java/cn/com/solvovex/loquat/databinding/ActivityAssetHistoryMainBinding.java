/*
 * Abstract data-binding base for the asset history screen, exposing its LinearLayouts and
 * ViewPager plus a bindable status map. Subclasses supply setStatus. The static inflate and bind
 * overloads create or attach the binding for activity_asset_history_main through DataBindingUtil,
 * using its default DataBindingComponent when none is passed.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class ActivityAssetHistoryMainBinding extends ViewDataBinding {
    /**
     * An observable map from string keys to integers, so binding expressions can react to changes
     * in its entries and not only to replacement of the whole map.
     */
    @Bindable
    protected ObservableArrayMap<String, Integer> mStatus;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout lyRec;
    @NonNull
    public final LinearLayout lySend;
    @NonNull
    public final ViewPager vp;
    /**
     * Each view reference is stored once as a final field.
     */
    protected ActivityAssetHistoryMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout back, LinearLayout lyRec, LinearLayout lySend, ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.lyRec = lyRec;
        this.lySend = lySend;
        this.vp = vp;
    }
    /**
     * Subclasses decide how a new map is stored; getStatus returns the field as held, null until
     * assigned.
     */
    public abstract void setStatus(@Nullable ObservableArrayMap<String, Integer> Status);
    @Nullable
    public ObservableArrayMap<String, Integer> getStatus() {
        return mStatus;
    }
    @NonNull
    public static ActivityAssetHistoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssetHistoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAssetHistoryMainBinding)DataBindingUtil.inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_asset_history_main,
            root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root view is not attached to any container.
     */
    @NonNull
    public static ActivityAssetHistoryMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssetHistoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAssetHistoryMainBinding)DataBindingUtil.inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_asset_history_main,
            null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static ActivityAssetHistoryMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAssetHistoryMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAssetHistoryMainBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.activity_asset_history_main);
    }
}
