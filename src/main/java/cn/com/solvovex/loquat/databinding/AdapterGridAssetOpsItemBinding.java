/*
 * Binds the adapter_grid_asset_ops_item layout to an AssetUtils helper, an asset map and a
 * position. It exposes five views of the row (assetName, gridTypeIcon, icon, owner, time) as final
 * fields, which the constructor fills. Getters return the stored fields. Setters are abstract, so
 * whether a new value refreshes the views depends on the concrete subclass. The static inflate and
 * bind factories pass this layout id to DataBindingUtil and cast the result back to this type.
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
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.material.AssetUtils;

import java.util.HashMap;

public abstract class AdapterGridAssetOpsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView assetName;
    @NonNull
    public final ImageView gridTypeIcon;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView owner;
    @NonNull
    public final TextView time;
    @Bindable
    protected AssetUtils mAssetUtil;
    @Bindable
    protected HashMap<String, Object> mAssetGrid;
    /**
     * Primitive, so getPosition returns 0 until a setter stores a value.
     */
    @Bindable
    protected int mPosition;

    protected AdapterGridAssetOpsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView assetName, ImageView gridTypeIcon, ImageView icon, TextView owner, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetName = assetName;
        this.gridTypeIcon = gridTypeIcon;
        this.icon = icon;
        this.owner = owner;
        this.time = time;
    }

    public abstract void setAssetUtil(@Nullable AssetUtils AssetUtil);

    @Nullable
    public AssetUtils getAssetUtil() {
        return mAssetUtil;
    }

    @Nullable
    public HashMap<String, Object> getAssetGrid() {
        return mAssetGrid;
    }

    public abstract void setAssetGrid(@Nullable HashMap<String, Object> AssetGrid);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int Position);

    @NonNull
    public static AdapterGridAssetOpsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component, which is null unless one has been
        // installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGridAssetOpsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the view is returned unattached even though root is given. The
        // cast is valid because this layout id maps to this class.
        return (AdapterGridAssetOpsItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_grid_asset_ops_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterGridAssetOpsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGridAssetOpsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is supplied, so the caller must add getRoot() to a container and provide its
        // layout parameters.
        return (AdapterGridAssetOpsItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_grid_asset_ops_item,
                null, false, bindingComponent);
    }

    public static AdapterGridAssetOpsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterGridAssetOpsItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Requires a view already inflated from adapter_grid_asset_ops_item; the returned binding
        // is cast to this class.
        return (AdapterGridAssetOpsItemBinding) bind(bindingComponent, view, R.layout.adapter_grid_asset_ops_item);
    }
}
