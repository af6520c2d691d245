/*
 * Shows one contact map in a swipe-menu row. The constructor collects the row's views into an
 * indexed array, passes them to the superclass fields, clears their tags and calls invalidateAll
 * to schedule a first rebind. setContact stores the map, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears mDirtyFlags. When bit 0x1 or the full-refresh bit 0x4 is
 * set, it writes the username into the time text and writes a label chosen from usertype onto the
 * button. Every method here that touches mDirtyFlags reads or writes it only under
 * synchronized(this).
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter;

import java.util.HashMap;

public class AdapterContactItemBindingImpl extends AdapterContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 2 hold the root, the time text and the button, found through their tags;
        // these three ids have no bound expression and take slots 3 to 5.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.persion_icon, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;

    public AdapterContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed here must equal the number of slots, 0 to 5, used by sViewsWithIds and by
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnTop.setTag(null);
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Forces a first bind, so both texts are set even if setContact is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 alone makes
                // executeBindings refresh every bound view.
                mDirtyFlags = 0x4L;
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
        if (cn.com.solvovex.loquat.BR.contact == variableId) {
            setContact((HashMap<String, Object>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.listener == variableId) {
            setListener((ContactsListAdapter.OnItemCclickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable HashMap<String, Object> Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable ContactsListAdapter.OnItemCclickListener Listener) {
        // Only stores the listener: no dirty bit is set and executeBindings never reads it, so no
        // rebind follows.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HashMap<String, Object> contact = mContact;
        java.lang.Object contactUsername = null;
        java.lang.String contactUsernameJavaLangObjectNull = null;
        java.lang.Object contactUsertype = null;
        boolean stringContactUsertype001 = false;
        java.lang.String contactUsertypeJavaLangObjectNull = null;
        java.lang.String contactUsertypeJavaLangObjectNullContactUs = null;

        // 0x5 covers 0x1 (contact changed) and 0x4 (full refresh).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null map both values stay null, so the time text reads "null"; since
                // "null" is not "001", the button shows "取消关注".
                if (contact != null) {
                    // read contact.get("username")
                    contactUsername = contact.get("username");
                    // read contact.get("usertype")
                    contactUsertype = contact.get("usertype");
                }


                // read ("") + (contact.get("username"))
                contactUsernameJavaLangObjectNull = ("") + (contactUsername);


                // read contact.get("usertype") + ("")
                contactUsertypeJavaLangObjectNullContactUs = (contactUsertype) + ("");
                // read (contact.get("usertype") + "").equals("001")
                stringContactUsertype001 = (contactUsertypeJavaLangObjectNullContactUs).equals("001");
            // The 0x10 and 0x8 bits only record which branch was taken; nothing later in this
            // method reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(stringContactUsertype001) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (contact.get("usertype") + "").equals("001") ? "删除" : "取消关注"
                contactUsertypeJavaLangObjectNull = ((stringContactUsertype001) ? ("删除") : ("取消关注"));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTop, contactUsertypeJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, contactUsernameJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
