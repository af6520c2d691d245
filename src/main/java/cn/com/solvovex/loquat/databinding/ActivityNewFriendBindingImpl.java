/*
 * Binds the new-friend screen. The counts stored under the keys "nearly" and "after" in the status
 * map decide whether two list sections and a divider view are shown. Two click targets call the
 * view model's back() and add(). Setters set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock and updates only the views they
 * affect. The status map is observed as local field 0, so its change notifications also start a
 * refresh, while the view model is read only when a click arrives.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.newfriend.NewFriendVM;

public class ActivityNewFriendBindingImpl extends ActivityNewFriendBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 11 of the 12-slot bindings array are found by these ids; slots 0 to 5 are tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.ll_nearly_and_after, 9);
        sViewsWithIds.put(R.id.nearly_rv, 10);
        sViewsWithIds.put(R.id.after_rv, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Tagged slot 1, the click target that calls back().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Tagged slot 2, the click target that calls add().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityNewFriendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observed local field count, for status at index 0. Only views that receive a
     * visibility or a listener have their layout tags cleared.
     */
    private ActivityNewFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.llAfter.setTag(null);
        this.llNearly.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.viewNewLength.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which also falls inside mask 0x5, so a full refresh recomputes all
     * visibilities and attaches both click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value to its typed setter by BR id; an unknown id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.status == variableId) {
            setStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.newFriendVM == variableId) {
            setNewFriendVM((NewFriendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the map as observed local field 0. Bit 0x1 is inside mask 0x5, so a new map, or
     * null, recomputes all three visibilities.
     */
    @Override
    public void setStatus(@Nullable android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> Status) {
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x2, so a new view model changes no view and matters
     * only at click time.
     */
    @Override
    public void setNewFriendVM(@Nullable NewFriendVM NewFriendVM) {
        this.mNewFriendVM = NewFriendVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks status dirty and returns true; any other field id returns false and
     * leaves the flags as they are.
     */
    private boolean onChangeStatus(android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> Status, int fieldId) {
        if (fieldId == cn.com.solvovex.loquat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means an update that arrives mid-pass sets
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> status = mStatus;
        NewFriendVM NewFriendVM = mNewFriendVM;
        java.lang.Integer StatusGetNearly = null;
        int StatusGetAfterInt0ViewVISIBLEViewGONE = 0;
        java.lang.Integer StatusGetAfter = null;
        int StatusGetNearlyInt0ViewVISIBLEViewGONE = 0;

        // Example: with nearly = 3 and no "after" entry, get("after") returns null and safeUnbox
        // turns it into 0. llNearly then becomes VISIBLE while llAfter and viewNewLength become
        // GONE. A null map gives 0 for both keys and hides all three.
        if ((dirtyFlags & 0x5L) != 0) {
                if(status != null) {
                    // read status["nearly"]
                    StatusGetNearly = status.get("nearly");
                    // read status["after"]
                    StatusGetAfter = status.get("after");
                }

                // read ViewDataBinding.safeUnbox(status["nearly"])
                int statusSafeUnboxStatusGetNearly = android.databinding.ViewDataBinding.safeUnbox(StatusGetNearly);
                // read ViewDataBinding.safeUnbox(status["after"])
                int statusSafeUnboxStatusGetAfter = android.databinding.ViewDataBinding.safeUnbox(StatusGetAfter);

                // read ViewDataBinding.safeUnbox(status["nearly"]) > 0
                boolean statusSafeUnboxStatusGetNearlyInt0 = (statusSafeUnboxStatusGetNearly) > (0);
                // read ViewDataBinding.safeUnbox(status["after"]) > 0
                boolean statusSafeUnboxStatusGetAfterInt0 = (statusSafeUnboxStatusGetAfter) > (0);

            if((dirtyFlags & 0x5L) != 0) {
                if(statusSafeUnboxStatusGetNearlyInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusSafeUnboxStatusGetAfterInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewDataBinding.safeUnbox(status["nearly"]) > 0 ? View.VISIBLE : View.GONE
                StatusGetNearlyInt0ViewVISIBLEViewGONE = ((statusSafeUnboxStatusGetNearlyInt0) ? (View.VISIBLE) : (View.GONE));
                // read ViewDataBinding.safeUnbox(status["after"]) > 0 ? View.VISIBLE : View.GONE
                StatusGetAfterInt0ViewVISIBLEViewGONE = ((statusSafeUnboxStatusGetAfterInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // viewNewLength follows the "after" count, not "nearly", so it shows and hides together
        // with llAfter.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llAfter.setVisibility(StatusGetAfterInt0ViewVISIBLEViewGONE);
            this.llNearly.setVisibility(StatusGetNearlyInt0ViewVISIBLEViewGONE);
            this.viewNewLength.setVisibility(StatusGetAfterInt0ViewVISIBLEViewGONE);
        }
        // The callback objects never change, so they are attached only on a full refresh (bit
        // 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mNewFriendVM is read when the click happens. With no view model, either click is
        // ignored, and a sourceId other than 1 or 2 does nothing.
        boolean NewFriendVMJavaLangObjectNull = false;
        // NewFriendVM
        NewFriendVM NewFriendVM = mNewFriendVM;


        switch(sourceId) {
            // Id 1 comes from mCallback1, which is set on mboundView1.
            case 1: {
                // NewFriendVM != null
                NewFriendVMJavaLangObjectNull = (NewFriendVM) != (null);
                if (NewFriendVMJavaLangObjectNull) {



                    NewFriendVM.back();
                }
                break;
            }
            // Id 2 comes from mCallback2, which is set on mboundView2.
            case 2: {
                // NewFriendVM != null
                NewFriendVMJavaLangObjectNull = (NewFriendVM) != (null);
                if (NewFriendVMJavaLangObjectNull) {



                    NewFriendVM.add();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
