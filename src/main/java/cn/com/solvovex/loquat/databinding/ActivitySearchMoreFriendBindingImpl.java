/*
 * Implements the search-more-friend binding. It resolves eleven view slots, hands them to the base
 * constructor, and wires three views to click callbacks that forward to SearchMoreFriendVM.
 * mDirtyFlags, guarded by synchronized(this), records pending work. invalidateAll and the model
 * setter set bits and request a rebind, and executeBindings takes and clears them, attaching
 * listeners only when bit 0x2 is set. Each click reaches _internalCallbackOnClick with a source id
 * that selects clickShow, clear or back on whatever model is current at that moment.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.search.searchmore.SearchMoreFriendVM;

public class ActivitySearchMoreFriendBindingImpl extends ActivitySearchMoreFriendBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout view ids to slots 4 to 10. Slot 0 is the root ConstraintLayout. Slots 1 to 3
        // hold etShowSearch, ivShowCancel and tvShowCancel, which are not listed here and are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ll_showOrHide, 4);
        sViewsWithIds.put(R.id.ll_show_search, 5);
        sViewsWithIds.put(R.id.iv_show_search, 6);
        sViewsWithIds.put(R.id.ll_friend_and_enterprise, 7);
        sViewsWithIds.put(R.id.ll_friend, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.more_rv, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ActivitySearchMoreFriendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the highest being more_rv at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMoreFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views taken from the bindings array before the root tag is set.
        this.etShowSearch.setTag(null);
        this.ivShowCancel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback56 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        mCallback54 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches all three listeners, replacing the
        // all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by the 0x2 listener pass.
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

    /**
     * Returns true only for the searchMoreFriendVM id. Other ids change nothing and return false,
     * and a non-null value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.searchMoreFriendVM == variableId) {
            setSearchMoreFriendVM((SearchMoreFriendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchMoreFriendVM(@Nullable SearchMoreFriendVM SearchMoreFriendVM) {
        this.mSearchMoreFriendVM = SearchMoreFriendVM;
        synchronized(this) {
            // Flag 0x1 marks the model as changed. For example, after construction the flags go
            // from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter running meanwhile triggers a new
        // pass instead of being lost. For example, flags 0x3 give 0x3 & 0x2 = 0x2, so the
        // listeners are attached. A later setter call leaves 0x1, and 0x1 & 0x2 = 0, so that pass
        // changes nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMoreFriendVM searchMoreFriendVM = mSearchMoreFriendVM;
        // Only this bit leads to any view work. The model read just above is not used in this
        // pass, because the callbacks read it themselves when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.etShowSearch.setOnClickListener(mCallback54);
            this.ivShowCancel.setOnClickListener(mCallback55);
            this.tvShowCancel.setOnClickListener(mCallback56);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mSearchMoreFriendVM once into a local and calls it only if non-null. Id
        // 1 calls clickShow, 2 calls clear and 3 calls back. A null model or an unlisted id makes
        // the click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // searchMoreFriendVM
                SearchMoreFriendVM searchMoreFriendVM = mSearchMoreFriendVM;
                // searchMoreFriendVM != null
                boolean searchMoreFriendVMJavaLangObjectNull = false;


                searchMoreFriendVMJavaLangObjectNull = (searchMoreFriendVM) != (null);
                if (searchMoreFriendVMJavaLangObjectNull) {




                    searchMoreFriendVM.clear();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // searchMoreFriendVM
                SearchMoreFriendVM searchMoreFriendVM = mSearchMoreFriendVM;
                // searchMoreFriendVM != null
                boolean searchMoreFriendVMJavaLangObjectNull = false;


                searchMoreFriendVMJavaLangObjectNull = (searchMoreFriendVM) != (null);
                if (searchMoreFriendVMJavaLangObjectNull) {




                    searchMoreFriendVM.back();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // searchMoreFriendVM
                SearchMoreFriendVM searchMoreFriendVM = mSearchMoreFriendVM;
                // searchMoreFriendVM != null
                boolean searchMoreFriendVMJavaLangObjectNull = false;


                searchMoreFriendVMJavaLangObjectNull = (searchMoreFriendVM) != (null);
                if (searchMoreFriendVMJavaLangObjectNull) {




                    searchMoreFriendVM.clickShow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchMoreFriendVM
        flag 1 (0x2L): null
    flag mapping end*/
}
