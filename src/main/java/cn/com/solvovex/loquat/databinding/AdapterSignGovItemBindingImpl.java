/*
 * Binds a row map to the adapter_sign_gov_item views. Setting govData stores the map, sets dirty
 * bit 0x1, and requests a rebind. invalidateAll instead sets bit 0x2. executeBindings later takes
 * and clears the dirty bits under the lock. If bit 0x1 or 0x2 is set, it reads the username and
 * singedflag entries from the map. It then writes username into the time text and uses singedflag
 * to choose the visibility of open. All dirty-flag access goes through synchronized(this), so a
 * setter call from another thread is either seen in the current pass or left for the next one.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

import java.util.HashMap;

public class AdapterSignGovItemBindingImpl extends AdapterSignGovItemBinding  {

    /**
     * Null because the layout has no include tags to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 1 and 2 hold the bound time and open views, which the library finds by tag rather than
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.persion_icon, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSignGovItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root in slot 0, the two bound views in
        // slots 1 and 2, and the three id-only views in slots 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSignGovItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The bound views carry tags that mapBindings uses to find them. Clearing those tags
        // afterwards frees them for other use, while setRootTag lets bind() find this binding from
        // the root view again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.open.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings fills
        // both views even if no map has been set.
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
            // Any remaining dirty bit means executeBindings has not yet pushed the latest state to
            // the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than govData so the caller knows the variable was not
        // applied. The unchecked cast throws ClassCastException if a non-HashMap is passed for
        // govData.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.govData == variableId) {
            setGovData((HashMap<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGovData(@Nullable HashMap<String, Object> GovData) {
        this.mGovData = GovData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind is scheduled. The
        // views themselves only change when executeBindings runs.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable local fields (count 0), so nothing can
        // trigger a rebind this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the dirty flags together. A change made while bindings run sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object GovDataGetJavaLangStringSingedflag = null;
        java.lang.Object GovDataGetJavaLangStringUsername = null;
        java.lang.String GovDataGetJavaLangStringUsernameJavaLangString = null;
        int javaLangString1EqualsGovDataGetJavaLangStringSingedflagJavaLangStringViewVISIBLEViewGONE = 0;
        boolean javaLangString1EqualsGovDataGetJavaLangStringSingedflagJavaLangString = false;
        java.lang.String GovDataGetJavaLangStringSingedflagJavaLangString = null;
        java.util.HashMap<String, Object> GovData = mGovData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map, both reads stay null, so time later shows the text "null" and
                // open is hidden.
                if (GovData != null) {
                    // read GovData.get("singedflag")
                    GovDataGetJavaLangStringSingedflag = GovData.get("singedflag");
                    // read GovData.get("username")
                    GovDataGetJavaLangStringUsername = GovData.get("username");
                }


                // read ("") + (GovData.get("singedflag"))
                GovDataGetJavaLangStringSingedflagJavaLangString = "" + GovDataGetJavaLangStringSingedflag;
                // read ("") + (GovData.get("username"))
                GovDataGetJavaLangStringUsernameJavaLangString = "" + GovDataGetJavaLangStringUsername;


                // read ("1").equals(("") + (GovData.get("singedflag")))
                javaLangString1EqualsGovDataGetJavaLangStringSingedflagJavaLangString = ("1").equals(GovDataGetJavaLangStringSingedflagJavaLangString);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangString1EqualsGovDataGetJavaLangStringSingedflagJavaLangString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("1").equals(("") + (GovData.get("singedflag"))) ? View.VISIBLE : View.GONE
                javaLangString1EqualsGovDataGetJavaLangStringSingedflagJavaLangStringViewVISIBLEViewGONE = ((javaLangString1EqualsGovDataGetJavaLangStringSingedflagJavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when the map changed or everything was invalidated. A pass with
        // no such bit leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.open.setVisibility(javaLangString1EqualsGovDataGetJavaLangStringSingedflagJavaLangStringViewVISIBLEViewGONE);
            // Goes through the binding adapter instead of calling setText directly, so a value
            // equal to the current text does not trigger a new layout pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, GovDataGetJavaLangStringUsernameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
