/*
 * Binds a PagerBean and an AssetOperationVM to the asset-operation screen. The setters record what
 * changed as bits in mDirtyFlags (0x1 pager, 0x2 view model, 0x4 full refresh) and ask for a
 * rebind. executeBindings takes and clears those bits under the lock, then pushes the pager's two
 * titles and visibilities derived from tabIndex and isShowSelfUpload onto the views. The pager is
 * registered as observed field 0, so its own change notifications set the pager bit again. Five
 * click listeners built in the constructor carry ids 1–5 and reach the view model through
 * _internalCallbackOnClick.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Implementing Listener lets each callback OnClickListener hand its click back here together with
 * the source id it was built with.
 */
public class ActivityAssetOperationBindingImpl extends ActivityAssetOperationBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 11 and 12 in the bindings
        // array, after the slots 0–10 taken by the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 11);
        sViewsWithIds.put(R.id.news_rv, 12);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityAssetOperationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array; the private
        // constructor then picks views out of it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAssetOperationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the pager, slot 0, is watched. Slots
        // 3, 11, 4, 12, 5 and 6 become the base class's public view fields.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (cn.com.solvovex.loquat.pager.material.XYRecycleView) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                );
        // The tags only served to locate views during mapBindings; clearing them frees each view's
        // tag once its reference is held.
        this.editAll.setTag(null);
        this.llSelf.setTag(null);
        this.selfCheck.setTag(null);
        this.selfUncheck.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        // Source ids map in _internalCallbackOnClick as 1 finish, 2 selectAll, 3 changeTab(0), 4
        // changeTab(1) and 5 changeTab(2).
        mCallback16 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        mCallback14 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback17 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        mCallback18 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 5);
        // Sets the full-refresh bit so the first executeBindings attaches the listeners and writes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops pending 0x1 and 0x2 bits, which loses nothing because the
                // 0x5 mask in executeBindings already matches 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist here, so pending work is fully described by the dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.assetOperationVM == variableId) {
            setAssetOperationVM((cn.com.solvovex.loquat.ui.assetoperation.AssetOperationVM) variable);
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
    public void setAssetOperationVM(@Nullable cn.com.solvovex.loquat.ui.assetoperation.AssetOperationVM AssetOperationVM) {
        // executeBindings reads no view-model value into the views, and the click handler reads
        // this field at click time, so a new view model takes effect on the next click.
        this.mAssetOperationVM = AssetOperationVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPager(@Nullable cn.com.solvovex.loquat.ui.assetoperation.PagerBean Pager) {
        // Moves the change listener from the previous pager to this one; later property changes of
        // the pager arrive at onFieldChange as local field 0.
        updateRegistration(0, Pager);
        this.mPager = Pager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePager((cn.com.solvovex.loquat.ui.assetoperation.PagerBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the pager dirty and returns true; any other field id returns false and
     * schedules no rebind.
     */
    private boolean onChangePager(cn.com.solvovex.loquat.ui.assetoperation.PagerBean Pager, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mPagerTabIndex = 0;
        boolean pagerIsShowSelfUpload = false;
        boolean pagerTabIndexInt0 = false;
        boolean pagerTabIndexNot0 = false;
        boolean pagerTabIndexInt1 = false;
        boolean pagerTabIndexNot1 = false;
        boolean pagerTabIndexInt2 = false;
        boolean pagerTabIndexNot2 = false;
        int pagerIsShowSelfUploadLlSelfVisibility = 0;
        int pagerTabIndexInt0SelfCheckVisibility = 0;
        int pagerTabIndexNot0SelfUncheckVisibility = 0;
        int pagerTabIndexInt1MboundView7Visibility = 0;
        int pagerTabIndexNot1MboundView8Visibility = 0;
        int pagerTabIndexInt2MboundView9Visibility = 0;
        int pagerTabIndexNot2MboundView10Visibility = 0;
        java.lang.String pagerEditTitle = null;
        java.lang.String pagerTitle = null;
        cn.com.solvovex.loquat.ui.assetoperation.AssetOperationVM assetOperationVM = mAssetOperationVM;
        cn.com.solvovex.loquat.ui.assetoperation.PagerBean pager = mPager;


        // 0x5 is the pager bit or the full-refresh bit; a view-model change alone (0x2) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null pager the defaults stay in place: tabIndex 0, isShowSelfUpload false
                // and both titles null. That shows selfCheck, mboundView8 and mboundView10, and
                // hides selfUncheck, mboundView7, mboundView9 and llSelf.
                if (pager != null) {
                    // read pager.tabIndex
                    mPagerTabIndex = pager.getTabIndex();
                    // read pager.title
                    pagerTitle = pager.getTitle();
                    // read pager.isShowSelfUpload()
                    pagerIsShowSelfUpload = pager.isShowSelfUpload();
                    // read pager.editTitle
                    pagerEditTitle = pager.getEditTitle();
                }

            if((dirtyFlags & 0x5L) != 0) {
                if(pagerIsShowSelfUpload) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read pager.isShowSelfUpload() ? View.VISIBLE : View.GONE
                pagerIsShowSelfUploadLlSelfVisibility = (pagerIsShowSelfUpload) ? android.view.View.VISIBLE : android.view.View.GONE;

            // read pager.tabIndex==1
            pagerTabIndexInt1 = (mPagerTabIndex)==(1);
            // read pager.tabIndex!=1
            pagerTabIndexNot1 = (mPagerTabIndex)!=(1);
            // read pager.tabIndex==2
            pagerTabIndexInt2 = (mPagerTabIndex)==(2);
            // read pager.tabIndex==0
            pagerTabIndexInt0 = (mPagerTabIndex)==(0);
            // read pager.tabIndex!=2
            pagerTabIndexNot2 = (mPagerTabIndex)!=(2);
            // read pager.tabIndex!=0
            pagerTabIndexNot0 = (mPagerTabIndex)!=(0);
            // Each tab owns a pair of views that is never shown together: 0 is
            // selfCheck/selfUncheck, 1 is mboundView7/mboundView8 and 2 is
            // mboundView9/mboundView10. For tabIndex 2 this gives selfCheck gone, selfUncheck
            // visible, mboundView7 gone, mboundView8 visible, mboundView9 visible and mboundView10
            // gone.
            if((dirtyFlags & 0x5L) != 0) {
                if(pagerTabIndexInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagerTabIndexNot1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagerTabIndexInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagerTabIndexInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagerTabIndexNot2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagerTabIndexNot0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read pager.tabIndex==1 ? View.VISIBLE : View.GONE
                pagerTabIndexInt1MboundView7Visibility = (pagerTabIndexInt1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pager.tabIndex!=1 ? View.VISIBLE : View.GONE
                pagerTabIndexNot1MboundView8Visibility = (pagerTabIndexNot1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pager.tabIndex==2 ? View.VISIBLE : View.GONE
                pagerTabIndexInt2MboundView9Visibility = (pagerTabIndexInt2) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pager.tabIndex==0 ? View.VISIBLE : View.GONE
                pagerTabIndexInt0SelfCheckVisibility = (pagerTabIndexInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pager.tabIndex!=2 ? View.VISIBLE : View.GONE
                pagerTabIndexNot2MboundView10Visibility = (pagerTabIndexNot2) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pager.tabIndex!=0 ? View.VISIBLE : View.GONE
                pagerTabIndexNot0SelfUncheckVisibility = (pagerTabIndexNot0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full refresh. They are final and read the view model
        // when clicked, so they never need re-attaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editAll.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView10.setOnClickListener(mCallback18);
            this.mboundView8.setOnClickListener(mCallback17);
            this.selfUncheck.setOnClickListener(mCallback16);
        }
        // Every pager-driven view is written in one step, so text and visibilities always come
        // from the same pager snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editAll, pagerEditTitle);
            this.llSelf.setVisibility(pagerIsShowSelfUploadLlSelfVisibility);
            this.mboundView10.setVisibility(pagerTabIndexNot2MboundView10Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pagerTitle);
            this.mboundView7.setVisibility(pagerTabIndexInt1MboundView7Visibility);
            this.mboundView8.setVisibility(pagerTabIndexNot1MboundView8Visibility);
            this.mboundView9.setVisibility(pagerTabIndexInt2MboundView9Visibility);
            this.selfCheck.setVisibility(pagerTabIndexInt0SelfCheckVisibility);
            this.selfUncheck.setVisibility(pagerTabIndexNot0SelfUncheckVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // assetOperationVM
        cn.com.solvovex.loquat.ui.assetoperation.AssetOperationVM assetOperationVM = mAssetOperationVM;
        // assetOperationVM != null
        boolean assetOperationVMJavaLangObjectNull = false;



        // The clickable member of each tab pair (selfUncheck, mboundView8, mboundView10) is
        // visible only while its tab is not current, and clicking it requests that tab.
        switch(sourceId) {
            case 2: {
                // assetOperationVM != null
                assetOperationVMJavaLangObjectNull = (assetOperationVM) != (null);
                // A click that arrives while no view model is set is silently ignored.
                if (assetOperationVMJavaLangObjectNull) {


                    assetOperationVM.selectAll();
                }
                break;
            }
            case 3: {
                // assetOperationVM != null
                assetOperationVMJavaLangObjectNull = (assetOperationVM) != (null);
                if (assetOperationVMJavaLangObjectNull) {


                    assetOperationVM.changeTab(0);
                }
                break;
            }
            case 1: {
                // assetOperationVM != null
                assetOperationVMJavaLangObjectNull = (assetOperationVM) != (null);
                if (assetOperationVMJavaLangObjectNull) {


                    assetOperationVM.finish();
                }
                break;
            }
            case 4: {
                // assetOperationVM != null
                assetOperationVMJavaLangObjectNull = (assetOperationVM) != (null);
                if (assetOperationVMJavaLangObjectNull) {


                    assetOperationVM.changeTab(1);
                }
                break;
            }
            case 5: {
                // assetOperationVM != null
                assetOperationVMJavaLangObjectNull = (assetOperationVM) != (null);
                if (assetOperationVMJavaLangObjectNull) {


                    assetOperationVM.changeTab(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
