/*
 * Abstract binding for the activity_message_terminate_information layout. It exposes eight views
 * (scroll container, header, asset list and five text views) as final fields. It holds three
 * bindable variables (vm, messageUtils, authorMessageBean) with abstract setters and plain
 * getters, and offers static inflate and bind factories that tie the class to that layout
 * resource. Overloads without a component use DataBindingUtil's default component; overloads
 * without a parent inflate a detached tree.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.showdelegate.TerminateAuthorizateVM;

public abstract class ActivityMessageTerminateInformationBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvAssetsDetail;

  @NonNull
  public final TextView tvFlowType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRequester;

  @NonNull
  public final TextView tvTerminationAuthorization;

  /**
   * The three variables are written only through the subclass setters; the getters return the
   * stored references as they are.
   */
  @Bindable
  protected TerminateAuthorizateVM mVm;

  @Bindable
  protected MessageUtil mMessageUtils;

  @Bindable
  protected MessageDetailBean mAuthorMessageBean;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views are stored exactly as the subclass extracts them.
   */
  protected ActivityMessageTerminateInformationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, NestedScrollView nsvView, RelativeLayout rlHead,
      RecyclerView rvAssetsDetail, TextView tvFlowType, TextView tvName, TextView tvNote,
      TextView tvRequester, TextView tvTerminationAuthorization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvView = nsvView;
    this.rlHead = rlHead;
    this.rvAssetsDetail = rvAssetsDetail;
    this.tvFlowType = tvFlowType;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvRequester = tvRequester;
    this.tvTerminationAuthorization = tvTerminationAuthorization;
  }

  /**
   * How a new vm is observed or applied to the views is decided entirely by the implementing
   * subclass.
   */
  public abstract void setVm(@Nullable TerminateAuthorizateVM vm);

  @Nullable
  public TerminateAuthorizateVM getVm() {
    return mVm;
  }

  public abstract void setMessageUtils(@Nullable MessageUtil messageUtils);

  @Nullable
  public MessageUtil getMessageUtils() {
    return mMessageUtils;
  }

  public abstract void setAuthorMessageBean(@Nullable MessageDetailBean authorMessageBean);

  @Nullable
  public MessageDetailBean getAuthorMessageBean() {
    return mAuthorMessageBean;
  }

  @NonNull
  public static ActivityMessageTerminateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component for any custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageTerminateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the view tree stays
    // detached.
    return DataBindingUtil.<ActivityMessageTerminateInformationBinding>inflate(inflater, R.layout.activity_message_terminate_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageTerminateInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageTerminateInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return DataBindingUtil.<ActivityMessageTerminateInformationBinding>inflate(inflater, R.layout.activity_message_terminate_information, null, false, component);
  }

  public static ActivityMessageTerminateInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageTerminateInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Intended for a view inflated from this layout; the cast narrows the base binding to this
    // type.
    return (ActivityMessageTerminateInformationBinding)bind(component, view, R.layout.activity_message_terminate_information);
  }
}
