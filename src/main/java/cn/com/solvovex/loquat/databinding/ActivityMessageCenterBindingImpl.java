/*
 * Implements the message-center binding with a single variable, the view model, and a single
 * action: a click on the back view calls back() on the view model. No view content depends on the
 * view model, so executeBindings only attaches the listener when bit 0x2 from invalidateAll is
 * set. Setting the view model sets bit 0x1, which no branch tests. Clicks reach
 * _internalCallbackOnClick through a callback with id 1.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no listener are found by id in slots 2 to 4; the root (slot 0) and the back
        // view (slot 1) take the remaining slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_center_smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.message_center_empty, 3);
        sViewsWithIds.put(R.id.rv_message_center, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * 5 is the size of the bindings array, covering indexes 0 to 4.
     */
    public ActivityMessageCenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that located these views.
        this.back.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run, so this replaces the all-ones initial flags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so that the next pass attaches the back listener.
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
     * Only messageCenterVM is accepted; any other id returns false, and a value of the wrong type
     * makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (cn.com.solvovex.loquat.BR.messageCenterVM == variableId) {
                setMessageCenterVM((cn.com.solvovex.loquat.ui.message.messagecenter.MessageCenterVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMessageCenterVM(@Nullable cn.com.solvovex.loquat.ui.message.messagecenter.MessageCenterVM MessageCenterVM) {
        this.mMessageCenterVM = MessageCenterVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered.
     */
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
        cn.com.solvovex.loquat.ui.message.messagecenter.MessageCenterVM messageCenterVM = mMessageCenterVM;
        // 0x2 is set only by invalidateAll, so the listener is attached on the first pass and on
        // each explicit invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback10);
        }
    }
    /**
     * Reads the view model at click time; with none set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // messageCenterVM != null
        boolean messageCenterVMJavaLangObjectNull = false;
        // messageCenterVM
        cn.com.solvovex.loquat.ui.message.messagecenter.MessageCenterVM messageCenterVM = mMessageCenterVM;



        messageCenterVMJavaLangObjectNull = (messageCenterVM) != (null);
        if (messageCenterVMJavaLangObjectNull) {


            messageCenterVM.back();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageCenterVM
        flag 1 (0x2L): null
    flag mapping end*/
}
