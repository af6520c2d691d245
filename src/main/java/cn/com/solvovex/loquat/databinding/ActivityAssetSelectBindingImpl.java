/*
 * Binds the asset-selection screen's views to a SelectAssetVM and a PagerBean. Setters and
 * observable callbacks OR bits into mDirtyFlags: 0x1 for a title change, 0x2 for the pager, 0x4
 * for the view model and 0x8 for a full rebind. They then request a rebind, and executeBindings
 * later reads and clears those bits and refreshes only the affected views. The title text follows
 * bits 0xd, and the tab visibilities follow bits 0xa. Click listeners are wired only on a full
 * rebind. Each click is routed by a numeric source id through _internalCallbackOnClick to a method
 * on the current view model.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;

public class ActivityAssetSelectBindingImpl extends ActivityAssetSelectBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, keyed by id and placed at slots 10 and
        // 11 of the bindings array, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 10);
        sViewsWithIds.put(R.id.news_rv, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // State
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry: locates the 12 tagged or id'd views under root, then hands the array to the
     * private constructor.
     */
    public ActivityAssetSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAssetSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the view model's title field and 1 for
        // the pager. Slots 3, 10, 11, 4 and 5 go to the superclass's view fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.com.solvovex.loquat.pager.material.XYRecycleView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tag each bound view carried so it could be located by mapBindings.
        this.editAll.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.selfCheck.setTag(null);
        this.selfUncheck.setTag(null);
        // Marks root as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback4 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback8 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 5);
        mCallback3 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback5 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x8. That bit falls inside both the 0xd and 0xa
        // masks, so the first pass computes everything and also attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding unchanged and return false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // variable ids: 1 = assetOperationVM, 17 = pager
        if (cn.com.solvovex.loquat.BR.assetOperationVM == variableId) {
            setAssetOperationVM((cn.com.solvovex.loquat.ui.selectasset.SelectAssetVM) variable);
        }
        else if (cn.com.solvovex.loquat.BR.pager == variableId) {
            setPager((cn.com.solvovex.loquat.ui.assetoperation.PagerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetOperationVM(@Nullable cn.com.solvovex.loquat.ui.selectasset.SelectAssetVM AssetOperationVM) {
        // The view model itself is not observed. Only its title field is observed, and that
        // registration is made later inside executeBindings.
        this.mAssetOperationVM = AssetOperationVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // requestRebind defers the work, so several setter calls in a row share one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setPager(@Nullable cn.com.solvovex.loquat.ui.assetoperation.PagerBean Pager) {
        // Registers Pager in observable slot 1, so its property changes come back through
        // onFieldChange case 1. Passing null drops the previous listener.
        updateRegistration(1, Pager);
        this.mPager = Pager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetOperationVMTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePager((cn.com.solvovex.loquat.ui.assetoperation.PagerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetOperationVMTitle(android.databinding.ObservableField<java.lang.String> AssetOperationVMTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePager(cn.com.solvovex.loquat.ui.assetoperation.PagerBean Pager, int fieldId) {
        // Any other property id on the pager is ignored, so only fieldId 0 triggers a visibility
        // refresh.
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
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being updated sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetOperationVMTitleGet = null;
        int pagerTabIndex = 0;
        boolean pagerTabIndex1 = false;
        int pagerTabIndex1Visibility = 0;
        boolean pagerTabIndex2 = false;
        boolean pagerTabIndexNot1 = false;
        int pagerTabIndexNot1Visibility = 0;
        int pagerTabIndex2Visibility = 0;
        boolean pagerTabIndex0 = false;
        boolean pagerTabIndexNot2 = false;
        boolean pagerTabIndexNot0 = false;
        int pagerTabIndex0Visibility = 0;
        int pagerTabIndexNot2Visibility = 0;
        int pagerTabIndexNot0Visibility = 0;
        // Reads the variables into locals once, so every branch of this pass sees the same objects
        // even if a setter runs concurrently.
        cn.com.solvovex.loquat.ui.selectasset.SelectAssetVM assetOperationVM = mAssetOperationVM;
        PagerBean pager = mPager;
        android.databinding.ObservableField<java.lang.String> assetOperationVMTitle = null;

        // Entered for a title change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (assetOperationVM != null) {
                    // read assetOperationVM.title
                    assetOperationVMTitle = assetOperationVM.title;
                }
                // Re-registers slot 0 on every pass, so the listener follows the current view
                // model's title. A null view model leaves the slot empty and the text null.
                updateRegistration(0, assetOperationVMTitle);


                if (assetOperationVMTitle != null) {
                    // read assetOperationVM.title.get()
                    assetOperationVMTitleGet = assetOperationVMTitle.get();
                }
        }
        // Entered for a pager change or a full rebind. A null pager leaves tabIndex at 0, which
        // shows tab 0's selected state.
        if ((dirtyFlags & 0xaL) != 0) {



                if (pager != null) {
                    // read pager.tabIndex
                    pagerTabIndex = pager.getTabIndex();
                }


                // read pager.tabIndex == 1
                pagerTabIndex1 = (pagerTabIndex) == (1);
                // read pager.tabIndex != 1
                pagerTabIndexNot1 = (pagerTabIndex) != (1);
                // read pager.tabIndex == 2
                pagerTabIndex2 = (pagerTabIndex) == (2);
                // read pager.tabIndex == 0
                pagerTabIndex0 = (pagerTabIndex) == (0);
                // read pager.tabIndex != 2
                pagerTabIndexNot2 = (pagerTabIndex) != (2);
                // read pager.tabIndex != 0
                pagerTabIndexNot0 = (pagerTabIndex) != (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(pagerTabIndex1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(pagerTabIndexNot1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(pagerTabIndex2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(pagerTabIndex0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(pagerTabIndexNot2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(pagerTabIndexNot0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read pager.tabIndex == 1 ? View.VISIBLE : View.GONE
                pagerTabIndex1Visibility = ((pagerTabIndex1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pager.tabIndex != 1 ? View.VISIBLE : View.GONE
                pagerTabIndexNot1Visibility = ((pagerTabIndexNot1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pager.tabIndex == 2 ? View.VISIBLE : View.GONE
                pagerTabIndex2Visibility = ((pagerTabIndex2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pager.tabIndex == 0 ? View.VISIBLE : View.GONE
                pagerTabIndex0Visibility = ((pagerTabIndex0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pager.tabIndex != 2 ? View.VISIBLE : View.GONE
                pagerTabIndexNot2Visibility = ((pagerTabIndexNot2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pager.tabIndex != 0 ? View.VISIBLE : View.GONE
                pagerTabIndexNot0Visibility = ((pagerTabIndexNot0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners never change, so they are attached only when bit 0x8 is set, that is, on
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                    this.editAll.setOnClickListener(mCallback4);
                    this.mboundView1.setOnClickListener(mCallback1);
                    this.mboundView7.setOnClickListener(mCallback5);
                    this.mboundView9.setOnClickListener(mCallback8);
                    this.selfUncheck.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model or its title is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assetOperationVMTitleGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The visibilities are applied together in one block so that each pair of a tab's
            // views is updated in the same pass.
            this.mboundView6.setVisibility(pagerTabIndex1Visibility);
            this.mboundView7.setVisibility(pagerTabIndexNot1Visibility);
            this.mboundView8.setVisibility(pagerTabIndex2Visibility);
            this.mboundView9.setVisibility(pagerTabIndexNot2Visibility);
            this.selfCheck.setVisibility(pagerTabIndex0Visibility);
            this.selfUncheck.setVisibility(pagerTabIndexNot0Visibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // assetOperationVM != null
        boolean assetOperationVMJavaLangObjectNull = false;
        // assetOperationVM != null
        boolean assetOperationVMJavaLangObjectNull1 = false;
        // assetOperationVM != null
        boolean assetOperationVMJavaLangObjectNull2 = false;
        // assetOperationVM != null
        boolean assetOperationVMJavaLangObjectNull3 = false;
        // assetOperationVM != null
        boolean assetOperationVMJavaLangObjectNull4 = false;
        // One read of the field, so a concurrent setAssetOperationVM cannot null it between the
        // check and the call.
        cn.com.solvovex.loquat.ui.selectasset.SelectAssetVM assetOperationVM = mAssetOperationVM;


        assetOperationVMJavaLangObjectNull = (assetOperationVM) != (null);
        assetOperationVMJavaLangObjectNull1 = (assetOperationVM) != (null);
        assetOperationVMJavaLangObjectNull2 = (assetOperationVM) != (null);
        assetOperationVMJavaLangObjectNull3 = (assetOperationVM) != (null);
        assetOperationVMJavaLangObjectNull4 = (assetOperationVM) != (null);



        switch(sourceId) {
            case 2: {
                if(assetOperationVMJavaLangObjectNull) {

                    assetOperationVM.selectFinish();
                }
                break;
            }
            // mboundView9 is the view shown when tab 2 is not current, so clicking it selects tab
            // 2. Cases 3 and 4 do the same for tabs 0 and 1.
            case 5: {
                if(assetOperationVMJavaLangObjectNull1) {

                    assetOperationVM.changeTab(2);
                }
                break;
            }
            case 3: {
                if(assetOperationVMJavaLangObjectNull2) {

                    assetOperationVM.changeTab(0);
                }
                break;
            }
            case 1: {
                if(assetOperationVMJavaLangObjectNull3) {

                    assetOperationVM.finish();
                }
                break;
            }
            case 4: {
                if(assetOperationVMJavaLangObjectNull4) {

                    assetOperationVM.changeTab(1);
                }
                break;
            }
        }
    }
}
