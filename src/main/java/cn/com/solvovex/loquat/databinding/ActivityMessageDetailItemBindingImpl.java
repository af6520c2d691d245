/*
 * Binds a chat-style message row to an EventBean and a MessageUtil. The same remark, status and
 * operation text is written to both the left and right halves. The left status colour comes from
 * messageUtil.colorText(statuscode, "0"), and both time labels come from
 * messageUtil.getMessageTime(createtime). Setters mark bits in mDirtyFlags (0x1 event, 0x2
 * messageUtil, 0x8 full invalidate) and request a rebind. executeBindings then rewrites only the
 * views whose inputs changed. isFriend is stored but affects no view.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityMessageDetailItemBindingImpl extends ActivityMessageDetailItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 9 to 16. Slots 0 to 8 hold the root and
        // the eight text views filled in by executeBindings.
        sViewsWithIds.put(R.id.ll_left, 9);
        sViewsWithIds.put(R.id.civ_left, 10);
        sViewsWithIds.put(R.id.left_layout, 11);
        sViewsWithIds.put(R.id.left_note, 12);
        sViewsWithIds.put(R.id.ll_right, 13);
        sViewsWithIds.put(R.id.right_layout, 14);
        sViewsWithIds.put(R.id.right_note, 15);
        sViewsWithIds.put(R.id.civ_right, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityMessageDetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, which is the highest slot (16) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for event.
        super(bindingComponent, root, 1
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[10]
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The views have been located through their layout tags, so those tags are cleared now.
        this.leftMessage.setTag(null);
        this.leftState.setTag(null);
        this.leftType.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMessage.setTag(null);
        this.rightState.setTag(null);
        this.rightType.setTag(null);
        this.tvLeftTime.setTag(null);
        this.tvRightTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used by executeBindings (0x9 and 0xb), so a full
                // invalidate rewrites every bound view.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A value of the wrong type fails at the cast.
        if (cn.com.solvovex.loquat.BR.messageUtil == variableId) {
            setMessageUtil((cn.com.solvovex.loquat.ui.message.MessageUtil) variable);
        }
        else if (cn.com.solvovex.loquat.BR.isFriend == variableId) {
            setIsFriend((java.lang.String) variable);
        }
        else if (cn.com.solvovex.loquat.BR.event == variableId) {
            setEvent((cn.com.solvovex.loquat.ui.message.model.EventBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageUtil(@Nullable cn.com.solvovex.loquat.ui.message.MessageUtil MessageUtil) {
        this.mMessageUtil = MessageUtil;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xb, so a new MessageUtil refreshes the colour and the
            // two time labels but not the remark, status or operation text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsFriend(@Nullable java.lang.String IsFriend) {
        // Without a dirty bit or requestRebind, a new isFriend value changes nothing on screen and
        // is only readable through getIsFriend.
        this.mIsFriend = IsFriend;
    }
    @Override
    public void setEvent(@Nullable cn.com.solvovex.loquat.ui.message.model.EventBean Event) {
        // Moves change observation to the new event, so its notifications arrive in onFieldChange
        // as slot 0.
        updateRegistration(0, Event);
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvent((cn.com.solvovex.loquat.ui.message.model.EventBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvent(cn.com.solvovex.loquat.ui.message.model.EventBean Event, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification (field id 0) marks event dirty. Other field ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock keeps bits set by concurrent setters
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventShowoperation = null;
        java.lang.String eventRemark = null;
        cn.com.solvovex.loquat.ui.message.MessageUtil messageUtil = mMessageUtil;
        int messageUtilColorTextEventStatuscode0 = 0;
        java.lang.String eventStatus = null;
        cn.com.solvovex.loquat.ui.message.model.EventBean event = mEvent;
        java.lang.String eventStatuscode = null;
        java.lang.String messageUtilGetMessageTimeEventCreatetime = null;
        java.lang.String eventCreatetime = null;

        // 0xb = event (0x1) | messageUtil (0x2) | invalidate (0x8); outside these bits nothing is
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0x9 excludes messageUtil. A dirtyFlags of 0x2 skips re-reading these three strings,
            // because the views they feed do not depend on MessageUtil.
            if ((dirtyFlags & 0x9L) != 0) {

                if (event != null) {
                    // read event.showoperation
                    eventShowoperation = event.getShowoperation();
                    // read event.remark
                    eventRemark = event.getRemark();
                    // read event.status
                    eventStatus = event.getStatus();
                }
            }
                // statuscode and createtime are re-read for any 0xb change, because they are the
                // arguments to the MessageUtil calls below.
                if (event != null) {
                    // read event.statuscode
                    eventStatuscode = event.getStatuscode();
                    // read event.createtime
                    eventCreatetime = event.getCreatetime();
                }
                // With a null messageUtil the colour stays 0, which setTextColor treats as fully
                // transparent ARGB, and both time labels get null.
                if (messageUtil != null) {
                    // read MessageUtil.colorText(event.statuscode,"0")
                    messageUtilColorTextEventStatuscode0 = messageUtil.colorText(eventStatuscode, "0");
                    // read MessageUtil.getMessageTime(event.createtime)
                    messageUtilGetMessageTimeEventCreatetime = messageUtil.getMessageTime(eventCreatetime);
                }
        }
        // Both halves receive identical text, so the layout's visibility of llLeft or llRight
        // decides which half is seen.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftMessage, eventRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftState, eventStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftType, eventShowoperation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightMessage, eventRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightState, eventStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightType, eventShowoperation);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Only leftState is coloured; rightState keeps whatever colour the layout gives it.
            this.leftState.setTextColor(messageUtilColorTextEventStatuscode0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTime, messageUtilGetMessageTimeEventCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTime, messageUtilGetMessageTimeEventCreatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): messageUtil
        flag 3 (0x8L): null
    flag mapping end*/
}
