/*
 * Abstract binding for the asset_ops_dialog_fragment layout that exposes three LinearLayouts and
 * holds one PagerBean variable. Here the variable is only read. Writing it goes through the
 * abstract setPagerOps, whose implementation stores the bean, registers it for change tracking and
 * schedules a rebind. inflate and bind follow the usual pattern: overloads without a component use
 * DataBindingUtil's default, and those without a parent inflate detached.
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

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;

public abstract class AssetOpsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ops1;

  @NonNull
  public final LinearLayout ops2;

  @NonNull
  public final LinearLayout ops3;

  /**
   * Written only through setPagerOps in the subclass. It is null until a bean is set.
   */
  @Bindable
  protected PagerBean mPagerOps;

  protected AssetOpsDialogFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ops1, LinearLayout ops2, LinearLayout ops3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ops1 = ops1;
    this.ops2 = ops2;
    this.ops3 = ops3;
  }

  /**
   * The implementation in this package registers the bean for change callbacks and requests a
   * rebind. getPagerOps then returns whatever was last passed, including null.
   */
  public abstract void setPagerOps(@Nullable PagerBean PagerOps);

  @Nullable
  public PagerBean getPagerOps() {
    return mPagerOps;
  }

  @NonNull
  public static AssetOpsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetOpsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (AssetOpsDialogFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.asset_ops_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssetOpsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetOpsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AssetOpsDialogFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.asset_ops_dialog_fragment, null, false, component);
  }

  public static AssetOpsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AssetOpsDialogFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AssetOpsDialogFragmentBinding)bind(component, view, R.layout.asset_ops_dialog_fragment);
  }
}
