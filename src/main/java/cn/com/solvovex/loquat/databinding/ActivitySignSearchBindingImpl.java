/*
 * Concrete binding for the sign search layout. It finds thirteen views, attaches five click
 * listeners once, and forwards each click to the matching SignSearchVM method. No view shows data
 * from the view model, so the only state is the mDirtyFlags mask: 0x1 marks a new view model and
 * 0x2 a full refresh. Setters and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the mask under a lock and attaches listeners only when 0x2 was among the taken
 * bits. Each click reads mSearchvm at that moment and is ignored if it is null.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.signmanage.signsearch.SignSearchVM;

/**
 * Implementing Listener lets each OnClickListener wrapper call back into _internalCallbackOnClick
 * with its own source id.
 */
public class ActivitySignSearchBindingImpl extends ActivitySignSearchBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 12 of the bindings array; slots 0 to 5 are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ll_sign_search, 8);
        sViewsWithIds.put(R.id.iv_sign_cancel, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.search_false, 11);
        sViewsWithIds.put(R.id.ll_next, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * View at slot 1 with no field in the base class; its click calls back().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Listeners and source ids: 84 is 1 for back(), 85 is 2 for search(), 86 is 3 for clear(), 87
     * is 4 for next() and 88 is 5 for select().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public ActivitySignSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array, and the private constructor's casts rely on that
        // slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySignSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed, since nothing here reads view
        // model properties. The casts pick views by slot; for example bindings[2] becomes
        // etSignSearch and bindings[5] becomes llSignAddress.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these tagged views.
        this.etSignSearch.setTag(null);
        this.llSignAddress.setTag(null);
        this.llSignCancel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSignNext.setTag(null);
        // Tags the root with this binding, which later lookups of the binding from the same view
        // rely on.
        setRootTag(root);
        // listeners
        mCallback87 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 4);
        mCallback86 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        mCallback88 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 5);
        mCallback84 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback85 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the first executeBindings attaches them. It
        // also replaces the all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since the full refresh is the only bit executeBindings
                // acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the searchvm id is accepted; any other id returns false, and a value that is not a
        // SignSearchVM throws ClassCastException.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.searchvm == variableId) {
            setSearchvm((SignSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchvm(@Nullable SignSearchVM Searchvm) {
        // No observation is registered, because the view model is read only when a click fires.
        this.mSearchvm = Searchvm;
        synchronized(this) {
            // 0x1 is outside the 0x2 mask in executeBindings, so this rebind changes no view; it
            // only keeps hasPendingBindings true until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so bits set by a setter during this pass
        // survive for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.signmanage.signsearch.SignSearchVM searchvm = mSearchvm;
        // Example: setSearchvm alone leaves the mask at 0x1, and 0x1 & 0x2 is zero, so no listener
        // is reattached; only invalidateAll's 0x2 attaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.etSignSearch.setOnClickListener(mCallback85);
            this.llSignAddress.setOnClickListener(mCallback88);
            this.llSignCancel.setOnClickListener(mCallback86);
            this.mboundView1.setOnClickListener(mCallback84);
            this.tvSignNext.setOnClickListener(mCallback87);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source ids match the constructor: 1 is slot 1, 2 is etSignSearch, 3 is llSignCancel,
        // 4 is tvSignNext and 5 is llSignAddress.
        switch(sourceId) {
            case 4: {
                // searchvm
                cn.com.solvovex.loquat.ui.signmanage.signsearch.SignSearchVM searchvm = mSearchvm;
                // searchvm != null
                boolean searchvmJavaLangObjectNull = false;



                // mSearchvm is read at click time, so a view model set after binding is still
                // used; with none set the click is ignored.
                searchvmJavaLangObjectNull = (searchvm) != (null);
                if (searchvmJavaLangObjectNull) {



                    searchvm.next();
                }
                break;
            }
            case 3: {
                // searchvm != null
                boolean searchvmJavaLangObjectNull = false;
                // searchvm
                cn.com.solvovex.loquat.ui.signmanage.signsearch.SignSearchVM searchvm = mSearchvm;



                searchvmJavaLangObjectNull = (searchvm) != (null);
                if (searchvmJavaLangObjectNull) {



                    searchvm.clear();
                }
                break;
            }
            case 5: {
                // searchvm != null
                boolean searchvmJavaLangObjectNull = false;
                // searchvm
                cn.com.solvovex.loquat.ui.signmanage.signsearch.SignSearchVM searchvm = mSearchvm;



                searchvmJavaLangObjectNull = (searchvm) != (null);
                if (searchvmJavaLangObjectNull) {



                    searchvm.select();
                }
                break;
            }
            case 1: {
                // searchvm != null
                boolean searchvmJavaLangObjectNull = false;
                // searchvm
                cn.com.solvovex.loquat.ui.signmanage.signsearch.SignSearchVM searchvm = mSearchvm;



                searchvmJavaLangObjectNull = (searchvm) != (null);
                if (searchvmJavaLangObjectNull) {



                    searchvm.back();
                }
                break;
            }
            case 2: {
                // searchvm != null
                boolean searchvmJavaLangObjectNull = false;
                // searchvm
                cn.com.solvovex.loquat.ui.signmanage.signsearch.SignSearchVM searchvm = mSearchvm;



                searchvmJavaLangObjectNull = (searchvm) != (null);
                if (searchvmJavaLangObjectNull) {



                    // A tap on the search EditText itself triggers search(), rather than a
                    // separate button.
                    searchvm.search();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
