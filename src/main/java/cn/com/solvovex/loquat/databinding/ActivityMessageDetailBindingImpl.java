/*
 * Connects the message detail screen's layout to a MessageDetailVM, routing four clicks to its
 * back, look, addFriend and sendAsset methods. The constructor maps the layout's views into a
 * 14-slot array, builds the four listeners and marks everything dirty. Setters record pending work
 * as bits in mDirtyFlags under a lock on this. executeBindings takes and clears those bits, and
 * attaches the listeners when the full-invalidate bit is set. On a click, _internalCallbackOnClick
 * reads the current view model and calls it only if one is set.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 13 hold views reached only by
        // id; slots 0 to 4 are the views that get listeners or are exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_look, 8);
        sViewsWithIds.put(R.id.rl_add, 9);
        sViewsWithIds.put(R.id.ll_add, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.message_detail_rv, 12);
        sViewsWithIds.put(R.id.rl_bottom, 13);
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
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ActivityMessageDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slot indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on the tagged views in slots 0 to 4; the id-only views keep theirs.
        this.llSendAsset.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddFriend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback70 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        mCallback68 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback69 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, so the first executeBindings attaches non-null
        // listeners. It also replaces the all-ones starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x4 bit, which executeBindings does
                // not act on anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value left by the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.messageUtil == variableId) {
            setMessageUtil((MessageUtil) variable);
        }
        else if (cn.com.solvovex.loquat.BR.isFriend == variableId) {
            setIsFriend((String) variable);
        }
        else if (cn.com.solvovex.loquat.BR.messageDetailVm == variableId) {
            setMessageDetailVm((cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageUtil(@Nullable MessageUtil MessageUtil) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mMessageUtil = MessageUtil;
    }
    @Override
    public void setIsFriend(@Nullable String IsFriend) {
        this.mIsFriend = IsFriend;
    }
    @Override
    public void setMessageDetailVm(@Nullable cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailVM MessageDetailVm) {
        this.mMessageDetailVm = MessageDetailVm;
        synchronized(this) {
            // Sets bit 0x4, then notifies listeners of property id 56 and asks for a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // messageDetailVm
        cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailVM messageDetailVm = mMessageDetailVm;

        // Only the invalidate bit re-attaches listeners. A view model change alone (0x4) needs no
        // work here, because the callbacks read mMessageDetailVm at click time. For example, after
        // the constructor plus setMessageDetailVm the flags are 0xC, so the listeners are
        // attached. A later setMessageDetailVm leaves only 0x4, and nothing runs.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llSendAsset.setOnClickListener(mCallback70);
            this.mboundView1.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback68);
            this.tvAddFriend.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mMessageDetailVm into a local once, so the null check and the call see
        // the same object. A click before any view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // messageDetailVm != null
                boolean messageDetailVmJavaLangObjectNull = false;
                // messageDetailVm
                cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailVM messageDetailVm = mMessageDetailVm;



                messageDetailVmJavaLangObjectNull = (messageDetailVm) != (null);
                if (messageDetailVmJavaLangObjectNull) {



                    messageDetailVm.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // messageDetailVm != null
                boolean messageDetailVmJavaLangObjectNull = false;
                // messageDetailVm
                cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailVM messageDetailVm = mMessageDetailVm;



                messageDetailVmJavaLangObjectNull = (messageDetailVm) != (null);
                if (messageDetailVmJavaLangObjectNull) {



                    messageDetailVm.look();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // messageDetailVm != null
                boolean messageDetailVmJavaLangObjectNull = false;
                // messageDetailVm
                cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailVM messageDetailVm = mMessageDetailVm;



                messageDetailVmJavaLangObjectNull = (messageDetailVm) != (null);
                if (messageDetailVmJavaLangObjectNull) {



                    messageDetailVm.addFriend();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // messageDetailVm != null
                boolean messageDetailVmJavaLangObjectNull = false;
                // messageDetailVm
                cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailVM messageDetailVm = mMessageDetailVm;



                messageDetailVmJavaLangObjectNull = (messageDetailVm) != (null);
                if (messageDetailVmJavaLangObjectNull) {



                    messageDetailVm.sendAsset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): messageDetailVm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
