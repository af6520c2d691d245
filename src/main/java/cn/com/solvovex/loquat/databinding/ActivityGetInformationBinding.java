/*
 * Declares the typed view fields for the activity_get_information layout and the static inflate
 * and bind entry points that produce an instance. Every overload funnels into DataBindingUtil with
 * that layout id, and where no component is given it uses the default component. The concrete
 * subclass returned by DataBindingUtil supplies the actual binding logic.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Exposes five views as public final fields set once in the constructor, so callers reach them
 * without findViewById.
 */
public abstract class ActivityGetInformationBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout getInformationAssetEmpty;
    @NonNull
    public final LinearLayout getInformationBack;
    @NonNull
    public final LinearLayout oneClickCollection;
    @NonNull
    public final RecyclerView rvGetInformation;
    @NonNull
    public final TextView tvGetInformationSelectAll;

    /**
     * The subclass passes the views it found, in this parameter order, together with how many
     * observable fields it tracks.
     */
    protected ActivityGetInformationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout getInformationAssetEmpty, LinearLayout getInformationBack, LinearLayout oneClickCollection, RecyclerView rvGetInformation, TextView tvGetInformationSelectAll) {
        super(bindingComponent, root, localFieldCount);
        this.getInformationAssetEmpty = getInformationAssetEmpty;
        this.getInformationBack = getInformationBack;
        this.oneClickCollection = oneClickCollection;
        this.rvGetInformation = rvGetInformation;
        this.tvGetInformationSelectAll = tvGetInformationSelectAll;
    }

    /**
     * Defaults the component to DataBindingUtil.getDefaultComponent() and then uses the
     * four-argument form.
     */
    @NonNull
    public static ActivityGetInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGetInformationBinding)DataBindingUtil.<ActivityGetInformationBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_get_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityGetInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGetInformationBinding)DataBindingUtil.<ActivityGetInformationBinding>inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_get_information, null, false, bindingComponent);
    }
    public static ActivityGetInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view that was already inflated from activity_get_information; the cast assumes
     * the view really came from that layout.
     */
    public static ActivityGetInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGetInformationBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.activity_get_information);
    }
}
