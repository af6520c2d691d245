/*
 * Abstract data-binding base for the asset add-label layout that only exposes its views and holds
 * no bindable variables. Static inflate overloads create the layout through DataBindingUtil, and
 * bind overloads attach to a view already inflated from it. Overloads without a
 * DataBindingComponent use DataBindingUtil's default one.
 */
package cn.com.solvovex.loquat.databinding;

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

public abstract class ActivityAssetAddLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout backLl;
    @NonNull
    public final LinearLayout finish;
    @NonNull
    public final RecyclerView myRv;
    @NonNull
    public final RecyclerView recomendRv;
    @NonNull
    public final RecyclerView rv;
    /**
     * Views arrive already found and are stored as final fields, so they stay fixed for the
     * binding's life.
     */
    protected ActivityAssetAddLabelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView back, LinearLayout backLl, LinearLayout finish, RecyclerView myRv
        , RecyclerView recomendRv, RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backLl = backLl;
        this.finish = finish;
        this.myRv = myRv;
        this.recomendRv = recomendRv;
        this.rv = rv;
    }
    /**
     * Whether the new root joins root follows attachToRoot; with a null root nothing is attached.
     */
    @NonNull
    public static ActivityAssetAddLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssetAddLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAssetAddLabelBinding)DataBindingUtil.inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_asset_add_label,
            root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to place the root view.
     */
    @NonNull
    public static ActivityAssetAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssetAddLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAssetAddLabelBinding)DataBindingUtil.inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_asset_add_label,
            null, false, bindingComponent);
    }
    /**
     * Use this when the layout was already inflated and only the binding is needed.
     */
    public static ActivityAssetAddLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through ViewDataBinding's static bind with this layout's id and casts the result.
     */
    public static ActivityAssetAddLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAssetAddLabelBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.activity_asset_add_label);
    }
}
