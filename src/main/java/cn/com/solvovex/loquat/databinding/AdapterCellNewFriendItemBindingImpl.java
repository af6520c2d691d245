/*
 * Binds a new-friend row: the request's friend name goes into two TextViews and its remark into a
 * third, and the MessageUtil decides from the remark which of two LinearLayouts is visible. The
 * request is also observed, so a property change on it marks the row dirty, in addition to the
 * setters doing so. executeBindings takes and clears the dirty bits, recomputes the remark, the
 * visibility and the name as those bits require, and writes them to the views.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.RequestBean;

public class AdapterCellNewFriendItemBindingImpl extends AdapterCellNewFriendItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 hold views that are only looked up by id; slots 0 to 5 are the root and the
        // views that carry expressions.
        sViewsWithIds.put(R.id.ll_friendItem, 6);
        sViewsWithIds.put(R.id.civ_icon, 7);
        sViewsWithIds.put(R.id.friend_add, 8);
        sViewsWithIds.put(R.id.view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public AdapterCellNewFriendItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the root, five expression views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterCellNewFriendItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the request variable.
        super(bindingComponent, root, 1
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // The root and the two LinearLayouts whose visibility is bound have no id of their own, so
        // they are kept as private fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.messageName.setTag(null);
        this.messageVisibleName.setTag(null);
        this.reason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone matches both masks below (0x7 and 0x5), so every view is rebound.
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
        if (cn.com.solvovex.loquat.BR.request == variableId) {
            setRequest((RequestBean) variable);
        }
        else if (cn.com.solvovex.loquat.BR.messageNewUtil == variableId) {
            setMessageNewUtil((MessageUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable RequestBean Request) {
        // Moves the property-change listener from the old request to the new one in slot 0; this
        // is what lets onChangeRequest fire later.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setMessageNewUtil(@Nullable MessageUtil MessageNewUtil) {
        this.mMessageNewUtil = MessageNewUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Unlike setRequest, this variable is not registered for observation, so only calling this
        // setter again refreshes what depends on it.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((RequestBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequest(RequestBean Request, int fieldId) {
        // fieldId 0 is the data binding id for a change to all properties; a change to one named
        // property returns false and triggers no rebind.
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
        // Swapping the bits under the lock means a concurrent setter re-marks the state for the
        // next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageNewUtilisShowCenterRequestRemarkRequestRemark = false;
        cn.com.solvovex.loquat.ui.message.model.RequestBean request = mRequest;
        java.lang.String requestRemark = null;
        java.lang.String requestFriendname = null;
        int messageNewUtilisShowCenterRequestRemarkVISIBLEViewGONE = 0;
        int messageNewUtilisShowCenterRequestRemarkGONEViewVISIBLE = 0;
        cn.com.solvovex.loquat.ui.message.MessageUtil messageNewUtil = mMessageNewUtil;

        // 0x7 covers all three bits, so the remark is read on every pass with a dirty bit. This
        // also supplies requestRemark to the 0x5 text block, since 0x5 is a subset of 0x7.
        if ((dirtyFlags & 0x7L) != 0) {

                if (request != null) {
                    // read request.getRemark()
                    requestRemark = request.getRemark();
                }
                if (messageNewUtil != null) {
                    // read messageNewUtil.isShowCenter(request.getRemark())
                    messageNewUtilisShowCenterRequestRemarkRequestRemark = messageNewUtil.isShowCenter(requestRemark);
                }
            if((dirtyFlags & 0x7L) != 0) {
                // If either the request or the helper is null, the check is false, so mboundView1
                // is GONE and mboundView4 is VISIBLE.
                if(messageNewUtilisShowCenterRequestRemarkRequestRemark) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read messageNewUtil.isShowCenter(request.getRemark()) ? View.VISIBLE : View.GONE
                messageNewUtilisShowCenterRequestRemarkVISIBLEViewGONE = ((messageNewUtilisShowCenterRequestRemarkRequestRemark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read messageNewUtil.isShowCenter(request.getRemark()) ? View.GONE : View.VISIBLE
                messageNewUtilisShowCenterRequestRemarkGONEViewVISIBLE = ((messageNewUtilisShowCenterRequestRemarkRequestRemark) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x5 is the request (0x1) or invalidate-all (0x4). Setting only messageNewUtil gives 0x2
        // & 0x5 = 0, so the names are not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                if (request != null) {
                    // read request.getFriendname()
                    requestFriendname = request.getFriendname();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two layouts get opposite values, so exactly one of them is visible after each
            // pass.
            this.mboundView1.setVisibility(messageNewUtilisShowCenterRequestRemarkVISIBLEViewGONE);
            this.mboundView4.setVisibility(messageNewUtilisShowCenterRequestRemarkGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same friend name fills both name views, one of which sits in each of the
            // alternating layouts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageName, requestFriendname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageVisibleName, requestFriendname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reason, requestRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: request
        0x2L: messageNewUtil
        0x4L: invalidate all
        0x8L / 0x20L: messageNewUtil.isShowCenter(request.remark) false
        0x10L / 0x40L: messageNewUtil.isShowCenter(request.remark) true
    */
}
