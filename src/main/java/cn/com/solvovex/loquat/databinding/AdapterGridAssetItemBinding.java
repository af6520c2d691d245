/*
 * Binds the adapter_grid_asset_item layout to five variables: an AssetUtils helper, an asset map,
 * a group flag, a Constant and a position. It exposes seven views of the row as final fields,
 * which the constructor fills. Getters return the stored fields. Setters are abstract, so the
 * concrete subclass decides which variables mark views dirty and trigger a rebind. The static
 * inflate and bind factories route through DataBindingUtil with this layout id and cast the result
 * to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.material.AssetUtils;
import cn.com.solvovex.loquat.pager.material.base.Constant;

import java.util.HashMap;

public abstract class AdapterGridAssetItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView assetName;
    @NonNull
    public final ImageView gridTypeIcon;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout llPot;
    @NonNull
    public final LinearLayout operation;
    @NonNull
    public final TextView owner;
    @NonNull
    public final TextView time;
    @Bindable
    protected AssetUtils mAssetUtil;
    @Bindable
    protected HashMap<String, Object> mAssetGrid;
    /**
     * Primitive, so it reads false until a setter stores a value.
     */
    @Bindable
    protected boolean mIsGroup;
    @Bindable
    protected Constant mConstant;
    /**
     * Primitive, so it reads 0 until a setter stores a value.
     */
    @Bindable
    protected int mPosition;

    protected AdapterGridAssetItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView assetName, ImageView gridTypeIcon, ImageView icon, LinearLayout llPot, LinearLayout operation,
            TextView owner, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetName = assetName;
        this.gridTypeIcon = gridTypeIcon;
        this.icon = icon;
        this.llPot = llPot;
        this.operation = operation;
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

    public boolean getIsGroup() {
        return mIsGroup;
    }

    public abstract void setIsGroup(boolean IsGroup);

    @Nullable
    public Constant getConstant() {
        return mConstant;
    }

    public abstract void setConstant(@Nullable Constant Constant);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int Position);

    @NonNull
    public static AdapterGridAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default binding component, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGridAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because the layout id is tied to this binding class. With attachToRoot
        // false, the view is returned without being added to root.
        return (AdapterGridAssetItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_grid_asset_item, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterGridAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGridAssetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach getRoot() and supply layout
        // parameters.
        return (AdapterGridAssetItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_grid_asset_item, null,
                false, bindingComponent);
    }

    public static AdapterGridAssetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterGridAssetItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must have been inflated from adapter_grid_asset_item.
        return (AdapterGridAssetItemBinding) bind(bindingComponent, view, R.layout.adapter_grid_asset_item);
    }
}
