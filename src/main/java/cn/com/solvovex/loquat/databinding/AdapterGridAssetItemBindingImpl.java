/*
 * Concrete binding for adapter_grid_asset_item that turns an asset map, an AssetUtils helper and a
 * Constant into text, images and visibility on the row's views. Setters store a value, set a bit
 * in mDirtyFlags under the instance lock and call requestRebind. executeBindings later snapshots
 * and clears those bits and refreshes only the views whose inputs changed. Bit 0x1 tracks
 * constant, 0x2 assetUtil, 0x4 assetGrid and 0x20 a full invalidation. Constant is also observed,
 * so its change notifications set 0x1 through onFieldChange.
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

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.material.AssetUtils;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquat.pager.material.helper.ImageHelper;

import java.util.HashMap;

public class AdapterGridAssetItemBindingImpl extends AdapterGridAssetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only grid_type_icon is located by its id, into slot 8. It is also the one mapped view
        // whose tag the constructor leaves alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_type_icon, 8);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;

    public AdapterGridAssetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: 0 root layout, 1 icon, 2 llPot, 3 the spot image, 4
        // assetName, 5 owner, 6 time, 7 operation, 8 gridTypeIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AdapterGridAssetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used for Constant.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags left on bound views after mapping. setRootTag then ties this binding to
        // the root view.
        this.assetName.setTag(null);
        this.icon.setTag(null);
        this.llPot.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.operation.setTag(null);
        this.owner.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 falls inside each mask tested in executeBindings
            // (0x26, 0x24, 0x21), so all three view groups refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x20 from invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id, and an unmatched id returns false. The primitive casts
        // for isGroup and position throw NullPointerException on a null value, and
        // ClassCastException on a value of the wrong type.
        if (cn.com.solvovex.loquat.BR.assetUtil == variableId) {
            setAssetUtil((AssetUtils) variable);
        } else if (cn.com.solvovex.loquat.BR.assetGrid == variableId) {
            setAssetGrid((java.util.HashMap<String, Object>) variable);
        } else if (cn.com.solvovex.loquat.BR.isGroup == variableId) {
            setIsGroup((boolean) variable);
        } else if (cn.com.solvovex.loquat.BR.constant == variableId) {
            setConstant((Constant) variable);
        } else if (35 != variableId) {
            variableSet = false;
        } else {
            setPosition((int) variable);
        }
        return variableSet;
    }

    @Override
    public void setAssetUtil(@Nullable AssetUtils AssetUtil) {
        this.mAssetUtil = AssetUtil;
        synchronized (this) {
            // 0x2 alone satisfies only the 0x26 mask. Changing the helper therefore refreshes
            // icon, the spot image and time, but not the name and owner texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setAssetGrid(@Nullable HashMap<String, Object> AssetGrid) {
        this.mAssetGrid = AssetGrid;
        synchronized (this) {
            // 0x4 satisfies both the 0x26 and 0x24 masks. A new map re-runs the helper calls and
            // re-reads the assetsname and creatorname entries.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setIsGroup(boolean IsGroup) {
        // Sets no dirty bit and does not call requestRebind, so setting isGroup changes no view by
        // itself.
        this.mIsGroup = IsGroup;
    }

    @Override
    public void setConstant(@Nullable Constant Constant) {
        // Registers the new Constant at observed slot 0, so its later change notifications arrive
        // through onFieldChange.
        updateRegistration(0, Constant);
        this.mConstant = Constant;
        synchronized (this) {
            // 0x1 satisfies only the 0x21 mask, which covers the edit-mode visibility of icon,
            // llPot and operation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Like setIsGroup, this stores the value without marking anything dirty.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeConstant((Constant) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConstant(Constant Constant, int fieldId) {
        // Only field id 0 marks Constant dirty and returns true. Notifications with any other id
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter running during this pass then
        // sets bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetUtilBottomleftAssetGrid = null;
        int assetUtilIsShowPotAssetGridViewVISIBLEViewINVISIBLE = 0;
        boolean AssetUtilIsShowPotAssetGrid = false;
        int assetUtilRightImgAssetGrid = 0;
        boolean ConstantIsEdit = false;
        cn.com.solvovex.loquat.pager.material.AssetUtils assetUtil = mAssetUtil;
        java.util.HashMap<String, Object> assetGrid = mAssetGrid;
        int ConstantIsEditViewVISIBLEViewGONE = 0;
        int ConstantIsEditViewVISIBLEViewGONE1 = 0;
        int assetUtilIsShowPotAssetGridCnComSolvovexLoquatRDrawableIcRedSpotCnComSolvovexLoquatRDrawableItemBac = 0;
        java.lang.Object assetGridGetJavaLangStringCreatorname = null;
        java.lang.Object assetGridGetJavaLangStringAssetsname = null;
        boolean ConstantIsEdit1 = false;
        cn.com.solvovex.loquat.pager.material.base.Constant constant = mConstant;

        if ((dirtyFlags & 0x26L) != 0) {


            // With a null assetUtil, the helper values stay false, null and 0. The spot is hidden,
            // the time text is null and icon is given resource 0.
            if (assetUtil != null) {
                // read assetUtil.isShowPot(assetGrid), assetUtil.bottomleft(assetGrid), assetUtil.rightImg(assetGrid)
                AssetUtilIsShowPotAssetGrid = assetUtil.isShowPot(assetGrid);
                assetUtilBottomleftAssetGrid = assetUtil.bottomleft(assetGrid);
                assetUtilRightImgAssetGrid = assetUtil.rightImg(assetGrid);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                // If isShowPot is true, the spot view gets VISIBLE (0) and ic_red_spot. If it is
                // false, the view gets INVISIBLE (4) and item_bac, so it keeps its space in the
                // row.
                if (AssetUtilIsShowPotAssetGrid) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }


            // read AssetUtilIsShowPotAssetGrid ? View.VISIBLE : View.INVISIBLE
            assetUtilIsShowPotAssetGridViewVISIBLEViewINVISIBLE = ((AssetUtilIsShowPotAssetGrid) ? (0x0) : (0x4));
            // read AssetUtilIsShowPotAssetGrid ? @drawable/ic_red_spot : @drawable/item_bac
            assetUtilIsShowPotAssetGridCnComSolvovexLoquatRDrawableIcRedSpotCnComSolvovexLoquatRDrawableItemBac = ((AssetUtilIsShowPotAssetGrid) ? (R.drawable.ic_red_spot) : (R.drawable.item_bac));

            if ((dirtyFlags & 0x24L) != 0) {


                // A null map leaves both texts null. The entries are cast to CharSequence when
                // set, so a non-text value under assetsname or creatorname throws
                // ClassCastException.
                if (assetGrid != null) {
                    // read assetGrid.get("creatorname")
                    assetGridGetJavaLangStringCreatorname = assetGrid.get("creatorname");
                    // read assetGrid.get("assetsname")
                    assetGridGetJavaLangStringAssetsname = assetGrid.get("assetsname");
                }


            }
        }
        if ((dirtyFlags & 0x21L) != 0) {


            // A null constant counts as not editing.
            if (constant != null) {
                // read constant.isEdit()
                ConstantIsEdit1 = constant.isEdit();
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // Example: isEdit true gives icon VISIBLE (0) and llPot and operation GONE (8).
                // False, including a null constant, reverses that.
                if (ConstantIsEdit1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read ConstantIsEdit ? View.VISIBLE : View.GONE
            ConstantIsEditViewVISIBLEViewGONE = ((ConstantIsEdit1) ? (0x0) : (0x8));
            // read ConstantIsEdit ? View.GONE : View.VISIBLE
            ConstantIsEditViewVISIBLEViewGONE1 = ((ConstantIsEdit1) ? (0x8) : (0x0));

            // read !ConstantIsEdit
            ConstantIsEdit = !ConstantIsEdit1;
            if ((dirtyFlags & 0x21L) != 0) {
                if (ConstantIsEdit) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // The view writes use the same masks as the reads above, so a view is touched only when
        // one of its inputs was marked dirty.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.assetName, (java.lang.CharSequence) assetGridGetJavaLangStringAssetsname);
            TextViewBindingAdapter.setText(this.owner, (java.lang.CharSequence) assetGridGetJavaLangStringCreatorname);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Both images receive the resource id computed above, which is 0 for icon when
            // assetUtil was null.
            ImageHelper.loadMipmapResource(this.icon, assetUtilRightImgAssetGrid);
            ImageHelper.loadMipmapResource(this.mboundView3, assetUtilIsShowPotAssetGridCnComSolvovexLoquatRDrawableIcRedSpotCnComSolvovexLoquatRDrawableItemBac);
            this.mboundView3.setVisibility(assetUtilIsShowPotAssetGridViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.time, assetUtilBottomleftAssetGrid);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.icon.setVisibility(ConstantIsEditViewVISIBLEViewGONE);
            this.llPot.setVisibility(ConstantIsEditViewVISIBLEViewGONE1);
            this.operation.setVisibility(ConstantIsEditViewVISIBLEViewGONE1);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
