/*
 * Abstract binding of the asset-label layout: it holds the three RecyclerViews as final fields and
 * an AssetLabelVM variable whose setter the concrete subclass supplies. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.activity_asset_label. The bind overloads wrap a
 * view already inflated from it, and overloads without a component use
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
import android.support.v7.widget.RecyclerView;
import cn.com.solvovex.loquat.ui.label.AssetLabelVM;

import cn.com.solvovex.loquat.R;

/**
 * Binding for the activity_asset_label layout: the asset's labels, the user's labels and the recommended labels.
 */
public abstract class ActivityAssetLabelBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setVm; the click callbacks read it when a click arrives, so it may
   * be null until then.
   */
  @Bindable
  protected AssetLabelVM mVm;
  @NonNull
  public final RecyclerView myRv;
  @NonNull
  public final RecyclerView recomendRv;
  @NonNull
  public final RecyclerView rv;
  /**
   * The three lists arrive already looked up in the inflated layout by the subclass.
   */
  protected ActivityAssetLabelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView myRv, RecyclerView recomendRv, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRv = myRv;
    this.recomendRv = recomendRv;
    this.rv = rv;
  }
  public abstract void setVm(@Nullable AssetLabelVM Vm);
  @Nullable
  public AssetLabelVM getVm() {
    return mVm;
  }
  /**
   * With attachToRoot false the parent only lends layout parameters, and the caller attaches the
   * root view itself.
   */
  @NonNull
  public static ActivityAssetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAssetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAssetLabelBinding)DataBindingUtil.<ActivityAssetLabelBinding>inflate(inflater, R.layout.activity_asset_label, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAssetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ActivityAssetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAssetLabelBinding)DataBindingUtil.<ActivityAssetLabelBinding>inflate(inflater, R.layout.activity_asset_label, null, false, bindingComponent);
  }
  public static ActivityAssetLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast relies on the view having been inflated from activity_asset_label.
   */
  public static ActivityAssetLabelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAssetLabelBinding)bind(bindingComponent, view, R.layout.activity_asset_label);
  }
}
