/*
 * Abstract binding for the pager_friend layout that holds final references to nine of its views.
 * These include a SmartRefreshLayout, a NestedScrollView, a RecyclerView, an ImageView and five
 * LinearLayouts. It declares no data variables, so whatever the screen shows must be set by
 * callers through these fields. The static factories either inflate the layout, optionally into a
 * parent and with DataBindingUtil's default component when none is given, or bind a view already
 * inflated from it.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.solvovex.loquat.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PagerFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivTxl;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llSpot;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Each view is stored exactly as given. The fields are final, so they cannot be swapped after
   * construction and callers may keep references to them.
   */
  protected PagerFriendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, ImageView ivTxl, LinearLayout llAddFriend,
      LinearLayout llAddressBook, LinearLayout llSpot, RecyclerView messageRv,
      NestedScrollView nsvView, LinearLayout search, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivTxl = ivTxl;
    this.llAddFriend = llAddFriend;
    this.llAddressBook = llAddressBook;
    this.llSpot = llSpot;
    this.messageRv = messageRv;
    this.nsvView = nsvView;
    this.search = search;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static PagerFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (PagerFriendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_friend, root, attachToRoot, component);
  }

  @NonNull
  public static PagerFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a parent.
    return (PagerFriendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_friend, null, false, component);
  }

  public static PagerFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PagerFriendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast succeeds only if the view was inflated from R.layout.pager_friend.
    return (PagerFriendBinding)bind(component, view, R.layout.pager_friend);
  }
}
