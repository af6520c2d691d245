/*
 * Binds an operations row from a HashMap: the "name" value becomes the text of an inner TextView,
 * and the "select" value picks its color. The map is not observed, so nothing on screen changes
 * after setOpsItem until setOpsItem or invalidateAll is called again. Each of those sets a dirty
 * bit and requests a rebind, and executeBindings takes and clears the bits under the lock before
 * it reads the map.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

import java.util.HashMap;

public class AdapterOpsItemBindingImpl extends AdapterOpsItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. Both bound views, the root and the TextView, are filled by
        // mapBindings into a two-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterOpsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterOpsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed-object slots, since a HashMap reports no changes to this
        // binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The TextView in slot 1 has no public field and is reached only through mboundView1.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ops.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass runs even with a null map, leaving the text null and using
        // the item_default color.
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
        // Only the opsItem variable id is accepted. A value that is not a HashMap is not rejected
        // by this cast at once, because of erasure; it fails later when used.
        if (cn.com.solvovex.loquat.BR.opsItem == variableId) {
            setOpsItem((java.util.HashMap<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpsItem(@Nullable HashMap<String, Object> OpsItem) {
        // Only stores the map and sets bit 0. Later edits to the same map are not seen until this
        // is called again.
        this.mOpsItem = OpsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 13 on this binding before scheduling the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is no case, so every event returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the read keeps any bit set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Object opsItemSelect = null;
        int textViewColorOpsItemSelect = 0;
        boolean opsItemSelect1 = false;
        java.lang.Object opsItemName = null;
        java.util.HashMap<String, Object> opsItem = mOpsItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves name null and treats select as false.
                if (opsItem != null) {
                    // read OpsItem["select"]
                    opsItemSelect = opsItem.get("select");
                    // read OpsItem["name"]
                    opsItemName = opsItem.get("name");
                }


                // Example: a map with "select" true gives opsItemSelect1 false and the item_select
                // color. With "select" false, missing or null, it ends true and item_default is
                // used. A "select" value that is not a Boolean throws ClassCastException here.
                if (opsItemSelect != null) {
                    // read OpsItem["select"].booleanValue()
                    opsItemSelect1 = (opsItemSelect) == null ? false : ((java.lang.Boolean)opsItemSelect).booleanValue();
                }
                // read !OpsItem["select"].booleanValue()
                opsItemSelect1 = !opsItemSelect1;
        if((dirtyFlags & 0x3L) != 0) {
            if(opsItemSelect1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read !OpsItem["select"].booleanValue() ? @color/item_default : @color/item_select
        textViewColorOpsItemSelect = opsItemSelect1 ? getColorFromResource(mboundView1, R.color.item_default) : getColorFromResource(mboundView1, R.color.item_select);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The "name" value must be a CharSequence or null, otherwise this cast throws
            // ClassCastException; a null clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence)opsItemName);
            // The color is resolved from resources through mboundView1 and written in the same
            // dirty check as the text, so both always come from the same map.
            this.mboundView1.setTextColor(textViewColorOpsItemSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OpsItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !OpsItem["select"].booleanValue() ? @color/item_default : @color/item_select
        flag 3 (0x8L): !OpsItem["select"].booleanValue() ? @color/item_default : @color/item_select
    flag mapping end*/
}
