/*
 * Binds one row of a message detail list: it shows a LinearLayout (llLeft) only when the
 * MessageUtil says the type is an add-friend type, and it fills a TextView (tvAssetName) with the
 * material name or, failing that, a fixed label. The three setters store a variable, set its dirty
 * bit and request a rebind. executeBindings later takes and clears those bits under the instance
 * lock, recomputes only the expressions whose inputs changed, and pushes the results to the views.
 * The dirty bits are the only state that the setters and the binding pass share.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;

public class AdapterCellMessageRefuseInformationItemBindingImpl extends AdapterCellMessageRefuseInformationItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 6 of the bindings array so that mapBindings can place
        // these id-only views; slots 0 to 2 hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_materialname, 3);
        sViewsWithIds.put(R.id.asset_back, 4);
        sViewsWithIds.put(R.id.rv_completed, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCellMessageRefuseInformationItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root (0), the two bound views (1, 2) and the four id-only views (3
        // to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterCellMessageRefuseInformationItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means that no variable here is observed for inner property
        // changes, so only the setters can mark anything dirty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings matched, so the views do
        // not keep pointing at layout metadata.
        this.llLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAssetName.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to compute both expressions, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x8 alone falls inside both masks used by
                // executeBindings (0xb and 0xd), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.messageUtils == variableId) {
            setMessageUtils((MessageUtil) variable);
        }
        else if (cn.com.solvovex.loquat.BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (cn.com.solvovex.loquat.BR.assetlistBean == variableId) {
            setAssetlistBean((cn.com.solvovex.loquat.ui.message.model.MessageDetailBean.ApplyDatalistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageUtils(@Nullable MessageUtil MessageUtils) {
        this.mMessageUtils = MessageUtils;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a change event for this variable's BR id, then schedules a rebind; the new value
        // reaches the views only on the next executeBindings pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAssetlistBean(@Nullable cn.com.solvovex.loquat.ui.message.model.MessageDetailBean.ApplyDatalistBean AssetlistBean) {
        this.mAssetlistBean = AssetlistBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them under the lock, so a setter that runs during the pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageUtilsismaterialnameAssetlistBeanMaterialnamemessageUtilsrcTextTypeAssetlistBean = null;
        boolean messageUtilsismaterialnameAssetlistBeanMaterialname = false;
        int messageUtilsisAddFriendTypeVISIBLEViewGONE = 0;
        cn.com.solvovex.loquat.ui.message.MessageUtil messageUtils = mMessageUtils;
        java.lang.String type = mType;
        cn.com.solvovex.loquat.ui.message.model.MessageDetailBean.ApplyDatalistBean assetlistBean = mAssetlistBean;
        boolean messageUtilsisAddFriendType = false;
        java.lang.String assetlistBeanMaterialname = null;

        // 0xb is messageUtils (0x1), type (0x2) or invalidate-all (0x8). For example, calling only
        // setType gives 0x2 & 0xb = 0x2, so visibility is recomputed, while 0x2 & 0xd = 0 leaves
        // the text alone. A null messageUtils keeps the result false, and the row is GONE.
        if ((dirtyFlags & 0xbL) != 0) {

                if (messageUtils != null) {
                    // read messageUtils.isAddFriend(type)
                    messageUtilsisAddFriendType = messageUtils.isAddFriend(type);
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(messageUtilsisAddFriendType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read messageUtils.isAddFriend(type) ? View.VISIBLE : View.GONE
                messageUtilsisAddFriendTypeVISIBLEViewGONE = ((messageUtilsisAddFriendType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd is messageUtils (0x1), assetlistBean (0x4) or invalidate-all (0x8). If either object
        // is null, the check stays false and the fixed label is shown.
        if ((dirtyFlags & 0xdL) != 0) {

                if (assetlistBean != null) {
                    // read assetlistBean.getMaterialname()
                    assetlistBeanMaterialname = assetlistBean.getMaterialname();
                }
                if (messageUtils != null) {
                    // read messageUtils.ismaterialname(assetlistBean.getMaterialname())
                    messageUtilsismaterialnameAssetlistBeanMaterialname = messageUtils.ismaterialname(assetlistBeanMaterialname);
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(messageUtilsismaterialnameAssetlistBeanMaterialname) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read messageUtils.ismaterialname(assetlistBean.getMaterialname()) ? assetlistBean.getMaterialname() : "请求资产"
                messageUtilsismaterialnameAssetlistBeanMaterialnamemessageUtilsrcTextTypeAssetlistBean = ((messageUtilsismaterialnameAssetlistBeanMaterialname) ? (assetlistBeanMaterialname) : ("请求资产"));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.llLeft.setVisibility(messageUtilsisAddFriendTypeVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, messageUtilsismaterialnameAssetlistBeanMaterialnamemessageUtilsrcTextTypeAssetlistBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: messageUtils
        0x2L: type
        0x4L: assetlistBean
        0x8L: invalidate all
        0x10L / 0x20L: messageUtils.ismaterialname(assetlistBean.getMaterialname()) false / true
        0x40L / 0x80L: messageUtils.isAddFriend(type) false / true
    */
}
