/*
 * Binds one list row: it maps the row's inflated views into fields, holds a
 * PersonOrEnterpriseBean, and writes that bean's username into the friendName text view. Setting
 * the bean, or a change event from the bean, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, and updates the text only when
 * bit 0 or bit 1 is set. invalidateAll, which the constructor calls, uses bit 1, so the first pass
 * always writes the text.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class AdapterNewFriendItemBindingImpl extends AdapterNewFriendItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slot 0 is the root and slot 1,
        // the friendName text view, has no entry here, so these ids cover slots 2 to 5 of the six.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_click, 2);
        sViewsWithIds.put(R.id.friend_icon, 3);
        sViewsWithIds.put(R.id.friend_add, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterNewFriendItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array and must cover every slot, 0 to 5, that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterNewFriendItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which updateRegistration(0, ...) uses for the
        // bean.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tags on the bound text view and the root once they are mapped; setRootTag
        // then ties this binding to root.
        this.friendName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the text even before a bean
        // is set; with no bean the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full refresh. Assigning instead of OR-ing drops any
                // bits already set, which loses nothing because bit 1 alone makes executeBindings
                // redo all its work.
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
        // Returns true only for the personOrEnterprise variable id; any other id changes nothing
        // and returns false. A value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.personOrEnterprise == variableId) {
            setPersonOrEnterprise((cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonOrEnterprise(@Nullable cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean PersonOrEnterprise) {
        // Observes the new bean in slot 0 so that its later change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, PersonOrEnterprise);
        this.mPersonOrEnterprise = PersonOrEnterprise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 59 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonOrEnterprise((cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonOrEnterprise(cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean PersonOrEnterprise, int fieldId) {
        // Only field id 0 marks the row dirty. Events with any other field id return false and
        // cause no rebind.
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
            // Taking and clearing the flags inside one lock means a setter running during this
            // pass sets fresh bits and triggers its own later pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String personOrEnterpriseUsername = null;
        cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean personOrEnterprise = mPersonOrEnterprise;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setPersonOrEnterprise with a bean whose username is "abc", the
                // flags are 0x1, 0x1 & 0x3 is 1, and friendName shows "abc". A null bean gives a
                // null username, so the old name is not left on screen.
                if (personOrEnterprise != null) {
                    // read personOrEnterprise.username
                    personOrEnterpriseUsername = personOrEnterprise.getUsername();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.friendName, personOrEnterpriseUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PersonOrEnterprise
        flag 1 (0x2L): null
    flag mapping end*/
}
