/*
 * Concrete binding that turns two views of the asset-label layout into buttons: the back container
 * and the save text. The constructor creates two click callbacks tagged 1 and 2 and requests a
 * first bind, and executeBindings attaches them only on that full invalidation. A click calls
 * _internalCallbackOnClick with its tag, which reads the AssetLabelVM current at that moment. A
 * model replaced through setVm therefore takes effect on the next click without anything being
 * reattached.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Wires the back and save clicks of the asset-label screen to AssetLabelVM.back() and updateAssetLabel().
 */
public class ActivityAssetLabelBindingImpl extends ActivityAssetLabelBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3; slots 1 and 2 are the two clickable views, found by their binding
        // tags.
        sViewsWithIds.put(R.id.my_rv, 3);
        sViewsWithIds.put(R.id.recomend_rv, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAssetLabelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two clickable views and the three lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAssetLabelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick, so 2
        // selects the save action.
        mCallback2 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        // Sets flag 1, the only flag executeBindings tests, so the listeners are attached during
        // the first bind.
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
        if (cn.com.solvovex.loquat.BR.vm == variableId) {
            setVm((cn.com.solvovex.loquat.ui.label.AssetLabelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.solvovex.loquat.ui.label.AssetLabelVM Vm) {
        // Raises flag 0, which executeBindings does not test; the click handlers read mVm directly
        // instead.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.label.AssetLabelVM vm = mVm;
        // Only a full invalidation (flag 1) attaches the listeners; a later setVm alone leaves
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // listeners are attached once
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the save text arrives with sourceId 2 and runs updateAssetLabel(); any
        // id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.com.solvovex.loquat.ui.label.AssetLabelVM vm = mVm;
                // With no model set, the click is ignored instead of failing.
                if ((vm) != (null)) {
                    vm.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.com.solvovex.loquat.ui.label.AssetLabelVM vm = mVm;
                if ((vm) != (null)) {
                    vm.updateAssetLabel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
