/*
 * Concrete binding of the asset history layout with one observable variable, an ObservableArrayMap
 * named status. setStatus registers the map as local field 0, so later map changes come back
 * through onFieldChange and onChangeStatus, set flag 0 and cause a rebind. executeBindings then
 * reads the Integer under "pageIndex" and shows one of the two indicator views for the values 0
 * and 1, hiding both for any other value. Flag 1, raised by invalidateAll, makes the first bind
 * run even before any map is set.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

/**
 * Shows the indicator under the sent or the received tab according to status["pageIndex"].
 */
public class ActivityAssetHistoryMainBindingImpl extends ActivityAssetHistoryMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 1 and 2 belong to the two indicator views, which
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.ly_rec, 4);
        sViewsWithIds.put(R.id.ly_send, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ActivityAssetHistoryMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two indicators and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAssetHistoryMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the status map watched through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is enough to run the visibility code even while status is still
                // null.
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
        if (cn.com.solvovex.loquat.BR.status == variableId) {
            setStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> Status) {
        // Registering first moves the change listener from any previous map to this one, so the
        // old map's changes stop reaching onFieldChange; passing null just drops the listener.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, so any other id returns false
                // and triggers no rebind.
                return onChangeStatus((android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> Status, int fieldId) {
        // Only a whole-object change marks the map dirty; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == cn.com.solvovex.loquat.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayMap<java.lang.String, java.lang.Integer> status = mStatus;
        // The mask 0x3 covers both a status change (flag 0) and the full invalidation (flag 1).
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer statusGetJavaLangStringPageIndex = null;
            if (status != null) {
                // read status.get("pageIndex")
                statusGetJavaLangStringPageIndex = status.get("pageIndex");
            }
            // A null map or a missing key gives null, which safeUnbox turns into 0, so the first
            // indicator shows by default.
            int androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringPageIndex = android.databinding.ViewDataBinding.safeUnbox(statusGetJavaLangStringPageIndex);
            // Example: pageIndex 1 hides this view and shows mboundView2, while pageIndex 2 hides
            // both.
            this.mboundView1.setVisibility(((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringPageIndex) == (0)) ? (View.VISIBLE) : (View.GONE));
            this.mboundView2.setVisibility(((androidDatabindingViewDataBindingSafeUnboxStatusGetJavaLangStringPageIndex) == (1)) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
