/*
 * Abstract binding of the asset-operation layout. It exposes the select-all text, the empty-state
 * container, the self row with its checked and unchecked variants, and the XYRecycleView list as
 * final fields, and keeps two variables whose setters the concrete subclass supplies. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_asset_operation. The
 * bind overloads wrap a view already inflated from it, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;
import cn.com.solvovex.loquat.pager.material.XYRecycleView;
import cn.com.solvovex.loquat.ui.assetoperation.AssetOperationVM;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;

import cn.com.solvovex.loquat.R;

/**
 * Binding for the activity_asset_operation layout: the three tabs and the asset list; PagerBean drives the title and tab state.
 */
public abstract class ActivityAssetOperationBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setAssetOperationVM and returned unchanged by getAssetOperationVM;
   * null until set.
   */
  @Bindable
  protected AssetOperationVM mAssetOperationVM;
  /**
   * Observed: its notifyChange() rebinds the title and the tabs.
   */
  @Bindable
  protected PagerBean mPager;
  @NonNull
  public final TextView editAll;
  @NonNull
  public final LinearLayout llEmpty;
  @NonNull
  public final LinearLayout llSelf;
  @NonNull
  public final XYRecycleView newsRv;
  @NonNull
  public final LinearLayout selfCheck;
  @NonNull
  public final LinearLayout selfUncheck;
  /**
   * Takes the six views the subclass has looked up; _localFieldCount tells the base class how many
   * observables it may register.
   */
  protected ActivityAssetOperationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView editAll, LinearLayout llEmpty, LinearLayout llSelf, XYRecycleView newsRv, LinearLayout selfCheck, LinearLayout selfUncheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAll = editAll;
    this.llEmpty = llEmpty;
    this.llSelf = llSelf;
    this.newsRv = newsRv;
    this.selfCheck = selfCheck;
    this.selfUncheck = selfUncheck;
  }
  public abstract void setAssetOperationVM(@Nullable AssetOperationVM AssetOperationVM);
  @Nullable
  public AssetOperationVM getAssetOperationVM() {
    return mAssetOperationVM;
  }
  /**
   * The subclass's implementation is where the bean becomes the observed value that the title and
   * tabs follow.
   */
  public abstract void setPager(@Nullable PagerBean Pager);
  @Nullable
  public PagerBean getPager() {
    return mPager;
  }
  /**
   * With attachToRoot false the parent only lends layout parameters, and the caller adds the root
   * itself.
   */
  @NonNull
  public static ActivityAssetOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAssetOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAssetOperationBinding)DataBindingUtil.<ActivityAssetOperationBinding>inflate(inflater, R.layout.activity_asset_operation, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAssetOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ActivityAssetOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAssetOperationBinding)DataBindingUtil.<ActivityAssetOperationBinding>inflate(inflater, R.layout.activity_asset_operation, null, false, bindingComponent);
  }
  public static ActivityAssetOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes the view was inflated from activity_asset_operation.
   */
  public static ActivityAssetOperationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAssetOperationBinding)bind(bindingComponent, view, R.layout.activity_asset_operation);
  }
}
