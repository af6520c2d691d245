/*
 * Base binding type for the asset list row layout adapter_cell_asset_item. It exposes thirteen
 * view references and six bindable variables: an AssetUtils helper, the asset as an observable
 * string-keyed map, its list position, group and edit flags, and a Constant holder. Each variable
 * has a protected field read by a plain getter and an abstract setter, so a subclass decides how
 * setting a value updates the views. Instances come from the static inflate and bind factories,
 * which resolve this layout through DataBindingUtil and cast the result.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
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
import cn.com.solvovex.loquat.pager.material.AssetUtils;
import cn.com.solvovex.loquat.pager.material.base.Constant;

@SuppressWarnings("unchecked")
public abstract class AdapterCellAssetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetName;

  @NonNull
  public final LinearLayout auth;

  @NonNull
  public final TextView creator;

  @NonNull
  public final LinearLayout entrust;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final LinearLayout llPot;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMsgRemindCheck;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Stays null until a subclass implementation of setAssetUtil stores one, and getAssetUtil
   * returns the field as is.
   */
  @Bindable
  protected AssetUtils mAssetUtil;

  /**
   * Asset data is a map from string keys to untyped values, so each reader must cast what it takes
   * out. Because the map is an ObservableArrayMap, changes to single entries can be observed.
   */
  @Bindable
  protected ObservableArrayMap<String, Object> mAsset;

  /**
   * Primitive variables start at 0 and false. A row bound without setting them reads as position
   * 0, not a group, and not in edit mode.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected boolean mIsGroup;

  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected Constant mConstant;

  /**
   * Views arrive in this parameter order from the subclass together with the observable slot
   * count, and each one is stored once and never reassigned.
   */
  protected AdapterCellAssetItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView assetName, LinearLayout auth, TextView creator,
      LinearLayout entrust, ImageView icon, LinearLayout llItemRoot, LinearLayout llPot,
      LinearLayout more, TextView owner, TextView size, TextView time, TextView tvMsgRemindCheck,
      ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetName = assetName;
    this.auth = auth;
    this.creator = creator;
    this.entrust = entrust;
    this.icon = icon;
    this.llItemRoot = llItemRoot;
    this.llPot = llPot;
    this.more = more;
    this.owner = owner;
    this.size = size;
    this.time = time;
    this.tvMsgRemindCheck = tvMsgRemindCheck;
    this.typeIcon = typeIcon;
  }

  public abstract void setAssetUtil(@Nullable AssetUtils AssetUtil);

  @Nullable
  public AssetUtils getAssetUtil() {
    return mAssetUtil;
  }

  /**
   * Setters are abstract, so storing the value and requesting a rebind is up to the concrete
   * binding.
   */
  public abstract void setAsset(@Nullable ObservableArrayMap<String, Object> Asset);

  @Nullable
  public ObservableArrayMap<String, Object> getAsset() {
    return mAsset;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setIsGroup(boolean IsGroup);

  public boolean getIsGroup() {
    return mIsGroup;
  }

  public abstract void setIsEdit(boolean IsEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setConstant(@Nullable Constant Constant);

  @Nullable
  public Constant getConstant() {
    return mConstant;
  }

  @NonNull
  public static AdapterCellAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCellAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while this layout id inflates to this binding type. Any other id would
    // throw ClassCastException.
    return (AdapterCellAssetItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_cell_asset_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterCellAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCellAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must place the returned root view, for example as
    // a list row.
    return (AdapterCellAssetItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_cell_asset_item, null, false, bindingComponent);
  }

  public static AdapterCellAssetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterCellAssetItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (AdapterCellAssetItemBinding)bind(bindingComponent, view, R.layout.adapter_cell_asset_item);
  }
}
