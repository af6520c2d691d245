/*
 * Concrete binding for a selectable label row that renders the current LabelBean's text in two
 * views and switches the row's look on its isSelect flag. setLabel and change notifications from
 * the registered label set bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings
 * writes views only when one of these bits (mask 0x3) is set. A selected label gets the label_bg
 * background and shows tvLabelNameSe, while an unselected or null label gets label_bg_white and
 * shows tvLabelName. Exactly one of the two text views is visible after each bind.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.ui.label.LabelBean;

public class AdapterLabelClickItemBindingImpl extends AdapterLabelClickItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four views, including the root, are found by mapBindings
        // through their binding tags.
        sViewsWithIds = null;
    }

    public AdapterLabelClickItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array for slots 0 to 3, and the 1 passed to the superclass
        // gives one observable slot for the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterLabelClickItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // ll is bindings[0], the root itself; clearing each tag once mapping is done leaves the
        // views untagged before setRootTag ties the root to this binding.
        this.ll.setTag(null);
        this.llLabel.setTag(null);
        this.tvLabelName.setTag(null);
        this.tvLabelNameSe.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial mask to 0x2 and schedules the first bind, so the views show
        // the unselected look before any label is set.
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
        if (cn.com.solvovex.loquat.BR.label == variableId) {
            setLabel((LabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable LabelBean Label) {
        // Moves the slot-0 listener to the new label so its later notifications reach
        // onFieldChange; the fixed id passed to notifyPropertyChanged announces the change to
        // listeners on this binding.
        updateRegistration(0, Label);
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((LabelBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(LabelBean Label, int fieldId) {
        // Only field id 0 marks the label dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the lock, so a change arriving during the view
            // writes sets a new bit and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelText = null;
        android.graphics.drawable.Drawable llLabelAndroidBackgroundLlLabelAndroidDrawableLabelBgLlLabelAndroidDrawableLabelBgWhite = null;
        boolean labelIsSelect = false;
        int tvLabelNameVisibilityLabelIsSelectViewGONEViewVISIBLE = 0;
        int tvLabelNameSeVisibilityLabelIsSelectViewVISIBLEViewGONE = 0;
        cn.com.solvovex.loquat.ui.label.LabelBean label = mLabel;
        boolean labelIsNotSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null label, labelText stays null and labelIsSelect stays false, so the
                // row takes the unselected look with empty text.
                if (label != null) {
                    // read label.text
                    labelText = label.getText();
                    // read label.isSelect
                    labelIsSelect = label.getIsSelect();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(labelIsSelect) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read labelIsSelect ? @drawable/label_bg : @drawable/label_bg_white
                llLabelAndroidBackgroundLlLabelAndroidDrawableLabelBgLlLabelAndroidDrawableLabelBgWhite = labelIsSelect ? getDrawableFromResource(llLabel, cn.com.solvovex.loquat.R.drawable.label_bg) : getDrawableFromResource(llLabel, cn.com.solvovex.loquat.R.drawable.label_bg_white);
                // read labelIsSelect ? View.GONE : View.VISIBLE
                tvLabelNameVisibilityLabelIsSelectViewGONEViewVISIBLE = (labelIsSelect) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read !labelIsSelect
                labelIsNotSelect = !labelIsSelect;
                if((dirtyFlags & 0x3L) != 0) {
                    if(labelIsNotSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read !labelIsSelect ? View.GONE : View.VISIBLE
                tvLabelNameSeVisibilityLabelIsSelectViewVISIBLEViewGONE = labelIsNotSelect ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // When isSelect is true: background label_bg, tvLabelName GONE and tvLabelNameSe VISIBLE;
        // when false, the reverse with label_bg_white. Both text views always receive the same
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llLabel, llLabelAndroidBackgroundLlLabelAndroidDrawableLabelBgLlLabelAndroidDrawableLabelBgWhite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelName, labelText);
            this.tvLabelName.setVisibility(tvLabelNameVisibilityLabelIsSelectViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelNameSe, labelText);
            this.tvLabelNameSe.setVisibility(tvLabelNameSeVisibilityLabelIsSelectViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
