/*
 * Binds the signed-parties screen layout. Its views are looked up once through mapBindings. The
 * only bound behaviour is a click on the header container that calls back() on the view model. One
 * long of dirty bits is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings: the first two set bits under the object lock and request a rebind, and
 * executeBindings takes and clears them in one locked step. Bit 0x1 marks a new view model and bit
 * 0x2 marks the one-time listener attach. Only 0x2 causes view work, because the click reads the
 * view model when it happens.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Wires the back click of the signed-parties screen to SignCloseVM.back().
 */
public class ActivitySignCloseBindingImpl extends ActivitySignCloseBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array given to the private constructor.
        // Indices 2 to 5 become the base class's ImageView, RelativeLayout, RecyclerView and
        // empty-state LinearLayout, in that order. Indices 0 and 1 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.rv_sign_close, 4);
        sViewsWithIds.put(R.id.sign_gov_empty, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySignCloseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering indices 0 to 5; 5 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignCloseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // Runs last, so mCallback1 is already assigned when the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setClosevm is dropped. No
                // view reads the model, so nothing is lost.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (cn.com.solvovex.loquat.BR.closevm == variableId) {
            setClosevm((cn.com.solvovex.loquat.ui.signmanage.signclose.SignCloseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClosevm(@Nullable cn.com.solvovex.loquat.ui.signmanage.signclose.SignCloseVM Closevm) {
        this.mClosevm = Closevm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 9, then schedules a rebind even though only bit 0x1 is
        // set.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter that runs during binding sets a
        // fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.signmanage.signclose.SignCloseVM closevm = mClosevm;
        // Only 0x2 attaches the listener: at first from the all-ones start value, and later from
        // invalidateAll. setClosevm alone sets 0x1 and leaves the listener untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            // listeners are attached once
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.com.solvovex.loquat.ui.signmanage.signclose.SignCloseVM closevm = mClosevm;
                // A click before setClosevm, or after it was given null, does nothing.
                if ((closevm) != (null)) {
                    closevm.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closevm
        flag 1 (0x2L): null
    flag mapping end*/
}
