/*
 * Gives typed access to six views of the adapter_get_information layout, including the row root, a
 * name, a size and a selection icon. The inflate overloads inflate that layout through
 * DataBindingUtil, and the bind overloads wrap a view that already exists. Every overload lacking
 * a DataBindingComponent forwards DataBindingUtil.getDefaultComponent() to its counterpart.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;

public abstract class AdapterGetInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView assetsName;
    @NonNull
    public final LinearLayout assetsSelectClick;
    @NonNull
    public final ImageView assetsSelectIcon;
    @NonNull
    public final TextView assetsSize;
    @NonNull
    public final LinearLayout llItemRoot;
    @NonNull
    public final ImageView typeIcon;

    /**
     * Protected and abstract-only, so a subclass supplies the six views; they are kept in final
     * fields and cannot be reassigned.
     */
    protected AdapterGetInformationBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView assetsName
        , LinearLayout assetsSelectClick
        , ImageView assetsSelectIcon
        , TextView assetsSize
        , LinearLayout llItemRoot
        , ImageView typeIcon
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.assetsName = assetsName;
        this.assetsSelectClick = assetsSelectClick;
        this.assetsSelectIcon = assetsSelectIcon;
        this.assetsSize = assetsSize;
        this.llItemRoot = llItemRoot;
        this.typeIcon = typeIcon;
    }

    @NonNull
    public static AdapterGetInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGetInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterGetInformationBinding)DataBindingUtil.<AdapterGetInformationBinding>inflate(inflater, R.layout.adapter_get_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGetInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGetInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns an unattached view with no parent layout parameters
        // applied.
        return (AdapterGetInformationBinding)DataBindingUtil.<AdapterGetInformationBinding>inflate(inflater, R.layout.adapter_get_information, null, false, bindingComponent);
    }
    public static AdapterGetInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterGetInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // adapter_get_information is the layout id used to pick the binding for this view before
        // the cast.
        return (AdapterGetInformationBinding)bind(bindingComponent, view, R.layout.adapter_get_information);
    }
}
