/*
 * Declares the binding for the adapter_cell_item layout. It holds a title TextView and a
 * RecyclerView, plus bindable title, asset list, position, group and edit values. Subclasses
 * supply the setters, which decide how each value reaches the views, while the getters here return
 * the stored fields. The static inflate and bind methods create an instance for that layout or
 * attach one to an existing view, falling back to the default component.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public abstract class AdapterCellItemBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    /**
     * A raw ArrayList, so element types are not checked at compile time.
     */
    @Bindable
    protected ArrayList mAsset;
    @Bindable
    protected int mPosition;
    @Bindable
    protected boolean mIsGroup;
    @Bindable
    protected boolean mIsEdit;
    @NonNull
    public final RecyclerView cellRv;
    @NonNull
    public final TextView title;

    /**
     * localFieldCount goes to the base class as the number of observable slots the subclass uses.
     * The two views arrive already located.
     */
    protected AdapterCellItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView cellRv, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cellRv = cellRv;
        this.title = title;
    }
    /**
     * The getters only read the fields. Whether a setter stores its value and refreshes the views
     * is decided by the subclass.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setAsset(@Nullable ArrayList asset);
    @Nullable
    public ArrayList getAsset() {
        return mAsset;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setIsGroup(boolean isGroup);
    public boolean getIsGroup() {
        return mIsGroup;
    }
    public abstract void setIsEdit(boolean isEdit);
    public boolean getIsEdit() {
        return mIsEdit;
    }

    @NonNull
    public static AdapterCellItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the full
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCellItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. The result is cast to this
        // class because adapter_cell_item is the layout this class describes.
        return (AdapterCellItemBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_cell_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCellItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCellItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view to a
        // hierarchy itself.
        return (AdapterCellItemBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.com.solvovex.loquat.R.layout.adapter_cell_item, null, false, bindingComponent);
    }
    public static AdapterCellItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterCellItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from adapter_cell_item instead of
        // inflating a new one.
        return (AdapterCellItemBinding)bind(bindingComponent, view, cn.com.solvovex.loquat.R.layout.adapter_cell_item);
    }
}
