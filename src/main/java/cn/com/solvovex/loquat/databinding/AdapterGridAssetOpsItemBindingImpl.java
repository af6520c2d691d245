/*
 * Fills one grid item row from a map of asset values and an AssetUtils helper. The name and owner
 * text come straight from the map, while the icon and time text come from AssetUtils calls that
 * take the same map. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings then takes and clears those bits under the lock and rewrites only the views
 * whose mask matches. The position variable is accepted and stored, but no view reads it.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.material.AssetUtils;
import cn.com.solvovex.loquat.pager.material.helper.ImageHelper;

import java.util.HashMap;

public class AdapterGridAssetOpsItemBindingImpl extends AdapterGridAssetOpsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is located by view id rather than by binding tag. It becomes the grid type icon
        // field, which executeBindings never writes to.
        sViewsWithIds.put(R.id.grid_type_icon, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterGridAssetOpsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, 1 to 4 are the tagged icon, name, owner and time
        // views, and 5 is the view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterGridAssetOpsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which matches onFieldChange
        // always returning false. Each cast index must line up with the superclass constructor's
        // parameter order, or views get swapped.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so later tag use
        // on these views starts from null.
        this.assetName.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.owner.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value is replaced by the
        // single 0x8 bit before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xa and 0xb in executeBindings, so a full
                // invalidation rewrites all four bound views.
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
        if (cn.com.solvovex.loquat.BR.assetUtil == variableId) {
            setAssetUtil((cn.com.solvovex.loquat.pager.material.AssetUtils) variable);
        }
        else if (cn.com.solvovex.loquat.BR.assetGrid == variableId) {
            setAssetGrid((java.util.HashMap<java.lang.String,java.lang.Object>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.position == variableId) {
            // A null Integer is unboxed for setPosition(int), and that throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetUtil(@Nullable cn.com.solvovex.loquat.pager.material.AssetUtils AssetUtil) {
        // Bit 0x1 falls only inside mask 0xb, so a new AssetUtils refreshes the icon and time but
        // leaves the name and owner text as they were.
        this.mAssetUtil = AssetUtil;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setAssetGrid(@Nullable java.util.HashMap<String, Object> AssetGrid) {
        // Bit 0x2 sits in both masks, so a new map reloads the name and owner and also reruns the
        // AssetUtils calls that take the map.
        this.mAssetGrid = AssetGrid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // the rebind marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.pager.material.AssetUtils assetUtil = mAssetUtil;
        java.util.HashMap<String, Object> assetGrid = mAssetGrid;
        java.lang.String AssetUtilBottomleftAsse = null;
        java.lang.Object assetGridCreatornameCast = null;
        int AssetUtilRightImgAssetGrid = 0;
        java.lang.Object assetGridAssetnameCast = null;

        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    // With a null map both values stay null and the name and owner text are
                    // cleared. A non-null value that is not a CharSequence fails the cast at
                    // setText.
                    if (assetGrid != null) {
                        // read AssetGrid.get("creatorname")
                        assetGridCreatornameCast = assetGrid.get("creatorname");
                        // read AssetGrid.get("assetsname")
                        assetGridAssetnameCast = assetGrid.get("assetsname");
                    }
                }
                // The map is passed even when it is null. With a null AssetUtils, the icon gets
                // resource id 0 and the time text is set to null.
                if (assetUtil != null) {
                    // read AssetUtil.bottomleft(AssetGrid)
                    AssetUtilBottomleftAsse = assetUtil.bottomleft(assetGrid);
                    // read AssetUtil.rightImg(AssetGrid)
                    AssetUtilRightImgAssetGrid = assetUtil.rightImg(assetGrid);
                }
        }
        // Example: after setAssetGrid alone the flags are 0x2. Both 0x2 & 0xa and 0x2 & 0xb are
        // nonzero, so all four views update.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.assetName, (java.lang.CharSequence) assetGridAssetnameCast);
            TextViewBindingAdapter.setText(this.owner, (java.lang.CharSequence) assetGridCreatornameCast);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            cn.com.solvovex.loquat.pager.material.helper.ImageHelper.loadMipmapResource(this.icon, AssetUtilRightImgAssetGrid);
            TextViewBindingAdapter.setText(this.time, AssetUtilBottomleftAsse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
