/*
 * Declares the binding for one asset detail row. It exposes eight views as public final fields and
 * one bindable AuthorAsset variable. The subclass implements the setter, and the getter returns
 * the stored field. The static factories inflate or bind the
 * adapter_information_complete_detail_item layout through DataBindingUtil, using the default
 * component when none is given, and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;

public abstract class AdapterInformationCompleteDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageDown;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final LinearLayout llAssetHash;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final TextView tvItemAssetBlockchainHeight;

  @NonNull
  public final TextView tvItemAssetHashNumerical;

  @NonNull
  public final TextView tvItemAssetName;

  @NonNull
  public final TextView tvItemAssetTradingHours;

  /**
   * The asset shown in the row. The subclass setter also observes it for changes, so whole-object
   * notifications trigger a rebind.
   */
  @Bindable
  protected AuthorAsset mAuthorasset;

  /**
   * The local field count tells ViewDataBinding how many observable objects the subclass watches;
   * the subclass passes one, for the asset.
   */
  protected AdapterInformationCompleteDetailItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView ivImageDown, ImageView ivItemType,
      LinearLayout llAssetHash, LinearLayout llDown, TextView tvItemAssetBlockchainHeight,
      TextView tvItemAssetHashNumerical, TextView tvItemAssetName, TextView tvItemAssetTradingHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageDown = ivImageDown;
    this.ivItemType = ivItemType;
    this.llAssetHash = llAssetHash;
    this.llDown = llDown;
    this.tvItemAssetBlockchainHeight = tvItemAssetBlockchainHeight;
    this.tvItemAssetHashNumerical = tvItemAssetHashNumerical;
    this.tvItemAssetName = tvItemAssetName;
    this.tvItemAssetTradingHours = tvItemAssetTradingHours;
  }

  public abstract void setAuthorasset(@Nullable AuthorAsset Authorasset);

  @Nullable
  public AuthorAsset getAuthorasset() {
    return mAuthorasset;
  }

  /**
   * Pass a parent with attachToRoot false to resolve layout params against it while leaving the
   * row unattached, as list adapters need.
   */
  @NonNull
  public static AdapterInformationCompleteDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterInformationCompleteDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (AdapterInformationCompleteDetailItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_information_complete_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInformationCompleteDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static AdapterInformationCompleteDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (AdapterInformationCompleteDetailItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_information_complete_detail_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AdapterInformationCompleteDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterInformationCompleteDetailItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view belongs to adapter_information_complete_detail_item.
    return (AdapterInformationCompleteDetailItemBinding)bind(component, view, R.layout.adapter_information_complete_detail_item);
  }
}
