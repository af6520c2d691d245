/*
 * Binds the sign-add screen to a SignAddVM. It finds the layout's views once and attaches three
 * click listeners on the first binding pass. Each click goes to back, add or close on whatever
 * view model is set when the click happens. Setters, invalidateAll and executeBindings share a
 * long of dirty bits and touch it only under the object's lock: setters mark bits and request a
 * rebind, and executeBindings later takes and clears them in one step. Only the invalidate bit
 * makes executeBindings touch views.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.generated.callback.OnClickListener;

public class ActivitySignAddBindingImpl extends ActivitySignAddBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views that carry no binding expression into slots 4 through 9 of the bindings array;
     * slots 0 to 3 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.ll_view, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.ll_sign, 8);
        sViewsWithIds.put(R.id.rv_sign, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1 view; its clicks reach back() through mCallback7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 2, set on llSignAdd and routed to add(); mCallback9 above carries id 3 for
     * rlBottom and close().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 1, set on mboundView1 and routed to back().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root once and fills a 10-slot array, slots 0 to 9, which the private
     * constructor unpacks by index.
     */
    public ActivitySignAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields: no variable here is watched for its own
        // changes, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (RecyclerView) bindings[9]
            );
        // Tags used to locate these views are cleared once the views are found, and setRootTag
        // then ties this binding to the root.
        this.llSignAdd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        mCallback8 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback7 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners exist, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate bit 0x2 is left and the all-ones
                // starting value is replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the gap between a setter and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that the id does not belong to
        // this layout.
        if (cn.com.solvovex.loquat.BR.addvm == variableId) {
            setAddvm((cn.com.solvovex.loquat.ui.signmanage.signadd.SignAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddvm(@Nullable cn.com.solvovex.loquat.ui.signmanage.signadd.SignAddVM Addvm) {
        this.mAddvm = Addvm;
        synchronized(this) {
            // executeBindings does no view work for bit 0x1, so a new view model rewires nothing;
            // clicks still reach it because the handler reads mAddvm at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.signmanage.signadd.SignAddVM addvm = mAddvm;
        // Only the invalidate bit wires the listeners; after setAddvm alone the flags are 0x1, 0x1
        // & 0x2 is 0, and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llSignAdd.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback7);
            this.rlBottom.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean addvmJavaLangObjectNull = false;
        // Reading the field once keeps the null check and the call on the same object even if
        // setAddvm runs in between.
        cn.com.solvovex.loquat.ui.signmanage.signadd.SignAddVM addvm = mAddvm;

        switch(sourceId) {
            case 1: {
                addvmJavaLangObjectNull = (addvm) != (null);
                // With no view model set the click is dropped silently, and cases 2 and 3 behave
                // the same way.
                if (addvmJavaLangObjectNull) {

                    addvm.back();
                }
                break;
            }
            case 2: {
                addvmJavaLangObjectNull = (addvm) != (null);
                if (addvmJavaLangObjectNull) {

                    addvm.add();
                }
                break;
            }
            case 3: {
                addvmJavaLangObjectNull = (addvm) != (null);
                if (addvmJavaLangObjectNull) {

                    addvm.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addvm
        flag 1 (0x2L): null
    flag mapping end*/
}
