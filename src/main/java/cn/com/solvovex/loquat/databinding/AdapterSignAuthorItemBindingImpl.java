/*
 * Binds a selection-list row whose TextView signName shows the assetstypename entry of the
 * signAuthor map. The other four views (bg_line, iv_select, ll_click and view) are only exposed by
 * id. setSignAuthor stores the map, raises flag 0x1 and asks for a rebind, while invalidateAll,
 * run by the constructor, raises flag 0x2. executeBindings takes and clears the flags under the
 * lock and rewrites the text when either is set.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Writes the asset type name into its row of the authorisation list.
 */
public class AdapterSignAuthorItemBindingImpl extends AdapterSignAuthorItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 2 to 5. signName sits at slot 1, found by its binding tag, and the
        // root at slot 0, six slots in all.
        sViewsWithIds.put(R.id.bg_line, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.ll_click, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSignAuthorItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSignAuthorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Removes the binding tag from signName now that mapBindings has resolved it.
        this.signName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (cn.com.solvovex.loquat.BR.signAuthor == variableId) {
            setSignAuthor((java.util.HashMap<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignAuthor(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> SignAuthor) {
        this.mSignAuthor = SignAuthor;
        // The flag is raised under the lock that executeBindings uses to clear it. A call made
        // during a rebind therefore leaves its bit for the next rebind instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change through a fixed property id, then schedules the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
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
        java.util.HashMap<java.lang.String, java.lang.Object> signAuthor = mSignAuthor;
        // Example: a map with assetstypename mapped to 5 gives the text "5". A null map or a
        // missing key gives "null", because the empty-string concatenation formats null that way.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Object signAuthorGet = null;
            if (signAuthor != null) {
                // read signAuthor.get("assetstypename")
                signAuthorGet = signAuthor.get("assetstypename");
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signName, ("") + (signAuthorGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signAuthor
        flag 1 (0x2L): null
    flag mapping end*/
}
