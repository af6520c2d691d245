/*
 * Declares the binding for the adapter_list_asset_item layout, with seven view references, three
 * bindable variables and static factories. The inflate overloads create the view tree from that
 * layout, and bind wraps a view that was already inflated. The setters are abstract and left to a
 * subclass that records changes and refreshes the views, while the getters only return the stored
 * field.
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AdapterListAssetItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView assetName;
  @NonNull
  public final TextView creator;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView owner;
  @NonNull
  public final TextView size;
  @NonNull
  public final TextView time;
  @NonNull
  public final ImageView typeIcon;
  // variables
  @Bindable
  protected cn.com.solvovex.loquat.pager.material.AssetUtils mAssetUtil;
  @Bindable
  protected int mPosition;
  @Bindable
  protected android.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> mAsset;

  /**
   * Stores the views a subclass located in the inflated tree; localFieldCount is passed through
   * and sets how many observable slots the base binding keeps.
   */
  protected AdapterListAssetItemBinding(android.databinding.DataBindingComponent bindingComponent,
      android.view.View root, int localFieldCount, TextView assetName, TextView creator,
      ImageView icon, TextView owner, TextView size, TextView time, ImageView typeIcon) {
    super(bindingComponent, root, localFieldCount);
    this.assetName = assetName;
    this.creator = creator;
    this.icon = icon;
    this.owner = owner;
    this.size = size;
    this.time = time;
    this.typeIcon = typeIcon;
  }
  /**
   * The setters are abstract so the subclass decides which changes mark the views for refresh; the
   * matching getters read the protected field directly and trigger nothing.
   */
  public abstract void setAssetUtil(@Nullable cn.com.solvovex.loquat.pager.material.AssetUtils AssetUtil);
  @Nullable
  public cn.com.solvovex.loquat.pager.material.AssetUtils getAssetUtil() {
    return mAssetUtil;
  }

  public abstract void setPosition(int Position);
  public int getPosition() {
    return mPosition;
  }

  public abstract void setAsset(@Nullable android.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> Asset);
  @Nullable
  public android.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> getAsset() {
    return mAsset;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned row stays
   * detached.
   */
  @NonNull
  public static AdapterListAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterListAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AdapterListAssetItemBinding)DataBindingUtil.<AdapterListAssetItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_list_asset_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Passes a null parent and false, so the root's layout parameters from XML are not created until
   * the view is added to a parent.
   */
  @NonNull
  public static AdapterListAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterListAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AdapterListAssetItemBinding)DataBindingUtil.<AdapterListAssetItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_list_asset_item, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout, and the result is cast to this type.
   */
  public static AdapterListAssetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AdapterListAssetItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AdapterListAssetItemBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.adapter_list_asset_item);
  }
}
