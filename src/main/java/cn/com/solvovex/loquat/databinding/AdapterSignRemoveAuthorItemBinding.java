/*
 * Provides the typed binding for the adapter_sign_remove_author_item layout. It holds five view
 * references, including a clickable container and a selection image, and one bindable map variable
 * named signRemoveAuthor. The static factories inflate that layout or wrap an existing view
 * through the data binding library. Each one substitutes DataBindingUtil's default component when
 * none is given. The map reaches the views only through the abstract setter that a subclass
 * implements.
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

import java.util.HashMap;

public abstract class AdapterSignRemoveAuthorItemBinding extends ViewDataBinding {
  /**
   * getSignRemoveAuthor returns this reference directly. It is null until a subclass setter stores
   * a map.
   */
  @Bindable
  protected HashMap<String, Object> mSignRemoveAuthor;
  @NonNull
  public final View bgLine;
  @NonNull
  public final ImageView ivSelect;
  @NonNull
  public final LinearLayout llClick;
  @NonNull
  public final TextView signName;
  @NonNull
  public final View view;
  /**
   * Keeps the view references a subclass has resolved and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected AdapterSignRemoveAuthorItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bgLine, ImageView ivSelect, LinearLayout llClick, TextView signName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLine = bgLine;
    this.ivSelect = ivSelect;
    this.llClick = llClick;
    this.signName = signName;
    this.view = view;
  }
  /**
   * Null is permitted. What a null map does to the views depends on the subclass.
   */
  public abstract void setSignRemoveAuthor(@Nullable HashMap<String, Object> SignRemoveAuthor);
  @Nullable
  public HashMap<String, Object> getSignRemoveAuthor() {
    return mSignRemoveAuthor;
  }
  /**
   * root supplies layout parameters. attachToRoot controls whether the new view is added to it
   * right away.
   */
  @NonNull
  public static AdapterSignRemoveAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterSignRemoveAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignRemoveAuthorItemBinding)DataBindingUtil.<AdapterSignRemoveAuthorItemBinding>inflate(inflater, R.layout.adapter_sign_remove_author_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterSignRemoveAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses no root, so the returned view is unattached and needs a parent added by the caller.
   */
  @NonNull
  public static AdapterSignRemoveAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignRemoveAuthorItemBinding)DataBindingUtil.<AdapterSignRemoveAuthorItemBinding>inflate(inflater, R.layout.adapter_sign_remove_author_item, null, false, bindingComponent);
  }
  /**
   * Delegates with the default component; the view must come from adapter_sign_remove_author_item.
   */
  public static AdapterSignRemoveAuthorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AdapterSignRemoveAuthorItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignRemoveAuthorItemBinding)bind(bindingComponent, view, R.layout.adapter_sign_remove_author_item);
  }
}
