/*
 * Binds a contacts-list screen's views to an observable map of counts and a ContactsVM. The map's
 * "fri", "num", "gov", "com" and "message" entries decide which rows and badges show, and four
 * clickable views forward taps to the view model. Setters and map-change callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and applies just the parts they cover. A status change reapplies visibility and the
 * message text, while click listeners are attached only on a full rebind. The view model is read
 * only when a click arrives, so setting it never needs to touch the views.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ObservableArrayMap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Implements the callback Listener so each OnClickListener created in the constructor routes back
 * through _internalCallbackOnClick with its own source id.
 */
public class ActivityContactsListBindingImpl extends ActivityContactsListBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, keyed to their slots 11 to 17 in the
        // 18-entry bindings array that mapBindings fills; slots 0 to 10 hold the views this class
        // binds or hands to its parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.rv_goverment, 14);
        sViewsWithIds.put(R.id.rv_company, 15);
        sViewsWithIds.put(R.id.rv_friend, 16);
        sViewsWithIds.put(R.id.slide_bar, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityContactsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 18 views indexed as in sViewsWithIds;
        // the private constructor then casts slots by index, so the count and indices must stay in
        // step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityContactsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, which setStatus uses as field 0; the
        // remaining arguments are the views the parent exposes, picked from the bindings array by
        // index.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.com.solvovex.loquat.view.CircleSlideBarView) bindings[17]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.messageNum.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 4 are what _internalCallbackOnClick switches on: 1 calls back from
        // mboundView1, 2 calls addNewFriend from mboundView2, 3 calls search from the search view,
        // 4 calls lookNewFriend from mboundView4.
        mCallback42 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        mCallback40 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback41 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners exist: it marks a full rebind so the first executeBindings
        // attaches them and reads the status map, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 or 0x2 bits and replaces the
                // all-ones start value; nothing is lost, because 0x4 alone makes executeBindings
                // redo every view update it performs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones value set at field initialisation, counts as
            // pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not know, so the caller can tell the variable was not
        // applied; a value of the wrong type for a known id fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.status == variableId) {
            setStatus((ObservableArrayMap<String, Integer>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.vm == variableId) {
            setVm((cn.com.solvovex.loquat.ui.contacts.ContactsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable ObservableArrayMap<String, Integer> Status) {
        // Registering the map as local field 0 moves the change listener from any previous map to
        // this one, so later edits to the map reach onFieldChange; passing null just stops
        // listening.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable cn.com.solvovex.loquat.ui.contacts.ContactsVM Vm) {
        // No observable registration here: the view model is only read when a click arrives, so
        // bit 0x2 triggers no view updates in executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, the status map from setStatus; returning true tells
                // the base class to schedule a rebind.
                return onChangeStatus((ObservableArrayMap<String, Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableArrayMap<String, Integer> Status, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the status dirty; notifications with any other id are ignored
            // and return false, so no rebind follows.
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
            // Reading and clearing under the same lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayMap<String, Integer> Status = mStatus;
        cn.com.solvovex.loquat.ui.contacts.ContactsVM Vm = mVm;
        int statusNumGoneVisible = 0;
        int statusNumVisibleGone = 0;
        java.lang.Integer statusFriGet = null;
        java.lang.Integer statusNumGet = null;
        int statusGovVisibleGone = 0;
        java.lang.Integer statusGovGet = null;
        int statusFriVisibleGone = 0;
        java.lang.String statusMessageGetString = null;
        java.lang.Integer statusComGet = null;
        java.lang.Integer statusMessageGet = null;
        int statusMessageVisibleGone = 0;
        int statusComVisibleGone = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                    // A null map leaves every count null, which safeUnbox turns into 0, so every
                    // count-driven view falls to its zero-case visibility.
                    if (Status != null) {
                        // read status["fri"]
                        statusFriGet = Status.get("fri");
                        // read status["num"]
                        statusNumGet = Status.get("num");
                        // read status["gov"]
                        statusGovGet = Status.get("gov");
                        // read status["com"]
                        statusComGet = Status.get("com");
                        // read status["message"]
                        statusMessageGet = Status.get("message");
                    }

                    // safeUnbox returns 0 for null, so a key that is missing from the map acts
                    // like a count of 0.
                    int statusFriGetInt = android.databinding.ViewDataBinding.safeUnbox(statusFriGet);
                    int statusNumGetInt = android.databinding.ViewDataBinding.safeUnbox(statusNumGet);
                    int statusGovGetInt = android.databinding.ViewDataBinding.safeUnbox(statusGovGet);
                    int statusComGetInt = android.databinding.ViewDataBinding.safeUnbox(statusComGet);
                    // The text is built from the boxed value, so a missing "message" entry makes
                    // the text "null", but its unboxed 0 still hides messageNum.
                    int statusMessageGetInt = android.databinding.ViewDataBinding.safeUnbox(statusMessageGet);
                    // text of the boxed message count
                    statusMessageGetString = "" + statusMessageGet;

                    // Each key reduces to count > 0; for example status {"num": 3, "message": 0}
                    // makes num positive and message not, so mboundView6 goes GONE, mboundView7
                    // VISIBLE, and messageNum hides with text "0".
                    boolean statusFriPositive = (statusFriGetInt) > (0);
                    boolean statusNumPositive = (statusNumGetInt) > (0);
                    boolean statusGovPositive = (statusGovGetInt) > (0);
                    boolean statusComPositive = (statusComGetInt) > (0);
                    boolean statusMessagePositive = (statusMessageGetInt) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(statusFriPositive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusNumPositive) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGovPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusComPositive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusMessagePositive) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        // status["fri"] > 0 ? View.VISIBLE : View.GONE
        statusFriVisibleGone = (statusFriPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // status["num"] > 0 ? View.GONE : View.VISIBLE
        statusNumGoneVisible = (statusNumPositive) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        // status["num"] > 0 ? View.VISIBLE : View.GONE
        statusNumVisibleGone = (statusNumPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // status["gov"] > 0 ? View.VISIBLE : View.GONE
        statusGovVisibleGone = (statusGovPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // status["com"] > 0 ? View.VISIBLE : View.GONE
        statusComVisibleGone = (statusComPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // status["message"] > 0 ? View.VISIBLE : View.GONE
        statusMessageVisibleGone = (statusMessagePositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Runs on a status change or a full rebind; "num" drives two views in opposite ways, so
        // exactly one of mboundView6 and mboundView7 is visible at a time.
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView10.setVisibility(statusFriVisibleGone);
                this.mboundView6.setVisibility(statusNumGoneVisible);
                this.mboundView7.setVisibility(statusNumVisibleGone);
                this.mboundView8.setVisibility(statusGovVisibleGone);
                this.mboundView9.setVisibility(statusComVisibleGone);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.messageNum, statusMessageGetString);
                this.messageNum.setVisibility(statusMessageVisibleGone);
        }
        // Listeners are set only under the full-rebind bit that invalidateAll raises, and the same
        // four listener objects are reused each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback40);
            this.mboundView4.setOnClickListener(mCallback42);
            this.search.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        cn.com.solvovex.loquat.ui.contacts.ContactsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Each case rechecks vm for null, so a tap before setVm, or after vm is set to null, does
        // nothing; ids outside 1 to 4 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.back();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.lookNewFriend();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.addNewFriend();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.search();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 status, 0x2 vm, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
