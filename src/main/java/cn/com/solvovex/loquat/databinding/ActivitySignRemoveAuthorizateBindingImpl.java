/*
 * Concrete binding for the sign-remove-authorization layout. It locates fourteen views, wires
 * three click listeners that forward to the SignRemoveAuthorVM, and keeps tvClick's text in step
 * with the PagerBean's edit title. All pending work lives in the mDirtyFlags bitmask: 0x1 means
 * the pager is new or changed, 0x2 means a new view model, and 0x4 means a full refresh. Setters
 * and observable callbacks OR bits in and request a rebind. executeBindings later swaps the mask
 * for zero under the same lock and does only the work the taken bits ask for. Clicks read
 * mRemovevm when they fire, so the view model can be replaced without reattaching listeners.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Implementing Listener lets each OnClickListener wrapper call back into _internalCallbackOnClick
 * with its own source id.
 */
public class ActivitySignRemoveAuthorizateBindingImpl extends ActivitySignRemoveAuthorizateBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 13 of the bindings array; slots 0 to 4 are found by
        // mapBindings through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_fl_view, 7);
        sViewsWithIds.put(R.id.sign_author_empty, 8);
        sViewsWithIds.put(R.id.rv_move_auth_list, 9);
        sViewsWithIds.put(R.id.rl_bottom_show, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.tv_item_title, 12);
        sViewsWithIds.put(R.id.rl_bottom, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * View at slot 1 with no field in the base class; its click calls back() on the view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each listener is built once in the constructor with a source id: 1 leads to back(), 2 to
     * clickAll() and 3 to sure().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivitySignRemoveAuthorizateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array, and the private constructor's casts rely on that
        // slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignRemoveAuthorizateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 leaves room for exactly one observed object, the pager at
        // slot 0. The casts pick views by slot; for example bindings[2] becomes llClickAll and
        // bindings[4] becomes tvSure.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these tagged views.
        this.llClickAll.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvClick.setTag(null);
        this.tvSure.setTag(null);
        // Tags the root with this binding, which later lookups of the binding from the same view
        // rely on.
        setRootTag(root);
        // listeners
        mCallback21 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        mCallback20 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback22 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners exist, because the first executeBindings attaches them. It
        // also replaces the all-ones initial mask with just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since a full refresh already covers the pager text and
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any setter, field change or invalidateAll and the next executeBindings that
        // clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its typed setter by id; an unknown id returns false and stores
        // nothing, while a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.pager == variableId) {
            setPager((cn.com.solvovex.loquat.ui.assetoperation.PagerBean) variable);
        }
        else if (cn.com.solvovex.loquat.BR.removevm == variableId) {
            setRemovevm((cn.com.solvovex.loquat.ui.signmanage.signremove.SignRemoveAuthorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPager(@Nullable cn.com.solvovex.loquat.ui.assetoperation.PagerBean Pager) {
        // Registers the pager as observed object 0 so its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, Pager);
        this.mPager = Pager;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask tested in executeBindings, so the next pass rereads the
            // edit title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRemovevm(@Nullable cn.com.solvovex.loquat.ui.signmanage.signremove.SignRemoveAuthorVM Removevm) {
        // Not registered for observation, because the view model is read only when a click fires.
        this.mRemovevm = Removevm;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so this rebind changes no view; it
            // only keeps hasPendingBindings true until the pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the pager, is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePager((cn.com.solvovex.loquat.ui.assetoperation.PagerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePager(cn.com.solvovex.loquat.ui.assetoperation.PagerBean Pager, int fieldId) {
        // Only a change reported with field id 0 marks the pager dirty; any other field id returns
        // false and leaves the text as it is.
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
        // Takes and clears the mask under the lock, so a setter running during this pass sets
        // fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.assetoperation.PagerBean Pager = mPager;
        String pagerEditTitle = null;
        cn.com.solvovex.loquat.ui.signmanage.signremove.SignRemoveAuthorVM removevm = mRemovevm;

        // Example: after setPager alone the mask is 0x1. Since 0x1 & 0x5 is nonzero the title is
        // read, and since 0x1 & 0x4 is zero the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null pager, pagerEditTitle stays null and tvClick's text is set to null.
                if (Pager != null) {
                    // read Pager.editTitle
                    pagerEditTitle = Pager.getEditTitle();
                }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llClickAll.setOnClickListener(mCallback21);
            this.mboundView1.setOnClickListener(mCallback20);
            this.tvSure.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, pagerEditTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source ids match the constructor: 1 is the view at slot 1, 2 is llClickAll and 3 is
        // tvSure.
        switch(sourceId) {
            case 2: {
                // removevm
                cn.com.solvovex.loquat.ui.signmanage.signremove.SignRemoveAuthorVM removevm = mRemovevm;
                // removevm != null
                boolean removevmJavaLangObjectNull = false;



                // mRemovevm is read at click time; if no view model has been set, the click is
                // ignored.
                removevmJavaLangObjectNull = (removevm) != (null);
                if (removevmJavaLangObjectNull) {



                    removevm.clickAll();
                }
                break;
            }
            case 1: {
                // removevm
                cn.com.solvovex.loquat.ui.signmanage.signremove.SignRemoveAuthorVM removevm = mRemovevm;
                // removevm != null
                boolean removevmJavaLangObjectNull = false;



                removevmJavaLangObjectNull = (removevm) != (null);
                if (removevmJavaLangObjectNull) {



                    removevm.back();
                }
                break;
            }
            case 3: {
                // removevm != null
                boolean removevmJavaLangObjectNull = false;
                // removevm
                cn.com.solvovex.loquat.ui.signmanage.signremove.SignRemoveAuthorVM removevm = mRemovevm;



                removevmJavaLangObjectNull = (removevm) != (null);
                if (removevmJavaLangObjectNull) {



                    removevm.sure();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
