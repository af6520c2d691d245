/*
 * Concrete binding for the pager_materail layout: it maps the layout's views into numbered slots,
 * keeps a bitmask of pending changes, and on each rebind reads the Constant object once to set
 * texts, drawables and visibilities. The setters for Constant and AssetsVM set bits in mDirtyFlags
 * and schedule a rebind. executeBindings later takes and clears those bits under the lock and
 * writes only the views the taken bits cover. The Constant is also registered as an observed
 * object, so its own change notices mark it dirty. Three click listeners, attached on the first
 * full bind, route back through _internalCallbackOnClick to AssetsVM.changeTab.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.material.AssetsVM;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquat.pager.material.helper.ImageHelper;

/**
 * Implements the callback Listener so each generated OnClickListener can call back here with the
 * source id it was built with.
 */
public class PagerMaterailBindingImpl extends PagerMaterailBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry an id but no binding expression; slots 0 to 15
     * are taken by the views that do carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only while holding this: 0x1 marks the Constant, 0x4
     * the AssetsVM and 0x8 a full invalidate. It starts with all bits set until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views without an id that still have bindings; the number in each name is the slot it came
     * from in the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Final listener objects, built once in the constructor, so they never need to be swapped on
     * later rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    static {
        sIncludes = null;
        // Filled once per class load and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 16);
        sViewsWithIds.put(R.id.car, 17);
        sViewsWithIds.put(R.id.edit_cancle, 18);
        sViewsWithIds.put(R.id.search, 19);
        sViewsWithIds.put(R.id.ll_qwfx, 20);
        sViewsWithIds.put(R.id.cell_type, 21);
        sViewsWithIds.put(R.id.ops_rv, 22);
        sViewsWithIds.put(R.id.order, 23);
        sViewsWithIds.put(R.id.password, 24);
        sViewsWithIds.put(R.id.smartRefreshLayout, 25);
        sViewsWithIds.put(R.id.ll_empty, 26);
        sViewsWithIds.put(R.id.news_rv, 27);
    }

    public PagerMaterailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a 28-slot array, indices 0 to 27, that the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PagerMaterailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, the Constant at local id 0, and passes the
        // base-class views by slot, for example editAll from slot 5 and uploadLl from slot 14.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (cn.com.solvovex.loquat.pager.material.XYRecycleView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears each bound view's tag once mapBindings has used it to find the view's slot, so
        // the tag is free again.
        this.editAll.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.selfCheck.setTag(null);
        this.selfUncheck.setTag(null);
        this.upload.setTag(null);
        this.uploadLl.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback25 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        // Source ids map to tabs in _internalCallbackOnClick: 1 gives tab 0, 2 gives tab 1 and 3
        // gives tab 2.
        mCallback23 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback24 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        // The first pass must cover everything: it writes all Constant-driven views and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced; 0x8 alone matches
                // both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by setAssetVM, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.index == variableId) {
            // Unboxing cast: a null or a non-Integer value throws here instead of being stored.
            setIndex((int) variable);
        }
        else if (cn.com.solvovex.loquat.BR.assetVM == variableId) {
            setAssetVM((cn.com.solvovex.loquat.pager.material.AssetsVM) variable);
        }
        else if (cn.com.solvovex.loquat.BR.constant == variableId) {
            setConstant((cn.com.solvovex.loquat.pager.material.base.Constant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        // Stores the field only, with no dirty bit and no rebind; executeBindings takes the index
        // from constant.getIndex(), not from this field.
        this.mIndex = Index;
    }
    @Override
    public void setAssetVM(@Nullable AssetsVM AssetVM) {
        // Bit 0x4 lies outside the 0x9 and 0x8 masks in executeBindings, so the rebind this
        // requests writes no view. The click handler reads mAssetVM when a view is tapped, so a
        // new AssetsVM takes effect on the next tap.
        this.mAssetVM = AssetVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setConstant(@Nullable Constant Constant) {
        // Moves observation from any previous Constant to this one, under local id 0, which
        // onFieldChange maps back to onChangeConstant; passing null only drops the old
        // registration.
        updateRegistration(0, Constant);
        this.mConstant = Constant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConstant((cn.com.solvovex.loquat.pager.material.base.Constant) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstant(Constant Constant, int fieldId) {
        // Only field id 0, the whole-object notice, marks the Constant dirty; a notice for a
        // single property returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the Constant is null: index 0, every boolean false and every
        // string null.
        int constantIsShowCarNumViewVISIBLEViewGONE = 0;
        boolean constantGroup = false;
        boolean constantIsDesc = false;
        java.lang.String constantEditTitle = null;
        int constantIndexNot1ViewVISIBLEViewGONE = 0;
        int constantIndex1ViewVISIBLEViewGONE = 0;
        int constantIsSwipeStatusViewGONEViewVISIBLE = 0;
        int constantIsEditViewVISIBLEViewGONE = 0;
        java.lang.String constantTitle = null;
        cn.com.solvovex.loquat.pager.material.AssetsVM assetVM = mAssetVM;
        int constantIsDescDrawableSacDrawableDesc = 0;
        boolean constantIsSwipeStatus = false;
        java.lang.String constantCarNum = null;
        int constantIsGroupDrawableIconListDrawableDisplay = 0;
        int constantIndexNot2ViewVISIBLEViewGONE = 0;
        int constantIndex0ViewVISIBLEViewGONE = 0;
        cn.com.solvovex.loquat.pager.material.base.Constant constant = mConstant;
        int constantIndex = 0;
        int constantIndex2ViewVISIBLEViewGONE = 0;
        boolean constantIsEdit = false;
        int constantIndexNot0ViewVISIBLEViewGONE = 0;
        int constantIsEditViewGONEViewVISIBLE = 0;
        boolean constantIsShowCarNum = false;

        // 0x9 covers both a Constant change (0x1) and a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null Constant no getter runs; each value derived below comes from the
                // defaults.
                if (constant != null) {
                    // read constant.group
                    constantGroup = constant.isGroup();
                    // read constant.desc
                    constantIsDesc = constant.isDesc();
                    // read constant.editTitle
                    constantEditTitle = constant.getEditTitle();
                    // read constant.title
                    constantTitle = constant.getTitle();
                    // read constant.swipeStatus
                    constantIsSwipeStatus = constant.isSwipeStatus();
                    // read constant.carNum
                    constantCarNum = constant.getCarNum();
                    // read constant.index
                    constantIndex = constant.getIndex();
                    // read constant.edit
                    constantIsEdit = constant.isEdit();
                    // read constant.showCarNum
                    constantIsShowCarNum = constant.isShowCarNum();
                }
            // Each block like this marks in the local flag copy which side of one condition was
            // taken; the mask test repeats the outer one.
            if ((dirtyFlags & 0x9L) != 0) {
                if(constantIsEdit) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(constantIsShowCarNum) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            boolean notConstantGroup = !constantGroup;
            boolean notConstantIsDesc = !constantIsDesc;
            boolean notConstantIsSwipeStatus = !constantIsSwipeStatus;
            // Example: index 1 makes slot 8 visible and slot 9 gone, while slots 10 and 11 go gone
            // and visible, and selfCheck and selfUncheck go gone and visible.
            boolean constantIndexEquals1 = constantIndex == 1;
            boolean constantIndexNotEquals1 = constantIndex != 1;
            boolean constantIndexEquals2 = constantIndex == 2;
            boolean constantIndexNotEquals2 = constantIndex != 2;
            boolean constantIndexEquals0 = constantIndex == 0;
            boolean constantIndexNotEquals0 = constantIndex != 0;
            // Starts as GONE and becomes VISIBLE further down only when edit is false, giving the
            // inverse of the edit-mode visibility on the next line.
            constantIsEditViewGONEViewVISIBLE = android.view.View.GONE;
            // read constant.edit ? View.VISIBLE : View.GONE
            constantIsEditViewVISIBLEViewGONE = ((constantIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            boolean notConstantIsEdit = !constantIsEdit;
            // read constant.showCarNum ? View.VISIBLE : View.GONE
            constantIsShowCarNumViewVISIBLEViewGONE = ((constantIsShowCarNum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x9L) != 0) {
                if(notConstantGroup) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(notConstantIsDesc) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(notConstantIsSwipeStatus) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(constantIndexEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(constantIndexNotEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(constantIndexEquals2) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(constantIndexNotEquals2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(constantIndexEquals0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(constantIndexNotEquals0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(notConstantIsEdit) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read !constant.group ? @drawable/display : @drawable/icon_list
            constantIsGroupDrawableIconListDrawableDisplay = ((notConstantGroup) ? (R.drawable.display) : (R.drawable.icon_list));
                // read !constant.desc ? @drawable/sac : @drawable/desc
            constantIsDescDrawableSacDrawableDesc = ((notConstantIsDesc) ? (R.drawable.sac) : (R.drawable.desc));
                // read constant.swipeStatus ? View.GONE : View.VISIBLE
            constantIsSwipeStatusViewGONEViewVISIBLE = ((notConstantIsSwipeStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read constant.index == 1 ? View.VISIBLE : View.GONE
            constantIndex1ViewVISIBLEViewGONE = ((constantIndexEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read constant.index != 1 ? View.VISIBLE : View.GONE
            constantIndexNot1ViewVISIBLEViewGONE = ((constantIndexNotEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read constant.index == 2 ? View.VISIBLE : View.GONE
            constantIndex2ViewVISIBLEViewGONE = ((constantIndexEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read constant.index != 2 ? View.VISIBLE : View.GONE
            constantIndexNot2ViewVISIBLEViewGONE = ((constantIndexNotEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read constant.index == 0 ? View.VISIBLE : View.GONE
            constantIndex0ViewVISIBLEViewGONE = ((constantIndexEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read constant.index != 0 ? View.VISIBLE : View.GONE
            constantIndexNot0ViewVISIBLEViewGONE = ((constantIndexNotEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read constant.edit ? View.GONE : View.VISIBLE
            if (notConstantIsEdit) {
                constantIsEditViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
        }
        // Writes are applied only for a Constant change or a full invalidate, the same mask used
        // for the reads above.
        if ((dirtyFlags & 0x9L) != 0) {

            // editAll shows the title while mboundView4 shows the edit title, so the two modes
            // have separate text views.
            TextViewBindingAdapter.setText(this.editAll, constantTitle);
            this.mboundView1.setVisibility(constantIsEditViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(constantIndex2ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(constantIndexNot2ViewVISIBLEViewGONE);
            // Passes the chosen drawable resource id to ImageHelper rather than setting the image
            // here.
            ImageHelper.loadMipmapResource(this.mboundView12, constantIsGroupDrawableIconListDrawableDisplay);
            ImageHelper.loadMipmapResource(this.mboundView13, constantIsDescDrawableSacDrawableDesc);
            TextViewBindingAdapter.setText(this.mboundView2, constantCarNum);
            this.mboundView2.setVisibility(constantIsShowCarNumViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(constantIsEditViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, constantEditTitle);
            this.mboundView8.setVisibility(constantIndex1ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(constantIndexNot1ViewVISIBLEViewGONE);
            this.selfCheck.setVisibility(constantIndex0ViewVISIBLEViewGONE);
            this.selfUncheck.setVisibility(constantIndexNot0ViewVISIBLEViewGONE);
            this.upload.setVisibility(constantIsEditViewGONEViewVISIBLE);
            this.uploadLl.setVisibility(constantIsSwipeStatusViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidate, since the listener objects are final
        // and never change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each listener sits on the view shown while its tab is not current: mboundView11
            // (index != 2) goes to tab 2, mboundView9 (index != 1) to tab 1, and selfUncheck
            // (index != 0) to tab 0.
            this.mboundView11.setOnClickListener(mCallback25);
            this.mboundView9.setOnClickListener(mCallback24);
            this.selfUncheck.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // assetVM != null
        boolean assetVMJavaLangObjectNull = false;
        // assetVM
        cn.com.solvovex.loquat.pager.material.AssetsVM assetVM = mAssetVM;



        // Reads mAssetVM once into a local, so a setter call during this method cannot swap the
        // object between the null check and the call.
        switch(sourceId) {
            // Source id 3 belongs to mCallback25 on mboundView11.
            case 3: {
                // assetVM != null
                assetVMJavaLangObjectNull = (assetVM) != (null);
                // With no AssetsVM set, the tap is ignored.
                if (assetVMJavaLangObjectNull) {

                    assetVM.changeTab(2);
                }
                break;
            }
            // Source id 1 belongs to mCallback23 on selfUncheck.
            case 1: {
                // assetVM != null
                assetVMJavaLangObjectNull = (assetVM) != (null);
                if (assetVMJavaLangObjectNull) {

                    assetVM.changeTab(0);
                }
                break;
            }
            // Source id 2 belongs to mCallback24 on mboundView9.
            case 2: {
                // assetVM != null
                assetVMJavaLangObjectNull = (assetVM) != (null);
                if (assetVMJavaLangObjectNull) {

                    assetVM.changeTab(1);
                }
                break;
            }
        }
    }
}
