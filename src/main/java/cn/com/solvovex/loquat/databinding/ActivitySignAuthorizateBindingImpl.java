/*
 * Binds the sign-authorization screen to a PagerBean and a SignAuthorVM. The pager is observed:
 * when it reports a change, or when the binding is invalidated, executeBindings reads isSelect and
 * getEditTitle. It then sets three visibilities and the tvClick text from them. The view model
 * only receives clicks: four listeners, attached on the invalidate pass, forward to back,
 * clickAll, signAgreement and sure on the model current at click time. Setters, the pager change
 * callback and executeBindings share the dirty bits 0x1 pager, 0x2 view model and 0x4 invalidate,
 * always under the object's lock.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.generated.callback.OnClickListener;

public class ActivitySignAuthorizateBindingImpl extends ActivitySignAuthorizateBinding implements OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views without binding expressions into slots 9 through 14 of the 15-slot bindings
     * array; slots 0 to 8 are the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_head, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.rv_auth_list, 11);
        sViewsWithIds.put(R.id.rl_bottom_show, 12);
        sViewsWithIds.put(R.id.tv_item_title, 13);
        sViewsWithIds.put(R.id.rl_bottom, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1 view; its clicks reach back() through mCallback31.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2 view; its clicks reach clickAll() through mCallback32.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 4 view whose visibility follows pager.isSelect(); when not selected it becomes
     * INVISIBLE rather than GONE, so it keeps its space.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Slot 7 text view whose clicks reach signAgreement() through mCallback33.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source ids are 1 for mCallback31, 2 for mCallback32, 3 for mCallback33 and 4 for
     * mCallback34, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivitySignAuthorizateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySignAuthorizateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setPager fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[5]
        );
        // Tags that located the views in slots 0 to 8 are cleared once the views are found, and
        // setRootTag then ties this binding to the root.
        this.llBottom.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvClick.setTag(null);
        this.tvSure.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback31 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 4);
        // Comes last so that the first pass finds the listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x4, which matches both the listener mask 0x4 and the pager mask 0x5,
            // so the first pass also sets visibilities and text before any pager is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false.
        if (cn.com.solvovex.loquat.BR.pager == variableId) {
            setPager((cn.com.solvovex.loquat.ui.assetoperation.PagerBean) variable);
        } else if (cn.com.solvovex.loquat.BR.authorhvm == variableId) {
            setAuthorhvm((cn.com.solvovex.loquat.ui.signmanage.signauthorizate.SignAuthorVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPager(@Nullable cn.com.solvovex.loquat.ui.assetoperation.PagerBean Pager) {
        // Registers this binding in slot 0 as the listener for the new pager, so its later change
        // notifications reach onFieldChange.
        updateRegistration(0, Pager);
        this.mPager = Pager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setAuthorhvm(@Nullable cn.com.solvovex.loquat.ui.signmanage.signauthorizate.SignAuthorVM Authorhvm) {
        // Unlike the pager, this model is not registered for change events, and executeBindings
        // never tests bit 0x2; a new model takes effect because the click handler reads mAuthorhvm
        // at click time.
        this.mAuthorhvm = Authorhvm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the pager, the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePager((cn.com.solvovex.loquat.ui.assetoperation.PagerBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePager(cn.com.solvovex.loquat.ui.assetoperation.PagerBean Pager, int fieldId) {
        // Only field id 0, the data binding id for a whole-object change, marks the pager dirty; a
        // notification for any other property id returns false and causes no rebind.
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
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.assetoperation.PagerBean pager = mPager;
        int pagerIsSelectViewVISIBLEViewGONE = 0;
        boolean pagerIsSelect = false;
        cn.com.solvovex.loquat.ui.signmanage.signauthorizate.SignAuthorVM authorhvm = mAuthorhvm;
        java.lang.String pagerGetEditTitle = null;
        int pagerIsSelectViewVISIBLEViewINVISIBLE = 0;
        int pagerIsSelectViewGONEViewVISIBLE = 0;

        // Mask 0x5 means the pager changed or the binding was invalidated; with a null pager
        // isSelect stays false and the title stays null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (pager != null) {
                // read pager.isSelect()
                pagerIsSelect = pager.isSelect();
                // read pager.getEditTitle()
                pagerGetEditTitle = pager.getEditTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (pagerIsSelect) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


            // Worked case: isSelect true gives llBottom VISIBLE, mboundView4 VISIBLE and view
            // GONE; false gives GONE, INVISIBLE and VISIBLE, so llBottom and view always show
            // opposite states.
            pagerIsSelectViewVISIBLEViewGONE = pagerIsSelect ? android.view.View.VISIBLE : android.view.View.GONE;
            pagerIsSelectViewGONEViewVISIBLE = pagerIsSelect ? android.view.View.GONE : android.view.View.VISIBLE;
            pagerIsSelectViewVISIBLEViewINVISIBLE = pagerIsSelect ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Listeners are attached only on an invalidate pass, and the same four objects are reused
        // each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback32);
            this.mboundView7.setOnClickListener(mCallback33);
            this.tvSure.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.llBottom.setVisibility(pagerIsSelectViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(pagerIsSelectViewVISIBLEViewINVISIBLE);
            // Shows the pager's edit title, or no text when the pager is null.
            TextViewBindingAdapter.setText(this.tvClick, pagerGetEditTitle);
            this.view.setVisibility(pagerIsSelectViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean authorhvmJavaLangObjectNull = false;
        // localize variables for thread safety
        cn.com.solvovex.loquat.ui.signmanage.signauthorizate.SignAuthorVM authorhvm = mAuthorhvm;


        // mAuthorhvm is read once above, so the null check and the call use the same object; with
        // no model set, a click is ignored.
        switch (sourceId) {
            case 1: {
                authorhvmJavaLangObjectNull = (authorhvm) != (null);
                if (authorhvmJavaLangObjectNull) {

                    authorhvm.back();
                }
                break;
            }
            case 2: {
                authorhvmJavaLangObjectNull = (authorhvm) != (null);
                if (authorhvmJavaLangObjectNull) {

                    authorhvm.clickAll();
                }
                break;
            }
            case 3: {
                authorhvmJavaLangObjectNull = (authorhvm) != (null);
                if (authorhvmJavaLangObjectNull) {

                    authorhvm.signAgreement();
                }
                break;
            }
            case 4: {
                authorhvmJavaLangObjectNull = (authorhvm) != (null);
                if (authorhvmJavaLangObjectNull) {

                    authorhvm.sure();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pager
        flag 1 (0x2L): authorhvm
        flag 2 (0x4L): null
    flag mapping end*/
}
