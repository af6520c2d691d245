/*
 * Exposes the views of the tag-edit layout as typed fields, among them a count label, a text
 * field, a list and three clickable rows, plus one bindable view model. It creates instances by
 * inflating that layout or by attaching to a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to their siblings, so only those
 * taking a component name the layout. A subclass finds the views and implements the model setter.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.label.tagedit.TagEditVM;

public abstract class ActivityTagEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetsNum;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RecyclerView rvTagEdit;

  @NonNull
  public final LinearLayout tagEditAddAsset;

  @NonNull
  public final EditText tagEditEt;

  @NonNull
  public final LinearLayout tvNewEdit;

  /**
   * Read through getTagEditVM and set by the subclass's setTagEditVM; when null, taps on the
   * clickable rows do nothing.
   */
  @Bindable
  protected TagEditVM mTagEditVM;

  /**
   * The views are already found in the inflated hierarchy; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityTagEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView assetsNum, LinearLayout back, RecyclerView rvTagEdit,
      LinearLayout tagEditAddAsset, EditText tagEditEt, LinearLayout tvNewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsNum = assetsNum;
    this.back = back;
    this.rvTagEdit = rvTagEdit;
    this.tagEditAddAsset = tagEditAddAsset;
    this.tagEditEt = tagEditEt;
    this.tvNewEdit = tvNewEdit;
  }

  /**
   * An implementation must keep the model and request a rebind so the layout sees the change.
   */
  public abstract void setTagEditVM(@Nullable TagEditVM tagEditVM);

  @Nullable
  public TagEditVM getTagEditVM() {
    return mTagEditVM;
  }

  @NonNull
  public static ActivityTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTagEditBinding>inflate(inflater, R.layout.activity_tag_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must place the detached root view in a hierarchy.
    return DataBindingUtil.<ActivityTagEditBinding>inflate(inflater, R.layout.activity_tag_edit, null, false, component);
  }

  public static ActivityTagEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTagEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from activity_tag_edit, or the cast to this binding type fails.
    return (ActivityTagEditBinding)bind(component, view, R.layout.activity_tag_edit);
  }
}
