/*
 * Exposes the views of the tag-management layout as typed fields: a back row, a tag list inside a
 * pull-to-refresh container, two LinearLayouts named for an empty state and a prompt, and a
 * new-tag row. No view model is declared here, so callers drive these views directly. Instances
 * come from inflating the layout or from binding a view already inflated from it, and each
 * overload without a component argument passes DataBindingUtil's default component to its sibling.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.solvovex.loquat.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTagManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final LinearLayout tagEmpty;

  @NonNull
  public final LinearLayout tagPrompt;

  /**
   * The SmartRefreshLayout library's container; refresh and load behaviour are set up by whoever
   * holds this binding.
   */
  @NonNull
  public final SmartRefreshLayout tagSmartRefreshLayout;

  @NonNull
  public final LinearLayout tvNewTag;

  /**
   * The views are already found in the inflated hierarchy; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityTagManagementBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, RecyclerView rvTag, LinearLayout tagEmpty,
      LinearLayout tagPrompt, SmartRefreshLayout tagSmartRefreshLayout, LinearLayout tvNewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rvTag = rvTag;
    this.tagEmpty = tagEmpty;
    this.tagPrompt = tagPrompt;
    this.tagSmartRefreshLayout = tagSmartRefreshLayout;
    this.tvNewTag = tvNewTag;
  }

  @NonNull
  public static ActivityTagManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTagManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTagManagementBinding>inflate(inflater, R.layout.activity_tag_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTagManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the caller must add the returned root view to a hierarchy.
    return DataBindingUtil.<ActivityTagManagementBinding>inflate(inflater, R.layout.activity_tag_management, null, false, component);
  }

  public static ActivityTagManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTagManagementBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_tag_management; otherwise the cast to this binding
    // type fails.
    return (ActivityTagManagementBinding)bind(component, view, R.layout.activity_tag_management);
  }
}
