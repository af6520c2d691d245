/*
 * Binds one row of the sign-remove-author list: a HashMap variable is stored and later written as
 * text into signName, taken from its "assetstypename" entry. Setters and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and applies the text, so several changes before a frame become one view
 * update. The map is not observed, so changing its contents after it is set has no effect until it
 * is set again or invalidateAll runs.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.HashMap;

public class AdapterSignRemoveAuthorItemBindingImpl extends AdapterSignRemoveAuthorItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id get fixed slots 2 to 5 in the bindings array. Slot 0 is the root,
        // and slot 1, which holds signName, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.ll_click, 2);
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.iv_select, 3);
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.bg_line, 4);
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSignRemoveAuthorItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSignRemoveAuthorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the HashMap variable is never registered for change
        // callbacks. Views are taken from the bindings array by slot, so these indices must match
        // the numbers put into sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that the layout used to locate the bound views.
        this.mboundView0.setTag(null);
        this.signName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills signName even before any
        // map is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests the mask 0x3, so it rebuilds
                // signName just as a new map would.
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
        // Any other id returns false, so the caller learns that this binding has no such variable.
        if (cn.com.solvovex.loquat.BR.signRemoveAuthor == variableId) {
            setSignRemoveAuthor((HashMap<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignRemoveAuthor(@Nullable HashMap<String, Object> SignRemoveAuthor) {
        this.mSignRemoveAuthor = SignRemoveAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
        java.lang.String javaLangStringSignRemoveAuthorGetAssetstypename = null;
        java.lang.Object signRemoveAuthorGetAssetstypename = null;
        java.lang.String javaLangStringSignRemoveAuthorGetAssetstypenameSignName = null;
        java.util.HashMap signRemoveAuthor = mSignRemoveAuthor;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves the value null, and Java string concatenation then produces
                // the text "null". A stored value of 5 becomes "5".
                if (signRemoveAuthor != null) {
                    // read signRemoveAuthor.get("assetstypename")
                    signRemoveAuthorGetAssetstypename = signRemoveAuthor.get("assetstypename");
                }


                // read ("") + (signRemoveAuthor.get("assetstypename"))
                javaLangStringSignRemoveAuthorGetAssetstypename = ("")
                    + ((signRemoveAuthorGetAssetstypename));
                // read ("") + (("") + (signRemoveAuthor.get("assetstypename")))
                javaLangStringSignRemoveAuthorGetAssetstypenameSignName = ("")
                    + ((javaLangStringSignRemoveAuthorGetAssetstypename));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.signName, javaLangStringSignRemoveAuthorGetAssetstypenameSignName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signRemoveAuthor
        flag 1 (0x2L): null
    flag mapping end*/
}
