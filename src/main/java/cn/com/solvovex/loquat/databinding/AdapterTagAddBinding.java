/*
 * Abstract binding for the adapter_tag_add layout that gives callers its single bound TextView,
 * tagAddName. The concrete subclass supplies that view and the local field count through the
 * protected constructor. The inflate overloads without a component pass DataBindingUtil's default
 * component, and those without a parent inflate detached. bind wraps a view that was already
 * inflated instead of creating a new one.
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
import android.widget.TextView;

import cn.com.solvovex.loquat.R;

public abstract class AdapterTagAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagAddName;

  protected AdapterTagAddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tagAddName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagAddName = tagAddName;
  }

  @NonNull
  public static AdapterTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil picks the binding class from
    // R.layout.adapter_tag_add. Inflating any other layout here would fail at this cast.
    return (AdapterTagAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_tag_add, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AdapterTagAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_tag_add, null, false, component);
  }

  public static AdapterTagAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterTagAddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AdapterTagAddBinding)bind(component, view, R.layout.adapter_tag_add);
  }
}
