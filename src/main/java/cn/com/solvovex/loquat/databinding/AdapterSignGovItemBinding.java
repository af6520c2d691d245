/*
 * Provides the typed binding for the adapter_sign_gov_item layout: five view references plus one
 * bindable map variable named govData. The inflate and bind overloads all pass the
 * adapter_sign_gov_item layout id to the data binding library. When no component is given, they
 * fill in DataBindingUtil's default DataBindingComponent. The abstract setter is where a subclass
 * turns the map into view state.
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
import cn.com.solvovex.loquat.view.CircleImageView;

import java.util.HashMap;

public abstract class AdapterSignGovItemBinding extends ViewDataBinding {
  /**
   * Read back unchanged by getGovData. It is null until a subclass setter stores a map here.
   */
  @Bindable
  protected HashMap<String, Object> mGovData;
  @NonNull
  public final LinearLayout content;
  @NonNull
  public final LinearLayout line;
  @NonNull
  public final TextView open;
  @NonNull
  public final CircleImageView persionIcon;
  @NonNull
  public final TextView time;
  /**
   * Receives views that the subclass resolved from the layout. persionIcon is the app's own
   * CircleImageView type, so that layout must declare that class at that position.
   */
  protected AdapterSignGovItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, LinearLayout line, TextView open,
      CircleImageView persionIcon, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.line = line;
    this.open = open;
    this.persionIcon = persionIcon;
    this.time = time;
  }
  /**
   * Abstract so that the subclass can mark the binding dirty and schedule a rebind along with
   * storing the map.
   */
  public abstract void setGovData(@Nullable HashMap<String, Object> GovData);
  @Nullable
  public HashMap<String, Object> getGovData() {
    return mGovData;
  }
  /**
   * root, when given, supplies layout parameters. attachToRoot decides whether the new view is
   * also added to it.
   */
  @NonNull
  public static AdapterSignGovItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterSignGovItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignGovItemBinding)DataBindingUtil.<AdapterSignGovItemBinding>inflate(inflater, R.layout.adapter_sign_gov_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static AdapterSignGovItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterSignGovItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignGovItemBinding)DataBindingUtil.<AdapterSignGovItemBinding>inflate(inflater, R.layout.adapter_sign_gov_item, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from adapter_sign_gov_item; the cast expects the binding created
   * for that layout.
   */
  public static AdapterSignGovItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AdapterSignGovItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterSignGovItemBinding)bind(bindingComponent, view, R.layout.adapter_sign_gov_item);
  }
}
