/*
 * Abstract binding of the friend-request layout: it keeps the note field, back icon, header bar
 * and send text as final view fields, plus the SendFriendVM variable whose setter the concrete
 * subclass supplies. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_add_friend. The bind overloads wrap a view already inflated from that layout,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.com.solvovex.loquat.ui.message.send.SendFriendVM;

import cn.com.solvovex.loquat.R;

/**
 * Binding for the activity_add_friend layout: the request note field and the title bar; back, send and the note field call SendFriendVM.
 */
public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setSendvm and returned as is by getSendvm; null until a view model
   * is set.
   */
  @Bindable
  protected SendFriendVM mSendvm;
  @NonNull
  public final EditText etBz;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RelativeLayout rlHead;
  @NonNull
  public final TextView tvSend;
  /**
   * Receives the views the subclass has already looked up in the inflated layout; _localFieldCount
   * is the number of observables the base class may register.
   */
  protected ActivityAddFriendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etBz, ImageView ivBack, RelativeLayout rlHead, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBz = etBz;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tvSend = tvSend;
  }
  public abstract void setSendvm(@Nullable SendFriendVM Sendvm);
  @Nullable
  public SendFriendVM getSendvm() {
    return mSendvm;
  }
  /**
   * With attachToRoot false the root only lends layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddFriendBinding)DataBindingUtil.<ActivityAddFriendBinding>inflate(inflater, R.layout.activity_add_friend, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is attached
    // nowhere.
    return (ActivityAddFriendBinding)DataBindingUtil.<ActivityAddFriendBinding>inflate(inflater, R.layout.activity_add_friend, null, false, bindingComponent);
  }
  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes the view was inflated from activity_add_friend.
   */
  public static ActivityAddFriendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddFriendBinding)bind(bindingComponent, view, R.layout.activity_add_friend);
  }
}
