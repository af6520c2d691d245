/*
 * Binds the folder screen layout to a FolderVM by wiring six clickable views to view-model
 * actions. The constructor pulls the views out of the bindings array, creates one click listener
 * per action id and calls invalidateAll, so the first executeBindings pass attaches every
 * listener. Each click lands in _internalCallbackOnClick, which reads mFolderVM at click time and
 * dispatches on the listener id. The dirty-flag word mDirtyFlags is guarded by this object's lock
 * and shared by the setters, invalidateAll and executeBindings. Bit 0x1 marks a new view model,
 * and bit 0x2 is the one invalidateAll sets.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityFolderBindingImpl extends ActivityFolderBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 7 to 17 of the 18-slot bindings array. Slots 0 to 6 hold the
     * remaining views, including the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_folder_clear_all, 7);
        sViewsWithIds.put(R.id.folder_asset_amount, 8);
        sViewsWithIds.put(R.id.folder_empty, 9);
        sViewsWithIds.put(R.id.rv_folder, 10);
        sViewsWithIds.put(R.id.folder_select_feature, 11);
        sViewsWithIds.put(R.id.img_auth, 12);
        sViewsWithIds.put(R.id.tv_auth, 13);
        sViewsWithIds.put(R.id.img_entrust, 14);
        sViewsWithIds.put(R.id.tv_entrust, 15);
        sViewsWithIds.put(R.id.img_tranfer, 16);
        sViewsWithIds.put(R.id.tv_tranfer, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    /**
     * As with mCallback44 above, each listener is built in the constructor with a fixed id. The
     * id, not the field's number, selects the case in _internalCallbackOnClick: 44 maps to 1, 45
     * to 2, and so on up to 49 mapping to 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityFolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is sized at 18 to cover slot indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        this.back.setTag(null);
        this.folderAddAttachments.setTag(null);
        this.folderAuth.setTag(null);
        this.folderEntrust.setTag(null);
        this.folderTranfer.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick, and each
        // of the ids 1 to 6 is used exactly once.
        mCallback49 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 6);
        mCallback47 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        mCallback48 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 5);
        mCallback45 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback46 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        // This must run after the listeners exist, because it schedules the rebind whose
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value and any pending 0x1
                // bit are replaced by just 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the folderVM variable id is accepted; any other id changes nothing and returns
        // false. An object that is not a FolderVM passed with this id fails the cast with a
        // ClassCastException.
        if (cn.com.solvovex.loquat.BR.folderVM == variableId) {
            setFolderVM((cn.com.solvovex.loquat.ui.assetoperation.folder.FolderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFolderVM(@Nullable cn.com.solvovex.loquat.ui.assetoperation.folder.FolderVM FolderVM) {
        this.mFolderVM = FolderVM;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so any change made while the bindings run is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.assetoperation.folder.FolderVM folderVM = mFolderVM;

        // Only bit 0x2 does work here, so a new FolderVM alone (bit 0x1) attaches nothing; the
        // listeners read mFolderVM when clicked. For example, after construction the flags are 0x2
        // and the six listeners are set; a later setFolderVM leaves only 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback44);
            this.folderAddAttachments.setOnClickListener(mCallback46);
            this.folderAuth.setOnClickListener(mCallback47);
            this.folderEntrust.setOnClickListener(mCallback48);
            this.folderTranfer.setOnClickListener(mCallback49);
            // The container in slot 2 triggers clearAll through listener id 2.
            this.mboundView2.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by listener id: 1 calls back, 2 clearAll, 3 addAttachments, 4 folderAuth, 5
        // folderEntrust and 6 folderTranfer, while any other id does nothing. For example, a tap
        // on folderAuth fires mCallback47, which was built with id 4, and so reaches folderAuth().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // folderVM
                cn.com.solvovex.loquat.ui.assetoperation.folder.FolderVM folderVM = mFolderVM;
                // folderVM != null
                boolean folderVMJavaLangObjectNull = false;



                // Copying mFolderVM into a local first means the null check and the call see the
                // same object even if setFolderVM runs meanwhile. With no view model set, the
                // click is ignored.
                folderVMJavaLangObjectNull = (folderVM) != (null);
                if (folderVMJavaLangObjectNull) {




                    folderVM.back();
                }
                break;
            }
            // Each remaining case follows the same read, null-check and call steps.
            case 6: {
                // localize variables for thread safety
                // folderVM
                cn.com.solvovex.loquat.ui.assetoperation.folder.FolderVM folderVM = mFolderVM;
                // folderVM != null
                boolean folderVMJavaLangObjectNull = false;



                folderVMJavaLangObjectNull = (folderVM) != (null);
                if (folderVMJavaLangObjectNull) {




                    folderVM.folderTranfer();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // folderVM
                cn.com.solvovex.loquat.ui.assetoperation.folder.FolderVM folderVM = mFolderVM;
                // folderVM != null
                boolean folderVMJavaLangObjectNull = false;



                folderVMJavaLangObjectNull = (folderVM) != (null);
                if (folderVMJavaLangObjectNull) {




                    folderVM.folderAuth();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // folderVM
                cn.com.solvovex.loquat.ui.assetoperation.folder.FolderVM folderVM = mFolderVM;
                // folderVM != null
                boolean folderVMJavaLangObjectNull = false;



                folderVMJavaLangObjectNull = (folderVM) != (null);
                if (folderVMJavaLangObjectNull) {




                    folderVM.folderEntrust();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // folderVM
                cn.com.solvovex.loquat.ui.assetoperation.folder.FolderVM folderVM = mFolderVM;
                // folderVM != null
                boolean folderVMJavaLangObjectNull = false;



                folderVMJavaLangObjectNull = (folderVM) != (null);
                if (folderVMJavaLangObjectNull) {




                    folderVM.clearAll();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // folderVM
                cn.com.solvovex.loquat.ui.assetoperation.folder.FolderVM folderVM = mFolderVM;
                // folderVM != null
                boolean folderVMJavaLangObjectNull = false;



                folderVMJavaLangObjectNull = (folderVM) != (null);
                if (folderVMJavaLangObjectNull) {




                    folderVM.addAttachments();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): folderVM
        flag 1 (0x2L): null
    flag mapping end*/
}
