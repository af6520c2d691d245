/*
 * Holds typed references to the four views of the adapter_label_click_item layout and one bindable
 * LabelBean, and offers static inflate and bind factories for that layout. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their sibling, so all
 * inflation ends in one DataBindingUtil call with the same layout id. setLabel is left to a
 * concrete subclass, which decides how the views react.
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

import cn.com.solvovex.loquat.ui.label.LabelBean;

public abstract class AdapterLabelClickItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelNameSe;

  /**
   * Read back by getLabel; stays null until a label is set.
   */
  @Bindable
  protected LabelBean mLabel;

  protected AdapterLabelClickItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, LinearLayout llLabel, TextView tvLabelName,
      TextView tvLabelNameSe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.llLabel = llLabel;
    this.tvLabelName = tvLabelName;
    this.tvLabelNameSe = tvLabelNameSe;
  }

  /**
   * The shown subclass registers the label for change notifications, stores it and schedules a
   * rebind.
   */
  public abstract void setLabel(@Nullable LabelBean label);

  @Nullable
  public LabelBean getLabel() {
    return mLabel;
  }

  @NonNull
  public static AdapterLabelClickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterLabelClickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return DataBindingUtil.<AdapterLabelClickItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_label_click_item, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterLabelClickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterLabelClickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AdapterLabelClickItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_label_click_item, root, attachToRoot, bindingComponent);
  }

  public static AdapterLabelClickItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the cast holds only when the view was inflated from
   * adapter_label_click_item.
   */
  public static AdapterLabelClickItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterLabelClickItemBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.adapter_label_click_item);
  }
}
