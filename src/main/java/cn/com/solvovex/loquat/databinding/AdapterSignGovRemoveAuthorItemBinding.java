/*
 * Provides the typed binding for the adapter_sign_gov_remove_author_item layout. It holds final
 * references to ten views, including a nested RecyclerView and two pairs of selection and expand
 * indicators. One bindable map variable is named signRemove. The inflate and bind overloads all
 * resolve through the data binding library with that layout id, and fall back to the default
 * DataBindingComponent. Mapping the map onto the views is left to a subclass, through the abstract
 * setter.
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

public abstract class AdapterSignGovRemoveAuthorItemBinding extends ViewDataBinding {
  /**
   * getSignRemove returns it without copying. It stays null until a subclass setter assigns it.
   */
  @Bindable
  protected HashMap<String, Object> mSignRemove;
  /**
   * The view fields are final and annotated non-null, so the layout must contain every one of
   * these views or construction cannot supply them.
   */
  @NonNull
  public final View bgLine;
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
  public final LinearLayout llItem;
  @NonNull
  public final RecyclerView rvAuthor;
  @NonNull
  public final TextView signName;
  /**
   * Its only effect beyond the superclass call is storing the views a subclass has already
   * located. _localFieldCount is handed to ViewDataBinding as is.
   */
  protected AdapterSignGovRemoveAuthorItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, View bgLine, ImageView ivDown, ImageView ivNoSelect,
      ImageView ivRight, ImageView ivSelect, LinearLayout llGovDown, RelativeLayout llGovSelect,
      LinearLayout llItem, RecyclerView rvAuthor, TextView signName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLine = bgLine;
    this.ivDown = ivDown;
    this.ivNoSelect = ivNoSelect;
    this.ivRight = ivRight;
    this.ivSelect = ivSelect;
    this.llGovDown = llGovDown;
    this.llGovSelect = llGovSelect;
    this.llItem = llItem;
    this.rvAuthor = rvAuthor;
    this.signName = signName;
  }
  /**
   * Any rebinding needed after the map changes must happen in the subclass implementation.
   */
  public abstract void setSignRemove(@Nullable HashMap<String, Object> SignRemove);
  @Nullable
  public HashMap<String, Object> getSignRemove() {
    return mSignRemove;
  }
  /**
   * The default component comes from DataBindingUtil and may be null when none has been set, which
   * the four-argument overload accepts.
   */
  @NonNull
  public static AdapterSignGovRemoveAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterSignGovRemoveAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignGovRemoveAuthorItemBinding)DataBindingUtil.<AdapterSignGovRemoveAuthorItemBinding>inflate(inflater, R.layout.adapter_sign_gov_remove_author_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Uses no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static AdapterSignGovRemoveAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterSignGovRemoveAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignGovRemoveAuthorItemBinding)DataBindingUtil.<AdapterSignGovRemoveAuthorItemBinding>inflate(inflater, R.layout.adapter_sign_gov_remove_author_item, null, false, bindingComponent);
  }
  /**
   * Uses the default component, like the inflate overloads that take no component.
   */
  public static AdapterSignGovRemoveAuthorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * ViewDataBinding.bind is given the layout id so it can create or find the binding for that
   * layout on this view.
   */
  public static AdapterSignGovRemoveAuthorItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignGovRemoveAuthorItemBinding)bind(bindingComponent, view, R.layout.adapter_sign_gov_remove_author_item);
  }
}
