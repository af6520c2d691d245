/*
 * Provides the typed binding for the adapter_sign_header_item layout, which exposes a single
 * TextView, cityTip. It also has a bindable map variable named signGov whose setter is left to a
 * subclass. Both inflate paths and both bind paths pass the same layout id to the data binding
 * library. When the caller does not supply a DataBindingComponent, they use the default one.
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
import android.widget.TextView;

import cn.com.solvovex.loquat.R;

import java.util.HashMap;

public abstract class AdapterSignHeaderItemBinding extends ViewDataBinding {
  /**
   * Readable via getSignGov. It stays null until a subclass setter stores a map.
   */
  @Bindable
  protected HashMap<String, Object> mSignGov;
  @NonNull
  public final TextView cityTip;
  /**
   * The single view reference is supplied by a subclass after it has resolved the layout.
   */
  protected AdapterSignHeaderItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cityTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTip = cityTip;
  }
  /**
   * Abstract: the subclass decides whether and how the map drives cityTip.
   */
  public abstract void setSignGov(@Nullable HashMap<String, Object> SignGov);
  @Nullable
  public HashMap<String, Object> getSignGov() {
    return mSignGov;
  }
  /**
   * attachToRoot true also adds the view to root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static AdapterSignHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterSignHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignHeaderItemBinding)DataBindingUtil.<AdapterSignHeaderItemBinding>inflate(inflater, R.layout.adapter_sign_header_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterSignHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * A null root and false mean the caller gets a detached view to place itself.
   */
  @NonNull
  public static AdapterSignHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignHeaderItemBinding)DataBindingUtil.<AdapterSignHeaderItemBinding>inflate(inflater, R.layout.adapter_sign_header_item, null, false, bindingComponent);
  }
  /**
   * Wraps an existing view from adapter_sign_header_item instead of inflating again.
   */
  public static AdapterSignHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AdapterSignHeaderItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignHeaderItemBinding)bind(bindingComponent, view, R.layout.adapter_sign_header_item);
  }
}
