/*
 * Holds typed references to six views of the adapter_folder_asset_item layout and offers static
 * ways to obtain them. Each inflate overload inflates that layout through DataBindingUtil, and
 * each bind overload attaches to a view that is already inflated. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() on to the overload that takes
 * one.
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

public abstract class AdapterFolderAssetItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView folderAssetCreator;
    @NonNull
    public final LinearLayout folderAssetDelete;
    @NonNull
    public final LinearLayout folderAssetDetail;
    @NonNull
    public final TextView folderAssetName;
    @NonNull
    public final TextView folderAssetTime;
    @NonNull
    public final ImageView folderTypeIcon;

    /**
     * Reachable only from a subclass, since the class is abstract; the views go into final fields
     * and are never replaced afterwards.
     */
    protected AdapterFolderAssetItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView folderAssetCreator
        , LinearLayout folderAssetDelete
        , LinearLayout folderAssetDetail
        , TextView folderAssetName
        , TextView folderAssetTime
        , ImageView folderTypeIcon
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.folderAssetCreator = folderAssetCreator;
        this.folderAssetDelete = folderAssetDelete;
        this.folderAssetDetail = folderAssetDetail;
        this.folderAssetName = folderAssetName;
        this.folderAssetTime = folderAssetTime;
        this.folderTypeIcon = folderTypeIcon;
    }

    @NonNull
    public static AdapterFolderAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFolderAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterFolderAssetItemBinding)DataBindingUtil.<AdapterFolderAssetItemBinding>inflate(inflater, R.layout.adapter_folder_asset_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFolderAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFolderAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout parameters.
        return (AdapterFolderAssetItemBinding)DataBindingUtil.<AdapterFolderAssetItemBinding>inflate(inflater, R.layout.adapter_folder_asset_item, null, false, bindingComponent);
    }
    public static AdapterFolderAssetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterFolderAssetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding is built for the view, and the result is cast to
        // this type.
        return (AdapterFolderAssetItemBinding)bind(bindingComponent, view, R.layout.adapter_folder_asset_item);
    }
}
