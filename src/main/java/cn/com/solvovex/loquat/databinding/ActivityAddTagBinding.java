/*
 * Abstract data-binding base for the add-tag layout, holding the layout's views as final fields
 * and a bindable TagAddVM. The static inflate and bind overloads all end in DataBindingUtil with
 * the activity_add_tag layout. Overloads without a DataBindingComponent pass DataBindingUtil's
 * default one.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.ui.label.tagadd.TagAddVM;

public abstract class ActivityAddTagBinding extends ViewDataBinding {
    /**
     * Bindable so binding code can observe it; getTagAddVM returns null until something assigns
     * it.
     */
    @Bindable
    protected TagAddVM mTagAddVM;
    @NonNull
    public final LinearLayout addAttachments;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout llShowOrHide;
    @NonNull
    public final RecyclerView rvTag;
    @NonNull
    public final RecyclerView rvTagAdd;
    @NonNull
    public final EditText tagAddEt;
    @NonNull
    public final TextView tagAddText;
    @NonNull
    public final LinearLayout tvFinishTag;
    /**
     * Each view reference is assigned once here and never changes for the life of the binding.
     */
    protected ActivityAddTagBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addAttachments, LinearLayout back, LinearLayout llShowOrHide, RecyclerView rvTag
        , RecyclerView rvTagAdd, EditText tagAddEt, TextView tagAddText, LinearLayout tvFinishTag
    ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAttachments = addAttachments;
        this.back = back;
        this.llShowOrHide = llShowOrHide;
        this.rvTag = rvTag;
        this.rvTagAdd = rvTagAdd;
        this.tagAddEt = tagAddEt;
        this.tagAddText = tagAddText;
        this.tvFinishTag = tvFinishTag;
    }
    /**
     * Left to subclasses; the annotation allows a null view model.
     */
    public abstract void setTagAddVM(@Nullable TagAddVM TagAddVM);
    @Nullable
    public TagAddVM getTagAddVM() {
        return mTagAddVM;
    }
    @NonNull
    public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddTagBinding)DataBindingUtil.inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_add_tag,
            root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given and attachToRoot is false, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddTagBinding)DataBindingUtil.inflate(inflater, cn.com.solvovex.loquat.R.layout.activity_add_tag,
            null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityAddTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddTagBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.activity_add_tag);
    }
}
