/*
 * Connects the contacts search screen's views to a status map of integer counts and to a
 * ContactsSearchVM. Setting either variable, or a change in the observed map, raises a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and clears
 * those bits, turns the "fri", "num", "gov", "com" and "keyword" counts into view visibilities and
 * a hint text, and attaches five click listeners on a full refresh. Clicks come back through
 * _internalCallbackOnClick with a source id, and that id picks the view model action to run.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityContactsSearchListBindingImpl extends ActivityContactsSearchListBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the four views found by id into fixed slots 12 to 15 of the bindings array; slots 0
        // to 11 are filled from views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 12);
        sViewsWithIds.put(R.id.rv_goverment, 13);
        sViewsWithIds.put(R.id.rv_company, 14);
        sViewsWithIds.put(R.id.rv_friend, 15);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shown only when the "fri" count is above 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shown only when the "fri" count is above 4; clicking it runs vm.more("fri").
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Clicking it runs vm.back(); the binding never changes its visibility or text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown when the "num" count is 0 or absent, always the opposite of mboundView5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Its text switches between two fixed strings, depending on whether the "keyword" count is
     * above 0.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown only when the "num" count is above 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shown only when the "gov" count is above 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shown only when the "gov" count is above 4; clicking it runs vm.more("gov").
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shown only when the "com" count is above 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shown only when the "com" count is above 4; clicking it runs vm.more("com").
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each listener carries a source id: mCallback89 is 1, mCallback90 is 2, mCallback91 is 3,
     * mCallback92 is 4 and mCallback93 is 5. The ids, not the field names, select the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the root's 16 bound views into an array indexed by binding slot and hands it to the
     * private constructor, which casts each slot to the view type it expects.
     */
    public ActivityContactsSearchListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityContactsSearchListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single registration slot 0
        // that setStatus uses for the status map; slots 12 to 15 and 1 fill the superclass view
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings relied on to find these views.
        this.editDel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback89 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback92 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        mCallback93 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 5);
        mCallback90 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback91 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        // Requests the first rebind with everything dirty, so listeners are attached and
        // visibilities are computed even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Bit 0x4 means full refresh, 0x1 means status changed and 0x2 means vm changed.
     * executeBindings treats 0x4 both as a status recompute (mask 0x5) and as the signal to attach
     * listeners (mask 0x4). Assigning instead of OR-ing replaces any pending bits, which loses
     * nothing because 0x4 covers every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including 0x2 from setVm, even though that bit
     * alone updates no view.
     */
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
     * Dispatches by variable id to the typed setters. An unknown id returns false and changes
     * nothing; a value of the wrong type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.status == variableId) {
            setStatus((android.databinding.ObservableArrayMap<String, java.lang.Integer>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.vm == variableId) {
            setVm((cn.com.solvovex.loquat.ui.contacts.search.ContactsSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the map as observed local field 0 before storing it, so later edits to its entries
     * reach onFieldChange; bit 0x1 then makes executeBindings recompute every visibility from the
     * new map.
     */
    @Override
    public void setStatus(@Nullable android.databinding.ObservableArrayMap<String, java.lang.Integer> Status) {
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Only stores the model and raises bit 0x2. executeBindings checks no mask that contains 0x2,
     * so this rebind updates no view; clicks still use the new model because they read mVm when
     * they fire.
     */
    @Override
    public void setVm(@Nullable cn.com.solvovex.loquat.ui.contacts.search.ContactsSearchVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Local field 0 is the status map registered in setStatus; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((android.databinding.ObservableArrayMap<String, java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the status dirty and returns true, which lets the framework schedule a
     * rebind; any other field id is ignored.
     */
    private boolean onChangeStatus(android.databinding.ObservableArrayMap<String, java.lang.Integer> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases keyed by a snapshot of the dirty bits. Mask 0x5 (status changed or full
     * refresh) recomputes all ten view states from the map. Mask 0x4 alone attaches the click
     * listeners, so they are set only on a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // raises fresh bits and triggers another pass, instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayMap<String, java.lang.Integer> status = mStatus;
        cn.com.solvovex.loquat.ui.contacts.search.ContactsSearchVM vm = mVm;
        java.lang.Integer statusGetFri = null;
        java.lang.Integer statusGetNum = null;
        java.lang.Integer statusGetGov = null;
        java.lang.Integer statusGetCom = null;
        java.lang.Integer statusGetKeyword = null;
        int safeUnboxStatusGetFri = 0;
        int safeUnboxStatusGetNum = 0;
        int safeUnboxStatusGetGov = 0;
        int safeUnboxStatusGetCom = 0;
        int safeUnboxStatusGetKeyword = 0;
        boolean statusGetFriInt4 = false;
        boolean statusGetFriInt0 = false;
        boolean statusGetNumInt0 = false;
        boolean statusGetGovInt0 = false;
        boolean statusGetGovInt4 = false;
        boolean statusGetComInt4 = false;
        boolean statusGetComInt0 = false;
        boolean statusGetKeywordInt0 = false;
        int statusGetFriInt4ViewVISIBLEViewGONE = 0;
        int statusGetFriInt0ViewVISIBLEViewGONE = 0;
        int statusGetNumInt0ViewGONEViewVISIBLE = 0;
        int statusGetNumInt0ViewVISIBLEViewGONE = 0;
        int statusGetGovInt0ViewVISIBLEViewGONE = 0;
        int statusGetGovInt4ViewVISIBLEViewGONE = 0;
        int statusGetComInt4ViewVISIBLEViewGONE = 0;
        int statusGetComInt0ViewVISIBLEViewGONE = 0;
        int statusGetKeywordInt0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String statusGetKeywordInt0StringString = null;

        // The map is read only when the status changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null map every count stays null. safeUnbox then turns a null Integer,
                // whether from a null map or a missing key, into 0, so absent counts hide their
                // views.
                if (status != null) {
                    // read status.get("fri")
                    statusGetFri = status.get("fri");
                    // read status.get("num")
                    statusGetNum = status.get("num");
                    // read status.get("gov")
                    statusGetGov = status.get("gov");
                    // read status.get("com")
                    statusGetCom = status.get("com");
                    // read status.get("keyword")
                    statusGetKeyword = status.get("keyword");
                }


                // read android.databinding.ViewDataBinding.safeUnbox(status.get("fri"))
                safeUnboxStatusGetFri = android.databinding.ViewDataBinding.safeUnbox(statusGetFri);
                // read android.databinding.ViewDataBinding.safeUnbox(status.get("num"))
                safeUnboxStatusGetNum = android.databinding.ViewDataBinding.safeUnbox(statusGetNum);
                // read android.databinding.ViewDataBinding.safeUnbox(status.get("gov"))
                safeUnboxStatusGetGov = android.databinding.ViewDataBinding.safeUnbox(statusGetGov);
                // read android.databinding.ViewDataBinding.safeUnbox(status.get("com"))
                safeUnboxStatusGetCom = android.databinding.ViewDataBinding.safeUnbox(statusGetCom);
                // read android.databinding.ViewDataBinding.safeUnbox(status.get("keyword"))
                safeUnboxStatusGetKeyword = android.databinding.ViewDataBinding.safeUnbox(statusGetKeyword);


                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("fri")) > 4)
                statusGetFriInt4 = (safeUnboxStatusGetFri > 4);
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("fri")) > 0)
                statusGetFriInt0 = (safeUnboxStatusGetFri > 0);
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("num")) > 0)
                statusGetNumInt0 = (safeUnboxStatusGetNum > 0);
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("gov")) > 0)
                statusGetGovInt0 = (safeUnboxStatusGetGov > 0);
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("gov")) > 4)
                statusGetGovInt4 = (safeUnboxStatusGetGov > 4);
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("com")) > 4)
                statusGetComInt4 = (safeUnboxStatusGetCom > 4);
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("com")) > 0)
                statusGetComInt0 = (safeUnboxStatusGetCom > 0);
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("keyword")) > 0)
                statusGetKeywordInt0 = (safeUnboxStatusGetKeyword > 0);
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetFriInt4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetFriInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetNumInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetGovInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetGovInt4) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetComInt4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetComInt0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetKeywordInt0) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("fri")) > 4) ? View.VISIBLE : View.GONE
                statusGetFriInt4ViewVISIBLEViewGONE = ((statusGetFriInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("fri")) > 0) ? View.VISIBLE : View.GONE
                statusGetFriInt0ViewVISIBLEViewGONE = ((statusGetFriInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("num")) > 0) ? View.GONE : View.VISIBLE
                statusGetNumInt0ViewGONEViewVISIBLE = ((statusGetNumInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("num")) > 0) ? View.VISIBLE : View.GONE
                statusGetNumInt0ViewVISIBLEViewGONE = ((statusGetNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("gov")) > 0) ? View.VISIBLE : View.GONE
                statusGetGovInt0ViewVISIBLEViewGONE = ((statusGetGovInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("gov")) > 4) ? View.VISIBLE : View.GONE
                statusGetGovInt4ViewVISIBLEViewGONE = ((statusGetGovInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("com")) > 4) ? View.VISIBLE : View.GONE
                statusGetComInt4ViewVISIBLEViewGONE = ((statusGetComInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("com")) > 0) ? View.VISIBLE : View.GONE
                statusGetComInt0ViewVISIBLEViewGONE = ((statusGetComInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("keyword")) > 0) ? View.VISIBLE : View.INVISIBLE
                statusGetKeywordInt0ViewVISIBLEViewINVISIBLE = ((statusGetKeywordInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (android.databinding.ViewDataBinding.safeUnbox(status.get("keyword")) > 0) ? "无搜索结果" : "请输入查询条件"
                statusGetKeywordInt0StringString = ((statusGetKeywordInt0) ? ("无搜索结果") : ("请输入查询条件"));

        }
        // Applies the computed states. Example: status {"num": 3, "gov": 6, "com": 2} with no
        // "fri" or "keyword" hides mboundView10, mboundView11, mboundView3 and mboundView9. It
        // shows mboundView5, mboundView6, mboundView7 and mboundView8, makes editDel INVISIBLE so
        // it keeps its space, and sets the second fixed hint text.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.editDel.setVisibility(statusGetKeywordInt0ViewVISIBLEViewINVISIBLE);
            this.mboundView10.setVisibility(statusGetFriInt0ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(statusGetFriInt4ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(statusGetNumInt0ViewGONEViewVISIBLE);
            // Goes through the binding adapter, which skips the update when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statusGetKeywordInt0StringString);
            this.mboundView5.setVisibility(statusGetNumInt0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(statusGetGovInt0ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(statusGetGovInt4ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(statusGetComInt0ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(statusGetComInt4ViewVISIBLEViewGONE);
        }
        // Listeners never need rebinding after a full refresh, because each one dispatches through
        // its fixed source id.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.editDel.setOnClickListener(mCallback89);
            this.mboundView11.setOnClickListener(mCallback93);
            this.mboundView2.setOnClickListener(mCallback90);
            this.mboundView7.setOnClickListener(mCallback91);
            this.mboundView9.setOnClickListener(mCallback92);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        cn.com.solvovex.loquat.ui.contacts.search.ContactsSearchVM vm = mVm;

        // vm is read from mVm once before branching, so one click acts on one model even if setVm
        // runs meanwhile; each case does nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmNull = false;

                vmNull = (vm) != (null);
                if (vmNull) {




                    // Id 1 is mCallback89 on editDel, which is visible only while the "keyword"
                    // count is above 0.
                    vm.delWord();
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmNull = (vm) != (null);
                if (vmNull) {




                    // Id 4 is mCallback92 on mboundView9, which is shown only while the "com"
                    // count is above 4.
                    vm.more("com");
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmNull = (vm) != (null);
                if (vmNull) {




                    // Id 5 is mCallback93 on mboundView11, which is shown only while the "fri"
                    // count is above 4.
                    vm.more("fri");
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmNull = (vm) != (null);
                if (vmNull) {




                    // Id 2 is mCallback90 on mboundView2.
                    vm.back();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmNull = (vm) != (null);
                if (vmNull) {




                    // Id 3 is mCallback91 on mboundView7, which is shown only while the "gov"
                    // count is above 4.
                    vm.more("gov");
                }
                break;
            }
        }
    }
}
