/*
 * Abstract binding for the adapter_tag_asset_detail_item layout that gives callers direct
 * references to two LinearLayouts, two TextViews and an ImageView from one row. A subclass passes
 * these views in through the protected constructor, and after that they are final. The static
 * inflate overloads create the row either inside an optional parent or detached, and use
 * DataBindingUtil's default component when none is given. bind attaches to a view already inflated
 * from the same layout.
 */
package cn.com.solvovex.loquat.databinding;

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

public abstract class AdapterTagAssetDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tagAssetCancle;

  @NonNull
  public final TextView tagAssetName;

  @NonNull
  public final TextView tagAssetTime;

  @NonNull
  public final LinearLayout tagDetail;

  @NonNull
  public final ImageView tagIvTypeIcon;

  protected AdapterTagAssetDetailItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tagAssetCancle, TextView tagAssetName,
      TextView tagAssetTime, LinearLayout tagDetail, ImageView tagIvTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagAssetCancle = tagAssetCancle;
    this.tagAssetName = tagAssetName;
    this.tagAssetTime = tagAssetTime;
    this.tagDetail = tagDetail;
    this.tagIvTypeIcon = tagIvTypeIcon;
  }

  @NonNull
  public static AdapterTagAssetDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTagAssetDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // parameters.
    return (AdapterTagAssetDetailItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_tag_asset_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTagAssetDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTagAssetDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AdapterTagAssetDetailItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_tag_asset_detail_item, null, false, component);
  }

  public static AdapterTagAssetDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterTagAssetDetailItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's bind with the layout id, so the view must come from
    // adapter_tag_asset_detail_item or the cast fails.
    return (AdapterTagAssetDetailItemBinding)bind(component, view, R.layout.adapter_tag_asset_detail_item);
  }
}
