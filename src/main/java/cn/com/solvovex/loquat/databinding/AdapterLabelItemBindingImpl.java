/*
 * Binds a LabelBean to a row that shows the label's text in both a TextView and an EditText, and
 * uses the bean's isEdit flag to choose which of the two is visible. Setters, observable callbacks
 * and invalidateAll record work as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and pushes values into the views. The bits are 0x1 for status, 0x2
 * for label and 0x4 for a full refresh.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.ui.label.LabelBean;

public class AdapterLabelItemBindingImpl extends AdapterLabelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterLabelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings filled three slots from the inflated tree: slot 0 holds the LinearLayout root,
     * slot 1 the TextView and slot 2 the EditText. The 2 passed up reserves observable slot 0 for
     * status and slot 1 for label, matching onFieldChange. invalidateAll runs last so that the
     * first pass binds every view.
     */
    private AdapterLabelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.edit.setTag(null);
        this.ll.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only the full-refresh bit, and 0x4 falls
                // inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns true only for the two ids this row knows; any other id changes nothing and returns
     * false, and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.status == variableId) {
            setStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Boolean>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.label == variableId) {
            setLabel((LabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable android.databinding.ObservableArrayMap<java.lang.String, java.lang.Boolean> Status) {
        this.mStatus = Status;
    }

    /**
     * updateRegistration moves the slot 1 listener from the old bean to this one before the field
     * is replaced, so later changes inside the bean reach onChangeLabel.
     */
    @Override
    public void setLabel(@Nullable LabelBean Label) {
        updateRegistration(1, Label);
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLabel((LabelBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id returns false, so no rebind is requested.
     */
    private boolean onChangeStatus(android.databinding.ObservableArrayMap<java.lang.String, java.lang.Boolean> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(LabelBean Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while views are being
     * written sets fresh bits and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelText = null;
        cn.com.solvovex.loquat.ui.label.LabelBean label = mLabel;
        boolean labelIsEdit = false;
        int labelIsEditVISIBLEViewGONE = 0;
        int labelIsEditVISIBLEViewGONE1 = 0;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 is nonzero, so the bean is read; a
        // status-only change (0x1) skips this block and the view updates. With a null label,
        // labelText stays null and labelIsEdit stays false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (label != null) {
                    // read label.text
                    labelText = label.getText();
                    // read label.isEdit
                    labelIsEdit = label.isEdit();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(labelIsEdit) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read label.isEdit ? View.GONE : View.VISIBLE
                labelIsEditVISIBLEViewGONE = ((labelIsEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read label.isEdit ? View.VISIBLE : View.GONE
                labelIsEditVISIBLEViewGONE1 = ((labelIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When isEdit is true the EditText is shown and the TextView hidden; when it is false or
        // the label is null, the reverse happens, and both views receive the same text.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edit, labelText);
            this.edit.setVisibility(labelIsEditVISIBLEViewGONE1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, labelText);
            this.text.setVisibility(labelIsEditVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
