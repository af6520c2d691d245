/*
 * Holds typed references to the views of the adapter_information_detail_item layout, together with
 * two bindable variables: a MessageUtil and an AuthorAsset. It also offers static factories that
 * produce an instance for that layout. Each overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its sibling. Every inflate path therefore ends in
 * DataBindingUtil.inflate, and every bind path in ViewDataBinding.bind, both keyed on the same
 * layout id. The variable setters are abstract, so a concrete subclass stores the values and
 * decides which views to refresh, while the getters here only return the stored fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;

public abstract class AdapterInformationDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageDown;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final LinearLayout llAssetHash;

  @NonNull
  public final RelativeLayout llDown;

  @NonNull
  public final RelativeLayout rlToDetail;

  @NonNull
  public final TextView tvItemAssetBlockchainHeight;

  @NonNull
  public final TextView tvItemAssetHashNumerical;

  @NonNull
  public final TextView tvItemAssetName;

  @NonNull
  public final TextView tvItemAssetTradingHours;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAsset;

  /**
   * Backing field for the messageUtil variable; it is written only through the subclass's
   * setMessageUtil and stays null until a caller sets it.
   */
  @Bindable
  protected MessageUtil mMessageUtil;

  @Bindable
  protected AuthorAsset mAssetBean;

  /**
   * Each view argument is stored once and never reassigned; _localFieldCount goes to
   * ViewDataBinding and sizes its table of observable slots, into which the subclass registers
   * objects.
   */
  protected AdapterInformationDetailItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageDown, ImageView ivItemType,
      LinearLayout llAssetHash, RelativeLayout llDown, RelativeLayout rlToDetail,
      TextView tvItemAssetBlockchainHeight, TextView tvItemAssetHashNumerical,
      TextView tvItemAssetName, TextView tvItemAssetTradingHours, View view, View viewAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageDown = ivImageDown;
    this.ivItemType = ivItemType;
    this.llAssetHash = llAssetHash;
    this.llDown = llDown;
    this.rlToDetail = rlToDetail;
    this.tvItemAssetBlockchainHeight = tvItemAssetBlockchainHeight;
    this.tvItemAssetHashNumerical = tvItemAssetHashNumerical;
    this.tvItemAssetName = tvItemAssetName;
    this.tvItemAssetTradingHours = tvItemAssetTradingHours;
    this.view = view;
    this.viewAsset = viewAsset;
  }

  public abstract void setMessageUtil(@Nullable MessageUtil messageUtil);

  @Nullable
  public MessageUtil getMessageUtil() {
    return mMessageUtil;
  }

  public abstract void setAssetBean(@Nullable AuthorAsset assetBean);

  @Nullable
  public AuthorAsset getAssetBean() {
    return mAssetBean;
  }

  /**
   * Shortcut with no parent, so the new root view is not attached anywhere and the caller must add
   * it to a container itself.
   */
  @NonNull
  public static AdapterInformationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterInformationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AdapterInformationDetailItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_information_detail_item, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterInformationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflate path: when attachToRoot is true the inflated tree is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static AdapterInformationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AdapterInformationDetailItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_information_detail_item, root, attachToRoot, bindingComponent);
  }

  public static AdapterInformationDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view instead of inflating; the cast relies on the view coming from
   * adapter_information_detail_item, because ViewDataBinding.bind picks the binding class by that
   * layout id.
   */
  public static AdapterInformationDetailItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterInformationDetailItemBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.adapter_information_detail_item);
  }
}
