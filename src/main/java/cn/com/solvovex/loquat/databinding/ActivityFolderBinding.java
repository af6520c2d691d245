/*
 * Abstract binding for the activity_folder layout. It keeps sixteen views found in the layout as
 * public final fields, plus one bindable FolderVM. The static inflate and bind overloads pass
 * R.layout.activity_folder to DataBindingUtil, which builds the concrete subclass. Writing the
 * model is left to that subclass's setFolderVM.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.assetoperation.folder.FolderVM;

public abstract class ActivityFolderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout folderAddAttachments;
    @NonNull
    public final TextView folderAssetAmount;
    @NonNull
    public final LinearLayout folderAuth;
    @NonNull
    public final LinearLayout folderEmpty;
    @NonNull
    public final LinearLayout folderEntrust;
    @NonNull
    public final LinearLayout folderSelectFeature;
    @NonNull
    public final LinearLayout folderTranfer;
    @NonNull
    public final ImageView imgAuth;
    @NonNull
    public final ImageView imgEntrust;
    @NonNull
    public final ImageView imgTranfer;
    @NonNull
    public final RecyclerView rvFolder;
    @NonNull
    public final TextView tvAuth;
    @NonNull
    public final TextView tvEntrust;
    @NonNull
    public final TextView tvFolderClearAll;
    @NonNull
    public final TextView tvTranfer;
    /**
     * Read by getFolderVM and written only by the subclass setter.
     */
    @Bindable
    protected FolderVM mFolderVM;

    /**
     * Stores each view as given. The subclass must pass them in this exact order, since many share
     * a type and a swapped pair would still compile.
     */
    protected ActivityFolderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout back, LinearLayout folderAddAttachments, TextView folderAssetAmount, LinearLayout folderAuth, LinearLayout folderEmpty, LinearLayout folderEntrust, LinearLayout folderSelectFeature, LinearLayout folderTranfer, ImageView imgAuth, ImageView imgEntrust, ImageView imgTranfer, RecyclerView rvFolder, TextView tvAuth, TextView tvEntrust, TextView tvFolderClearAll, TextView tvTranfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.folderAddAttachments = folderAddAttachments;
        this.folderAssetAmount = folderAssetAmount;
        this.folderAuth = folderAuth;
        this.folderEmpty = folderEmpty;
        this.folderEntrust = folderEntrust;
        this.folderSelectFeature = folderSelectFeature;
        this.folderTranfer = folderTranfer;
        this.imgAuth = imgAuth;
        this.imgEntrust = imgEntrust;
        this.imgTranfer = imgTranfer;
        this.rvFolder = rvFolder;
        this.tvAuth = tvAuth;
        this.tvEntrust = tvEntrust;
        this.tvFolderClearAll = tvFolderClearAll;
        this.tvTranfer = tvTranfer;
    }

    /**
     * Implementations decide whether a new model marks the bindings dirty and requests a rebind.
     */
    public abstract void setFolderVM(@Nullable FolderVM FolderVM);

    @Nullable
    public FolderVM getFolderVM() {
        return mFolderVM;
    }

    /**
     * Uses whatever default component DataBindingUtil holds, which may be null.
     */
    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<ActivityFolderBinding>inflate(inflater, R.layout.activity_folder, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the returned root view is detached.
        return android.databinding.DataBindingUtil.<ActivityFolderBinding>inflate(inflater, R.layout.activity_folder, null, false, component);
    }

    /**
     * Binds an existing view with the default component instead of inflating a new one.
     */
    public static ActivityFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of activity_folder for the lookup and the cast to succeed.
     */
    public static ActivityFolderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityFolderBinding)bind(component, view, R.layout.activity_folder);
    }
}
