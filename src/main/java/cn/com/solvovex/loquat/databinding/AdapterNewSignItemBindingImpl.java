/*
 * Binds a sign row: the root LinearLayout serves as llClick, and the username of the held
 * PersonOrEnterpriseBean goes into signName. Setters and change events set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, and writes the text
 * when bit 0 (bean set or changed) or bit 1 (full refresh) is set.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean;

public class AdapterNewSignItemBindingImpl extends AdapterNewSignItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only open and view are looked up by id, in slots 2 and 3. Slot 0 is the root and slot 1
        // is signName, which mapBindings fills without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    public AdapterNewSignItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterNewSignItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, becomes llClick, so a listener set on llClick covers the whole
        // row.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Both bound views have their tags cleared once mapped, before setRootTag links root to
        // this binding.
        this.llClick.setTag(null);
        this.signName.setTag(null);
        setRootTag(root);
        // Starts with only bit 1 set, so the first pass writes signName; it is null if no bean has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the enterpriseBean variable id is accepted; other ids return false. A value that is
        // not a bean throws ClassCastException.
        if (cn.com.solvovex.loquat.BR.enterpriseBean == variableId) {
            setEnterpriseBean((PersonOrEnterpriseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterpriseBean(@Nullable PersonOrEnterpriseBean EnterpriseBean) {
        // Observes the bean in slot 0 so that its change events reach onFieldChange.
        updateRegistration(0, EnterpriseBean);
        this.mEnterpriseBean = EnterpriseBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 64 on this binding before scheduling the rebind.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnterpriseBean((PersonOrEnterpriseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterpriseBean(PersonOrEnterpriseBean EnterpriseBean, int fieldId) {
        // Field id 0 is the only change that sets bit 0; other ids return false and do not refresh
        // the row.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps any bits set by a concurrent setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String enterpriseBeanUsername = null;
        cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean enterpriseBean = mEnterpriseBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setEnterpriseBean(bean) the flags are 0x1, 0x1 & 0x3 is nonzero,
                // and signName gets bean.getUsername(); with a null bean it gets null.
                if (enterpriseBean != null) {
                    // read enterpriseBean.username
                    enterpriseBeanUsername = enterpriseBean.getUsername();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.signName, enterpriseBeanUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EnterpriseBean
        flag 1 (0x2L): null
    flag mapping end*/
}
