/*
 * Exposes the views of the sign-select layout as typed fields plus one bindable view model, and
 * creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. Each inflate or bind overload without a component argument passes DataBindingUtil's
 * default component on to its sibling, so only the overloads that take a component name the
 * layout. A subclass supplies the located views and implements the setter that stores the model
 * and asks for a rebind.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.signmanage.signselect.SignSelectVM;
import cn.com.solvovex.loquat.view.CircleSlideBarView;

public abstract class ActivitySignSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvSignSelect;

  @NonNull
  public final CircleSlideBarView slideBar;

  /**
   * Returned by getSelectvm and written by the subclass's setSelectvm; it may be null, and then a
   * click routed to it does nothing.
   */
  @Bindable
  protected SignSelectVM mSelectvm;

  /**
   * The views arrive already found in the inflated hierarchy; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivitySignSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlHead, RecyclerView rvSignSelect,
      CircleSlideBarView slideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rvSignSelect = rvSignSelect;
    this.slideBar = slideBar;
  }

  /**
   * An implementation must store the model and request a rebind so the layout sees the new value.
   */
  public abstract void setSelectvm(@Nullable SignSelectVM selectvm);

  @Nullable
  public SignSelectVM getSelectvm() {
    return mSelectvm;
  }

  @NonNull
  public static ActivitySignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySignSelectBinding>inflate(inflater, R.layout.activity_sign_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the returned root view is detached and the caller must add it to a hierarchy
    // itself.
    return DataBindingUtil.<ActivitySignSelectBinding>inflate(inflater, R.layout.activity_sign_select, null, false, component);
  }

  public static ActivitySignSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_sign_select; the cast relies on that layout's binding
    // being this type.
    return (ActivitySignSelectBinding)bind(component, view, R.layout.activity_sign_select);
  }
}
