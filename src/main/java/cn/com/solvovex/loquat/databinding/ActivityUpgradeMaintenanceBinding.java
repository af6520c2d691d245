/*
 * Exposes the single TextView of the upgrade-maintenance layout and creates the binding by
 * inflating that layout or by attaching to a view already inflated from it. No bindable variable
 * is declared, so callers set the text themselves. Overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it, and only those name the layout.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;

public abstract class ActivityUpgradeMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView upgradeTime;

  /**
   * _localFieldCount sizes the base class's table of observed fields; upgradeTime is already found
   * in the inflated hierarchy.
   */
  protected ActivityUpgradeMaintenanceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView upgradeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeTime = upgradeTime;
  }

  @NonNull
  public static ActivityUpgradeMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpgradeMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityUpgradeMaintenanceBinding>inflate(inflater, R.layout.activity_upgrade_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpgradeMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root view comes back detached, and the caller must place it in a hierarchy.
    return DataBindingUtil.<ActivityUpgradeMaintenanceBinding>inflate(inflater, R.layout.activity_upgrade_maintenance, null, false, component);
  }

  public static ActivityUpgradeMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpgradeMaintenanceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from activity_upgrade_maintenance, or the cast to this binding type
    // fails.
    return (ActivityUpgradeMaintenanceBinding)bind(component, view, R.layout.activity_upgrade_maintenance);
  }
}
