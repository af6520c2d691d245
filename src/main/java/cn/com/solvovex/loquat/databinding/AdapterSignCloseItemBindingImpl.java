/*
 * Binds a row whose TextView field time shows the username entry of a govData map. A content
 * layout, a CircleImageView and a plain view are exposed by id only. setGovData stores the map,
 * raises flag 0x1 and requests a rebind, and invalidateAll raises 0x2. executeBindings clears both
 * flags and writes the text.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Writes the name of the signed party into its row.
 */
public class AdapterSignCloseItemBindingImpl extends AdapterSignCloseItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids occupy slots 2 to 4. Slot 1 is the time TextView, reached through its binding
        // tag, and slot 0 is the root, so mapBindings is told 5.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.persion_icon, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSignCloseItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSignCloseItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Removes the binding tag from time once it has been resolved.
        this.time.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, distinct from the setter's 0x1, so a rebind caused only by
                // invalidation still rewrites the text.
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
        if (cn.com.solvovex.loquat.BR.govData == variableId) {
            setGovData((java.util.HashMap<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call raises the flag and requests a rebind, even when the same map is passed again.
     * null is accepted.
     */
    public void setGovData(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> GovData) {
        this.mGovData = GovData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
        java.util.HashMap<java.lang.String, java.lang.Object> govData = mGovData;
        // Tests both bits at once. Example: flags of 0x3 after the constructor and a setGovData
        // call still produce a single setText.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Object govDataGet = null;
            if (govData != null) {
                // read govData.get("username")
                govDataGet = govData.get("username");
            }
            // A number stored under username, such as 7, shows as "7". A missing key or a null map
            // shows "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, ("") + (govDataGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): govData
        flag 1 (0x2L): null
    flag mapping end*/
}
