/*
 * Holds typed references to the adapter_label_item layout's EditText, row container and TextView.
 * It also holds two bindable variables: a LabelBean and an ObservableArrayMap from String keys to
 * Boolean flags. Inflate overloads end in DataBindingUtil.inflate and bind overloads in
 * ViewDataBinding.bind, all keyed on that layout id. Overloads lacking a DataBindingComponent
 * supply DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass
 * decides how each variable affects the views.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.ui.label.LabelBean;

public abstract class AdapterLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView text;

  @Bindable
  protected LabelBean mLabel;

  /**
   * Map of flags read back by getStatus; it stays null until setStatus is called with a map.
   */
  @Bindable
  protected ObservableArrayMap<String, Boolean> mStatus;

  /**
   * Stores the three view references once; _localFieldCount is handed to ViewDataBinding to size
   * its table of observable slots.
   */
  protected AdapterLabelItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edit, LinearLayout ll, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ll = ll;
    this.text = text;
  }

  public abstract void setLabel(@Nullable LabelBean label);

  @Nullable
  public LabelBean getLabel() {
    return mLabel;
  }

  public abstract void setStatus(@Nullable ObservableArrayMap<String, Boolean> status);

  @Nullable
  public ObservableArrayMap<String, Boolean> getStatus() {
    return mStatus;
  }

  @NonNull
  public static AdapterLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return DataBindingUtil.<AdapterLabelItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_label_item, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AdapterLabelItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_label_item, root, attachToRoot, bindingComponent);
  }

  public static AdapterLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast holds only when that view came from
   * adapter_label_item.
   */
  public static AdapterLabelItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterLabelItemBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.adapter_label_item);
  }
}
