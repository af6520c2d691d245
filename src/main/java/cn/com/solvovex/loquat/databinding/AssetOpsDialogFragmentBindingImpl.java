/*
 * Drives the asset-operations dialog layout from a PagerBean, whose tab index decides whether the
 * ops2 and ops3 rows are shown. setPagerOps stores the bean, registers it as local field 0 so its
 * change notifications reach onFieldChange, and sets a dirty bit. executeBindings later takes and
 * clears the dirty bits under the lock, reads getTabIndex once and sets both visibilities. ops1 is
 * only looked up by id and the binding never changes it.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AssetOpsDialogFragmentBindingImpl extends AssetOpsDialogFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ops_1 is located by id, in slot 3. ops2 and ops3 take slots 1 and 2, and slot 0 is
        // the root.
        sViewsWithIds.put(cn.com.solvovex.loquat.R.id.ops_1, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AssetOpsDialogFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssetOpsDialogFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed PagerBean. Mind the slot order: ops1 comes from slot 3,
        // ops2 from slot 1 and ops3 from slot 2, so these indices must stay in step with
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ops2.setTag(null);
        this.ops3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (cn.com.solvovex.loquat.BR.pagerOps == variableId) {
            setPagerOps((cn.com.solvovex.loquat.ui.assetoperation.PagerBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPagerOps(@Nullable cn.com.solvovex.loquat.ui.assetoperation.PagerBean PagerOps) {
        // Registers the bean under local field id 0, which is the id that onFieldChange switches
        // on.
        updateRegistration(0, PagerOps);
        this.mPagerOps = PagerOps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagerOps((cn.com.solvovex.loquat.ui.assetoperation.PagerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerOps(cn.com.solvovex.loquat.ui.assetoperation.PagerBean PagerOps, int fieldId) {
        // Only field id 0 from the bean marks the binding dirty. A notification with any other id
        // returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangObjectNullPagerOpsTabIndex = 0;
        boolean pagerOpsTabIndexInt1 = false;
        int pagerOpsTabIndex1Int8Int0 = 0;
        boolean pagerOpsTabIndexInt2Boolean = false;
        int pagerOpsTabIndexInt10x20x10 = 0;
        cn.com.solvovex.loquat.ui.assetoperation.PagerBean pagerOps = mPagerOps;


        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean the index stays 0, which shows ops2 and hides ops3.
                if (pagerOps != null) {
                    // read pagerOps.getTabIndex()
                    javaLangObjectNullPagerOpsTabIndex = pagerOps.getTabIndex();
                }


                // read (pagerOps.getTabIndex()) == (1)
                pagerOpsTabIndexInt1 = (javaLangObjectNullPagerOpsTabIndex) == (1);
                // read (pagerOps.getTabIndex()) != (2)
                pagerOpsTabIndexInt2Boolean = (javaLangObjectNullPagerOpsTabIndex) != (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(pagerOpsTabIndexInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pagerOpsTabIndexInt2Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (pagerOps.getTabIndex()) == (1) ? 0 : 8
                pagerOpsTabIndex1Int8Int0 = ((pagerOpsTabIndexInt1) ? (0) : (8));
                // read (pagerOps.getTabIndex()) != (2) ? 0 : 8
                pagerOpsTabIndexInt10x20x10 = ((pagerOpsTabIndexInt2Boolean) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ops2.setVisibility(pagerOpsTabIndexInt10x20x10);
            this.ops3.setVisibility(pagerOpsTabIndex1Int8Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagerOps
        flag 1 (0x2L): null
        flag 2 (0x4L): pagerOps.getTabIndex() == 1 ? 0 : 8
        flag 3 (0x8L): pagerOps.getTabIndex() == 1 ? 0 : 8
        flag 4 (0x10L): pagerOps.getTabIndex() != 2 ? 0 : 8
        flag 5 (0x20L): pagerOps.getTabIndex() != 2 ? 0 : 8
    flag mapping end*/
}
