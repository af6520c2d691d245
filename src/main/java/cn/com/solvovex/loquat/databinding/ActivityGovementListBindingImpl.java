/*
 * Implements the govement list binding. It turns the status map into the visibility of six views
 * and routes four click sources to GovementVM methods. Each setter stores its variable, ORs a bit
 * into mDirtyFlags under the object's lock and requests a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 0x1 stands for status,
 * 0x2 for vm and 0x4 for a full rebind. Clicks read mVm at click time, so a vm change alone
 * redraws nothing.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityGovementListBindingImpl extends ActivityGovementListBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions, keyed by id to their slot in the bindings
        // array; slots 9 to 14 follow the bound views at 0 to 8, which is why mapBindings gets 15
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.search_click, 10);
        sViewsWithIds.put(R.id.edit, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.rl, 13);
        sViewsWithIds.put(R.id.rv_goverment, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Views without ids that the layout still updates, reached only through these fields; each
     * suffix is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Four click listeners, each built with this binding as Listener and a source id from 1 to 4;
     * _internalCallbackOnClick receives that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityGovementListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's view tree into a 15-slot array once, then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGovementListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the status map is observed; editDel,
        // emptyView and slideBar sit at slots 4, 7 and 8 because they have ids and are also bound.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.com.solvovex.loquat.view.CircleSlideBarView) bindings[8]
            );
        // Tags used to locate the bound views are cleared once each view is held in a field.
        this.editDel.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.slideBar.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback52 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        mCallback53 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        mCallback50 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback51 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the 0x4 pass it schedules is what attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing also drops the all-ones start value, leaving only
                // the full-rebind bit, which executeBindings treats as both status and listener
                // work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the vm bit 0x2 that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not use returns false and leaves state unchanged; a value of the
        // wrong type for a known id fails the cast with ClassCastException.
        if (cn.com.solvovex.loquat.BR.status == variableId) {
            setStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.vm == variableId) {
            setVm((cn.com.solvovex.loquat.ui.govement.GovementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable android.databinding.ObservableArrayMap<String, Integer> Status) {
        // Moves the change listener from the previous map to the new one, or only removes it when
        // Status is null, before the field is replaced.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property before scheduling the rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable cn.com.solvovex.loquat.ui.govement.GovementVM Vm) {
        // No updateRegistration here, so changes inside the GovementVM never trigger a rebind.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the status map registered in setStatus, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((android.databinding.ObservableArrayMap<String, Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(android.databinding.ObservableArrayMap<String, Integer> Status, int fieldId) {
        switch (fieldId) {
            // Returning true asks the base class for a rebind after the status bit is set; any
            // other field id is ignored and returns false.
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass uses one map and one vm.
        android.databinding.ObservableArrayMap<String, Integer> status = mStatus;
        cn.com.solvovex.loquat.ui.govement.GovementVM vm = mVm;
        java.lang.Integer statusGetJavaLangStringNum = null;
        int statusGetJavaLangStringNum0ViewVISIBLEViewGONE = 0;
        int StatusGetJavaLangStringSearchViewVISIBLEViewGONE = 0;
        int androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNum = 0;
        int androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeyword = 0;
        int androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearch = 0;
        java.lang.Integer statusGetJavaLangStringSearch = null;
        int statusGetJavaLangStringSearchGreaterInt0ViewVISIBLEViewGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNumInt0 = false;
        int statusGetJavaLangStringKeywordViewVISIBLEViewINVISIBLE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearchInt0 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeywordInt0 = false;
        java.lang.Integer statusGetJavaLangStringKeyword = null;
        boolean androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearchEqualsInt0 = false;
        int statusGetJavaLangStringSearchViewVISIBLEViewINVISIBLE = 0;

        // 0x5 means status changed or a full rebind was requested; only then is the map read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null map leaves all three values null, and safeUnbox turns null into 0, so the
                // views show the same state as num, search and keyword all being 0.
                if (status != null) {
                    // read status.get(`num`)
                    statusGetJavaLangStringNum = status.get("num");
                    // read status.get(`search`)
                    statusGetJavaLangStringSearch = status.get("search");
                    // read status.get(`keyword`)
                    statusGetJavaLangStringKeyword = status.get("keyword");
                }


                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`num`))
                androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNum = android.databinding.ViewDataBinding.safeUnbox(statusGetJavaLangStringNum);
                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`search`))
                androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearch = android.databinding.ViewDataBinding.safeUnbox(statusGetJavaLangStringSearch);
                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`keyword`))
                androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeyword = android.databinding.ViewDataBinding.safeUnbox(statusGetJavaLangStringKeyword);


                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`num`)) > 0
                androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNumInt0 = (androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNum) > (0);
                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`search`)) > 0
                androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearchInt0 = (androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearch) > (0);
                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`search`)) == 0
                androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearchEqualsInt0 = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearch) == (0));
                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`keyword`)) > 0
                androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeywordInt0 = (androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeyword) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNumInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearchInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearchEqualsInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeywordInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`num`)) > 0 ? View.GONE : View.VISIBLE
                statusGetJavaLangStringNum0ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringNumInt0) ? (View.GONE) : (View.VISIBLE));
                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`search`)) > 0 ? View.VISIBLE : View.GONE
                statusGetJavaLangStringSearchGreaterInt0ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearchInt0) ? (View.VISIBLE) : (View.GONE));
                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`search`)) == 0 ? View.VISIBLE : View.GONE
                StatusGetJavaLangStringSearchViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearchEqualsInt0) ? (View.VISIBLE) : (View.GONE));
                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`keyword`)) > 0 ? View.VISIBLE : View.INVISIBLE
                statusGetJavaLangStringKeywordViewVISIBLEViewINVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringKeywordInt0) ? (View.VISIBLE) : (View.INVISIBLE));
                // read android.databinding.ViewDataBinding.safeUnbox(status.get(`search`)) == 0 ? View.VISIBLE : View.INVISIBLE
                statusGetJavaLangStringSearchViewVISIBLEViewINVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringSearchEqualsInt0) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Example: with num 3, search 0 and keyword 2, emptyView and mboundView3 are GONE and
        // editDel, mboundView1, mboundView6 and slideBar are VISIBLE; with search 1 instead,
        // mboundView1 and mboundView6 go GONE, slideBar goes INVISIBLE and mboundView3 turns
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // editDel becomes INVISIBLE rather than GONE when keyword is 0 or below, so it keeps
            // its layout space.
            this.editDel.setVisibility(statusGetJavaLangStringKeywordViewVISIBLEViewINVISIBLE);
            // emptyView shows only when num is 0 or negative, which includes a missing num key.
            this.emptyView.setVisibility(statusGetJavaLangStringNum0ViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(StatusGetJavaLangStringSearchViewVISIBLEViewGONE);
            // mboundView3 shows only when search is above 0, the opposite of mboundView1 and
            // mboundView6 for non-negative values; a negative search hides all three.
            this.mboundView3.setVisibility(statusGetJavaLangStringSearchGreaterInt0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(StatusGetJavaLangStringSearchViewVISIBLEViewGONE);
            // slideBar follows search == 0 like mboundView1, but hides as INVISIBLE, keeping its
            // space.
            this.slideBar.setVisibility(statusGetJavaLangStringSearchViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full rebind, at construction or a later invalidateAll;
        // they can stay attached because each one forwards to whatever mVm holds when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editDel.setOnClickListener(mCallback51);
            this.mboundView2.setOnClickListener(mCallback50);
            this.mboundView5.setOnClickListener(mCallback52);
            this.mboundView6.setOnClickListener(mCallback53);
        }
    }
    /**
     * vm is read into a local once, so a concurrent setVm cannot swap it between the null check
     * and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        cn.com.solvovex.loquat.ui.govement.GovementVM vm = mVm;



        switch(sourceId) {
            // Source 1 is mboundView2 and calls back(); in every case a null vm turns the click
            // into a no-op.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.back();
                }
                break;
            }
            // Source 2 is editDel and calls delWord().
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.delWord();
                }
                break;
            }
            // Source 3 is mboundView5 and calls search with 0.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.search(0);
                }
                break;
            }
            // Source 4 is mboundView6, which differs from source 3 only by passing 1 to search.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.search(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
