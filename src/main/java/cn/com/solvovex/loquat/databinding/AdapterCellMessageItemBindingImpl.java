/*
 * Binds one message list row to a contact and a message helper. The contact is registered as
 * observable slot 0, so its change notifications come back through onFieldChange and set the same
 * dirty bit as setContact; the helper is only stored and is not observed. executeBindings copies
 * the dirty bits, reads four contact fields, and asks the helper for a time string and three
 * yes/no tests. It turns those answers into visibilities and writes them to the views. The name
 * and reason texts are written only when the contact bit or the rebind-all bit is set.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class AdapterCellMessageItemBindingImpl extends AdapterCellMessageItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 10 to 13 are found by id. Slots 0 to 9 are matched without an id, and the
        // constructor clears their tags after lookup.
        sViewsWithIds.put(R.id.ll_message_item, 10);
        sViewsWithIds.put(R.id.message_icon, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.btnDelete, 13);
    }
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @NonNull
    private final android.widget.LinearLayout boundView5;
    // 0x1 contact, 0x2 messageNewUtil, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public AdapterCellMessageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, for indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterCellMessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field gives room for the single observable registration made in setContact.
        // Slot 0, the SwipeMenuLayout, is the layout's root.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.ivIsFriend.setTag(null);
        this.ivIsFriendVisible.setTag(null);
        this.ivSpot.setTag(null);
        this.llMessageSwl.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView5 = (android.widget.LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        this.messageName.setTag(null);
        this.messageNameVisible.setTag(null);
        this.messageTime.setTag(null);
        this.reason.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. With both variables still null, that pass hides
        // boundView1 and ivSpot, shows boundView5 and both friend icons, and writes null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Every block tests 0x7 or 0x5, and both masks include
                // 0x4, so nothing is skipped.
                mDirtyFlags = 0x4L;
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
        if (cn.com.solvovex.loquat.BR.contact == variableId) {
            setContact((cn.com.solvovex.loquat.ui.message.model.ContactBean) variable);
        }
        else if (cn.com.solvovex.loquat.BR.messageNewUtil == variableId) {
            setMessageNewUtil((cn.com.solvovex.loquat.ui.message.MessageUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable cn.com.solvovex.loquat.ui.message.model.ContactBean Contact) {
        // Moves the observer from the old contact to the new one before storing it, so only the
        // current contact's notifications mark this row dirty. A null contact just drops the old
        // registration.
        updateRegistration(0, Contact);
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMessageNewUtil(@Nullable cn.com.solvovex.loquat.ui.message.MessageUtil MessageNewUtil) {
        // There is no updateRegistration here, so property changes inside the helper do not mark
        // anything dirty.
        this.mMessageNewUtil = MessageNewUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contact registered in setContact; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContact((cn.com.solvovex.loquat.ui.message.model.ContactBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContact(cn.com.solvovex.loquat.ui.message.model.ContactBean Contact, int fieldId) {
        // Only fieldId 0 dirties the row. A notification for any other field id returns false and
        // requests no rebind.
        switch (fieldId) {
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
        // Copy and clear under the lock; bits set by a setter during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageNewUtilGetMessageTimeContactCreatetime = null;
        int messageNewUtilIsShowCenterContactEventexplainViewGONEViewVISIBLE = 0;
        java.lang.String contactFriendflag = null;
        int messageNewUtilIsShowCenterContactEventexplainViewVISIBLEViewGONE = 0;
        java.lang.String contactUsername = null;
        java.lang.String contactCreatetime = null;
        boolean messageNewUtilIsFriendContactFriendflagJavaLangStringIterateContactFriendflagBoolean = false;
        boolean messageNewUtilIsReadStatusContactReadstatusJavaLangStringIterateContactReadstatusBoolean = false;
        java.lang.String contactEventexplain = null;
        int messageNewUtilIsFriendContactFriendflagJavaLangStringIterateContactFriendflagBooleanIvIsFriendVisibleAndroidViewViewGONEVISIBLE = 0;
        int messageNewUtilIsReadStatusContactReadstatusJavaLangStringIterateContactReadstatusBooleanTrueIvSpotGONEVISIBLE = 0;
        cn.com.solvovex.loquat.ui.message.model.ContactBean contact = mContact;
        cn.com.solvovex.loquat.ui.message.MessageUtil messageNewUtil = mMessageNewUtil;

        boolean messageNewUtilIsShowCenterContactEventexplainJavaLangStringIterateContactEventexplainBoolean = false;
        java.lang.String contactReadstatus = null;

        // Any of the contact, helper or rebind-all bits reruns every helper call, because each
        // result depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null contact leaves all four fields null, and they are still passed to the
                // helper below.
                if (contact != null) {
                    // read contact.createtime
                    contactCreatetime = contact.getCreatetime();
                    // read contact.eventexplain
                    contactEventexplain = contact.getEventexplain();
                    // read contact.readstatus
                    contactReadstatus = contact.getReadstatus();
                    // read contact.friendflag
                    contactFriendflag = contact.getFriendflag();
                }
                // With a null helper, the time stays null and all three tests stay false.
                if (messageNewUtil != null) {
                    // read messageNewUtil.getMessageTime(contact.createtime)
                    messageNewUtilGetMessageTimeContactCreatetime = messageNewUtil.getMessageTime(contactCreatetime);
                    // read messageNewUtil.isShowCenter(contact.eventexplain)
                    messageNewUtilIsShowCenterContactEventexplainJavaLangStringIterateContactEventexplainBoolean = messageNewUtil.isShowCenter(contactEventexplain);
                    // read messageNewUtil.isReadStatus(contact.readstatus)
                    messageNewUtilIsReadStatusContactReadstatusJavaLangStringIterateContactReadstatusBoolean = messageNewUtil.isReadStatus(contactReadstatus);
                    // read messageNewUtil.isFriend(contact.friendflag)
                    messageNewUtilIsFriendContactFriendflagJavaLangStringIterateContactFriendflagBoolean = messageNewUtil.isFriend(contactFriendflag);
                }


                if((dirtyFlags & 0x7L) != 0) {
                    // The 0x8 to 0x400 bits only record, in the local copy, which branch each
                    // choice takes.
                    if(messageNewUtilIsShowCenterContactEventexplainJavaLangStringIterateContactEventexplainBoolean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(messageNewUtilIsReadStatusContactReadstatusJavaLangStringIterateContactReadstatusBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(messageNewUtilIsFriendContactFriendflagJavaLangStringIterateContactFriendflagBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read messageNewUtil.isShowCenter(contact.eventexplain) ? View.GONE : View.VISIBLE
                messageNewUtilIsShowCenterContactEventexplainViewGONEViewVISIBLE = ((messageNewUtilIsShowCenterContactEventexplainJavaLangStringIterateContactEventexplainBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read messageNewUtil.isShowCenter(contact.eventexplain) ? View.VISIBLE : View.GONE
                messageNewUtilIsShowCenterContactEventexplainViewVISIBLEViewGONE = ((messageNewUtilIsShowCenterContactEventexplainJavaLangStringIterateContactEventexplainBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read messageNewUtil.isReadStatus(contact.readstatus) ? View.VISIBLE: View.GONE
                messageNewUtilIsReadStatusContactReadstatusJavaLangStringIterateContactReadstatusBooleanTrueIvSpotGONEVISIBLE = ((messageNewUtilIsReadStatusContactReadstatusJavaLangStringIterateContactReadstatusBoolean) ? (android.view.View.VISIBLE): (android.view.View.GONE));
                // read messageNewUtil.isFriend(contact.friendflag) ? View.GONE : View.VISIBLE
                messageNewUtilIsFriendContactFriendflagJavaLangStringIterateContactFriendflagBooleanIvIsFriendVisibleAndroidViewViewGONEVISIBLE = ((messageNewUtilIsFriendContactFriendflagJavaLangStringIterateContactFriendflagBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Username is the only value that needs the contact but not the helper, so it is read
            // only when the contact bit or rebind-all is set (0x5 = 0x1 | 0x4).
            if((dirtyFlags & 0x5L) != 0) {
                    if (contact != null) {
                        // read contact.username
                        contactUsername = contact.getUsername();
                    }
            }
        }

        // Example: isShowCenter true shows boundView1 and hides boundView5, and false does the
        // opposite, so exactly one of the two panels is visible. isFriend true hides both friend
        // icons, and isReadStatus true shows ivSpot.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivIsFriend.setVisibility(messageNewUtilIsFriendContactFriendflagJavaLangStringIterateContactFriendflagBooleanIvIsFriendVisibleAndroidViewViewGONEVISIBLE);
            this.ivIsFriendVisible.setVisibility(messageNewUtilIsFriendContactFriendflagJavaLangStringIterateContactFriendflagBooleanIvIsFriendVisibleAndroidViewViewGONEVISIBLE);
            this.ivSpot.setVisibility(messageNewUtilIsReadStatusContactReadstatusJavaLangStringIterateContactReadstatusBooleanTrueIvSpotGONEVISIBLE);
            this.boundView1.setVisibility(messageNewUtilIsShowCenterContactEventexplainViewVISIBLEViewGONE);
            this.boundView5.setVisibility(messageNewUtilIsShowCenterContactEventexplainViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, messageNewUtilGetMessageTimeContactCreatetime);
        }
        // Example: calling only setMessageNewUtil leaves dirtyFlags at 0x2, so the block above
        // runs and this one is skipped; names and reason keep their previous text.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageName, contactUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageNameVisible, contactUsername);
            // contactEventexplain was read in the 0x7 block, which always runs when 0x5 matches,
            // so it is set whenever this line runs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reason, contactEventexplain);
        }
    }
}
