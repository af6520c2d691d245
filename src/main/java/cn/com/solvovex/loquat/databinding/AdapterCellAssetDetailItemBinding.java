/*
 * Base binding type for the asset detail row layout. It holds final references to five of the
 * layout's views and one bindable AuthorAsset. The static inflate and bind factories resolve
 * layout adapter_cell_asset_detail_item through DataBindingUtil and cast the result to this type.
 * The bean setter is abstract, so a subclass must store the bean and push it into the views.
 * Callers get an instance from a factory, then call setAssetBean.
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
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;

@SuppressWarnings("unchecked")
public abstract class AdapterCellAssetDetailItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once by the constructor, from the references the
     * subclass pulls out of the inflated layout.
     */
    @NonNull
    public final LinearLayout llAssetCancle;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final ImageView ivTypeIcon;

    @NonNull
    public final TextView tvAssetName;

    @NonNull
    public final TextView tvAssetTime;
    /**
     * Backing field for the bound bean. getAssetBean reads it directly, and it stays null until a
     * subclass implementation of setAssetBean stores a value.
     */
    @Bindable
    protected AuthorAsset mAssetBean;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. It goes straight to
     * ViewDataBinding together with the root view.
     */
    protected AdapterCellAssetDetailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTypeIcon, LinearLayout llAssetCancle,
            LinearLayout llDetail, TextView tvAssetName,
            TextView tvAssetTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTypeIcon = ivTypeIcon;
        this.llAssetCancle = llAssetCancle;
        this.llDetail = llDetail;
        this.tvAssetName = tvAssetName;
        this.tvAssetTime = tvAssetTime;
    }

    /**
     * Implementations store the bean and schedule a rebind. Null is accepted and leaves the row's
     * text views with null text.
     */
    public abstract void setAssetBean(@Nullable AuthorAsset assetBean);

    @Nullable
    public AuthorAsset getAssetBean() {
        return mAssetBean;
    }

    @NonNull
    public static AdapterCellAssetDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCellAssetDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while this layout id inflates to this binding type. Passing another
        // layout's id here would throw ClassCastException.
        return (AdapterCellAssetDetailItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_cell_asset_detail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCellAssetDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCellAssetDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (AdapterCellAssetDetailItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_cell_asset_detail_item, null, false, bindingComponent);
    }

    public static AdapterCellAssetDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCellAssetDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (AdapterCellAssetDetailItemBinding)bind(bindingComponent, view, R.layout.adapter_cell_asset_detail_item);
    }
}
