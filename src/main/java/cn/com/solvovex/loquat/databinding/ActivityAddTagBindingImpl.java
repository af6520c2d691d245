/*
 * Concrete binding of the label-adding layout. The constructor collects the root and eight
 * id-tagged views into one array, hands the eight to the parent's fields, marks everything dirty
 * and requests a first bind. Its only variable, the TagAddVM, is stored but read by no binding
 * expression, so executeBindings has nothing to apply and only clears the dirty flags; the screen
 * reaches its views through the public fields.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Holds the views of the label-adding screen; TagAddVM sets every listener and the list adapters itself.
 */
public class ActivityAddTagBindingImpl extends ActivityAddTagBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, so the eight ids
     * fill slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_attachments, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ll_showOrHide, 3);
        sViewsWithIds.put(R.id.rv_tag, 4);
        sViewsWithIds.put(R.id.rv_tag_add, 5);
        sViewsWithIds.put(R.id.tag_add_et, 6);
        sViewsWithIds.put(R.id.tag_add_text, 7);
        sViewsWithIds.put(R.id.tv_finish_tag, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddTagBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddTagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0 and requests a rebind so executeBindings runs once after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, since flag 0 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with every bit set, so this is true even before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.tagAddVM == variableId) {
            setTagAddVM((cn.com.solvovex.loquat.ui.label.tagadd.TagAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagAddVM(@Nullable cn.com.solvovex.loquat.ui.label.tagadd.TagAddVM TagAddVM) {
        // Only stores the model: no expression reads it, so no dirty flag is raised and no rebind
        // is requested.
        this.mTagAddVM = TagAddVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; with no bound expressions the value read
            // is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
