/*
 * Declares the view references and three bindable variables (an asset bean, a message helper and a
 * type string) for the adapter_cell_message_refuse_information_item layout. The setters are
 * abstract and left to a concrete binding. The static inflate and bind overloads go through
 * DataBindingUtil, fill in the default component when none is given, and cast the result to this
 * type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;

public abstract class AdapterCellMessageRefuseInformationItemBinding extends ViewDataBinding {
    /**
     * Only these six views are exposed as fields; each is final and is set once by the
     * constructor.
     */
    @NonNull
    public final View assetBack;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llMaterialname;
    @NonNull
    public final RecyclerView rvCompleted;
    @NonNull
    public final TextView tvAssetName;
    @NonNull
    public final View view;
    /**
     * Holds a MessageDetailBean.ApplyDatalistBean, the same type the detail information item
     * binding displays.
     */
    @Bindable
    protected MessageDetailBean.ApplyDatalistBean mAssetlistBean;
    @Bindable
    protected MessageUtil mMessageUtils;
    /**
     * Accepts any string, including null; nothing in this class checks it.
     */
    @Bindable
    protected String mType;

    /**
     * _localFieldCount is handed straight to ViewDataBinding and sets how many observable objects
     * the concrete binding can register.
     */
    protected AdapterCellMessageRefuseInformationItemBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View assetBack, LinearLayout llLeft, LinearLayout llMaterialname, RecyclerView rvCompleted,
        TextView tvAssetName, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetBack = assetBack;
        this.llLeft = llLeft;
        this.llMaterialname = llMaterialname;
        this.rvCompleted = rvCompleted;
        this.tvAssetName = tvAssetName;
        this.view = view;
    }

    public abstract void setAssetlistBean(@Nullable MessageDetailBean.ApplyDatalistBean assetlistBean);

    @Nullable
    public MessageDetailBean.ApplyDatalistBean getAssetlistBean() {
        return mAssetlistBean;
    }

    public abstract void setMessageUtils(@Nullable MessageUtil messageUtils);

    @Nullable
    public MessageUtil getMessageUtils() {
        return mMessageUtils;
    }

    /**
     * Abstract like the other setters; getType only returns what the concrete setter stored.
     */
    public abstract void setType(@Nullable String type);

    @Nullable
    public String getType() {
        return mType;
    }

    @NonNull
    public static AdapterCellMessageRefuseInformationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCellMessageRefuseInformationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts whatever binding the layout resolves to; a mismatch throws ClassCastException.
        return (AdapterCellMessageRefuseInformationItemBinding)DataBindingUtil
            .inflate(inflater, R.layout.adapter_cell_message_refuse_information_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCellMessageRefuseInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCellMessageRefuseInformationItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (AdapterCellMessageRefuseInformationItemBinding)DataBindingUtil
            .inflate(inflater, R.layout.adapter_cell_message_refuse_information_item, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static AdapterCellMessageRefuseInformationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCellMessageRefuseInformationItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class for the view.
        return (AdapterCellMessageRefuseInformationItemBinding)bind(bindingComponent, view, R.layout.adapter_cell_message_refuse_information_item);
    }
}
