/*
 * Declares the binding for one history list row. It holds public final fields for the eight views
 * and two bindable variables: a map of row values and a HistoryAdapterUtil that turns that map
 * into display values. Subclasses supply the setters, while the getters just return the stored
 * field. Every static factory inflates or binds the adapter_history_item layout through
 * DataBindingUtil, uses the default component when none is passed, and casts the result to this
 * type.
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
import cn.com.solvovex.loquat.ui.history.HistoryAdapterUtil;

import java.util.HashMap;

public abstract class AdapterHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ImageView topBar;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvStatues;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Holds the row's raw values; the subclass setter writes it and marks it dirty for the next
   * rebind.
   */
  @Bindable
  protected HashMap<String, Object> mData;

  /**
   * Derives icons, titles, status text and status color from the row map, so its output depends on
   * both variables.
   */
  @Bindable
  protected HistoryAdapterUtil mUtil;

  /**
   * The local field count is handed to ViewDataBinding and tells it how many observable objects
   * the subclass tracks.
   */
  protected AdapterHistoryItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLabel, LinearLayout llBg, ImageView topBar,
      TextView tvExplain, TextView tvStatues, TextView tvTime, TextView tvTitle,
      TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabel = ivLabel;
    this.llBg = llBg;
    this.topBar = topBar;
    this.tvExplain = tvExplain;
    this.tvStatues = tvStatues;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleText = tvTitleText;
  }

  public abstract void setData(@Nullable HashMap<String, Object> Data);

  @Nullable
  public HashMap<String, Object> getData() {
    return mData;
  }

  public abstract void setUtil(@Nullable HistoryAdapterUtil Util);

  @Nullable
  public HistoryAdapterUtil getUtil() {
    return mUtil;
  }

  /**
   * Pass a parent with attachToRoot false to get layout params resolved against that parent
   * without adding the row to it.
   */
  @NonNull
  public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AdapterHistoryItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and its root layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AdapterHistoryItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_history_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, instead of inflating a new
   * one.
   */
  public static AdapterHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterHistoryItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from adapter_history_item, so a view from another layout
    // cannot produce this binding type.
    return (AdapterHistoryItemBinding)bind(component, view, R.layout.adapter_history_item);
  }
}
