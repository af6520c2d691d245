/*
 * Concrete binding for the asset detail row. It maps the layout's views into a six-slot array,
 * watches the AuthorAsset bean through one observable slot, and tracks pending work in a dirty
 * bitmask guarded by the instance lock. Setting the bean or a whole-bean change sets bit 0x1, and
 * invalidateAll sets bit 0x2. Either one requests a rebind. executeBindings then clears the mask
 * and copies holdtime and assetsname into the two text views.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;

@SuppressWarnings("unchecked")
public class AdapterCellAssetDetailItemBindingImpl extends AdapterCellAssetDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 3, 4 and 5. Slots 0 to 2 hold the root and the two
        // text views, as the constructor's casts show, so the array size passed to mapBindings is
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail, 3);
        sViewsWithIds.put(R.id.iv_type_icon, 4);
        sViewsWithIds.put(R.id.ll_asset_cancle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCellAssetDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns views by slot index, so the casts in the private
        // constructor depend on these exact indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterCellAssetDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; setAssetBean uses slot 0 for the bean listener.
        // Arguments follow the superclass parameter order, not slot order; for example, slot 4
        // becomes ivTypeIcon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and both text views once they are mapped, before setRootTag
        // marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvAssetTime.setTag(null);
        setRootTag(root);
        // Forces a first bind. The field initializer set every bit, and invalidateAll narrows the
        // mask to 0x2, which still passes the 0x3 test in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending bean bit is dropped. This is harmless
                // because 0x2 alone still runs both text updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the assetBean id is accepted. Other ids return false so the caller knows the
            // variable is not part of this layout, and an object of the wrong type throws
            // ClassCastException at the cast.
            if (cn.com.solvovex.loquat.BR.assetBean == variableId) {
                setAssetBean((cn.com.solvovex.loquat.ui.message.model.AuthorAsset) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAssetBean(@Nullable cn.com.solvovex.loquat.ui.message.model.AuthorAsset AssetBean) {
        // Moves the change listener from the previous bean to the new one in slot 0, so later
        // changes on the new bean reach onFieldChange. Passing null only drops the old listener.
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
        // Slot 0 is the only registered observable, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetBean((cn.com.solvovex.loquat.ui.message.model.AuthorAsset) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetBean(cn.com.solvovex.loquat.ui.message.model.AuthorAsset AssetBean, int fieldId) {
        // Only field id 0 marks the bean dirty. A change reported under any other id returns false
        // and leaves the text views as they are.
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
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // being set raises fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetBeanHoldtime = null;
        java.lang.String assetBeanAssetsname = null;
        cn.com.solvovex.loquat.ui.message.model.AuthorAsset assetBean = mAssetBean;

        // 0x3 covers both the bean bit and the invalidate bit. For example, the constructor's 0x2
        // still makes this pass read the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both strings stay null and both text views are given null
                // text.
                if (assetBean != null) {
                    // read assetBean.holdtime
                    assetBeanHoldtime = assetBean.getHoldtime();
                    // read assetBean.assetsname
                    assetBeanAssetsname = assetBean.getAssetsname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, assetBeanAssetsname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetTime, assetBeanHoldtime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetBean
        flag 1 (0x2L): null
    flag mapping end*/
}
