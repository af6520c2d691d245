/*
 * Abstract base for the sign detail layout binding. It holds the two views looked up by id and the
 * three bindable inputs. Its static inflate and bind factories all go through DataBindingUtil with
 * R.layout.activity_sign_detail. The setters are abstract so the concrete subclass can mark its
 * dirty bits and rebind; the getters return the stored fields. Overloads without a component use
 * DataBindingUtil's default component.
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
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailVM;
import java.util.HashMap;

import cn.com.solvovex.loquat.R;

/**
 * Binding for the activity_sign_detail layout: the signed party's logo and the detail block shown once the detail has loaded.
 */
public abstract class ActivitySignDetailBinding extends ViewDataBinding {
  /**
   * The subclass's click handlers read this field when a click happens, so it may be null until
   * set.
   */
  @Bindable
  protected SignDetailVM mDetailvm;
  /**
   * The signed party's detail as the server returns it.
   */
  @Bindable
  protected HashMap<String, Object> mSignDetail;
  /**
   * The subclass derives the status text, colour, label and a visibility from this object; while
   * it is null those views are left unchanged.
   */
  @Bindable
  protected MessageUtil mMessageUtil;
  @NonNull
  public final ImageView ivImage;
  /**
   * Declared as a plain View; the subclass passes a LinearLayout from index 10 of its bindings
   * array.
   */
  @NonNull
  public final View llView;
  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivitySignDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, View llView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llView = llView;
  }
  public abstract void setDetailvm(@Nullable SignDetailVM Detailvm);
  @Nullable
  public SignDetailVM getDetailvm() {
    return mDetailvm;
  }
  public abstract void setSignDetail(@Nullable HashMap<String, Object> SignDetail);
  @Nullable
  public HashMap<String, Object> getSignDetail() {
    return mSignDetail;
  }
  public abstract void setMessageUtil(@Nullable MessageUtil MessageUtil);
  @Nullable
  public MessageUtil getMessageUtil() {
    return mMessageUtil;
  }
  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return (ActivitySignDetailBinding)DataBindingUtil.<ActivitySignDetailBinding>inflate(inflater, R.layout.activity_sign_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return (ActivitySignDetailBinding)DataBindingUtil.<ActivitySignDetailBinding>inflate(inflater, R.layout.activity_sign_detail, null, false, bindingComponent);
  }
  public static ActivitySignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySignDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, giving the layout id so the view is bound as
    // activity_sign_detail.
    return (ActivitySignDetailBinding)bind(bindingComponent, view, R.layout.activity_sign_detail);
  }
}
