/*
 * Fills six views from an ObservableArrayMap of asset fields: five through AssetUtils formatters
 * and the name straight from the map's "assetsname" key. setAsset registers the map in observable
 * slot 0, so edits to the map mark bit 0x1 and schedule a rebind. setAssetUtil marks 0x2, and
 * invalidateAll sets 0x8. executeBindings takes and clears these bits and rewrites only the views
 * whose mask they touch; position is stored but sets no bit and drives no view.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class AdapterListAssetItemBindingImpl extends AdapterListAssetItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // typeIcon is located by its id into slot 7 rather than by a tag. This is why the array
        // holds 8 slots and why the constructor does not clear typeIcon's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterListAssetItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order from mapBindings is 0 root LinearLayout, 1 name, 2 time, 3 creator, 4 owner, 5
     * size, 6 icon and 7 typeIcon. Only one observable slot is reserved, and it is used by the
     * asset map.
     */
    private AdapterListAssetItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.assetName.setTag(null);
        this.creator.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.owner.setTag(null);
        this.size.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * position arrives as an Integer and is unboxed, so a null value for it throws, while the
     * other two variables accept null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.assetUtil == variableId) {
            setAssetUtil((cn.com.solvovex.loquat.pager.material.AssetUtils) variable);
        }
        else if (cn.com.solvovex.loquat.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (cn.com.solvovex.loquat.BR.asset == variableId) {
            setAsset((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetUtil(@Nullable cn.com.solvovex.loquat.pager.material.AssetUtils AssetUtil) {
        this.mAssetUtil = AssetUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Only stores the value; no dirty bit, notification or rebind follows, so changing position
     * alone does not redraw the row.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    /**
     * Registering in slot 0 before assigning moves the map listener from the old map to the new
     * one.
     */
    @Override
    public void setAsset(@Nullable android.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> Asset) {
        updateRegistration(0, Asset);
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAsset((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAsset(android.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> Asset, int fieldId) {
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
        cn.com.solvovex.loquat.pager.material.AssetUtils assetUtil = mAssetUtil;
        java.lang.String bottomleftAssetUtil = null;
        java.lang.Object assetNameAssetsname = null;
        android.databinding.ObservableArrayMap<java.lang.String, java.lang.Object> asset = mAsset;
        java.lang.String bottomcenterAssetUtil = null;
        java.lang.String itemBottomRightAssetUtil = null;
        int rightImgAssetUtil = 0;
        java.lang.String toprightAssetUtil = null;

        // Mask 0xb covers asset (0x1), assetUtil (0x2) and full refresh (0x8). Example:
        // setAssetUtil alone gives 0x2, which passes 0xb but not 0x9, so the five formatter views
        // refresh while assetName keeps its old text.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null assetUtil, the five formatted values stay null and the icon resource
                // stays 0, and those values are still written to the views below.
                if (assetUtil != null) {
                    // read assetUtil.bottomleft(asset)
                    bottomleftAssetUtil = assetUtil.bottomleft(asset);
                    // read assetUtil.bottomcenter(asset)
                    bottomcenterAssetUtil = assetUtil.bottomcenter(asset);
                    // read assetUtil.itemBottomRight(asset)
                    itemBottomRightAssetUtil = assetUtil.itemBottomRight(asset);
                    // read assetUtil.rightImg(asset)
                    rightImgAssetUtil = assetUtil.rightImg(asset);
                    // read assetUtil.topright(asset)
                    toprightAssetUtil = assetUtil.topright(asset);
                }
                // The name is read from the map only when the asset or full-refresh bit is set,
                // and its value must be a CharSequence or null to pass the cast below.
                if ((dirtyFlags & 0x9L) != 0 && asset != null) {
                    // read asset.get("assetsname")
                    assetNameAssetsname = asset.get("assetsname");
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.assetName, (java.lang.CharSequence) assetNameAssetsname);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.creator, bottomcenterAssetUtil);
            cn.com.solvovex.loquat.pager.material.helper.ImageHelper.loadMipmapResource(this.icon, rightImgAssetUtil);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.owner, toprightAssetUtil);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.size, itemBottomRightAssetUtil);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, bottomleftAssetUtil);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
