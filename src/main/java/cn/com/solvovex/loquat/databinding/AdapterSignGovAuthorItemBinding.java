/*
 * Provides the typed binding for the adapter_sign_gov_author_item layout. It holds final
 * references to nine views from that layout and one bindable string-keyed map. Its static
 * factories either inflate the layout or wrap a view that is already inflated. Every overload ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id, and uses the default
 * DataBindingComponent when none is passed. Because the setter is abstract, callers work with a
 * concrete subclass returned by these factories rather than the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;

import java.util.HashMap;

public abstract class AdapterSignGovAuthorItemBinding extends ViewDataBinding {
  /**
   * Returned as-is by getSignGovAuthor. It is protected so a subclass setter can store into it,
   * and it stays null until that happens.
   */
  @Bindable
  protected HashMap<String, Object> mSignGovAuthor;
  @NonNull
  public final ImageView ivDown;
  @NonNull
  public final ImageView ivNoSelect;
  @NonNull
  public final ImageView ivRight;
  @NonNull
  public final ImageView ivSelect;
  @NonNull
  public final LinearLayout llGovDown;
  @NonNull
  public final RelativeLayout llGovSelect;
  @NonNull
  public final RecyclerView rvAuthor;
  @NonNull
  public final TextView signName;
  @NonNull
  public final View view;
  /**
   * Only stores view references that a subclass has already located in the inflated tree.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected AdapterSignGovAuthorItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDown, ImageView ivNoSelect, ImageView ivRight,
      ImageView ivSelect, LinearLayout llGovDown, RelativeLayout llGovSelect,
      RecyclerView rvAuthor, TextView signName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivNoSelect = ivNoSelect;
    this.ivRight = ivRight;
    this.ivSelect = ivSelect;
    this.llGovDown = llGovDown;
    this.llGovSelect = llGovSelect;
    this.rvAuthor = rvAuthor;
    this.signName = signName;
    this.view = view;
  }
  /**
   * A subclass decides how the map reaches the views; null is allowed by the annotation.
   */
  public abstract void setSignGovAuthor(@Nullable HashMap<String, Object> SignGovAuthor);
  @Nullable
  public HashMap<String, Object> getSignGovAuthor() {
    return mSignGovAuthor;
  }
  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the new view is also
   * added to root, which RecyclerView does not allow for item views.
   */
  @NonNull
  public static AdapterSignGovAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterSignGovAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignGovAuthorItemBinding)DataBindingUtil.<AdapterSignGovAuthorItemBinding>inflate(inflater, R.layout.adapter_sign_gov_author_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterSignGovAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null root and false, so the inflated view has no parent and no layout parameters from
   * one.
   */
  @NonNull
  public static AdapterSignGovAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignGovAuthorItemBinding)DataBindingUtil.<AdapterSignGovAuthorItemBinding>inflate(inflater, R.layout.adapter_sign_gov_author_item, null, false, bindingComponent);
  }
  public static AdapterSignGovAuthorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AdapterSignGovAuthorItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignGovAuthorItemBinding)bind(bindingComponent, view, R.layout.adapter_sign_gov_author_item);
  }
}
