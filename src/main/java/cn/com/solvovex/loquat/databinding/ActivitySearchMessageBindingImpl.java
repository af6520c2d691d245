/*
 * Implements the search-message binding. It resolves the layout's views into an index array, hands
 * them to the base constructor, and wires the two cancel views to click callbacks that forward to
 * SearchMessageVM. A bit set, mDirtyFlags, is guarded by synchronized(this) and records what
 * changed. Setters and invalidateAll set bits and request a rebind, and executeBindings later
 * takes and clears the bits. Clicks arrive in _internalCallbackOnClick with a source id, which
 * selects clear or back on the current view model.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.searchmessage.SearchMessageVM;

public class ActivitySearchMessageBindingImpl extends ActivitySearchMessageBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slot 0 is the root
        // ConstraintLayout. Slots 1 and 2 are not listed here and hold ivCancel and tvCancel, the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.message_rv, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ActivitySearchMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the highest being message_rv at 8. No observed local
        // fields are passed, so onFieldChange has nothing to handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views taken from the bindings array before the root tag is set.
        this.ivCancel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback60 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches the click listeners. This replaces
        // the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. The 0x2 pass in
                // executeBindings covers everything that pass does.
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
     * Returns true only when variableId is the searchMsgVm id. Any other id leaves state unchanged
     * and returns false, and a non-null value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.searchMsgVm == variableId) {
            setSearchMsgVm((SearchMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchMsgVm(@Nullable SearchMessageVM SearchMsgVm) {
        this.mSearchMsgVm = SearchMsgVm;
        synchronized(this) {
            // Flag 0x1 marks the model as changed. For example, right after construction the flags
            // are 0x2, and this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter running meanwhile starts a fresh
        // pass instead of being lost. For example, flags 0x3 give 0x3 & 0x2 = 0x2, so the
        // listeners are set. A later setSearchMsgVm leaves only 0x1, and 0x1 & 0x2 = 0, so that
        // pass does nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMessageVM searchMsgVm = mSearchMsgVm;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCancel.setOnClickListener(mCallback59);
            this.tvCancel.setOnClickListener(mCallback60);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mSearchMsgVm at click time, so a model set after binding takes effect without
        // rebinding. With a null model or an unlisted id, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // searchMsgVm
                SearchMessageVM searchMsgVm = mSearchMsgVm;
                // searchMsgVm != null
                boolean searchMsgVmJavaLangObjectNull = false;


                searchMsgVmJavaLangObjectNull = (searchMsgVm) != (null);
                if (searchMsgVmJavaLangObjectNull) {




                    searchMsgVm.clear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // searchMsgVm
                SearchMessageVM searchMsgVm = mSearchMsgVm;
                // searchMsgVm != null
                boolean searchMsgVmJavaLangObjectNull = false;


                searchMsgVmJavaLangObjectNull = (searchMsgVm) != (null);
                if (searchMsgVmJavaLangObjectNull) {




                    searchMsgVm.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchMsgVm
        flag 1 (0x2L): null
    flag mapping end*/
}
