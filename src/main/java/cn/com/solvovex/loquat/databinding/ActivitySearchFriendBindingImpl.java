/*
 * Drives the search-friend screen's views from a status map and a SearchFriendVM. Each setter
 * stores its variable, sets a bit in mDirtyFlags (0x1 for status, 0x2 for the model; invalidateAll
 * sets 0x4) and requests a rebind. executeBindings then copies and clears those bits under the
 * lock, turns the friend, enterprise and num counts into visibility values, and attaches the eight
 * click listeners only when bit 0x4 is set. Each listener carries a source id from 1 to 8 and
 * routes back into _internalCallbackOnClick, which reads the current model at click time. The
 * status map is observed through slot 0, so edits to its entries also set bit 0x1 and lead to a
 * rebind.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.generated.callback.OnClickListener;
import cn.com.solvovex.loquat.ui.message.search.SearchFriendVM;

public class ActivitySearchFriendBindingImpl extends ActivitySearchFriendBinding implements OnClickListener.Listener {

    /**
     * Null because no included bound layouts need wiring.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15–26 of the bindings array, which the constructor then casts.
        // Views at slots 0–14 are reached by tag instead, which is why those are the views whose
        // tags get cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.iv_scan, 17);
        sViewsWithIds.put(R.id.ll_search, 18);
        sViewsWithIds.put(R.id.iv_search, 19);
        sViewsWithIds.put(R.id.ll_showOrHide, 20);
        sViewsWithIds.put(R.id.ll_show_search, 21);
        sViewsWithIds.put(R.id.iv_show_search, 22);
        sViewsWithIds.put(R.id.et_show_search, 23);
        sViewsWithIds.put(R.id.ll_friend_and_enterprise, 24);
        sViewsWithIds.put(R.id.tv_friend, 25);
        sViewsWithIds.put(R.id.tv_enterprise, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views at slots 1 and 2 have no public field. They are kept only to receive the listeners
     * with source ids 1 and 2, which call back() and scan().
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback71;
    /**
     * Like the other mCallback fields, this is set once in the constructor to a listener with a
     * fixed source id. The suffix minus 70 gives that id: mCallback77 reports 7 and so calls
     * lookMore(1).
     */
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback76;
    @Nullable
    private final View.OnClickListener mCallback75;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback73;

    public ActivitySearchFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 27 slots: 15 tagged views at 0–14 and 12 id-mapped views at 15–26. mapBindings
        // fills the array before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as local field count reserves the single observable slot, slot 0, where
        // setStatus registers the map.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[13]
            , (EditText) bindings[4]
            , (EditText) bindings[23]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[6]
            , (View) bindings[11]
            );
        // Clears the tags on views 0–14, which were located through their tags, now that each is
        // held in a field.
        this.emptyView.setTag(null);
        this.enterpriseRv.setTag(null);
        this.etSearch.setTag(null);
        this.ivShowCancel.setTag(null);
        this.llEnterprise.setTag(null);
        this.llFriend.setTag(null);
        this.llFriendLook.setTag(null);
        this.llLook.setTag(null);
        this.llShow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.messageRv.setTag(null);
        this.tvShowCancel.setTag(null);
        this.viewLength.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        mCallback77 = new OnClickListener(this, 7);
        mCallback78 = new OnClickListener(this, 8);
        mCallback74 = new OnClickListener(this, 4);
        mCallback76 = new OnClickListener(this, 6);
        mCallback75 = new OnClickListener(this, 5);
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        // Runs after the mDirtyFlags initializer has set every bit and narrows the flags to 0x4.
        // The first pass therefore both computes visibilities (the 0x5 test includes 0x4) and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing. 0x4 alone covers both branches in
                // executeBindings, because the visibility branch tests 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters use when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell whether the
        // variable was applied. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.status == variableId) {
            setStatus((ObservableArrayMap<String, Integer>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.searchFriendVm == variableId) {
            setSearchFriendVm((SearchFriendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable ObservableArrayMap<String, Integer> Status) {
        // Registers first, so that slot 0 stops listening to any previous map and starts listening
        // to the new one. Passing null only clears the slot.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 selects the visibility branch on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSearchFriendVm(@Nullable SearchFriendVM SearchFriendVm) {
        // Only stores the model and sets bit 0x2; no view update in executeBindings depends on it.
        // Click handlers read the field when a click happens, so a new model takes effect on the
        // next click.
        this.mSearchFriendVm = SearchFriendVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the status map, is the only registered slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableArrayMap<String, Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableArrayMap<String, Integer> Status, int fieldId) {
        // Only fieldId 0 marks the map dirty and returns true, which lets the base class schedule
        // a rebind. Other field ids are ignored.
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
            // Snapshots and clears the flags under the lock. A setter that runs during this pass
            // leaves its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayMap<String, Integer> status = mStatus;
        int statusNumViewGONEViewVISIBLE = 0;
        Integer statusGetFriend = null;
        SearchFriendVM searchFriendVm = mSearchFriendVm;
        int statusFriendViewVISIBLEViewGONE = 0;
        Integer statusGetNum = null;
        Integer statusGetEnterprise = null;
        int statusFriendLookViewVISIBLEViewGONE = 0;
        int statusEnterpriseViewVISIBLEViewGONE = 0;
        int statusEnterpriseLookViewVISIBLEViewGONE = 0;

        // Visibility is recomputed when the status bit or the full-refresh bit is set. A null map
        // or a missing key yields a null Integer, which safeUnbox turns into 0. An absent map
        // therefore hides every list and header and shows emptyView.
        if ((dirtyFlags & 0x5L) != 0) {
                if (status != null) {
                    // read status.get("friend")
                    statusGetFriend = status.get("friend");
                    // read status.get("num")
                    statusGetNum = status.get("num");
                    // read status.get("enterprise")
                    statusGetEnterprise = status.get("enterprise");
                }

                // Example: friend=6, enterprise=2, num=8. Then friend>0 and friend>4 are true,
                // enterprise>0 is true but enterprise>4 is false, and num>0 is true. llFriend,
                // messageRv, viewLength, llFriendLook, llEnterprise and enterpriseRv are shown;
                // llLook and emptyView are GONE.
                int safeUnboxStatusGetFriend = ViewDataBinding.safeUnbox(statusGetFriend);
                int safeUnboxStatusGetNum = ViewDataBinding.safeUnbox(statusGetNum);
                int safeUnboxStatusGetEnterprise = ViewDataBinding.safeUnbox(statusGetEnterprise);

                boolean statusGetFriendInt0 = safeUnboxStatusGetFriend > 0;
                boolean statusGetFriendInt4 = safeUnboxStatusGetFriend > 4;
                boolean statusGetNumInt0 = safeUnboxStatusGetNum > 0;
                boolean statusGetEnterpriseInt0 = safeUnboxStatusGetEnterprise > 0;
                boolean statusGetEnterpriseInt4 = safeUnboxStatusGetEnterprise > 4;
            // The bits 0x8–0x1000 set here go only into the local dirtyFlags copy, never into
            // mDirtyFlags, one bit for each outcome of each comparison.
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetFriendInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetFriendInt4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetNumInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetEnterpriseInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusGetEnterpriseInt4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read safeUnbox(status.get("friend")) > 0 ? View.VISIBLE : View.GONE
                statusFriendViewVISIBLEViewGONE = ((statusGetFriendInt0) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(status.get("friend")) > 4 ? View.VISIBLE : View.GONE
                statusFriendLookViewVISIBLEViewGONE = ((statusGetFriendInt4) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(status.get("num")) > 0 ? View.GONE : View.VISIBLE
                statusNumViewGONEViewVISIBLE = ((statusGetNumInt0) ? (View.GONE) : (View.VISIBLE));
                // read safeUnbox(status.get("enterprise")) > 0 ? View.VISIBLE : View.GONE
                statusEnterpriseViewVISIBLEViewGONE = ((statusGetEnterpriseInt0) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(status.get("enterprise")) > 4 ? View.VISIBLE : View.GONE
                statusEnterpriseLookViewVISIBLEViewGONE = ((statusGetEnterpriseInt4) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {
            // emptyView is inverted compared with the others: it shows only when num is 0 or less,
            // which includes a missing key.
            this.emptyView.setVisibility(statusNumViewGONEViewVISIBLE);
            // Each list shares one visibility value with its header, so a section's title and rows
            // appear and disappear together. The two "look" rows need a count above 4.
            this.enterpriseRv.setVisibility(statusEnterpriseViewVISIBLEViewGONE);
            this.llEnterprise.setVisibility(statusEnterpriseViewVISIBLEViewGONE);
            this.llFriend.setVisibility(statusFriendViewVISIBLEViewGONE);
            this.llFriendLook.setVisibility(statusFriendLookViewVISIBLEViewGONE);
            this.llLook.setVisibility(statusEnterpriseLookViewVISIBLEViewGONE);
            this.messageRv.setVisibility(statusFriendViewVISIBLEViewGONE);
            this.viewLength.setVisibility(statusFriendViewVISIBLEViewGONE);
        }
        // Listeners are attached only when bit 0x4 is set, meaning once after construction or
        // after a later invalidateAll, since the listener objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.etSearch.setOnClickListener(mCallback74);
            this.ivShowCancel.setOnClickListener(mCallback75);
            this.llFriendLook.setOnClickListener(mCallback77);
            this.llLook.setOnClickListener(mCallback78);
            this.llShow.setOnClickListener(mCallback73);
            this.mboundView1.setOnClickListener(mCallback71);
            this.mboundView2.setOnClickListener(mCallback72);
            this.tvShowCancel.setOnClickListener(mCallback76);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // searchFriendVm
        SearchFriendVM searchFriendVm = mSearchFriendVm;
        // searchFriendVm != null
        boolean searchFriendVmJavaLangObjectNull = false;

        // Ids 3 and 4 both call clickSearch, so tapping llShow or etSearch behaves the same. Ids 7
        // and 8 call lookMore with 1 from llFriendLook and with 2 from llLook, the row shown by
        // the enterprise count.
        switch(sourceId) {
            case 1: {
                // searchFriendVm != null
                searchFriendVmJavaLangObjectNull = (searchFriendVm) != (null);
                // A click before setSearchFriendVm is called, or after the model is set to null,
                // does nothing.
                if (searchFriendVmJavaLangObjectNull) {
                    searchFriendVm.back();
                }
                break;
            }
            case 2: {
                // searchFriendVm != null
                searchFriendVmJavaLangObjectNull = (searchFriendVm) != (null);
                if (searchFriendVmJavaLangObjectNull) {
                    searchFriendVm.scan();
                }
                break;
            }
            case 3: {
                // searchFriendVm != null
                searchFriendVmJavaLangObjectNull = (searchFriendVm) != (null);
                if (searchFriendVmJavaLangObjectNull) {
                    searchFriendVm.clickSearch();
                }
                break;
            }
            case 4: {
                // searchFriendVm != null
                searchFriendVmJavaLangObjectNull = (searchFriendVm) != (null);
                if (searchFriendVmJavaLangObjectNull) {
                    searchFriendVm.clickSearch();
                }
                break;
            }
            case 5: {
                // searchFriendVm != null
                searchFriendVmJavaLangObjectNull = (searchFriendVm) != (null);
                if (searchFriendVmJavaLangObjectNull) {
                    searchFriendVm.clear();
                }
                break;
            }
            case 6: {
                // searchFriendVm != null
                searchFriendVmJavaLangObjectNull = (searchFriendVm) != (null);
                if (searchFriendVmJavaLangObjectNull) {
                    searchFriendVm.cancel();
                }
                break;
            }
            case 7: {
                // searchFriendVm != null
                searchFriendVmJavaLangObjectNull = (searchFriendVm) != (null);
                if (searchFriendVmJavaLangObjectNull) {
                    searchFriendVm.lookMore(1);
                }
                break;
            }
            case 8: {
                // searchFriendVm != null
                searchFriendVmJavaLangObjectNull = (searchFriendVm) != (null);
                if (searchFriendVmJavaLangObjectNull) {
                    searchFriendVm.lookMore(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
