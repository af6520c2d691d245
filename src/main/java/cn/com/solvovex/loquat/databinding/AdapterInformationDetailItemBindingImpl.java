/*
 * Concrete binding for the information detail row. The constructor locates the twelve views of the
 * inflated tree, and executeBindings copies four values of the current AuthorAsset into four
 * TextViews. Changes are tracked in the mDirtyFlags bit mask: setAssetBean and change
 * notifications from the registered asset set bit 0x1, and invalidateAll sets bit 0x4.
 * requestRebind then schedules executeBindings, which reads and clears the mask under the object's
 * lock. The asset is observed through local slot 0, so a field-id-0 notification from it rewrites
 * all four texts.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;

public class AdapterInformationDetailItemBindingImpl extends AdapterInformationDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 11 of the bindings array; slots 0 to 4, the root and the
        // four text views, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.rl_to_detail, 5);
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.iv_item_type, 6);
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.ll_down, 7);
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.iv_image_down, 8);
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.ll_asset_hash, 9);
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.view_asset, 10);
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.view, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterInformationDetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, one entry per slot index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterInformationDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, slot 0, which setAssetBean uses for the asset.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used for slot lookup leaves these views untagged once mapping is done;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.tvItemAssetBlockchainHeight.setTag(null);
        this.tvItemAssetHashNumerical.setTag(null);
        this.tvItemAssetName.setTag(null);
        this.tvItemAssetTradingHours.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first bind, so the views
        // are filled even if no asset is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any variable id other than these two, so a caller can tell the value
        // was not taken.
        if (cn.com.solvovex.loquat.BR.messageUtil == variableId) {
            setMessageUtil((MessageUtil) variable);
        }
        else if (cn.com.solvovex.loquat.BR.assetBean == variableId) {
            setAssetBean((AuthorAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setMessageUtil(@Nullable MessageUtil MessageUtil) {
        this.mMessageUtil = MessageUtil;
    }

    public void setAssetBean(@Nullable AuthorAsset AssetBean) {
        // Moves the slot-0 listener from any previous asset to this one, or clears it for null, so
        // later change notifications arrive through onFieldChange.
        updateRegistration(0, AssetBean);
        this.mAssetBean = AssetBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssetBean((AuthorAsset) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the asset dirty and returns true; any other field id returns false and
     * leaves the mask unchanged.
     */
    private boolean onChangeAssetBean(AuthorAsset AssetBean, int fieldId) {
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
            // Taking and clearing the mask in one synchronized step means a change arriving during
            // the writes below sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int assetBeanBlocknumber = 0;
        java.lang.String assetBeanGranthash = null;
        java.lang.String assetBeanBlocknumberJavaLangObjectNull = null;
        java.lang.String assetBeanGranttime = null;
        java.lang.String assetBeanAssetsname = null;
        cn.com.solvovex.loquat.ui.message.model.AuthorAsset assetBean = mAssetBean;

        // 0x5 covers both the asset bit 0x1 and the invalidateAll bit 0x4; for example, after
        // setAssetBean alone the mask is 0x1, and 0x1 & 0x5 = 0x1, so the block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (assetBean != null) {
                    // read assetBean.blocknumber
                    assetBeanBlocknumber = assetBean.getBlocknumber();
                    // read assetBean.granthash
                    assetBeanGranthash = assetBean.getGranthash();
                    // read assetBean.granttime
                    assetBeanGranttime = assetBean.getGranttime();
                    // read assetBean.assetsname
                    assetBeanAssetsname = assetBean.getAssetsname();
                }


                // read ("" + assetBean.blocknumber)
                assetBeanBlocknumberJavaLangObjectNull = ("" + assetBeanBlocknumber);
        }
        // With a null asset the three strings stay null and the block number stays 0, so the
        // height view shows "0"; with a blocknumber of 1532 it shows "1532".
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAssetBlockchainHeight, assetBeanBlocknumberJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAssetHashNumerical, assetBeanGranthash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAssetName, assetBeanAssetsname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAssetTradingHours, assetBeanGranttime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
