/*
 * Binds a screen that shows either a person's or an enterprise's detail and wires five click
 * targets to a view model. Three variables feed it: the detail bean, which is observed; a
 * MessageUtil helper, which decides visibilities and formats the phone; and a
 * FriendOrEnterpriseVM, which receives clicks. Each setter ORs a bit into mDirtyFlags and requests
 * a rebind, and executeBindings later copies and clears those bits and refreshes only the views
 * whose inputs changed. The bits are 0x1 for the detail, 0x2 for the view model, 0x4 for
 * MessageUtil and 0x8 for a full invalidation. Clicks go through numbered listener wrappers into
 * _internalCallbackOnClick, which reads the view model only at click time.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityFriendEnterpriseBindingImpl extends ActivityFriendEnterpriseBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have only an id in the layout and no binding expression; they take array
        // slots 18–24, after the tagged views in slots 0–17.
        sViewsWithIds.put(R.id.rl_head, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.civ_head, 20);
        sViewsWithIds.put(R.id.ll_head, 21);
        sViewsWithIds.put(R.id.iv_enterprise_back, 22);
        sViewsWithIds.put(R.id.civ_enterprise_head, 23);
        sViewsWithIds.put(R.id.introduction, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Root-level LinearLayouts with no id of their own; they are kept here only so the two
     * back-click listeners can be attached to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: collects all 25 views (slots 0–24) into one array, then delegates to the
     * private constructor that unpacks it.
     */
    public ActivityFriendEnterpriseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 1 because the detail bean is the only observable this binding
     * registers, under local id 0.
     */
    private ActivityFriendEnterpriseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the one mapBindings gave that view, for example
        // civ_enterprise_head at 23 and rl_head at 18 from the table above.
        super(bindingComponent, root, 1
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[23]
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings read from the tagged views, so they are not
        // mistaken for binding markers later.
        this.llDelete.setTag(null);
        this.llEnterprise.setTag(null);
        this.llFriend.setTag(null);
        this.llSendOrAdd.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAdd.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEnterpriseName.setTag(null);
        this.tvEnterpriseUserid.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSendMessage.setTag(null);
        this.tvUnifiedSocialCreditCode.setTag(null);
        this.tvUserid.setTag(null);
        // After the root is tagged, five listeners are created. Each wraps this object with a
        // source id from 1 to 5, and that id is what _internalCallbackOnClick switches on.
        setRootTag(root);
        // listeners
        mCallback65 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        mCallback64 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        mCallback66 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 5);
        mCallback62 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback63 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings with bit 0x8, so the first pass sets every text,
        // visibility and listener.
        invalidateAll();
    }

    /**
     * Replaces whatever bits were set (all ones at construction) with 0x8 alone. Because every
     * block in executeBindings tests 0x8 in its mask, this one bit still refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones starting value before
     * invalidateAll runs.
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
     * Routes a generic variable id to its typed setter and returns false for any other id. A value
     * of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.friendorenterprisevm == variableId) {
            setFriendorenterprisevm((cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseVM) variable);
        }
        else if (cn.com.solvovex.loquat.BR.messageUtil == variableId) {
            setMessageUtil((cn.com.solvovex.loquat.ui.message.MessageUtil) variable);
        }
        else if (cn.com.solvovex.loquat.BR.personOrEnterpriseDetail == variableId) {
            setPersonOrEnterpriseDetail((cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no mask in executeBindings includes, so no view is rewritten. The click
     * handlers read the field directly, so a new view model takes effect on the next click.
     */
    @Override
    public void setFriendorenterprisevm(@Nullable cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseVM Friendorenterprisevm) {
        this.mFriendorenterprisevm = Friendorenterprisevm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of mask 0xd only. A new helper recomputes the five visibilities and the
     * phone text but leaves the plain text fields and the listeners alone.
     */
    @Override
    public void setMessageUtil(@Nullable cn.com.solvovex.loquat.ui.message.MessageUtil MessageUtil) {
        this.mMessageUtil = MessageUtil;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * updateRegistration stops listening to the previously set bean and starts listening to this
     * one under local id 0, so its later change notifications reach onFieldChange.
     */
    @Override
    public void setPersonOrEnterpriseDetail(@Nullable cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseDetailBean PersonOrEnterpriseDetail) {
        updateRegistration(0, PersonOrEnterpriseDetail);
        this.mPersonOrEnterpriseDetail = PersonOrEnterpriseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Local id 0 is the only one registered, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonOrEnterpriseDetail((cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bean dirty and triggers a rebind; notifications with any other
     * field id are ignored and return false.
     */
    private boolean onChangePersonOrEnterpriseDetail(cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseDetailBean PersonOrEnterpriseDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Which of the three blocks run depends on the masks:
     * 0xd for visibilities and phone, 0x8 for listeners, 0x9 for plain text. Example: after only
     * setMessageUtil, the flags are 0x4, so 0x4 & 0xd is nonzero and 0x4 & 0x9 is zero;
     * visibilities and phone update, text fields and listeners do not.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs while this pass is
        // working then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personOrEnterpriseDetailExplain = null;
        boolean messageUtilIsLeftOrRightPersonOrEnterpriseDetailUserid = false;
        boolean messageUtilIsAddFriendPersonOrEnterpriseDetailFriendflag = false;
        java.lang.String messageUtilDealPhonePersonOrEnterpriseDetailPhone = null;
        boolean messageUtilIsShowDeleteOrAddPersonOrEnterpriseDetailFriendflag = false;
        java.lang.String personOrEnterpriseDetailIdnumber = null;
        cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseVM friendorenterprisevm = mFriendorenterprisevm;
        boolean messageUtilIsPersonShoWPersonOrEnterpriseDetailUsertype = false;
        cn.com.solvovex.loquat.ui.message.MessageUtil messageUtil = mMessageUtil;
        int messageUtilIsEnterpriseShoWPersonOrEnterpriseDetailUsertypeViewVISIBLEViewGONE = 0;
        java.lang.String personOrEnterpriseDetailUsertype = null;
        cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseDetailBean personOrEnterpriseDetail = mPersonOrEnterpriseDetail;
        java.lang.String personOrEnterpriseDetailFriendflag = null;
        boolean messageUtilIsEnterpriseShoWPersonOrEnterpriseDetailUsertype = false;
        int messageUtilIsPersonShoWPersonOrEnterpriseDetailUsertypeViewVISIBLEViewGONE = 0;
        int messageUtilIsLeftOrRightPersonOrEnterpriseDetailUseridViewVISIBLEViewGONE = 0;
        java.lang.String personOrEnterpriseDetailAddres = null;
        int messageUtilIsShowDeleteOrAddPersonOrEnterpriseDetailFriendflagViewVISIBLEViewGONE = 0;
        int messageUtilIsAddFriendPersonOrEnterpriseDetailFriendflagViewVISIBLEViewGONE = 0;
        java.lang.String personOrEnterpriseDetailUsername = null;
        java.lang.String personOrEnterpriseDetailPhone = null;
        java.lang.String personOrEnterpriseDetailUserid = null;

        // Mask 0xd is detail, helper or full invalidation. The view model's 0x2 is left out
        // because nothing shown on screen depends on it.
        if ((dirtyFlags & 0xdL) != 0) {



                // These four fields feed only the 0x9 text block, so they are read only when the
                // bean changed or everything was invalidated.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (personOrEnterpriseDetail != null) {
                            // read personOrEnterpriseDetail.explain
                            personOrEnterpriseDetailExplain = personOrEnterpriseDetail.getExplain();
                            // read personOrEnterpriseDetail.idnumber
                            personOrEnterpriseDetailIdnumber = personOrEnterpriseDetail.getIdnumber();
                            // read personOrEnterpriseDetail.addres
                            personOrEnterpriseDetailAddres = personOrEnterpriseDetail.getAddres();
                            // read personOrEnterpriseDetail.username
                            personOrEnterpriseDetailUsername = personOrEnterpriseDetail.getUsername();
                        }
                }


                // These four are read whenever 0xd matches, even if only the helper changed,
                // because the helper's results depend on them. With a null bean they stay null and
                // are passed on as null.
                if (personOrEnterpriseDetail != null) {
                    // read personOrEnterpriseDetail.usertype
                    personOrEnterpriseDetailUsertype = personOrEnterpriseDetail.getUsertype();
                    // read personOrEnterpriseDetail.friendflag
                    personOrEnterpriseDetailFriendflag = personOrEnterpriseDetail.getFriendflag();
                    // read personOrEnterpriseDetail.phone
                    personOrEnterpriseDetailPhone = personOrEnterpriseDetail.getPhone();
                    // read personOrEnterpriseDetail.userid
                    personOrEnterpriseDetailUserid = personOrEnterpriseDetail.getUserid();
                }
            // With a null helper every boolean stays false, so all five views driven below become
            // GONE and tvPhone gets null text.
            if (messageUtil != null) {
                    // read messageUtil.isPersonShoW(personOrEnterpriseDetailUsertype)
                    messageUtilIsPersonShoWPersonOrEnterpriseDetailUsertype = messageUtil.isPersonShoW(personOrEnterpriseDetailUsertype);
                    // read messageUtil.isEnterpriseShoW(personOrEnterpriseDetailUsertype)
                    messageUtilIsEnterpriseShoWPersonOrEnterpriseDetailUsertype = messageUtil.isEnterpriseShoW(personOrEnterpriseDetailUsertype);
                    // read messageUtil.isAddFriend(personOrEnterpriseDetailFriendflag)
                    messageUtilIsAddFriendPersonOrEnterpriseDetailFriendflag = messageUtil.isAddFriend(personOrEnterpriseDetailFriendflag);
                    // read messageUtil.isShowDeleteOrAdd(personOrEnterpriseDetailFriendflag)
                    messageUtilIsShowDeleteOrAddPersonOrEnterpriseDetailFriendflag = messageUtil.isShowDeleteOrAdd(personOrEnterpriseDetailFriendflag);
                    // read messageUtil.dealPhone(personOrEnterpriseDetailPhone)
                    messageUtilDealPhonePersonOrEnterpriseDetailPhone = messageUtil.dealPhone(personOrEnterpriseDetailPhone);
                    // read messageUtil.isLeftOrRight(personOrEnterpriseDetailUserid)
                    messageUtilIsLeftOrRightPersonOrEnterpriseDetailUserid = messageUtil.isLeftOrRight(personOrEnterpriseDetailUserid);
                }
            // For each of the five conditions, one of two bits (0x40/0x80, 0x10/0x20,
            // 0x1000/0x2000, 0x400/0x800, 0x100/0x200) is set to record which branch was taken.
            // This changes only the local copy, not mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(messageUtilIsPersonShoWPersonOrEnterpriseDetailUsertype) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(messageUtilIsEnterpriseShoWPersonOrEnterpriseDetailUsertype) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(messageUtilIsAddFriendPersonOrEnterpriseDetailFriendflag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(messageUtilIsShowDeleteOrAddPersonOrEnterpriseDetailFriendflag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(messageUtilIsLeftOrRightPersonOrEnterpriseDetailUserid) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read MessageUtil.isPersonShoW(personOrEnterpriseDetail.usertype) ? View.VISIBLE : View.GONE
                messageUtilIsPersonShoWPersonOrEnterpriseDetailUsertypeViewVISIBLEViewGONE = ((messageUtilIsPersonShoWPersonOrEnterpriseDetailUsertype) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MessageUtil.isEnterpriseShoW(personOrEnterpriseDetail.usertype) ? View.VISIBLE : View.GONE
                messageUtilIsEnterpriseShoWPersonOrEnterpriseDetailUsertypeViewVISIBLEViewGONE = ((messageUtilIsEnterpriseShoWPersonOrEnterpriseDetailUsertype) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MessageUtil.isAddFriend(personOrEnterpriseDetail.friendflag) ? View.VISIBLE : View.GONE
                messageUtilIsAddFriendPersonOrEnterpriseDetailFriendflagViewVISIBLEViewGONE = ((messageUtilIsAddFriendPersonOrEnterpriseDetailFriendflag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MessageUtil.isShowDeleteOrAdd(personOrEnterpriseDetail.friendflag) ? View.VISIBLE : View.GONE
                messageUtilIsShowDeleteOrAddPersonOrEnterpriseDetailFriendflagViewVISIBLEViewGONE = ((messageUtilIsShowDeleteOrAddPersonOrEnterpriseDetailFriendflag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MessageUtil.isLeftOrRight(personOrEnterpriseDetail.userid) ? View.VISIBLE : View.GONE
                messageUtilIsLeftOrRightPersonOrEnterpriseDetailUseridViewVISIBLEViewGONE = ((messageUtilIsLeftOrRightPersonOrEnterpriseDetailUserid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isShowDeleteOrAdd and isAddFriend both take the friend flag but drive different views:
        // llDelete and llSendOrAdd. tvAdd depends on the user id instead.
        if ((dirtyFlags & 0xdL) != 0) {

            this.llDelete.setVisibility(messageUtilIsShowDeleteOrAddPersonOrEnterpriseDetailFriendflagViewVISIBLEViewGONE);
            this.llEnterprise.setVisibility(messageUtilIsEnterpriseShoWPersonOrEnterpriseDetailUsertypeViewVISIBLEViewGONE);
            this.llFriend.setVisibility(messageUtilIsPersonShoWPersonOrEnterpriseDetailUsertypeViewVISIBLEViewGONE);
            this.llSendOrAdd.setVisibility(messageUtilIsAddFriendPersonOrEnterpriseDetailFriendflagViewVISIBLEViewGONE);
            this.tvAdd.setVisibility(messageUtilIsLeftOrRightPersonOrEnterpriseDetailUseridViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, messageUtilDealPhonePersonOrEnterpriseDetailPhone);
        }
        // Listeners are fixed objects, so they are attached only on a full invalidation, in
        // practice the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback62);
            this.mboundView7.setOnClickListener(mCallback63);
            this.tvAdd.setOnClickListener(mCallback66);
            this.tvDelete.setOnClickListener(mCallback64);
            this.tvSendMessage.setOnClickListener(mCallback65);
        }
        // tvUserid and tvEnterpriseUserid use the user id read in the 0xd block; that is sound
        // because any flags matching 0x9 also match 0xd. Username fills both tvName and
        // tvEnterpriseName.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, personOrEnterpriseDetailAddres);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseName, personOrEnterpriseDetailUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseUserid, personOrEnterpriseDetailUserid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduction, personOrEnterpriseDetailExplain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, personOrEnterpriseDetailUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnifiedSocialCreditCode, personOrEnterpriseDetailIdnumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserid, personOrEnterpriseDetailUserid);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener that fired. Ids 1 and 2 (mboundView2, mboundView7)
        // both call back(), 3 is tvDelete, 4 is tvSendMessage and 5 is tvAdd. Each case copies the
        // field to a local before the null check, and a null view model makes the click do
        // nothing.
        switch(sourceId) {
            // Back click on mboundView2.
            case 1: {
                // localize variables for thread safety
                // Friendorenterprisevm != null
                boolean Friendorenterprisevm_JavaLangObjectNull = false;
                // Friendorenterprisevm
                cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseVM Friendorenterprisevm = mFriendorenterprisevm;



                Friendorenterprisevm_JavaLangObjectNull = (Friendorenterprisevm) != (null);
                if (Friendorenterprisevm_JavaLangObjectNull) {



                    Friendorenterprisevm.back();
                }
                break;
            }
            // Back click on mboundView7; it leads to the same back() call as case 1.
            case 2: {
                // localize variables for thread safety
                // Friendorenterprisevm != null
                boolean Friendorenterprisevm_JavaLangObjectNull = false;
                // Friendorenterprisevm
                cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseVM Friendorenterprisevm = mFriendorenterprisevm;



                Friendorenterprisevm_JavaLangObjectNull = (Friendorenterprisevm) != (null);
                if (Friendorenterprisevm_JavaLangObjectNull) {



                    Friendorenterprisevm.back();
                }
                break;
            }
            // tvDelete click.
            case 3: {
                // localize variables for thread safety
                // Friendorenterprisevm != null
                boolean Friendorenterprisevm_JavaLangObjectNull = false;
                // Friendorenterprisevm
                cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseVM Friendorenterprisevm = mFriendorenterprisevm;



                Friendorenterprisevm_JavaLangObjectNull = (Friendorenterprisevm) != (null);
                if (Friendorenterprisevm_JavaLangObjectNull) {



                    Friendorenterprisevm.delete();
                }
                break;
            }
            // tvSendMessage click.
            case 4: {
                // localize variables for thread safety
                // Friendorenterprisevm != null
                boolean Friendorenterprisevm_JavaLangObjectNull = false;
                // Friendorenterprisevm
                cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseVM Friendorenterprisevm = mFriendorenterprisevm;



                Friendorenterprisevm_JavaLangObjectNull = (Friendorenterprisevm) != (null);
                if (Friendorenterprisevm_JavaLangObjectNull) {



                    Friendorenterprisevm.sendMessage();
                }
                break;
            }
            // tvAdd click calls addOrDelete, not an add-only method.
            case 5: {
                // localize variables for thread safety
                // Friendorenterprisevm != null
                boolean Friendorenterprisevm_JavaLangObjectNull = false;
                // Friendorenterprisevm
                cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseVM Friendorenterprisevm = mFriendorenterprisevm;



                Friendorenterprisevm_JavaLangObjectNull = (Friendorenterprisevm) != (null);
                if (Friendorenterprisevm_JavaLangObjectNull) {



                    Friendorenterprisevm.addOrDelete();
                }
                break;
            }
        }
    }
}
