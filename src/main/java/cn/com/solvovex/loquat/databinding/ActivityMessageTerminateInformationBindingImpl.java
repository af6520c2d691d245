/*
 * Binds a terminate-authorization message screen by showing values from a MessageDetailBean on
 * four text views and sending clicks on tvTerminationAuthorization to the view model's
 * terminate(). Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits, clears them under the lock, and refreshes only the views whose inputs changed.
 * MessageUtil uses the bean's createid and type to set the text of mboundView1 and to decide
 * whether tvRequester shows the bean's toname or its fromname. The bean is observed as local field
 * 0, so its whole-object change notifications also mark it dirty.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.showdelegate.TerminateAuthorizateVM;

public class ActivityMessageTerminateInformationBindingImpl extends ActivityMessageTerminateInformationBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by layout id rather than by binding tag, keyed by their slot in the 10-slot
     * bindings array: slots 0 to 5 are tagged views and slots 6 to 9 come from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.nsv_view, 8);
        sViewsWithIds.put(R.id.rv_assets_detail, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Tagged slot 1, which shows the text returned by MessageUtil.determineUser.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ActivityMessageTerminateInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observed local fields, since only the bean is tracked, at index 0.
     * Only views that receive a value or a listener have their layout tags cleared here. The
     * closing invalidateAll schedules the first full bind.
     */
    private ActivityMessageTerminateInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFlowType.setTag(null);
        this.tvNote.setTag(null);
        this.tvRequester.setTag(null);
        this.tvTerminationAuthorization.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x8, the full-refresh bit. It falls inside both masks 0xd and 0x9, so
     * the next pass refreshes every text view and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to its typed setter by BR id. An id this layout does not use returns false
     * and changes nothing, and a value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.vm == variableId) {
            setVm((TerminateAuthorizateVM) variable);
        }
        else if (cn.com.solvovex.loquat.BR.messageUtils == variableId) {
            setMessageUtils((cn.com.solvovex.loquat.ui.message.MessageUtil) variable);
        }
        else if (cn.com.solvovex.loquat.BR.authorMessageBean == variableId) {
            setAuthorMessageBean((cn.com.solvovex.loquat.ui.message.model.MessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but no mask in executeBindings includes it, so a new view model updates no
     * view; the click handler reads mVm only when a click happens.
     */
    @Override
    public void setVm(@Nullable TerminateAuthorizateVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xd but not in 0x9, so a new MessageUtil recomputes mboundView1 and
     * tvRequester and leaves tvFlowType and tvNote as they are.
     */
    @Override
    public void setMessageUtils(@Nullable cn.com.solvovex.loquat.ui.message.MessageUtil MessageUtils) {
        this.mMessageUtils = MessageUtils;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Registers the bean as observed local field 0, so its change events reach onFieldChange. Bit
     * 0x1 is in both 0xd and 0x9, so all four text views refresh.
     */
    @Override
    public void setAuthorMessageBean(@Nullable cn.com.solvovex.loquat.ui.message.model.MessageDetailBean AuthorMessageBean) {
        updateRegistration(0, AuthorMessageBean);
        this.mAuthorMessageBean = AuthorMessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that was given to updateRegistration, and 0 is the only index used
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorMessageBean((cn.com.solvovex.loquat.ui.message.model.MessageDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the bean dirty and returns true; a notification for any
     * single property returns false and leaves the flags unchanged.
     */
    private boolean onChangeAuthorMessageBean(cn.com.solvovex.loquat.ui.message.model.MessageDetailBean AuthorMessageBean, int fieldId) {
        if (fieldId == cn.com.solvovex.loquat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them. Bits 0x10 and 0x20 exist only in
        // this local copy and choose which name getter is called.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TerminateAuthorizateVM vm = mVm;
        cn.com.solvovex.loquat.ui.message.MessageUtil MessageUtils = mMessageUtils;
        java.lang.String MessageUtilsDetermineUserAuthorMessageBeanGetCreateidAuthorMessageBeanGetType = null;
        java.lang.String AuthorMessageBeanGetRemark = null;
        java.lang.String AuthorMessageBeanGetCreatetime = null;
        boolean MessageUtilsIsFromOrToAuthorMessageBeanGetCreateidAuthorMessageBeanGetType = false;
        java.lang.String AuthorMessageBeanGetToname = null;
        java.lang.String AuthorMessageBeanGetCreateid = null;
        java.lang.String AuthorMessageBeanGetFromname = null;
        java.lang.String MessageUtilsDetermineUserAuthorMessageBeanGetCreateidAuthorMessageBeanGetTypeMessageUtilsIsFromOrToAuthorMessageBeanGetCreateidAuthorMessageBeanGetTypeAuthorMessageBeanGetFromnameAuthorMessageBeanGetToname = null;
        java.lang.String AuthorMessageBeanGetType = null;
        cn.com.solvovex.loquat.ui.message.model.MessageDetailBean AuthorMessageBean = mAuthorMessageBean;

        // Mask 0xd covers a bean change (0x1), a MessageUtil change (0x4) or a full refresh (0x8);
        // the view model bit 0x2 is not included.
        if ((dirtyFlags & 0xdL) != 0) {

            // Remark and createtime feed only tvNote and tvFlowType, so they are read only when
            // the bean changed or on a full refresh (mask 0x9).
            if ((dirtyFlags & 0x9L) != 0) {
                if (AuthorMessageBean != null) {
                    // read AuthorMessageBean.remark
                    AuthorMessageBeanGetRemark = AuthorMessageBean.getRemark();
                    // read AuthorMessageBean.createtime
                    AuthorMessageBeanGetCreatetime = AuthorMessageBean.getCreatetime();
                }
            }

                // Type and createid are read whenever mask 0xd passes, because a MessageUtil
                // change alone also needs them; with a null bean, both go to MessageUtil as null.
                if (AuthorMessageBean != null) {
                    // read AuthorMessageBean.type
                    AuthorMessageBeanGetType = AuthorMessageBean.getType();
                    // read AuthorMessageBean.createid
                    AuthorMessageBeanGetCreateid = AuthorMessageBean.getCreateid();
                }
            // With no MessageUtil, isFromOrTo stays false and determineUser stays null, so
            // tvRequester shows fromname and mboundView1 receives null text.
            if (MessageUtils != null) {
                // read MessageUtils.isFromOrTo(AuthorMessageBeanGetCreateid, AuthorMessageBeanGetType)
                MessageUtilsIsFromOrToAuthorMessageBeanGetCreateidAuthorMessageBeanGetType = MessageUtils.isFromOrTo(AuthorMessageBeanGetCreateid, AuthorMessageBeanGetType);
                // read MessageUtils.determineUser(AuthorMessageBeanGetCreateid, AuthorMessageBeanGetType)
                MessageUtilsDetermineUserAuthorMessageBeanGetCreateidAuthorMessageBeanGetType = MessageUtils.determineUser(AuthorMessageBeanGetCreateid, AuthorMessageBeanGetType);
            }


            // Example: when isFromOrTo returns true, 0x20 is added to the local flags and only
            // toname is read below; when it returns false, 0x10 is added and only fromname is
            // read.
            if((dirtyFlags & 0xdL) != 0) {
                if(MessageUtilsIsFromOrToAuthorMessageBeanGetCreateidAuthorMessageBeanGetType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                if (AuthorMessageBean != null) {
                    // read AuthorMessageBean.fromname
                    AuthorMessageBeanGetFromname = AuthorMessageBean.getFromname();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (AuthorMessageBean != null) {
                    // read AuthorMessageBean.toname
                    AuthorMessageBeanGetToname = AuthorMessageBean.getToname();
                }
        }

        // The name that was not chosen stays null because its getter was skipped, so this ternary
        // only ever picks the value that was actually read.
        if ((dirtyFlags & 0xdL) != 0) {
            // read (MessageUtils.isFromOrTo(AuthorMessageBeanGetCreateid, AuthorMessageBeanGetType)) ? (AuthorMessageBeanGetToname) : (AuthorMessageBeanGetFromname)
            MessageUtilsDetermineUserAuthorMessageBeanGetCreateidAuthorMessageBeanGetTypeMessageUtilsIsFromOrToAuthorMessageBeanGetCreateidAuthorMessageBeanGetTypeAuthorMessageBeanGetFromnameAuthorMessageBeanGetToname = ((MessageUtilsIsFromOrToAuthorMessageBeanGetCreateidAuthorMessageBeanGetType) ? (AuthorMessageBeanGetToname) : (AuthorMessageBeanGetFromname));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, MessageUtilsDetermineUserAuthorMessageBeanGetCreateidAuthorMessageBeanGetType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequester, MessageUtilsDetermineUserAuthorMessageBeanGetCreateidAuthorMessageBeanGetTypeMessageUtilsIsFromOrToAuthorMessageBeanGetCreateidAuthorMessageBeanGetTypeAuthorMessageBeanGetFromnameAuthorMessageBeanGetToname);
        }
        // tvFlowType shows the bean's createtime and tvNote shows its remark; a null bean gives
        // both views null text.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowType, AuthorMessageBeanGetCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, AuthorMessageBeanGetRemark);
        }
        // Because mCallback43 never changes, the listener only needs to be set on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvTerminationAuthorization.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        TerminateAuthorizateVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback43 (id 1) is the only callback. mVm is read at
        // click time, so a click with no view model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.terminate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
