/*
 * Binds one group cell. Only the title reaches a view: it is written into the title TextView
 * whenever the title or a full invalidation is dirty. asset, position, isGroup and isEdit are
 * accepted by setVariable and stored in the base fields. Their setters set no dirty bit, request
 * no rebind and notify nothing, so no view in this binding reacts to them. The flags are 0x1 for
 * title and 0x2 for full invalidation.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Writes the group title into the title text; the other variables are only stored.
 */
public class AdapterCellItemBindingImpl extends AdapterCellItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cell_rv is at index 2. The title view at index 1 has no entry here and is reached
        // through the base's title field.
        sViewsWithIds.put(R.id.cell_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCellItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterCellItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // title is the base field filled from bindings[1] by super, so it can be used right after
        // that call.
        this.title.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1. The 0x3 mask in executeBindings still
                // rewrites the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (cn.com.solvovex.loquat.BR.asset == variableId) {
            setAsset((java.util.ArrayList) variable);
        }
        else if (cn.com.solvovex.loquat.BR.position == variableId) {
            // safeUnbox turns a null into 0 for the Integer and false for the Booleans, instead of
            // throwing. For example, setVariable(BR.position, null) stores 0.
            setPosition(android.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (cn.com.solvovex.loquat.BR.isGroup == variableId) {
            setIsGroup(android.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (cn.com.solvovex.loquat.BR.isEdit == variableId) {
            setIsEdit(android.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the title setter marks a bit, notifies property id 43 and schedules a rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setAsset(@Nullable java.util.ArrayList Asset) {
        // Only stores the value: a new list is not reflected by this binding, and
        // hasPendingBindings stays false.
        this.mAsset = Asset;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setIsGroup(boolean IsGroup) {
        this.mIsGroup = IsGroup;
    }
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x3 is title or full invalidation. The title is read after the flags are cleared, so it
        // is the latest value set; a null title is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
