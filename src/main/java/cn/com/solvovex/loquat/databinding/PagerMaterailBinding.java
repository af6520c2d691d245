/*
 * Declares the typed view handles and the three bindable variables (AssetsVM, Constant, index) for
 * the pager_materail layout, and gives static entry points that inflate or bind that layout.
 * Construction fills every view field once, so each handle is fixed for the binding's life. The
 * getters read the protected variable fields, while the setters are abstract and left to the
 * subclass, which also decides which changes trigger a rebind. Each inflate and bind overload that
 * takes no component passes DataBindingUtil's default component to its fuller overload, and these
 * hand the work to DataBindingUtil or ViewDataBinding.bind.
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
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.material.AssetsVM;
import cn.com.solvovex.loquat.pager.material.XYRecycleView;
import cn.com.solvovex.loquat.pager.material.base.Constant;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PagerMaterailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout car;
    @NonNull
    public final LinearLayout cellType;
    @NonNull
    public final LinearLayout edit;
    @NonNull
    public final TextView editAll;
    @NonNull
    public final TextView editCancle;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llQwfx;
    @NonNull
    public final XYRecycleView newsRv;
    @NonNull
    public final RecyclerView opsRv;
    @NonNull
    public final LinearLayout order;
    @NonNull
    public final TextView password;
    @NonNull
    public final LinearLayout search;
    @NonNull
    public final LinearLayout selfCheck;
    @NonNull
    public final LinearLayout selfUncheck;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final ImageView upload;
    @NonNull
    public final LinearLayout uploadLl;
    /**
     * Bindable variables read by the getters below; only subclass setters write them.
     */
    @Bindable
    protected AssetsVM mAssetVM;
    @Bindable
    protected Constant mConstant;
    @Bindable
    protected int mIndex;

    /**
     * Receives views already located in the inflated layout and stores each in its final field;
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected PagerMaterailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout car,
            LinearLayout cellType,
            LinearLayout edit,
            TextView editAll,
            TextView editCancle,
            LinearLayout llEmpty,
            LinearLayout llQwfx,
            XYRecycleView newsRv,
            RecyclerView opsRv,
            LinearLayout order,
            TextView password,
            LinearLayout search,
            LinearLayout selfCheck,
            LinearLayout selfUncheck,
            SmartRefreshLayout smartRefreshLayout,
            ImageView upload,
            LinearLayout uploadLl) {
        // The base class must be set up with the component, root view and observable count before
        // the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.car = car;
        this.cellType = cellType;
        this.edit = edit;
        this.editAll = editAll;
        this.editCancle = editCancle;
        this.llEmpty = llEmpty;
        this.llQwfx = llQwfx;
        this.newsRv = newsRv;
        this.opsRv = opsRv;
        this.order = order;
        this.password = password;
        this.search = search;
        this.selfCheck = selfCheck;
        this.selfUncheck = selfUncheck;
        this.smartRefreshLayout = smartRefreshLayout;
        this.upload = upload;
        this.uploadLl = uploadLl;
    }

    /**
     * Returns the stored field only; the setter decides whether a change causes any rebinding.
     */
    public int getIndex() {
        return mIndex;
    }

    public abstract void setIndex(int index);
    @Nullable
    public AssetsVM getAssetVM() {
        return mAssetVM;
    }

    /**
     * Implementations may accept null, as the annotation shows; the getter then returns null.
     */
    public abstract void setAssetVM(@Nullable AssetsVM assetVM);
    @Nullable
    public Constant getConstant() {
        return mConstant;
    }

    public abstract void setConstant(@Nullable Constant constant);

    @NonNull
    public static PagerMaterailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerMaterailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The cast is needed because DataBindingUtil.inflate returns the generic binding type
        // chosen by the layout id.
        return (PagerMaterailBinding) DataBindingUtil.<PagerMaterailBinding>inflate(inflater, R.layout.pager_materail, null, false, component);
    }

    @NonNull
    public static PagerMaterailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerMaterailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (PagerMaterailBinding) DataBindingUtil.<PagerMaterailBinding>inflate(inflater, R.layout.pager_materail, root, attachToRoot, component);
    }

    public static PagerMaterailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree that was inflated from pager_materail rather than inflating a
     * new one.
     */
    public static PagerMaterailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PagerMaterailBinding)bind(component, view, R.layout.pager_materail);
    }
}
