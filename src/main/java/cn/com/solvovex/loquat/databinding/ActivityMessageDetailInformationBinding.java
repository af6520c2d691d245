/*
 * Declares the typed base for the message detail information layout: public fields for its views
 * and four bindable variables, a view model, message utilities, a detail bean and a type string.
 * Subclasses supply the setters and decide how each change schedules a rebind. The static inflate
 * and bind methods resolve to the activity_message_detail_information layout. When the caller
 * gives no component, they use DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateVM;

public abstract class ActivityMessageDetailInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRefuseReason;

  @NonNull
  public final RelativeLayout llRequester;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvMessageDetail;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvFlowType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvRequester;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTerminationAuthorization;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * These fields are protected so the subclass setters can assign them. The getters below return
   * them as stored, so each is null until its setter runs.
   */
  @Bindable
  protected RequestAuthorizateVM mVm;

  @Bindable
  protected MessageUtil mMessageUtils;

  @Bindable
  protected MessageDetailBean mAuthorMessageBean;

  @Bindable
  protected String mType;

  /**
   * _localFieldCount sizes the slots the superclass keeps for observed fields. Each view is stored
   * exactly as handed in, in the order the parameters list them.
   */
  protected ActivityMessageDetailInformationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView ivBack, LinearLayout llRefuseReason,
      RelativeLayout llRequester, LinearLayout llShow, NestedScrollView nsvView,
      RelativeLayout rlHead, RecyclerView rvMessageDetail, TextView tvDetermine, TextView tvFlowType,
      TextView tvName, TextView tvNote, TextView tvRefuse, TextView tvRefuseReason,
      TextView tvRequester, TextView tvStatus, TextView tvSure, TextView tvTerminationAuthorization,
      View viewFirst, View viewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llRefuseReason = llRefuseReason;
    this.llRequester = llRequester;
    this.llShow = llShow;
    this.nsvView = nsvView;
    this.rlHead = rlHead;
    this.rvMessageDetail = rvMessageDetail;
    this.tvDetermine = tvDetermine;
    this.tvFlowType = tvFlowType;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvRefuse = tvRefuse;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRequester = tvRequester;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvTerminationAuthorization = tvTerminationAuthorization;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  @Nullable
  public RequestAuthorizateVM getVm() {
    return mVm;
  }

  @Nullable
  public MessageUtil getMessageUtils() {
    return mMessageUtils;
  }

  @Nullable
  public MessageDetailBean getAuthorMessageBean() {
    return mAuthorMessageBean;
  }

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Abstract so the subclass decides which dirty bits a change sets and whether it requests a
   * rebind. Storing directly into the protected fields would skip that.
   */
  public abstract void setVm(@Nullable RequestAuthorizateVM vm);

  public abstract void setMessageUtils(@Nullable MessageUtil messageUtils);

  public abstract void setAuthorMessageBean(@Nullable MessageDetailBean authorMessageBean);

  public abstract void setType(@Nullable String type);

  @NonNull
  public static ActivityMessageDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads use the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated views are added to root. With false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityMessageDetailInformationBinding>inflate(inflater, R.layout.activity_message_detail_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and no attach, so the caller must add the returned binding's root view
    // to a parent itself.
    return DataBindingUtil.<ActivityMessageDetailInformationBinding>inflate(inflater, R.layout.activity_message_detail_information, null, false, component);
  }

  public static ActivityMessageDetailInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageDetailInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the binding registered for this layout id is this type. Binding a view from
    // another layout throws ClassCastException here.
    return (ActivityMessageDetailInformationBinding)bind(component, view, R.layout.activity_message_detail_information);
  }
}
