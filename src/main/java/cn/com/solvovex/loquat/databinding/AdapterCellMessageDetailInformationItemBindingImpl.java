/*
 * Binds one detail item row. The bindings array built from the view-id table supplies the base
 * class's view fields, and only tvAssetName receives data. Each variable setter stores its value,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later copies and clears those
 * bits under the object lock, reads the bean's material name, and lets messageUtil decide whether
 * that name or a fixed string is written. The lock guards only the flag word, so a setter that
 * runs during a pass leaves its bit for the next pass.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class AdapterCellMessageDetailInformationItemBindingImpl extends AdapterCellMessageDetailInformationItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array, covering slots 2 to 8. Slot 0 (the root
        // LinearLayout) and slot 1 (tvAssetName) have no entry here and are matched by mapBindings
        // without an id, which is why the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_add, 2);
        sViewsWithIds.put(R.id.ll_left, 3);
        sViewsWithIds.put(R.id.tv_asset_number, 4);
        sViewsWithIds.put(R.id.ll_asset_add, 5);
        sViewsWithIds.put(R.id.asset_back, 6);
        sViewsWithIds.put(R.id.rv_assets, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;
    // 0x1 applyDatalistBean, 0x2 messageUtil, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public AdapterCellMessageDetailInformationItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: one slot for each index 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterCellMessageDetailInformationItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is registered. The casts must line up with
        // the base constructor's parameter order; a swapped index would hand the wrong view to a
        // field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvAssetName.setTag(null);
        setRootTag(root);
        // Forces the first pass to write tvAssetName even if no variable is ever set; with both
        // variables null, that pass shows the fixed string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so earlier bits are replaced. Nothing is lost, because
                // every check in executeBindings tests the whole 0x7 mask.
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
        if (cn.com.solvovex.loquat.BR.applyDatalistBean == variableId) {
            setApplyDatalistBean((cn.com.solvovex.loquat.ui.message.model.MessageDetailBean.ApplyDatalistBean) variable);
        }
        else if (cn.com.solvovex.loquat.BR.messageUtil == variableId) {
            setMessageUtil((cn.com.solvovex.loquat.ui.message.MessageUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyDatalistBean(@Nullable cn.com.solvovex.loquat.ui.message.model.MessageDetailBean.ApplyDatalistBean ApplyDatalistBean) {
        this.mApplyDatalistBean = ApplyDatalistBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        // requestRebind schedules executeBindings instead of running it inline, so setting both
        // variables back to back still leads to one pass.
        super.requestRebind();
    }
    @Override
    public void setMessageUtil(@Nullable cn.com.solvovex.loquat.ui.message.MessageUtil MessageUtil) {
        this.mMessageUtil = MessageUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copy and clear under the lock, so a setter that runs during this pass sets a bit for the
        // next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.message.model.MessageDetailBean.ApplyDatalistBean applyDatalistBean = mApplyDatalistBean;
        cn.com.solvovex.loquat.ui.message.MessageUtil messageUtil = mMessageUtil;
        java.lang.String messageUtilIsmaterialnameApplyDatalistBeanMaterialnameApplyDatalistBeanMaterialnameJavaLangString = null;
        java.lang.String applyDatalistBeanMaterialname = null;
        boolean messageUtilIsmaterialnameApplyDatalistBeanMaterialname = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (applyDatalistBean != null) {
                    // read applyDatalistBean.materialname
                    applyDatalistBeanMaterialname = applyDatalistBean.getMaterialname();
                }
                // With messageUtil null the test stays false, so the fixed string is shown even
                // when the bean has a name. A null bean passes a null name to ismaterialname.
                if (messageUtil != null) {
                    // read messageUtil.ismaterialname(applyDatalistBean.materialname)
                    messageUtilIsmaterialnameApplyDatalistBeanMaterialname = messageUtil.ismaterialname(applyDatalistBeanMaterialname);
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(messageUtilIsmaterialnameApplyDatalistBeanMaterialname) {
                            // Marks in the local copy which branch the text choice takes: 0x10 for
                            // the material name, 0x8 for the fixed string.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // Example: a bean name "A-12" with ismaterialname returning true gives "A-12". The same
        // bean with ismaterialname false, or with messageUtil null, gives the fixed string.
        if ((dirtyFlags & 0x7L) != 0) {
                // the material name when ismaterialname holds, else a fixed label
                messageUtilIsmaterialnameApplyDatalistBeanMaterialnameApplyDatalistBeanMaterialnameJavaLangString = ((messageUtilIsmaterialnameApplyDatalistBeanMaterialname) ? (applyDatalistBeanMaterialname) : ("\u8bf7\u6c42\u8d44\u4ea7"));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, messageUtilIsmaterialnameApplyDatalistBeanMaterialnameApplyDatalistBeanMaterialnameJavaLangString);
        }
    }
}
