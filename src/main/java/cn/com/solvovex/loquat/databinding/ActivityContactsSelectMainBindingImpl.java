/*
 * Concrete binding for the select-main layout that shows one of two views based on the "pageIndex"
 * entry of an observed status map. setStatus registers the map in local slot 0 and marks bit 0x1,
 * and later changes to the map return through onFieldChange and set the same bit. executeBindings
 * takes and clears the dirty bits under the lock. It then makes mboundView1 visible only for page
 * 0 and mboundView2 visible only for page 1. The ContactsVM is stored but never read by
 * executeBindings.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityContactsSelectMainBindingImpl extends ActivityContactsSelectMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is status, 0x2 is vm and 0x4 is a full rebind. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1l;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    static {
        sIncludes = null;
        // Slots 3 to 7 hold the id views. Slots 0 to 2 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.ly_gov, 5);
        sViewsWithIds.put(R.id.ly_con, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }

    public ActivityContactsSelectMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, two tagged LinearLayouts and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityContactsSelectMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order back, backIcon, lyCon, lyGov, vp. That is why
        // lyCon comes from slot 6 and lyGov from slot 5.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.support.v4.view.ViewPager) bindings[7]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clears the binding tags once the views have been located.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the visibilities are set even before any status map is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so a full rebind recomputes both visibilities.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.status == variableId) {
            setStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.vm == variableId) {
            setVm((cn.com.solvovex.loquat.ui.contacts.ContactsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> Status) {
        // Observes the new map in slot 0, so entry changes later reach onFieldChange.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setVm(@Nullable cn.com.solvovex.loquat.ui.contacts.ContactsVM Vm) {
        // Only stores the model, with no dirty bit, notification or rebind, since executeBindings
        // never reads mVm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the status map, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> Status, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets the status bit. Returning true tells the base class the bindings are
            // affected.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so changes made during the update
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> status = mStatus;
        int statusGetJavaLangStringPageIndexInt1ViewVISIBLEViewGONE = 0;
        java.lang.Integer statusGetJavaLangStringPageIndex = null;
        int androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringPageIndex = 0;
        int statusGetJavaLangStringPageIndexInt0ViewVISIBLEViewGONE = 0;
        boolean statusGetJavaLangStringPageIndexInt1 = false;
        boolean statusGetJavaLangStringPageIndexInt0 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null map pageIndex stays null and safeUnbox gives 0, so the page-0 view
                // shows.
                if (status != null) {
                    // read status.get("pageIndex")
                    statusGetJavaLangStringPageIndex = status.get("pageIndex");
                }


                // read ViewDataBinding.safeUnbox(status.get("pageIndex"))
                androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringPageIndex = android.databinding.ViewDataBinding.safeUnbox(statusGetJavaLangStringPageIndex);

            // read ViewDataBinding.safeUnbox(status.get("pageIndex")) == 1
            statusGetJavaLangStringPageIndexInt1 = (androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringPageIndex) == (1);
            // read ViewDataBinding.safeUnbox(status.get("pageIndex")) == 0
            statusGetJavaLangStringPageIndexInt0 = (androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringPageIndex) == (0);
        if((dirtyFlags & 0x5L) != 0) {
            if(statusGetJavaLangStringPageIndexInt1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(statusGetJavaLangStringPageIndexInt0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read ViewDataBinding.safeUnbox(status.get("pageIndex")) == 1 ? View.VISIBLE : View.GONE
                statusGetJavaLangStringPageIndexInt1ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringPageIndex) == (1)) ? (View.VISIBLE) : (View.GONE);
                // read ViewDataBinding.safeUnbox(status.get("pageIndex")) == 0 ? View.VISIBLE : View.GONE
                statusGetJavaLangStringPageIndexInt0ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringPageIndex) == (0)) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: pageIndex 1 makes mboundView1 GONE and mboundView2 VISIBLE. Any value other
        // than 0 or 1, such as 2, hides both.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(statusGetJavaLangStringPageIndexInt0ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(statusGetJavaLangStringPageIndexInt1ViewVISIBLEViewGONE);
        }
    }
}
