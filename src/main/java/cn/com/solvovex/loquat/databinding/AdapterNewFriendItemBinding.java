/*
 * Declares the binding for the adapter_new_friend_item layout, with five view references, one
 * bindable PersonOrEnterpriseBean and static factories. inflate builds the view tree from that
 * layout, and bind wraps a view already inflated from it. setPersonOrEnterprise is abstract, so a
 * subclass decides how a new bean reaches the views, while the getter only returns the stored
 * field.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.view.CircleImageView;

public abstract class AdapterNewFriendItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button friendAdd;
  @NonNull
  public final CircleImageView friendIcon;
  @NonNull
  public final TextView friendName;
  @NonNull
  public final LinearLayout llClick;
  /**
   * This field is typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View view;
  // variables
  @Bindable
  protected cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean mPersonOrEnterprise;

  /**
   * Stores the views a subclass located in the inflated tree; localFieldCount sets how many
   * observable slots the base binding tracks.
   */
  protected AdapterNewFriendItemBinding(android.databinding.DataBindingComponent bindingComponent,
      android.view.View root, int localFieldCount, Button friendAdd, CircleImageView friendIcon,
      TextView friendName, LinearLayout llClick, View view) {
    super(bindingComponent, root, localFieldCount);
    this.friendAdd = friendAdd;
    this.friendIcon = friendIcon;
    this.friendName = friendName;
    this.llClick = llClick;
    this.view = view;
  }
  /**
   * Abstract, so any marking of views for refresh lives in the subclass; the getter below only
   * returns mPersonOrEnterprise.
   */
  public abstract void setPersonOrEnterprise(@Nullable cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean PersonOrEnterprise);
  @Nullable
  public cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean getPersonOrEnterprise() {
    return mPersonOrEnterprise;
  }

  @NonNull
  public static AdapterNewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterNewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AdapterNewFriendItemBinding)DataBindingUtil.<AdapterNewFriendItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_new_friend_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Passes a null parent and false, so the root's XML layout parameters are not created until the
   * view is added to a parent.
   */
  @NonNull
  public static AdapterNewFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterNewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AdapterNewFriendItemBinding)DataBindingUtil.<AdapterNewFriendItemBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_new_friend_item, null, false, bindingComponent);
  }
  public static AdapterNewFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view inflated from adapter_new_friend_item, and the result is cast to this type.
   */
  public static AdapterNewFriendItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AdapterNewFriendItemBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.adapter_new_friend_item);
  }
}
