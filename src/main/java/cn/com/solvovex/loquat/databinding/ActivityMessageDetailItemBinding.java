/*
 * Abstract binding for the activity_message_detail_item layout. It exposes the left-hand and
 * right-hand views of a message row as final fields, holds three bindable variables (event,
 * isFriend, messageUtil) whose setters a subclass implements, and offers static inflate and bind
 * factories. Overloads that take no component use DataBindingUtil's default component. Overloads
 * that take no parent inflate a detached view tree.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.EventBean;
import cn.com.solvovex.loquat.view.CircleImageView;

/**
 * Only the subclass decides which of these views are written during a bind; the rest are exposed
 * for direct use by callers.
 */
public abstract class ActivityMessageDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civLeft;

  @NonNull
  public final CircleImageView civRight;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftMessage;

  @NonNull
  public final TextView leftNote;

  @NonNull
  public final TextView leftState;

  @NonNull
  public final TextView leftType;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightMessage;

  @NonNull
  public final TextView rightNote;

  @NonNull
  public final TextView rightState;

  @NonNull
  public final TextView rightType;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightTime;

  /**
   * These fields are set by the subclass setters; the getters below return them unchanged.
   */
  @Bindable
  protected EventBean mEvent;

  @Bindable
  protected String mIsFriend;

  @Bindable
  protected MessageUtil mMessageUtil;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views arrive in the
   * order the subclass pulls them from its bindings array and are stored as given.
   */
  protected ActivityMessageDetailItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civLeft, CircleImageView civRight,
      LinearLayout leftLayout, TextView leftMessage, TextView leftNote, TextView leftState,
      TextView leftType, LinearLayout llLeft, LinearLayout llRight, LinearLayout rightLayout,
      TextView rightMessage, TextView rightNote, TextView rightState, TextView rightType,
      TextView tvLeftTime, TextView tvRightTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLeft = civLeft;
    this.civRight = civRight;
    this.leftLayout = leftLayout;
    this.leftMessage = leftMessage;
    this.leftNote = leftNote;
    this.leftState = leftState;
    this.leftType = leftType;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rightLayout = rightLayout;
    this.rightMessage = rightMessage;
    this.rightNote = rightNote;
    this.rightState = rightState;
    this.rightType = rightType;
    this.tvLeftTime = tvLeftTime;
    this.tvRightTime = tvRightTime;
  }

  /**
   * The implementation registers the event for change notifications and schedules a rebind.
   */
  public abstract void setEvent(@Nullable EventBean event);

  @Nullable
  public EventBean getEvent() {
    return mEvent;
  }

  /**
   * In ActivityMessageDetailItemBindingImpl this only stores the value; it sets no dirty bit and
   * schedules no rebind.
   */
  public abstract void setIsFriend(@Nullable String isFriend);

  @Nullable
  public String getIsFriend() {
    return mIsFriend;
  }

  /**
   * MessageUtil is not observed; only calling this setter again causes the dependent views to
   * refresh.
   */
  public abstract void setMessageUtil(@Nullable MessageUtil messageUtil);

  @Nullable
  public MessageUtil getMessageUtil() {
    return mMessageUtil;
  }

  @NonNull
  public static ActivityMessageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so custom binding adapters come from
    // whatever was registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the row is added to root; otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<ActivityMessageDetailItemBinding>inflate(inflater, R.layout.activity_message_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return DataBindingUtil.<ActivityMessageDetailItemBinding>inflate(inflater, R.layout.activity_message_detail_item, null, false, component);
  }

  public static ActivityMessageDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageDetailItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Used for a view that was already inflated from this layout; the cast narrows the base
    // binding to this type.
    return (ActivityMessageDetailItemBinding)bind(component, view, R.layout.activity_message_detail_item);
  }
}
