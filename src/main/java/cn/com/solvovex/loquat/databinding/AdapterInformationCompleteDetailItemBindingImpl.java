/*
 * Fills one asset detail row with the block number, grant hash, asset name and grant time of an
 * observed AuthorAsset. The setter moves the change listener to the new asset, sets dirty bit 0x1
 * and requests a rebind. When the asset reports that all its properties changed, onFieldChange
 * routes the notification through onChangeAuthorasset, which sets the same bit. executeBindings
 * then reads the getters and writes all four texts whenever either that bit or the invalidate bit
 * 0x2 is set.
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

public class AdapterInformationCompleteDetailItemBindingImpl extends AdapterInformationCompleteDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by id; they receive no data here and keep their tags.
        sViewsWithIds.put(R.id.iv_item_type, 5);
        sViewsWithIds.put(R.id.ll_down, 6);
        sViewsWithIds.put(R.id.iv_image_down, 7);
        sViewsWithIds.put(R.id.ll_asset_hash, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterInformationCompleteDetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 to 4 are the tagged text views, and 5 to 8 are the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterInformationCompleteDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is reserved for observing the bound AuthorAsset.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemAssetBlockchainHeight.setTag(null);
        this.tvItemAssetHashNumerical.setTag(null);
        this.tvItemAssetName.setTag(null);
        this.tvItemAssetTradingHours.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 together with the asset bit 0x1 makes mask 0x3, so a full invalidation
                // rewrites all four texts.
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
        // Only the asset variable is known here; any other id returns false, and a wrong object
        // type fails the cast.
        if (cn.com.solvovex.loquat.BR.authorasset == variableId) {
            setAuthorasset((cn.com.solvovex.loquat.ui.message.model.AuthorAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorasset(@Nullable cn.com.solvovex.loquat.ui.message.model.AuthorAsset Authorasset) {
        // Moves the change listener under local field 0 from the previous asset to this one, so
        // later notifications from it reach onFieldChange.
        updateRegistration(0, Authorasset);
        this.mAuthorasset = Authorasset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only tracked object; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorasset((cn.com.solvovex.loquat.ui.message.model.AuthorAsset) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorasset(cn.com.solvovex.loquat.ui.message.model.AuthorAsset Authorasset, int fieldId) {
        // field id 0 means every property of the observed object changed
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
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the rebind schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AuthorasssetBlocknumber = 0;
        cn.com.solvovex.loquat.ui.message.model.AuthorAsset Authorasset = mAuthorasset;
        java.lang.String AuthorasssetGranttime = null;
        java.lang.String AuthorasssetAssetsname = null;
        java.lang.String AuthorasssetGranthash = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null asset the defaults stay. The block number 0 shows as the text "0",
                // and the three string texts are cleared to null.
                if (Authorasset != null) {
                    // read Authorasset.blocknumber
                    AuthorasssetBlocknumber = Authorasset.getBlocknumber();
                    // read Authorasset.granttime
                    AuthorasssetGranttime = Authorasset.getGranttime();
                    // read Authorasset.assetsname
                    AuthorasssetAssetsname = Authorasset.getAssetsname();
                    // read Authorasset.granthash
                    AuthorasssetGranthash = Authorasset.getGranthash();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The block number is turned into text with String.valueOf, so for example 1024 is
            // shown as "1024".
            TextViewBindingAdapter.setText(this.tvItemAssetBlockchainHeight, java.lang.String.valueOf(AuthorasssetBlocknumber));
            TextViewBindingAdapter.setText(this.tvItemAssetHashNumerical, AuthorasssetGranthash);
            TextViewBindingAdapter.setText(this.tvItemAssetName, AuthorasssetAssetsname);
            TextViewBindingAdapter.setText(this.tvItemAssetTradingHours, AuthorasssetGranttime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
