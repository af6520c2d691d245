/*
 * Declares the abstract binding for the activity_asset_select layout. It holds five views handed
 * in by a subclass constructor, a SelectAssetVM and a PagerBean variable, and static factories.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component.
 * DataBindingUtil resolves the concrete subclass from the layout id.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.pager.material.XYRecycleView;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;
import cn.com.solvovex.loquat.ui.selectasset.SelectAssetVM;

public abstract class ActivityAssetSelectBinding extends ViewDataBinding {

    // views

    @NonNull
    public final TextView editAll;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final XYRecycleView newsRv;
    @NonNull
    public final LinearLayout selfCheck;
    @NonNull
    public final LinearLayout selfUncheck;
    // variables
    @Bindable
    protected SelectAssetVM mAssetOperationVM;
    @Bindable
    protected PagerBean mPager;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments come from the subclass's mapped bindings array in a fixed order.
     */
    protected ActivityAssetSelectBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
                                                    , android.widget.TextView editAll
                                                    , android.widget.LinearLayout llEmpty
                                                    , cn.com.solvovex.loquat.pager.material.XYRecycleView newsRv
                                                    , android.widget.LinearLayout selfCheck
                                                    , android.widget.LinearLayout selfUncheck
                                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAll = editAll;
        this.llEmpty = llEmpty;
        this.newsRv = newsRv;
        this.selfCheck = selfCheck;
        this.selfUncheck = selfUncheck;
    }
    public abstract void setAssetOperationVM(@Nullable cn.com.solvovex.loquat.ui.selectasset.SelectAssetVM AssetOperationVM);
    @Nullable
    public cn.com.solvovex.loquat.ui.selectasset.SelectAssetVM getAssetOperationVM() {
        return mAssetOperationVM;
    }
    /**
     * Subclasses store the pager and are responsible for watching its changes; getPager only
     * returns the last stored value.
     */
    public abstract void setPager(@Nullable cn.com.solvovex.loquat.ui.assetoperation.PagerBean Pager);
    @Nullable
    public cn.com.solvovex.loquat.ui.assetoperation.PagerBean getPager() {
        return mPager;
    }

    @NonNull
    public static ActivityAssetSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds as default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssetSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // activity_asset_select, which is a subclass of this type.
        return (ActivityAssetSelectBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_asset_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAssetSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssetSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityAssetSelectBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_asset_select, null, false, bindingComponent);
    }
    public static ActivityAssetSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAssetSelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view that was already inflated from activity_asset_select.
        return (ActivityAssetSelectBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.activity_asset_select);
    }
}
