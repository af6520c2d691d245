/*
 * Binds the information-detail screen's views to three variables: a view model, a message utility
 * and an observable message bean. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, reads only the values whose bits are set, and writes text, a text colour and a click
 * listener to the views. The bean is registered as local field 0, so its change notifications set
 * bit 0x1 again through onFieldChange. A click on the LinearLayout at index 1 comes back through
 * _internalCallbackOnClick, which calls back() on the view model when one is set.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityInformationDetailBindingImpl extends ActivityInformationDetailBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids with no expression or listener to binding slots 7 to 11; slots 0 to 6 hold
        // the views that carry expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.nsv_view, 10);
        sViewsWithIds.put(R.id.rv_detail, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Receives the back click listener in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the determineUser result.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * 12 is the size of the bindings array, so it covers indexes 0 to 11, the highest being 11
     * from sViewsWithIds.
     */
    public ActivityInformationDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInformationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by authorMessageBean with id
        // 0. The casts are positional and must match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that located these views, so later code reading a view's tag does not
        // see them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFlowType.setTag(null);
        this.tvNote.setTag(null);
        this.tvRequester.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root so the root view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run, so this replaces the all-ones initial flags with
        // 0x8 before the first pass.
        invalidateAll();
    }

    /**
     * Setting 0x8 alone is enough because 0x8 falls inside both masks 0xd and 0x9 tested in
     * executeBindings, so one pass recomputes every expression and also attaches the click
     * listener. It assigns rather than ORs, so the other bits are dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; any set bit means executeBindings still
     * has work.
     */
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
     * Returns false for any id other than the three variables, so the caller knows the variable is
     * not part of this layout. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (cn.com.solvovex.loquat.BR.vm == variableId) {
                setVm((cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateVM) variable);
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
     * Sets bit 0x2, which no branch of executeBindings tests, so a new vm changes no view. The
     * click handler reads mVm when the click happens instead.
     */
    @Override
    public void setVm(@Nullable cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in mask 0xd, so a new utility recomputes the user text, the requester name and
     * the status colour, but not the three bean-only texts under mask 0x9.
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
    @Override
    public void setAuthorMessageBean(@Nullable cn.com.solvovex.loquat.ui.message.model.MessageDetailBean AuthorMessageBean) {
        // Moves the observer to this bean in local slot 0, so its later change notifications reach
        // onFieldChange.
        updateRegistration(0, AuthorMessageBean);
        this.mAuthorMessageBean = AuthorMessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field 0 is the bean; returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorMessageBean((cn.com.solvovex.loquat.ui.message.model.MessageDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorMessageBean(cn.com.solvovex.loquat.ui.message.model.MessageDetailBean AuthorMessageBean, int fieldId) {
        // Only a whole-object notification (field id 0) sets bit 0x1; a notification naming a
        // single property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that turns the dirty bits into view updates.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // sets its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authorMessageBeanFromname = null;
        java.lang.String messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanTypeAuthorMessageBeanTonameAuthorMessageBeanFromname = null;
        java.lang.String authorMessageBeanStatus = null;
        cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateVM vm = mVm;
        cn.com.solvovex.loquat.ui.message.MessageUtil messageUtils = mMessageUtils;
        java.lang.String authorMessageBeanRemark = null;
        java.lang.String authorMessageBeanCreatetime = null;
        java.lang.String authorMessageBeanToname = null;
        java.lang.String authorMessageBeanStatuscode = null;
        int messageUtilsColorTextAuthorMessageBeanStatuscodeJavaLangString1 = 0;
        java.lang.String authorMessageBeanType = null;
        boolean messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanType = false;
        java.lang.String messageUtilsDetermineUserAuthorMessageBeanCreateidAuthorMessageBeanType = null;
        cn.com.solvovex.loquat.ui.message.model.MessageDetailBean authorMessageBean = mAuthorMessageBean;
        java.lang.String authorMessageBeanCreateid = null;

        // Mask 0xd is bean 0x1, messageUtils 0x4 and invalidate 0x8; the vm bit 0x2 is left out.
        if ((dirtyFlags & 0xdL) != 0) {


            // Mask 0x9 is bean or invalidate: status, remark and createtime depend only on the
            // bean, so a messageUtils change skips them.
            if ((dirtyFlags & 0x9L) != 0) {

                if (authorMessageBean != null) {
                    // read authorMessageBean.status
                    authorMessageBeanStatus = authorMessageBean.getStatus();
                    // read authorMessageBean.remark
                    authorMessageBeanRemark = authorMessageBean.getRemark();
                    // read authorMessageBean.createtime
                    authorMessageBeanCreatetime = authorMessageBean.getCreatetime();
                }
            }
            // Statuscode, type and createid feed the messageUtils calls below, so they are read
            // whenever any bit of 0xd is set.
            if (authorMessageBean != null) {
                // read authorMessageBean.statuscode
                authorMessageBeanStatuscode = authorMessageBean.getStatuscode();
                // read authorMessageBean.type
                authorMessageBeanType = authorMessageBean.getType();
                // read authorMessageBean.createid
                authorMessageBeanCreateid = authorMessageBean.getCreateid();
            }


                // With no utility the colour stays 0, isFromOrTo stays false and determineUser
                // stays null. For example, a null messageUtils makes tvRequester show fromname and
                // gives tvStatus colour 0, which is transparent.
                if (messageUtils != null) {
                    // read messageUtils.colorText(authorMessageBean?.statuscode, "1")
                    messageUtilsColorTextAuthorMessageBeanStatuscodeJavaLangString1 = messageUtils.colorText(authorMessageBeanStatuscode, "1");
                    // read messageUtils.isFromOrTo(authorMessageBean?.createid, authorMessageBean?.type)
                    messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanType = messageUtils.isFromOrTo(authorMessageBeanCreateid, authorMessageBeanType);
                    // read messageUtils.determineUser(authorMessageBean?.createid, authorMessageBean?.type)
                    messageUtilsDetermineUserAuthorMessageBeanCreateidAuthorMessageBeanType = messageUtils.determineUser(authorMessageBeanCreateid, authorMessageBeanType);
                }
            // Records the ternary's branch as a local bit: 0x20 when isFromOrTo is true, 0x10 when
            // false. Exactly one is set, so only the name that will be shown is read below.
            if((dirtyFlags & 0xdL) != 0) {
                if(messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: isFromOrTo false sets 0x10, so only fromname is read here and toname stays
        // null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (authorMessageBean != null) {
                    // read authorMessageBean.fromname
                    authorMessageBeanFromname = authorMessageBean.getFromname();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (authorMessageBean != null) {
                    // read authorMessageBean.toname
                    authorMessageBeanToname = authorMessageBean.getToname();
                }
        }

        // Picks toname or fromname by the same flag that chose which one was read; the unread one
        // is null but never selected.
        if ((dirtyFlags & 0xdL) != 0) {

                // read messageUtils.isFromOrTo(authorMessageBean?.createid, authorMessageBean?.type) ? authorMessageBean?.toname : authorMessageBean?.fromname
                messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanTypeAuthorMessageBeanTonameAuthorMessageBeanFromname = ((messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanType) ? (authorMessageBeanToname) : (authorMessageBeanFromname));
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and on each
        // explicit invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The status colour is updated in the 0xd group, while the status text is updated in
            // the 0x9 group below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageUtilsDetermineUserAuthorMessageBeanCreateidAuthorMessageBeanType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequester, messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanTypeAuthorMessageBeanTonameAuthorMessageBeanFromname);
            this.tvStatus.setTextColor(messageUtilsColorTextAuthorMessageBeanStatuscodeJavaLangString1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // These texts come only from the bean and update when the bean or invalidate bit is
            // set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowType, authorMessageBeanCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, authorMessageBeanRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, authorMessageBeanStatus);
        }
    }
    /**
     * sourceId is not checked because this binding has one callback (id 1). The vm is read at
     * click time, so a vm set after the last pass still gets the click; with no vm the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.back();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorMessageBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): messageUtils
        flag 3 (0x8L): null
        flag 4 (0x10L): messageUtils.isFromOrTo(authorMessageBean?.createid, authorMessageBean?.type) ? authorMessageBean?.toname : authorMessageBean?.fromname (false)
        flag 5 (0x20L): messageUtils.isFromOrTo(authorMessageBean?.createid, authorMessageBean?.type) ? authorMessageBean?.toname : authorMessageBean?.fromname (true)
    flag mapping end*/
}
