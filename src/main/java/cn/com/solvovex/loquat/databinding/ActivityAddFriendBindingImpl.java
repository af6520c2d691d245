/*
 * Generated data-binding implementation for the add-friend screen that wires three clickable views
 * to a SendFriendVM. The constructor fills view slots, clears binding tags and builds three click
 * callbacks numbered 1 to 3. executeBindings takes and clears mDirtyFlags under the lock and
 * attaches those callbacks only when the full-invalidate bit is set. Each click lands in
 * _internalCallbackOnClick, which reads the current view model at that moment and calls back, send
 * or gainData on it.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityAddFriendBindingImpl extends ActivityAddFriendBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 6 in the bindings
        // array, after the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new SendFriendVM and bit 0x2 a full invalidate; starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddFriendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: the four tagged views plus the three id-only ones from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAddFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.etBz.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        // Each callback carries the source id switched on in _internalCallbackOnClick: 1 goes on
        // mboundView1, 2 on mboundView2 and 3 on etBz.
        mCallback5 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback4 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which is when executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings only tests
            // 0x2, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the sendvm variable is known; any other id returns false so the caller can tell it
        // was not applied.
        if (cn.com.solvovex.loquat.BR.sendvm == variableId) {
            setSendvm((cn.com.solvovex.loquat.ui.message.send.SendFriendVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSendvm(@Nullable cn.com.solvovex.loquat.ui.message.send.SendFriendVM Sendvm) {
        this.mSendvm = Sendvm;
        synchronized(this) {
            // Sets only 0x1, so listeners are not reattached; they need not be, because clicks
            // read mSendvm when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 local fields), so no field
        // change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes made while bindings run are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.message.send.SendFriendVM sendvm = mSendvm;
        // True on the first bind and after invalidateAll; a setSendvm call alone leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.etBz.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sendvm == null
        boolean sendvmJavaLangObjectNull = false;
        // sendvm != null
        boolean sendvmJavaLangObjectNullBoolean = false;
        // sendvm
        cn.com.solvovex.loquat.ui.message.send.SendFriendVM sendvm = mSendvm;



        switch(sourceId) {
            // Id 1 comes from mboundView1; with no view model set the click does nothing.
            case 1: {
                // sendvm.back()
                // sendvm == null
                sendvmJavaLangObjectNull = (sendvm) == (null);
                // sendvm != null
                sendvmJavaLangObjectNullBoolean = !sendvmJavaLangObjectNull;
                if (sendvmJavaLangObjectNullBoolean) {
                    sendvm.back();
                }
                break;
            }
            case 2: {
                // sendvm.send()
                // sendvm == null
                sendvmJavaLangObjectNull = (sendvm) == (null);
                // sendvm != null
                sendvmJavaLangObjectNullBoolean = !sendvmJavaLangObjectNull;
                if (sendvmJavaLangObjectNullBoolean) {
                    sendvm.send();
                }
                break;
            }
            // Id 3 comes from the EditText etBz, so tapping the text field calls gainData.
            case 3: {
                // sendvm.gainData()
                // sendvm == null
                sendvmJavaLangObjectNull = (sendvm) == (null);
                // sendvm != null
                sendvmJavaLangObjectNullBoolean = !sendvmJavaLangObjectNull;
                if (sendvmJavaLangObjectNullBoolean) {
                    sendvm.gainData();
                }
                break;
            }
        }
    }
}
