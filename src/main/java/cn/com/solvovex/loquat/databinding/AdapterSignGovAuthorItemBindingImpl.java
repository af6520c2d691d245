/*
 * Binds an issuer row of an authorisation list. The TextView signName shows the assetsissuename
 * entry of the signGovAuthor map. Eight more views are passed to the super constructor as typed
 * fields: the nested RecyclerView rv_author, four icons, two containers and a plain view.
 * setSignGovAuthor stores the map, raises flag 0x1 and requests a rebind, and the constructor's
 * invalidateAll raises 0x2. executeBindings takes and clears the flags and rewrites signName when
 * either bit is set.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Writes the issuer name into its row of the authorisation list.
 */
public class AdapterSignGovAuthorItemBindingImpl extends AdapterSignGovAuthorItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 9, and the casts in the private constructor depend on this
        // order. Moving an entry would hand the wrong view to a typed field and fail the cast.
        sViewsWithIds.put(R.id.iv_down, 2);
        sViewsWithIds.put(R.id.iv_no_select, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.iv_select, 5);
        sViewsWithIds.put(R.id.ll_gov_down, 6);
        sViewsWithIds.put(R.id.ll_gov_select, 7);
        sViewsWithIds.put(R.id.rv_author, 8);
        sViewsWithIds.put(R.id.view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSignGovAuthorItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, signName at 1 and the eight id views after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterSignGovAuthorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Drops the binding tag from signName after mapBindings has used it.
        this.signName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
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
        // A value that is not a HashMap throws ClassCastException at this cast.
        if (cn.com.solvovex.loquat.BR.signGovAuthor == variableId) {
            setSignGovAuthor((java.util.HashMap<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignGovAuthor(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> SignGovAuthor) {
        this.mSignGovAuthor = SignGovAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies through a fixed property id, then requests the rebind that will call
        // executeBindings.
        notifyPropertyChanged(55);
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
        java.util.HashMap<java.lang.String, java.lang.Object> signGovAuthor = mSignGovAuthor;
        // Example: after setSignGovAuthor the flags are 0x1, or 0x3 if the first rebind has not
        // run yet. Either way the text is written once per rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Object signGovAuthorGet = null;
            if (signGovAuthor != null) {
                // read signGovAuthor.get("assetsissuename")
                signGovAuthorGet = signGovAuthor.get("assetsissuename");
            }
            // A null map or a missing key yields the text "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signName, ("") + (signGovAuthorGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signGovAuthor
        flag 1 (0x2L): null
    flag mapping end*/
}
