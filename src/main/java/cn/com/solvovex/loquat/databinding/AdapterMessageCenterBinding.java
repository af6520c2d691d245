/*
 * Declares the binding for the adapter_message_center layout, holding five view references and no
 * bindable variables. The inflate overloads build the views from that layout, and bind wraps a
 * view already inflated from it. Each of these ends in DataBindingUtil, using the default
 * component unless one is given.
 */
package cn.com.solvovex.loquat.databinding;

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

public abstract class AdapterMessageCenterBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout messageCenterDetail;
  @NonNull
  public final TextView messageContent;
  @NonNull
  public final TextView messageTime;
  @NonNull
  public final TextView messageType;
  @NonNull
  public final ImageView newMessageIcon;

  /**
   * Stores the five views found by a subclass; with no variables declared, this class offers no
   * setters, and localFieldCount comes from the caller.
   */
  protected AdapterMessageCenterBinding(android.databinding.DataBindingComponent bindingComponent,
      android.view.View root, int localFieldCount, LinearLayout messageCenterDetail,
      TextView messageContent, TextView messageTime, TextView messageType,
      ImageView newMessageIcon) {
    super(bindingComponent, root, localFieldCount);
    this.messageCenterDetail = messageCenterDetail;
    this.messageContent = messageContent;
    this.messageTime = messageTime;
    this.messageType = messageType;
    this.newMessageIcon = newMessageIcon;
  }
  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view stays
   * detached.
   */
  @NonNull
  public static AdapterMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AdapterMessageCenterBinding)DataBindingUtil.<AdapterMessageCenterBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_message_center, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so layout parameters written on the layout's root are not applied
   * until the view is placed in a parent.
   */
  @NonNull
  public static AdapterMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AdapterMessageCenterBinding)DataBindingUtil.<AdapterMessageCenterBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_message_center, null, false, bindingComponent);
  }
  /**
   * Expects a view inflated from adapter_message_center, and the result is cast to this type.
   */
  public static AdapterMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AdapterMessageCenterBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AdapterMessageCenterBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.adapter_message_center);
  }
}
