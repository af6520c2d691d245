/*
 * Binds a message-detail screen to a MessageDetailBean, a MessageUtil helper, a type string and a
 * RequestAuthorizateVM, and routes five click sources to that VM. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and recomputes only the texts, colors and visibilities that depend on the changed inputs.
 * The bean is also observed, so onFieldChange can mark it dirty without its setter being called.
 * All click listeners share _internalCallbackOnClick, which reads mVm at click time; the VM
 * therefore never takes part in executeBindings.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityMessageDetailInformationBindingImpl extends ActivityMessageDetailInformationBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 18–25 of the 26-slot array that mapBindings fills, for views that
        // are looked up only by id; the constructor reads those same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.view_first, 21);
        sViewsWithIds.put(R.id.view_second, 22);
        sViewsWithIds.put(R.id.nsv_view, 23);
        sViewsWithIds.put(R.id.ll_requester, 24);
        sViewsWithIds.put(R.id.rv_message_detail, 25);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the root's hierarchy once and returns 26 slots, one per bound or id'd
     * view, which the private constructor then casts into typed fields.
     */
    public ActivityMessageDetailInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that
        // setAuthorMessageBean registers through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that mapping used to locate each bound view, leaving them free once the
        // views are held in fields.
        this.llRefuseReason.setTag(null);
        this.llShow.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDetermine.setTag(null);
        this.tvFlowType.setTag(null);
        this.tvNote.setTag(null);
        this.tvRefuse.setTag(null);
        this.tvRefuseReason.setTag(null);
        this.tvRequester.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSure.setTag(null);
        this.tvTerminationAuthorization.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 5, which _internalCallbackOnClick switches
        // on; the field name suffixes do not match these ids, so follow the id.
        mCallback82 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        mCallback83 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 5);
        mCallback80 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback81 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view and listener field is set, because the first executeBindings
        // pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value with only the full-refresh bit 0x10.
                // Every mask tested in executeBindings includes 0x10, so this single bit still
                // refreshes every view and installs the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only from this binding's own flags, because there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setter. A value of the wrong type makes the cast throw
        // instead of being ignored.
        if (cn.com.solvovex.loquat.BR.vm == variableId) {
            setVm((cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateVM) variable);
        }
        else if (cn.com.solvovex.loquat.BR.messageUtils == variableId) {
            setMessageUtils((cn.com.solvovex.loquat.ui.message.MessageUtil) variable);
        }
        else if (cn.com.solvovex.loquat.BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (cn.com.solvovex.loquat.BR.authorMessageBean == variableId) {
            setAuthorMessageBean((cn.com.solvovex.loquat.ui.message.model.MessageDetailBean) variable);
        }
        else {
            // A false return tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is not part of any mask in executeBindings, so setting only the VM rebinds
            // nothing; clicks pick up the new VM directly from mVm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setMessageUtils(@Nullable cn.com.solvovex.loquat.ui.message.MessageUtil messageUtils) {
        this.mMessageUtils = messageUtils;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.String type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setAuthorMessageBean(@Nullable cn.com.solvovex.loquat.ui.message.model.MessageDetailBean AuthorMessageBean) {
        // Moves the observer in slot 0 from the old bean to the new one, so later change
        // notifications from the bean arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, AuthorMessageBean);
        this.mAuthorMessageBean = AuthorMessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id returns false, which means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorMessageBean((cn.com.solvovex.loquat.ui.message.model.MessageDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorMessageBean(cn.com.solvovex.loquat.ui.message.model.MessageDetailBean AuthorMessageBean, int fieldId) {
        // Only field id 0, a whole-object change, marks the bean dirty. A notification for one
        // specific property returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock. A setter that runs during
            // binding then sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanTypeAuthorMessageBeanTonameAuthorMessageBeanFromname = null;
        int messageUtilsIsReadStatusTypeAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean messageUtilsDisplayAuthorizedAuthorMessageBeanStatuscodeAuthorMessageBeanTypeType = false;
        java.lang.String messageUtilsTerminationDescriptionAuthorMessageBeanEnddesc = null;
        cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateVM vm = mVm;
        boolean messageUtilsIsShowSureAuthorMessageBeanStatuscodeAuthorMessageBeanFromid = false;
        java.lang.String authorMessageBeanFromid = null;
        boolean messageUtilsIsReadStatusType = false;
        cn.com.solvovex.loquat.ui.message.MessageUtil messageUtils = mMessageUtils;
        java.lang.String type = mType;
        java.lang.String authorMessageBeanStatus = null;
        java.lang.String authorMessageBeanRemark = null;
        int messageUtilsIsReadStatusTypeAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        java.lang.String authorMessageBeanCreatetime = null;
        java.lang.String authorMessageBeanToname = null;
        int messageUtilsDisplayAuthorizedAuthorMessageBeanStatuscodeAuthorMessageBeanTypeTypeAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int messageUtilsIsShowDescriptionAuthorMessageBeanEnddescAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int messageUtilsColorTextAuthorMessageBeanStatuscodeJavaLangString1 = 0;
        int messageUtilsIsShowSureAuthorMessageBeanStatuscodeAuthorMessageBeanFromidAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanType = false;
        java.lang.String authorMessageBeanStatuscode = null;
        java.lang.String messageUtilsDetermineUserAuthorMessageBeanCreateidAuthorMessageBeanType = null;
        java.lang.String authorMessageBeanType = null;
        java.lang.String authorMessageBeanEnddesc = null;
        cn.com.solvovex.loquat.ui.message.model.MessageDetailBean authorMessageBean = mAuthorMessageBean;
        boolean messageUtilsIsShowDescriptionAuthorMessageBeanEnddesc = false;
        java.lang.String authorMessageBeanCreateid = null;
        java.lang.String authorMessageBeanFromname = null;

        // 0x1d is bean 0x1, utils 0x4, type 0x8 and refresh 0x10. For example, with only setType
        // called, the flags are 0x8: the read-status block (0x1c) and displayAuthorized run, the
        // 0x15 and 0x11 blocks are skipped, and only llShow and the four status layouts are
        // updated.
        if ((dirtyFlags & 0x1dL) != 0) {


            // The read status depends only on messageUtils and type. If messageUtils is null it
            // stays false, so views 10, 2 and 4 are hidden and view 9 is shown.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (messageUtils != null) {
                    // read messageUtils.isReadStatus(type)
                    messageUtilsIsReadStatusType = messageUtils.isReadStatus(type);
                }
                // These higher bits only record which branch was taken and are local to this pass.
                // Of all such bits, only 0x20 and 0x40 are read later, to choose between the
                // from-name and the to-name.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(messageUtilsIsReadStatusType) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read messageUtils.isReadStatus(type) ? View.VISIBLE : View.GONE
                messageUtilsIsReadStatusTypeAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((messageUtilsIsReadStatusType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read messageUtils.isReadStatus(type) ? View.GONE : View.VISIBLE
                messageUtilsIsReadStatusTypeAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((messageUtilsIsReadStatusType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bits 0x15 (bean, utils, refresh) cover everything derived from both the bean and the
            // helper. A null bean leaves fromid, enddesc and createid null, and those nulls are
            // then passed to the helper.
            if ((dirtyFlags & 0x15L) != 0) {

                if (authorMessageBean != null) {
                    // read authorMessageBean.getFromid()
                    authorMessageBeanFromid = authorMessageBean.getFromid();
                    // read authorMessageBean.getEnddesc()
                    authorMessageBeanEnddesc = authorMessageBean.getEnddesc();
                    // read authorMessageBean.getCreateid()
                    authorMessageBeanCreateid = authorMessageBean.getCreateid();
                }


                // With no helper, the description stays hidden and its text null, whatever the
                // bean holds.
                if (messageUtils != null) {
                    // read messageUtils.terminationDescription(authorMessageBean.getEnddesc())
                    messageUtilsTerminationDescriptionAuthorMessageBeanEnddesc = messageUtils.terminationDescription(authorMessageBeanEnddesc);
                    // read messageUtils.isShowDescription(authorMessageBean.getEnddesc())
                    messageUtilsIsShowDescriptionAuthorMessageBeanEnddesc = messageUtils.isShowDescription(authorMessageBeanEnddesc);
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(messageUtilsIsShowDescriptionAuthorMessageBeanEnddesc) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read messageUtils.isShowDescription(authorMessageBean.getEnddesc()) ? View.VISIBLE : View.GONE
                messageUtilsIsShowDescriptionAuthorMessageBeanEnddescAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((messageUtilsIsShowDescriptionAuthorMessageBeanEnddesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Plain bean texts depend on the bean alone (0x11), so a change to the helper or the
            // type does not re-read them.
            if ((dirtyFlags & 0x11L) != 0) {

                if (authorMessageBean != null) {
                    // read authorMessageBean.getStatus()
                    authorMessageBeanStatus = authorMessageBean.getStatus();
                    // read authorMessageBean.getRemark()
                    authorMessageBeanRemark = authorMessageBean.getRemark();
                    // read authorMessageBean.getCreatetime()
                    authorMessageBeanCreatetime = authorMessageBean.getCreatetime();
                }
            }

            // Statuscode and type are read whenever any 0x1d bit is set, not only under 0x15,
            // because displayAuthorized below also needs them when only the type or the helper
            // changed.
            if (authorMessageBean != null) {
                // read authorMessageBean.getStatuscode()
                authorMessageBeanStatuscode = authorMessageBean.getStatuscode();
                // read authorMessageBean.getType()
                authorMessageBeanType = authorMessageBean.getType();
            }
            // All four helper results here feed views that are updated together under 0x15. With a
            // null helper, the color stays 0 and both booleans stay false.
            if ((dirtyFlags & 0x15L) != 0) {

                if (messageUtils != null) {
                    // read messageUtils.isShowSure(authorMessageBean.getStatuscode(), authorMessageBean.getFromid())
                    messageUtilsIsShowSureAuthorMessageBeanStatuscodeAuthorMessageBeanFromid = messageUtils.isShowSure(authorMessageBeanStatuscode, authorMessageBeanFromid);
                    // read messageUtils.colorText(authorMessageBean.getStatuscode(), "1")
                    messageUtilsColorTextAuthorMessageBeanStatuscodeJavaLangString1 = messageUtils.colorText(authorMessageBeanStatuscode, "1");
                    // read messageUtils.isFromOrTo(authorMessageBean.getCreateid(), authorMessageBean.getType())
                    messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanType = messageUtils.isFromOrTo(authorMessageBeanCreateid, authorMessageBeanType);
                    // read messageUtils.determineUser(authorMessageBean.getCreateid(), authorMessageBean.getType())
                    messageUtilsDetermineUserAuthorMessageBeanCreateidAuthorMessageBeanType = messageUtils.determineUser(authorMessageBeanCreateid, authorMessageBeanType);
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(messageUtilsIsShowSureAuthorMessageBeanStatuscodeAuthorMessageBeanFromid) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The chosen bit then gates a single name read. For example, if isFromOrTo is
                // true, 0x40 is set, only getToname is called, and the requester shows the
                // to-name, while the from-name stays null.
                if((dirtyFlags & 0x15L) != 0) {
                    if(messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanType) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read messageUtils.isShowSure(authorMessageBean.getStatuscode(), authorMessageBean.getFromid()) ? View.VISIBLE : View.GONE
                messageUtilsIsShowSureAuthorMessageBeanStatuscodeAuthorMessageBeanFromidAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((messageUtilsIsShowSureAuthorMessageBeanStatuscodeAuthorMessageBeanFromid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The only helper call that also takes the type string, so it is recomputed under
            // every bit of 0x1d.
            if (messageUtils != null) {
                // read messageUtils.displayAuthorized(authorMessageBean.getStatuscode(), authorMessageBean.getType(), type)
                messageUtilsDisplayAuthorizedAuthorMessageBeanStatuscodeAuthorMessageBeanTypeType = messageUtils.displayAuthorized(authorMessageBeanStatuscode, authorMessageBeanType, type);
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(messageUtilsDisplayAuthorizedAuthorMessageBeanStatuscodeAuthorMessageBeanTypeType) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read messageUtils.displayAuthorized(authorMessageBean.getStatuscode(), authorMessageBean.getType(), type) ? View.VISIBLE : View.GONE
            messageUtilsDisplayAuthorizedAuthorMessageBeanStatuscodeAuthorMessageBeanTypeTypeAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((messageUtilsDisplayAuthorizedAuthorMessageBeanStatuscodeAuthorMessageBeanTypeType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads the from-name only when the isFromOrTo branch chose it, that is when bit 0x20 is
        // set.
        if ((dirtyFlags & 0x20L) != 0) {

                if (authorMessageBean != null) {
                    // read authorMessageBean.getFromname()
                    authorMessageBeanFromname = authorMessageBean.getFromname();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (authorMessageBean != null) {
                    // read authorMessageBean.getToname()
                    authorMessageBeanToname = authorMessageBean.getToname();
                }
        }

        // Both branch bits are set only inside the 0x15 block, so gating the choice on 0x15
        // guarantees that the chosen name has been read.
        if ((dirtyFlags & 0x15L) != 0) {

                // read messageUtils.isFromOrTo(authorMessageBean.getCreateid(), authorMessageBean.getType()) ? authorMessageBean.getToname() : authorMessageBean.getFromname()
                messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanTypeAuthorMessageBeanTonameAuthorMessageBeanFromname = ((messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanType) ? (authorMessageBeanToname) : (authorMessageBeanFromname));
        }
        // Each view below is written only when one of its input bits changed. Views with no
        // inputs, such as the listeners, are written only on a full refresh.
        if ((dirtyFlags & 0x15L) != 0) {

            this.llRefuseReason.setVisibility(messageUtilsIsShowDescriptionAuthorMessageBeanEnddescAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageUtilsDetermineUserAuthorMessageBeanCreateidAuthorMessageBeanType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefuseReason, messageUtilsTerminationDescriptionAuthorMessageBeanEnddesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequester, messageUtilsIsFromOrToAuthorMessageBeanCreateidAuthorMessageBeanTypeAuthorMessageBeanTonameAuthorMessageBeanFromname);
            // A color of 0 from a missing helper is a fully transparent color int, so the status
            // text becomes invisible rather than keeping its previous color.
            this.tvStatus.setTextColor(messageUtilsColorTextAuthorMessageBeanStatuscodeJavaLangString1);
            this.tvTerminationAuthorization.setVisibility(messageUtilsIsShowSureAuthorMessageBeanStatuscodeAuthorMessageBeanFromidAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.llShow.setVisibility(messageUtilsDisplayAuthorizedAuthorMessageBeanStatuscodeAuthorMessageBeanTypeTypeAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        // The listeners are set only on the full refresh. They never need resetting, because they
        // look up mVm at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback79);
            this.tvDetermine.setOnClickListener(mCallback83);
            this.tvRefuse.setOnClickListener(mCallback81);
            this.tvSure.setOnClickListener(mCallback80);
            this.tvTerminationAuthorization.setOnClickListener(mCallback82);
        }
        // The first three layouts and view 9 always take opposite visibilities, so exactly one
        // side shows for a given read status.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView10.setVisibility(messageUtilsIsReadStatusTypeAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mboundView2.setVisibility(messageUtilsIsReadStatusTypeAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mboundView4.setVisibility(messageUtilsIsReadStatusTypeAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mboundView9.setVisibility(messageUtilsIsReadStatusTypeAndroidVisibilityGONEAndroidVisibilityVISIBLE);
        }
        // tvStatus gets its text here and its color in the 0x15 block, so changing the helper
        // recolors it without resetting its text.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowType, authorMessageBeanCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, authorMessageBeanRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, authorMessageBeanStatus);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from view 1 and calls back(); 2 from tvSure and 3 from tvRefuse; 4 from
        // tvTerminationAuthorization calls terminate(); 5 from tvDetermine also calls sure().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click that arrives before any VM is set does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.back();
                }
                break;
            }
            // tvSure's handler. It shares sure() with case 5, so both buttons trigger the same VM
            // action.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.sure();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.refuse();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.terminate();
                }
                break;
            }
            // tvDetermine's handler, identical in effect to case 2.
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.sure();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
