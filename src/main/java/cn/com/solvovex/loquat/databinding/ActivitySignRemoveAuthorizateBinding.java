/*
 * Abstract binding for the activity_sign_remove_authorizate layout. It holds final references to
 * twelve views that carry ids in that layout, and two bindable variables: a SignRemoveAuthorVM and
 * a PagerBean. Callers get an instance through the static inflate or bind factories. Those
 * factories pass the layout id to DataBindingUtil or to the inherited bind, then cast the result
 * to this type. The setters are abstract, so the subclass decides how a new value reaches the
 * views. The getters only return what the protected fields last stored.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;
import cn.com.solvovex.loquat.ui.signmanage.signremove.SignRemoveAuthorVM;

public abstract class ActivitySignRemoveAuthorizateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClickAll;

  @NonNull
  public final FrameLayout llFlView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottomShow;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvMoveAuthList;

  @NonNull
  public final LinearLayout signAuthorEmpty;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvSure;

  /**
   * Written only by setRemovevm in the subclass, which reads it when a bound click fires; while it
   * is null those clicks do nothing.
   */
  @Bindable
  protected SignRemoveAuthorVM mRemovevm;

  /**
   * Source of the text shown in tvClick; the subclass observes it, so its change notifications can
   * refresh the view without a new setPager call.
   */
  @Bindable
  protected PagerBean mPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the slots for observed objects.
   * The views are stored as given, so a caller must pass them in exactly the declared order or
   * each field gets the wrong view.
   */
  protected ActivitySignRemoveAuthorizateBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView ivBack, LinearLayout llBottom,
      LinearLayout llClickAll, FrameLayout llFlView, RelativeLayout rlBottom,
      RelativeLayout rlBottomShow, RelativeLayout rlHead, RecyclerView rvMoveAuthList,
      LinearLayout signAuthorEmpty, TextView tvClick, TextView tvItemTitle, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llClickAll = llClickAll;
    this.llFlView = llFlView;
    this.rlBottom = rlBottom;
    this.rlBottomShow = rlBottomShow;
    this.rlHead = rlHead;
    this.rvMoveAuthList = rvMoveAuthList;
    this.signAuthorEmpty = signAuthorEmpty;
    this.tvClick = tvClick;
    this.tvItemTitle = tvItemTitle;
    this.tvSure = tvSure;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind rather than only storing the
   * field.
   */
  public abstract void setRemovevm(@Nullable SignRemoveAuthorVM removevm);

  @Nullable
  public SignRemoveAuthorVM getRemovevm() {
    return mRemovevm;
  }

  /**
   * The PagerBean counterpart of setRemovevm; the subclass also starts observing the new pager.
   */
  public abstract void setPager(@Nullable PagerBean Pager);

  @Nullable
  public PagerBean getPager() {
    return mPager;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; this overload uses
   * DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySignRemoveAuthorizateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignRemoveAuthorizateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id is fixed to activity_sign_remove_authorizate.
    return (ActivitySignRemoveAuthorizateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sign_remove_authorizate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the view detached from any hierarchy.
   */
  @NonNull
  public static ActivitySignRemoveAuthorizateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignRemoveAuthorizateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivitySignRemoveAuthorizateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sign_remove_authorizate, null, false, component);
  }

  /**
   * For a view that is already inflated; it must come from the activity_sign_remove_authorizate
   * layout, because that layout id is the one passed to bind.
   */
  public static ActivitySignRemoveAuthorizateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignRemoveAuthorizateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivitySignRemoveAuthorizateBinding)bind(component, view, R.layout.activity_sign_remove_authorizate);
  }
}
