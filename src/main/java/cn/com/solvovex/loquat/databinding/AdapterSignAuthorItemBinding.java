/*
 * Declares the five bound views of the adapter_sign_author_item row and the HashMap it shows,
 * leaving setSignAuthor to a subclass. The static inflate overloads create the row from that
 * layout, and the bind overloads wrap a view already inflated from it. Variants without a
 * DataBindingComponent use DataBindingUtil's default.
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

import java.util.HashMap;

public abstract class AdapterSignAuthorItemBinding extends ViewDataBinding {
    @NonNull
    public final View bgLine;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout llClick;
    @NonNull
    public final TextView signName;
    @NonNull
    public final View view;
    /**
     * Holds the map given to setSignAuthor; getSignAuthor returns it, and it is null until set.
     */
    @Bindable
    protected HashMap<String, Object> mSignAuthor;

    /**
     * Each view parameter is stored once in a final field, so the views cannot be swapped after
     * construction; _localFieldCount goes straight to the superclass.
     */
    protected AdapterSignAuthorItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View bgLine, ImageView ivSelect, LinearLayout llClick, TextView signName, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLine = bgLine;
        this.ivSelect = ivSelect;
        this.llClick = llClick;
        this.signName = signName;
        this.view = view;
    }
    public abstract void setSignAuthor(@Nullable HashMap<String, Object> SignAuthor);
    @Nullable
    public HashMap<String, Object> getSignAuthor() {
        return mSignAuthor;
    }

    @NonNull
    public static AdapterSignAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSignAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return (AdapterSignAuthorItemBinding)DataBindingUtil.<AdapterSignAuthorItemBinding>inflate(inflater, R.layout.adapter_sign_author_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSignAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSignAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterSignAuthorItemBinding)DataBindingUtil.<AdapterSignAuthorItemBinding>inflate(inflater, R.layout.adapter_sign_author_item, null, false, bindingComponent);
    }
    public static AdapterSignAuthorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSignAuthorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the adapter_sign_author_item layout id so bind builds the binding for that
        // layout, and casts the result to this type.
        return (AdapterSignAuthorItemBinding)bind(bindingComponent, view, R.layout.adapter_sign_author_item);
    }
}
