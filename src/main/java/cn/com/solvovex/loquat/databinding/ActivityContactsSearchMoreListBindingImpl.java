/*
 * Binds the contacts search-more layout to a status map and a ContactSearchMoreVM. Setters record
 * which input changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and pushes the values into the views. The map's "num" and
 * "keyword" entries decide whether the info panel or the list shows, whether the delete button is
 * visible, and which message the text view holds. Two click callbacks send taps on the back row
 * and the delete button to the view model through _internalCallbackOnClick.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityContactsSearchMoreListBindingImpl extends ActivityContactsSearchMoreListBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is what mapBindings receives.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Views without an id take the remaining slots 0
     * to 5 and are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is status, 0x2 is vm and 0x4 is a full rebind. It starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1l;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Click handler for mboundView1, built with source id 1, which _internalCallbackOnClick turns
     * into vm.back().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Click handler for editDel, built with source id 2, which _internalCallbackOnClick turns into
     * vm.delWord().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    public ActivityContactsSearchMoreListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 are tagged views, and 6 to 8 are the id views listed
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityContactsSearchMoreListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with slot 0 holding the status map. Each
        // cast must match the slot that sViewsWithIds or the layout tags give that view.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags once the views have been located.
        this.editDel.setTag(null);
        this.llInfo.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rv.setTag(null);
        this.txt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback58 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings set the click listeners as well as the status-driven
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside both the status mask 0x5 and the
                // listener mask 0x4, so one full pass refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or observed change, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.status == variableId) {
            setStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.vm == variableId) {
            setVm((cn.com.solvovex.loquat.ui.contacts.search.more.ContactSearchMoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> Status) {
        // Observes the new map in local slot 0, so later entry changes arrive through
        // onFieldChange.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setVm(@Nullable cn.com.solvovex.loquat.ui.contacts.search.more.ContactSearchMoreVM Vm) {
        // The vm is not observed. The click handlers read mVm at tap time, so a replaced model
        // applies from the next click.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the status map, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> Status, int fieldId) {
        // Only fieldId 0 sets the status bit. Returning true tells the base class the bindings are
        // affected.
        switch (fieldId) {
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
            // Copies and clears the flags in one locked step, so changes made while the views
            // update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> status = mStatus;
        java.lang.Integer statusGetJavaLangStringNum = null;
        int androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNum = 0;
        int statusGetJavaLangStringNumInt0ViewGONEViewVISIBLE = 0;
        java.lang.Integer statusGetJavaLangStringKeyword = null;
        int androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeyword = 0;
        boolean statusGetJavaLangStringNumInt0 = false;
        boolean statusGetJavaLangStringKeywordInt0 = false;
        cn.com.solvovex.loquat.ui.contacts.search.more.ContactSearchMoreVM vm = mVm;
        int statusGetJavaLangStringNumInt0ViewVISIBLEViewGONE = 0;
        java.lang.String statusGetJavaLangStringKeywordInt0JavaLangStringJavaLangString = null;
        int statusGetJavaLangStringKeywordInt0ViewVISIBLEViewINVISIBLE = 0;

        // Status-driven values are recomputed when the map changed (0x1) or on a full rebind
        // (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null map leaves both entries null, and safeUnbox turns each into 0.
                if (status != null) {
                    // read status.get("num")
                    statusGetJavaLangStringNum = status.get("num");
                    // read status.get("keyword")
                    statusGetJavaLangStringKeyword = status.get("keyword");
                }


                // read ViewDataBinding.safeUnbox(status.get("num"))
                androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNum = android.databinding.ViewDataBinding.safeUnbox(statusGetJavaLangStringNum);
                // read ViewDataBinding.safeUnbox(status.get("keyword"))
                androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeyword = android.databinding.ViewDataBinding.safeUnbox(statusGetJavaLangStringKeyword);

            // read ViewDataBinding.safeUnbox(status.get("num")) > 0
            statusGetJavaLangStringNumInt0 = (androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNum) > (0);
            // read ViewDataBinding.safeUnbox(status.get("keyword")) > 0
            statusGetJavaLangStringKeywordInt0 = (androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeyword) > (0);
        if((dirtyFlags & 0x5L) != 0) {
            if(statusGetJavaLangStringNumInt0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(statusGetJavaLangStringKeywordInt0) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }


                // read ViewDataBinding.safeUnbox(status.get("num")) > 0 ? View.GONE : View.VISIBLE
                statusGetJavaLangStringNumInt0ViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNum) > (0)) ? (View.GONE) : (View.VISIBLE);
                // read ViewDataBinding.safeUnbox(status.get("num")) > 0 ? View.VISIBLE : View.GONE
                statusGetJavaLangStringNumInt0ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNum) > (0)) ? (View.VISIBLE) : (View.GONE);
                // read ViewDataBinding.safeUnbox(status.get("keyword")) > 0 ? "无搜索结果" : "请输入查询条件"
                statusGetJavaLangStringKeywordInt0JavaLangStringJavaLangString = (statusGetJavaLangStringKeywordInt0) ? ("无搜索结果") : (("请输入查询条件"));
                // read ViewDataBinding.safeUnbox(status.get("keyword")) > 0 ? View.VISIBLE : View.INVISIBLE
                statusGetJavaLangStringKeywordInt0ViewVISIBLEViewINVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeyword) > (0)) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        // Example: num 3 and keyword 0 hide llInfo, show rv, make editDel INVISIBLE and put the
        // second message into txt. A null map acts as 0 for both entries, so llInfo shows and rv
        // is gone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.editDel.setVisibility(statusGetJavaLangStringKeywordInt0ViewVISIBLEViewINVISIBLE);
            this.llInfo.setVisibility(statusGetJavaLangStringNumInt0ViewGONEViewVISIBLE);
            this.rv.setVisibility(statusGetJavaLangStringNumInt0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txt, statusGetJavaLangStringKeywordInt0JavaLangStringJavaLangString);
        }
        // Listeners are attached only on a full rebind, because mCallback57 and mCallback58 are
        // final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editDel.setOnClickListener(mCallback58);
            this.mboundView1.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Back row tap: does nothing while vm is null.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cn.com.solvovex.loquat.ui.contacts.search.more.ContactSearchMoreVM vm = mVm;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.back();
                }
                break;
            }
            // Delete button tap: calls delWord only when a vm is set.
            case 2: {
                // vm
                cn.com.solvovex.loquat.ui.contacts.search.more.ContactSearchMoreVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {


                    vm.delWord();
                }
                break;
            }
        }
    }
}
