/*
 * Wraps a section-header row whose root is a SwipeMenuLayout and hands its one id view, city_tip,
 * to the super constructor as a TextView. The constructor fills a two-slot view array, clears the
 * tags and sets the single dirty flag. A later rebind calls executeBindings, which only clears
 * that flag, because no expression reads contact or listener. setVariable sends the two variable
 * ids to setters that only keep the references.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Holds the letter of a section header; the adapters write it themselves and the variables are only stored.
 */
public class AdapterGovHeaderItemBindingImpl extends AdapterGovHeaderItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_tip, 1);
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;

    public AdapterGovHeaderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the length of the array mapBindings fills: the root goes in index 0 and
        // city_tip in index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterGovHeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the tag is free for other
        // code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (cn.com.solvovex.loquat.BR.contact == variableId) {
            setContact((java.util.HashMap<java.lang.String, java.lang.Object>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.listener == variableId) {
            setListener((cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter.OnItemCclickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the map. No flag is set and no rebind is requested, and executeBindings never
     * reads it.
     */
    public void setContact(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> Contact) {
        this.mContact = Contact;
    }
    public void setListener(@Nullable cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter.OnItemCclickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the other methods use. Nothing is bound
        // afterwards.
        synchronized(this) {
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
