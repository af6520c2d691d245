/*
 * Declares the binding for the adapter_cell_message_detail_information_item layout. It holds eight
 * views and two bindable inputs: one ApplyDatalistBean entry of a message detail and a MessageUtil
 * helper. The protected constructor only stores the views. The abstract setters leave to a
 * subclass how the inputs reach those views, and the getters return the stored fields. Static
 * inflate and bind overloads create an instance from the layout or attach one to an existing view,
 * using the default component when none is given.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;

public abstract class AdapterCellMessageDetailInformationItemBinding extends ViewDataBinding {

    /**
     * Null until assigned. getApplyDatalistBean returns whatever is stored here.
     */
    @Bindable
    protected MessageDetailBean.ApplyDatalistBean mApplyDatalistBean;
    @Bindable
    protected MessageUtil mMessageUtil;
    @NonNull
    public final View assetBack;
    @NonNull
    public final LinearLayout llAssetAdd;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout rlAdd;
    @NonNull
    public final RecyclerView rvAssets;
    @NonNull
    public final TextView tvAssetName;
    @NonNull
    public final TextView tvAssetNumber;
    @NonNull
    public final View view;

    /**
     * All eight views arrive already located. The constructor only stores them, so each final
     * field refers to the view object the subclass passed in.
     */
    protected AdapterCellMessageDetailInformationItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View assetBack, LinearLayout llAssetAdd, LinearLayout llLeft, LinearLayout rlAdd, RecyclerView rvAssets, TextView tvAssetName, TextView tvAssetNumber, View view) {
        super(bindingComponent, root, localFieldCount);
        this.assetBack = assetBack;
        this.llAssetAdd = llAssetAdd;
        this.llLeft = llLeft;
        this.rlAdd = rlAdd;
        this.rvAssets = rvAssets;
        this.tvAssetName = tvAssetName;
        this.tvAssetNumber = tvAssetNumber;
        this.view = view;
    }
    /**
     * Abstract: storing the bean in mApplyDatalistBean and refreshing the views happen in the
     * subclass, so the getter reflects only what that code stores.
     */
    public abstract void setApplyDatalistBean(@Nullable MessageDetailBean.ApplyDatalistBean ApplyDatalistBean);
    @Nullable
    public MessageDetailBean.ApplyDatalistBean getApplyDatalistBean() {
        return mApplyDatalistBean;
    }
    /**
     * Same contract as the bean setter: mMessageUtil holds only what the subclass stores there.
     */
    public abstract void setMessageUtil(@Nullable MessageUtil messageUtil);
    @Nullable
    public MessageUtil getMessageUtil() {
        return mMessageUtil;
    }

    @NonNull
    public static AdapterCellMessageDetailInformationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which the four-argument overload passes to
        // DataBindingUtil.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCellMessageDetailInformationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned binding is cast to this class, so the layout id here must be the one this
        // class describes. With attachToRoot true the view is added to root.
        return (AdapterCellMessageDetailInformationItemBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_cell_message_detail_information_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCellMessageDetailInformationItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCellMessageDetailInformationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller must add the returned root view to a hierarchy
        // itself.
        return (AdapterCellMessageDetailInformationItemBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_cell_message_detail_information_item, null, false, bindingComponent);
    }
    public static AdapterCellMessageDetailInformationItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterCellMessageDetailInformationItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one, so the
        // view passed must come from this layout.
        return (AdapterCellMessageDetailInformationItemBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.adapter_cell_message_detail_information_item);
    }
}
