/*
 * Binds the tag-edit layout, attaching one click listener to each of three rows and sending each
 * click to a matching view model method. Each listener carries a fixed id, and
 * _internalCallbackOnClick switches on that id to pick back, finish or addAssets. State is a word
 * of dirty flags guarded by the instance lock: the setter and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them. Because listeners read the model when
 * clicked, a new model needs no reattachment.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityTagEditBindingImpl extends ActivityTagEditBinding implements cn.com.solvovex.loquat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-found views take slots 4 to 6; slots 0 to 3 are filled by mapBindings from binding
        // tags instead.
        sViewsWithIds.put(R.id.tag_edit_et, 4);
        sViewsWithIds.put(R.id.assets_num, 5);
        sViewsWithIds.put(R.id.rv_tag_edit, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityTagEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTagEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: back is 1, tvNewEdit 2, tagEditAddAsset 3,
        // tagEditEt 4, assetsNum 5, rvTagEdit 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag mapBindings used to locate the view, leaving the tag free.
        this.back.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagEditAddAsset.setTag(null);
        this.tvNewEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 3);
        mCallback11 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 1);
        mCallback12 = new cn.com.solvovex.loquat.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x2 bit set, which is what makes executeBindings attach the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR drops a pending 0x1 bit without loss, since
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x1 from a model change alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so generic callers know the variable is absent here; a
        // wrongly typed object throws ClassCastException at the cast.
        if (cn.com.solvovex.loquat.BR.tagEditVM == variableId) {
            setTagEditVM((cn.com.solvovex.loquat.ui.label.tagedit.TagEditVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagEditVM(@Nullable cn.com.solvovex.loquat.ui.label.tagedit.TagEditVM TagEditVM) {
        this.mTagEditVM = TagEditVM;
        synchronized(this) {
            // The lock keeps this OR from interleaving with executeBindings reading and clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Queues executeBindings instead of running it now, so repeated setter calls share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a bit set mid-pass survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.solvovex.loquat.ui.label.tagedit.TagEditVM tagEditVM = mTagEditVM;
        // Only a full invalidation attaches the listeners; a model change leaves them, since each
        // reads mTagEditVM at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback11);
            this.tagEditAddAsset.setOnClickListener(mCallback13);
            this.tvNewEdit.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // For example, tapping tvNewEdit fires mCallback12, built with id 2, so case 2 runs
            // and calls finish.
            case 3: {
                cn.com.solvovex.loquat.ui.label.tagedit.TagEditVM tagEditVM = mTagEditVM;
                // tagEditVM != null
                boolean tagEditVMJavaLangObjectNull = false;



                // Reading the field once into a local keeps a concurrent setter from nulling it
                // between check and call; without a model the tap is ignored.
                tagEditVMJavaLangObjectNull = (tagEditVM) != (null);
                if (tagEditVMJavaLangObjectNull) {




                    tagEditVM.addAssets();
                }
                break;
            }
            // Fired by the back row's listener, built with id 1.
            case 1: {
                cn.com.solvovex.loquat.ui.label.tagedit.TagEditVM tagEditVM = mTagEditVM;
                // tagEditVM != null
                boolean tagEditVMJavaLangObjectNull = false;



                tagEditVMJavaLangObjectNull = (tagEditVM) != (null);
                if (tagEditVMJavaLangObjectNull) {




                    tagEditVM.back();
                }
                break;
            }
            // Fired by tvNewEdit's listener, built with id 2.
            case 2: {
                cn.com.solvovex.loquat.ui.label.tagedit.TagEditVM tagEditVM = mTagEditVM;
                // tagEditVM != null
                boolean tagEditVMJavaLangObjectNull = false;



                tagEditVMJavaLangObjectNull = (tagEditVM) != (null);
                if (tagEditVMJavaLangObjectNull) {




                    tagEditVM.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagEditVM
        flag 1 (0x2L): null
    flag mapping end*/
}
