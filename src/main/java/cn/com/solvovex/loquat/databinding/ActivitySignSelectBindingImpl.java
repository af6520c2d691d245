/*
 * Binds the sign-select layout: it finds the views once, attaches one click listener to the
 * LinearLayout under the root, and sends each click to the view model's back method. Its only
 * state is a word of dirty flags guarded by the instance lock. invalidateAll and the setter set
 * bits and request a rebind, and executeBindings later takes and clears them. The listener reads
 * the current model when clicked, so replacing the model never needs the listener attached again.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivitySignSelectBindingImpl extends ActivitySignSelectBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 are not listed here and are
        // found by mapBindings through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rv_sign_select, 4);
        sViewsWithIds.put(R.id.slide_bar, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivitySignSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot for each index 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since this layout watches no observable field; each cast must match
        // the view type at that id in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (cn.com.solvovex.loquat.view.CircleSlideBarView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, so the view's tag is free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit, the one executeBindings checks before attaching the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1 bit, which loses nothing because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setSelectvm alone, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so generic callers know the variable is not part of this
        // layout; an object of the wrong type throws ClassCastException at the cast.
        if (cn.com.solvovex.loquat.BR.selectvm == variableId) {
            setSelectvm((cn.com.solvovex.loquat.ui.signmanage.signselect.SignSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectvm(@Nullable cn.com.solvovex.loquat.ui.signmanage.signselect.SignSelectVM Selectvm) {
        this.mSelectvm = Selectvm;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings reading and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // Schedules executeBindings rather than running it now, so several setter calls fold into
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a bit set during the pass stays for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.signmanage.signselect.SignSelectVM selectvm = mSelectvm;
        // Only a full invalidation attaches the listener; a model change alone leaves it in place
        // because the callback reads mSelectvm at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.com.solvovex.loquat.ui.signmanage.signselect.SignSelectVM selectvm = mSelectvm;
        // selectvm != null
        boolean selectvmJavaLangObjectNull = false;



        // The field is read once into a local, so a concurrent setSelectvm cannot null it between
        // the check and the call; with no model the click is ignored.
        selectvmJavaLangObjectNull = (selectvm) != (null);
        if (selectvmJavaLangObjectNull) {



            selectvm.back();
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectvm
        flag 1 (0x2L): null
    flag mapping end*/
}
