/*
 * Binds the adapter_gov_signed_item layout to a single map of government data. It exposes the
 * layout's content container, persionIcon image and time text as final fields, which the
 * constructor fills. The static inflate and bind factories all pass this layout id to
 * DataBindingUtil, either with the default component or with one supplied by the caller.
 * setGovData is abstract, so how the map reaches the views depends on the concrete subclass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.view.CircleImageView;

import java.util.HashMap;

public abstract class AdapterGovSignedItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final CircleImageView persionIcon;
    @NonNull
    public final TextView time;
    @Bindable
    protected HashMap<String, Object> mGovData;

    protected AdapterGovSignedItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout content, CircleImageView persionIcon, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.persionIcon = persionIcon;
        this.time = time;
    }

    @Nullable
    public HashMap<String, Object> getGovData() {
        return mGovData;
    }

    public abstract void setGovData(@Nullable HashMap<String, Object> GovData);

    @NonNull
    public static AdapterGovSignedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component, which stays null unless one was set globally through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGovSignedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the view is not added to root. The cast holds because this
        // layout id maps to this binding class.
        return (AdapterGovSignedItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_gov_signed_item, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterGovSignedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGovSignedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The view has no parent here, so the caller is responsible for adding getRoot() to a
        // container.
        return (AdapterGovSignedItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_gov_signed_item, null,
                false, bindingComponent);
    }

    public static AdapterGovSignedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterGovSignedItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must come from adapter_gov_signed_item for the cast to this class to hold.
        return (AdapterGovSignedItemBinding) bind(bindingComponent, view, R.layout.adapter_gov_signed_item);
    }
}
