/*
 * Declares the typed view holder for the activity_search_friend layout. It keeps a final reference
 * to each of the 24 views that a subclass constructor hands in, plus two bindable variables: a
 * SearchFriendVM and an ObservableArrayMap of named counts. Subclasses implement the two setters
 * and decide how a change reaches the views; the getters only return the stored fields. Every
 * static inflate and bind overload goes through DataBindingUtil or ViewDataBinding.bind with the
 * activity_search_friend layout and casts the result, so callers get this type back whichever
 * overload they use.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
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
import cn.com.solvovex.loquat.ui.message.search.SearchFriendVM;

public abstract class ActivitySearchFriendBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setter. It stays null until a model is supplied, and getSearchFriendVm
   * returns that null as is.
   */
  @Bindable
  protected SearchFriendVM mSearchFriendVm;
  /**
   * Map of named counts that the views depend on. It is null until setStatus is called.
   */
  @Bindable
  protected ObservableArrayMap<String, Integer> mStatus;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already located and cast, and each one is stored unchanged in the matching
   * final field.
   */
  protected ActivitySearchFriendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, RecyclerView enterpriseRv, EditText etSearch,
      EditText etShowSearch, ImageView ivBack, ImageView ivScan, ImageView ivSearch,
      ImageView ivShowCancel, ImageView ivShowSearch, LinearLayout llEnterprise,
      LinearLayout llFriend, LinearLayout llFriendAndEnterprise, LinearLayout llFriendLook,
      LinearLayout llLook, RelativeLayout llSearch, LinearLayout llShow, LinearLayout llShowOrHide,
      RelativeLayout llShowSearch, RecyclerView messageRv, RelativeLayout rlHead,
      TextView tvEnterprise, TextView tvFriend, TextView tvShowCancel, View viewLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.enterpriseRv = enterpriseRv;
    this.etSearch = etSearch;
    this.etShowSearch = etShowSearch;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivShowCancel = ivShowCancel;
    this.ivShowSearch = ivShowSearch;
    this.llEnterprise = llEnterprise;
    this.llFriend = llFriend;
    this.llFriendAndEnterprise = llFriendAndEnterprise;
    this.llFriendLook = llFriendLook;
    this.llLook = llLook;
    this.llSearch = llSearch;
    this.llShow = llShow;
    this.llShowOrHide = llShowOrHide;
    this.llShowSearch = llShowSearch;
    this.messageRv = messageRv;
    this.rlHead = rlHead;
    this.tvEnterprise = tvEnterprise;
    this.tvFriend = tvFriend;
    this.tvShowCancel = tvShowCancel;
    this.viewLength = viewLength;
  }

  /**
   * The public final view references let callers reach views directly without a lookup. They never
   * change after construction.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView enterpriseRv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etShowSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShowCancel;

  @NonNull
  public final ImageView ivShowSearch;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llFriendAndEnterprise;

  @NonNull
  public final LinearLayout llFriendLook;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llShowOrHide;

  @NonNull
  public final RelativeLayout llShowSearch;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvShowCancel;

  @NonNull
  public final View viewLength;

  @Nullable
  public SearchFriendVM getSearchFriendVm() {
    return mSearchFriendVm;
  }

  /**
   * Abstract so that the subclass can record the change and schedule a rebind; the getter above
   * only reads the field.
   */
  public abstract void setSearchFriendVm(@Nullable SearchFriendVM searchFriendVm);

  @Nullable
  public ObservableArrayMap<String, Integer> getStatus() {
    return mStatus;
  }

  public abstract void setStatus(@Nullable ObservableArrayMap<String, Integer> status);

  /**
   * Uses the process-wide default DataBindingComponent. attachToRoot has LayoutInflater's meaning:
   * when true, the inflated view is added to root.
   */
  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if DataBindingUtil maps activity_search_friend to a subclass of this
    // type. Passing root with attachToRoot false still lets the parent supply layout params.
    return (ActivitySearchFriendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent. The root view gets no layout params from a container and is not
    // attached anywhere.
    return (ActivitySearchFriendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_search_friend, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_search_friend, using the default
   * component.
   */
  public static ActivitySearchFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchFriendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding.bind with the layout id; the cast assumes the view came from
    // that layout.
    return (ActivitySearchFriendBinding)bind(component, view, R.layout.activity_search_friend);
  }
}
