/*
 * Binds one asset row of a list to its views: it keeps a Constant, an observable asset map and an
 * AssetUtils helper, and copies values derived from them into the row's texts, images and
 * visibilities. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits and refreshes only the view groups whose inputs changed.
 * Bit 0x1 stands for the constant, 0x2 for the asset, 0x4 for the helper and 0x40 for a full
 * refresh. The constant and the asset are also registered as observables, so their own change
 * events set the same bits through onFieldChange.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.material.AssetUtils;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquat.pager.material.helper.ImageHelper;

public class AdapterCellAssetItemBindingImpl extends AdapterCellAssetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with these ids land in slots 11 to 15 of the array that mapBindings fills, and the
        // private constructor casts them by slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_root, 11);
        sViewsWithIds.put(R.id.type_icon, 12);
        sViewsWithIds.put(R.id.auth, 13);
        sViewsWithIds.put(R.id.tv_msg_remind_check, 14);
        sViewsWithIds.put(R.id.more, 15);
    }

    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Starts with every bit set, so a pending binding is reported from construction on.
     * invalidateAll in the constructor then narrows it to the full-refresh bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public AdapterCellAssetItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 16 slots (indices 0 to 15), which
        // the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterCellAssetItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 holds the constant and slot 1 the asset,
        // matching the updateRegistration calls in their setters.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                );
        // The tags that let mapBindings locate each bound view are cleared once the view has been
        // found.
        this.assetName.setTag(null);
        this.creator.setTag(null);
        this.entrust.setTag(null);
        this.icon.setTag(null);
        this.llPot.setTag(null);
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.owner.setTag(null);
        this.size.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so narrower bits are dropped. Because 0x40 is part
                // of every mask tested in executeBindings, all three view groups still refresh.
                mDirtyFlags = 0x40L;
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
        // Dispatches by variable id, and each branch casts. A value of the wrong type throws
        // ClassCastException, and a null for isGroup, isEdit or position throws
        // NullPointerException on unboxing. An unknown id returns false and changes nothing.
        if (cn.com.solvovex.loquat.BR.assetUtil == variableId) {
            setAssetUtil((AssetUtils) variable);
        }
        else if (cn.com.solvovex.loquat.BR.isGroup == variableId) {
            setIsGroup((Boolean) variable);
        }
        else if (cn.com.solvovex.loquat.BR.constant == variableId) {
            setConstant((Constant) variable);
        }
        else if (cn.com.solvovex.loquat.BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (cn.com.solvovex.loquat.BR.asset == variableId) {
            setAsset((android.databinding.ObservableArrayMap<String, Object>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.isEdit == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetUtil(@Nullable AssetUtils assetUtil) {
        this.mAssetUtil = assetUtil;
        synchronized(this) {
            // Bit 0x4 is in the 0x46 group only, which recomputes every text and image taken from
            // assetUtil.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIsGroup(boolean isGroup) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and the same
        // holds for setPosition and setIsEdit.
        this.mIsGroup = isGroup;
    }
    @Override
    public void setConstant(@Nullable Constant constant) {
        // Moves the slot-0 listener from the old constant to the new one, so later change events
        // from it reach onFieldChange.
        updateRegistration(0, constant);
        this.mConstant = constant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
    }
    @Override
    public void setAsset(@Nullable android.databinding.ObservableArrayMap<String, Object> asset) {
        // Slot 1 now listens to the new map. Bit 0x2 drives both the name text and every
        // assetUtil-derived view, because those calls take the asset as their argument.
        updateRegistration(1, asset);
        this.mAsset = asset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the constant and 1 for the
        // asset. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConstant((Constant) object, fieldId);
            case 1 :
                return onChangeAsset((android.databinding.ObservableArrayMap<String, Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstant(Constant Constant, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the constant dirty. A change reported for
        // one specific property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAsset(android.databinding.ObservableArrayMap<String, Object> Asset, int fieldId) {
        // The same rule holds for the asset map: only fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object assetAssetsname = null;
        int followingPotVISIBLEINVISIBLEGONE = 0;
        java.lang.String assetBottomleft = null;
        int constantIndex = 0;
        java.lang.String assetTopright = null;
        AssetUtils assetUtil = mAssetUtil;
        int followingPotIdRDrawableItemBacRDrawableIcRedSpot = 0;
        boolean assetIsShowPot = false;
        int booleanSwitchViewIsEditVISIBLEGONE = 0;
        java.lang.String assetBottomcenter = null;
        int booleanSwitchViewIsEditGONEVISIBLE = 0;
        int assetRightImg = 0;
        java.lang.String assetItemBottomRight = null;
        boolean booleanIndex2 = false;
        boolean booleanIndexNot2 = false;
        boolean constantIsEdit = false;
        int constantIndexInt2ViewVISIBLEGONE = 0;
        int booleanIndex2GONEVISIBLE = 0;
        Constant constant = mConstant;
        android.databinding.ObservableArrayMap<String, Object> asset = mAsset;

        // This group runs when the asset, the helper or a full refresh is pending. For example,
        // after setAsset alone dirtyFlags is 0x2: 0x2 & 0x46 is nonzero, while 0x2 & 0x41 is zero,
        // so the constant-driven visibilities are left alone.
        if ((dirtyFlags & 0x46L) != 0) {


                // With a null helper every derived value keeps its default: null texts, resource 0
                // and no pot. The pot image then becomes INVISIBLE and gets item_bac.
                if (assetUtil != null) {
                    // read assetUtil.bottomleft(asset)
                    assetBottomleft = assetUtil.bottomleft(asset);
                    // read assetUtil.bottomcenter(asset)
                    assetBottomcenter = assetUtil.bottomcenter(asset);
                    // read assetUtil.itemBottomRight(asset)
                    assetItemBottomRight = assetUtil.itemBottomRight(asset);
                    // read assetUtil.rightImg(asset)
                    assetRightImg = assetUtil.rightImg(asset);
                    // read assetUtil.topright(asset)
                    assetTopright = assetUtil.topright(asset);
                    // read assetUtil.isShowPot(asset)
                    assetIsShowPot = assetUtil.isShowPot(asset);
                }
            // These extra bits go only into the local copy and record which branch of the pot
            // choice was taken. They never reach mDirtyFlags.
            if((dirtyFlags & 0x46L) != 0) {
                if(assetIsShowPot) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read assetIsShowPot ? VISIBLE : INVISIBLE
                followingPotVISIBLEINVISIBLEGONE = ((assetIsShowPot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read assetIsShowPot ? R.drawable.ic_red_spot : R.drawable.item_bac
                followingPotIdRDrawableItemBacRDrawableIcRedSpot = ((assetIsShowPot) ? (R.drawable.ic_red_spot) : (R.drawable.item_bac));
            // The name is read straight from the map under the key assetsname, and only when the
            // asset or a full refresh is pending. A null map leaves it null.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (asset != null) {
                        // read asset.get("assetsname")
                        assetAssetsname = asset.get("assetsname");
                    }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // A null constant yields index 0 and edit mode off.
                if (constant != null) {
                    // read constant.index
                    constantIndex = constant.getIndex();
                    // read constant.isEdit()
                    constantIsEdit = constant.isEdit();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(constantIsEdit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read constant.index == 2
                booleanIndex2 = (constantIndex) == (2);
                // read constant.index != 2
                booleanIndexNot2 = (constantIndex) != (2);
                // read constant.isEdit() ? 0 : 8
                booleanSwitchViewIsEditVISIBLEGONE = ((constantIsEdit) ? (0) : (8));
            // Example: index 2 makes size VISIBLE and entrust GONE. Any other index, including the
            // default 0 from a null constant, gives the reverse.
            if((dirtyFlags & 0x41L) != 0) {
                if(booleanIndex2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(booleanIndexNot2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Edit mode on gives 0 (VISIBLE) for icon and 8 (GONE) for llPot and mboundView9. Edit
            // mode off gives the reverse.
            if((dirtyFlags & 0x41L) != 0) {
                if(!constantIsEdit) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read constant.index == 2 ? VISIBLE : GONE
                constantIndexInt2ViewVISIBLEGONE = ((booleanIndex2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read constant.index != 2 ? VISIBLE : GONE
                booleanIndex2GONEVISIBLE = ((booleanIndexNot2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read constant.isEdit() ? 8 : 0
                booleanSwitchViewIsEditGONEVISIBLE = ((constantIsEdit) ? (8) : (0));
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The map value is cast to CharSequence, so it must be text or null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assetName, (java.lang.CharSequence) assetAssetsname);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.creator, assetBottomcenter);
            // icon gets the resource chosen by assetUtil.rightImg. mboundView8 gets ic_red_spot
            // when isShowPot is true and item_bac otherwise.
            ImageHelper.loadMipmapResource(this.icon, assetRightImg);
            this.mboundView8.setVisibility(followingPotVISIBLEINVISIBLEGONE);
            ImageHelper.loadMipmapResource(this.mboundView8, followingPotIdRDrawableItemBacRDrawableIcRedSpot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.owner, assetTopright);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.size, assetItemBottomRight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, assetBottomleft);
        }
        // These visibilities come from the constant alone and are set independently of the images
        // assigned in the 0x46 group.
        if ((dirtyFlags & 0x41L) != 0) {

            this.entrust.setVisibility(booleanIndex2GONEVISIBLE);
            this.icon.setVisibility(booleanSwitchViewIsEditVISIBLEGONE);
            this.llPot.setVisibility(booleanSwitchViewIsEditGONEVISIBLE);
            this.mboundView9.setVisibility(booleanSwitchViewIsEditGONEVISIBLE);
            this.size.setVisibility(constantIndexInt2ViewVISIBLEGONE);
        }
    }
}
