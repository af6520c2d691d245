/*
 * Abstract binding for the activity_sign_search layout, holding final references to eleven views
 * that carry ids there and one bindable SignSearchVM. The static inflate and bind factories pass
 * the activity_sign_search layout id to DataBindingUtil or the inherited bind and cast the result
 * to this type. setSearchvm is abstract, so how a new view model is flagged and rebound is left to
 * the subclass.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.signmanage.signsearch.SignSearchVM;

public abstract class ActivitySignSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSignSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSignCancel;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RelativeLayout llSignAddress;

  @NonNull
  public final LinearLayout llSignCancel;

  @NonNull
  public final RelativeLayout llSignSearch;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout searchFalse;

  @NonNull
  public final TextView tvSignNext;

  /**
   * Written only through setSearchvm; the subclass reads it when a click fires, so a null value
   * makes the bound clicks do nothing.
   */
  @Bindable
  protected SignSearchVM mSearchvm;

  /**
   * _localFieldCount goes to ViewDataBinding to size the slots for observed objects. The views are
   * stored as given, so the argument order must match the declared parameters.
   */
  protected ActivitySignSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etSignSearch, ImageView ivBack, ImageView ivSignCancel,
      LinearLayout llNext, RelativeLayout llSignAddress, LinearLayout llSignCancel,
      RelativeLayout llSignSearch, RelativeLayout rlHead, RecyclerView rvList,
      LinearLayout searchFalse, TextView tvSignNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSignSearch = etSignSearch;
    this.ivBack = ivBack;
    this.ivSignCancel = ivSignCancel;
    this.llNext = llNext;
    this.llSignAddress = llSignAddress;
    this.llSignCancel = llSignCancel;
    this.llSignSearch = llSignSearch;
    this.rlHead = rlHead;
    this.rvList = rvList;
    this.searchFalse = searchFalse;
    this.tvSignNext = tvSignNext;
  }

  /**
   * Abstract so the subclass can mark the change and request a rebind.
   */
  public abstract void setSearchvm(@Nullable SignSearchVM searchvm);

  /**
   * Returns the last value stored by setSearchvm, or null before any call.
   */
  @Nullable
  public SignSearchVM getSearchvm() {
    return mSearchvm;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; this overload uses
   * DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivitySignSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sign_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the view detached.
   */
  @NonNull
  public static ActivitySignSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivitySignSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sign_search, null, false, component);
  }

  /**
   * For an already inflated view, which must come from the activity_sign_search layout because
   * that layout id is passed to bind.
   */
  public static ActivitySignSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivitySignSearchBinding)bind(component, view, R.layout.activity_sign_search);
  }
}
