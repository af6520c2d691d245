/*
 * Binds the sign detail screen. Name, status, status label and sign time come from the signDetail
 * map, with the status formatted through MessageUtil. Four containers forward clicks to the
 * SignDetailVM's back, detail, look and remove. Three setters and invalidateAll share mDirtyFlags:
 * detailvm is 0x1, signDetail 0x2, messageUtil 0x4, and 0x8 is the one-time listener attach.
 * executeBindings takes and clears these under the lock and updates only the views whose inputs
 * changed. The view model is read only at click time, so replacing it causes no view work.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Shows the signed party's name, status and time from the detail map, with the status text, colour and
 * label from MessageUtil; wires back, authorisation detail, agreement and revoke to SignDetailVM.
 */
public class ActivitySignDetailBindingImpl extends ActivitySignDetailBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_image and ll_view go to indices 9 and 10, which the base class receives. Indices 0 to
        // 8 are the root and the bound containers and texts, which have no entry here.
        sViewsWithIds.put(R.id.iv_image, 9);
        sViewsWithIds.put(R.id.ll_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivitySignDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySignDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        // Runs after the callbacks are assigned, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops pending input bits. Nothing is lost, because both the 0xe
                // and 0xa masks include 0x8, so a full invalidation rebinds every view.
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
        if (cn.com.solvovex.loquat.BR.detailvm == variableId) {
            setDetailvm((cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailVM) variable);
        }
        else if (cn.com.solvovex.loquat.BR.signDetail == variableId) {
            // The cast is unchecked, so any map reaches the field. A non-map value fails here with
            // ClassCastException.
            setSignDetail((java.util.HashMap<java.lang.String, java.lang.Object>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.messageUtil == variableId) {
            setMessageUtil((cn.com.solvovex.loquat.ui.message.MessageUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailvm(@Nullable cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailVM Detailvm) {
        this.mDetailvm = Detailvm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter ORs in its own bit and notifies its own property id (14, 10 or 52), so bits
        // from several setters pile up until the next binding pass.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setSignDetail(@Nullable java.util.HashMap<java.lang.String, java.lang.Object> SignDetail) {
        this.mSignDetail = SignDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setMessageUtil(@Nullable cn.com.solvovex.loquat.ui.message.MessageUtil MessageUtil) {
        this.mMessageUtil = MessageUtil;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A copy is taken and cleared in one locked step; setters running during the pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailVM detailvm = mDetailvm;
        java.util.HashMap<java.lang.String, java.lang.Object> signDetail = mSignDetail;
        cn.com.solvovex.loquat.ui.message.MessageUtil messageUtil = mMessageUtil;
        java.lang.Object signDetailGetUsername = null;
        java.lang.Object signDetailGetSigntime = null;
        java.lang.String javaLangStringSignDetailGetStatus = null;
        // 0xe is signDetail, messageUtil or full invalidation. A change to detailvm alone (0x1)
        // skips all text work. For example, setMessageUtil gives 0x4: it enters this block and the
        // status block, but not the 0xa block.
        if ((dirtyFlags & 0xeL) != 0) {
                // With a null map, username and signtime stay null and show as the text "null".
                if (signDetail != null) {
                    // read signDetail.get("username")
                    signDetailGetUsername = signDetail.get("username");
                    // read signDetail.get("signtime")
                    signDetailGetSigntime = signDetail.get("signtime");
                }
                // read ("") + (signDetail.get("status")); a missing map or key reads as "null", as SignDetailVM does
                javaLangStringSignDetailGetStatus = ("") + ((signDetail != null) ? (signDetail.get("status")) : (null));
        }
        // 0xa is signDetail or full invalidation. A messageUtil change alone (0x4) leaves name and
        // time as they were, since neither uses it.
        if ((dirtyFlags & 0xaL) != 0) {
            // Concatenating with "" turns any value into text. For example, a stored Integer 12
            // shows "12", and an absent key shows "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ("") + (signDetailGetUsername));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ("") + (signDetailGetSigntime));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With messageUtil null, the status text, colour, label and the visibility of
            // mboundView8 keep their previous values and are not cleared.
            if (messageUtil != null) {
                // read messageUtil.signText / signColorText / signOrRemoveText / isSign of the status
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageUtil.signText(javaLangStringSignDetailGetStatus));
                this.mboundView3.setTextColor(messageUtil.signColorText(javaLangStringSignDetailGetStatus));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageUtil.signOrRemoveText(javaLangStringSignDetailGetStatus));
                // mboundView8 is VISIBLE only when isSign returns true for the status, and GONE
                // otherwise. It is also the target for the remove click, so a hidden view cannot
                // fire that click.
                this.mboundView8.setVisibility((messageUtil.isSign(javaLangStringSignDetailGetStatus)) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only 0x8 attaches the four listeners: at first from the all-ones start value, and later
        // from invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // listeners are attached once
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with. 1 is back from mboundView1, 2 is detail
        // from mboundView6, 3 is look from mboundView7, and 4 is remove from mboundView8. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailVM detailvm = mDetailvm;
                // Every case reads mDetailvm into a local once and skips the call if it is null. A
                // click before setDetailvm therefore has no effect.
                if ((detailvm) != (null)) {
                    detailvm.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailVM detailvm = mDetailvm;
                if ((detailvm) != (null)) {
                    detailvm.detail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailVM detailvm = mDetailvm;
                if ((detailvm) != (null)) {
                    detailvm.look();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailVM detailvm = mDetailvm;
                if ((detailvm) != (null)) {
                    detailvm.remove();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailvm
        flag 1 (0x2L): signDetail
        flag 2 (0x4L): messageUtil
        flag 3 (0x8L): null
    flag mapping end*/
}
