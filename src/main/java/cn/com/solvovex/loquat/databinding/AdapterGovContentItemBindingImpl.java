/*
 * Fills a swipe-menu row from a GovementBean. The bean is registered as observable local field 0,
 * so both setBean and an all-properties change on the bean set dirty bit 0x1 and lead to
 * executeBindings. That method takes and clears mDirtyFlags under the lock. When bit 0x1 or the
 * full-refresh bit 0x8 is set, it derives the button colour, the button label and the visibility
 * of gz from focudflag, and writes username into cityName. setContact and setListener only store
 * their values, and neither value is read when binding.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter;
import cn.com.solvovex.loquat.ui.govement.GovementBean;

import java.util.HashMap;

public class AdapterGovContentItemBindingImpl extends AdapterGovContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 3 hold the root, cityName, gz and btnTop, which carry bound expressions;
        // these ids without expressions take slots 4 to 6.
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.civ_head, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;

    public AdapterGovContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, 0 to 6, and must match the indexes used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterGovContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observable bean.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (cn.com.solvovex.loquat.view.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.btnTop.setTag(null);
        this.cityName.setTag(null);
        this.gz.setTag(null);
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every bound view even while the bean
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone refreshes all bound views, so overwriting earlier bits loses nothing.
                mDirtyFlags = 0x8L;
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
        else if (cn.com.solvovex.loquat.BR.bean == variableId) {
            setBean((GovementBean) variable);
        }
        else {
            // An unknown variable id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable HashMap<String, Object> Contact) {
        // Stores only: no dirty bit and no rebind, and executeBindings never reads mContact or
        // mListener.
        this.mContact = Contact;
    }
    public void setListener(@Nullable ContactsListAdapter.OnItemCclickListener Listener) {
        this.mListener = Listener;
    }
    public void setBean(@Nullable GovementBean Bean) {
        // Registers the new bean in slot 0 so that its change notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bean registered by setBean.
                return onChangeBean((GovementBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(GovementBean Bean, int fieldId) {
        // Only fieldId 0, the notification that every property changed, marks the row dirty; a
        // single-property notification returns false and nothing is redrawn.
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
            // Taking and zeroing the flags under the lock keeps bits set by a concurrent setBean
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GovementBean bean = mBean;
        java.lang.String beanFocudflag = null;
        boolean stringBeanFocudflag0 = false;
        java.lang.String beanUsername = null;
        int stringBeanFocudflag0ColorF84A4aColorFDB61e = 0;
        int stringBeanFocudflag0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String stringBeanFocudflag0CancelFocusFocus = null;

        // 0x9 covers 0x1 (bean changed) and 0x8 (full refresh).
        if ((dirtyFlags & 0x9L) != 0) {



                // Example: focudflag "0" gives background #F84A4A, label "取消关注" and gz VISIBLE;
                // any other value, including a null bean or null flag, gives #FDB61E, "关注" and
                // INVISIBLE, and a null bean leaves cityName's text null.
                if (bean != null) {
                    // read bean.focudflag
                    beanFocudflag = bean.getFocudflag();
                    // read bean.username
                    beanUsername = bean.getUsername();
                }


                // read ("0").equals(bean.focudflag)
                stringBeanFocudflag0 = ("0").equals(beanFocudflag);
            // These branch bits only record the outcome; nothing later in this method reads them.
            if((dirtyFlags & 0x9L) != 0) {
                if(stringBeanFocudflag0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read Color.parseColor(("0").equals(bean.focudflag) ? "#F84A4A" : "#FDB61E")
                stringBeanFocudflag0ColorF84A4aColorFDB61e = Color.parseColor((stringBeanFocudflag0) ? ("#F84A4A") : ("#FDB61E"));
                // read ("0").equals(bean.focudflag) ? View.VISIBLE : View.INVISIBLE
                stringBeanFocudflag0ViewVISIBLEViewINVISIBLE = ((stringBeanFocudflag0) ? (View.VISIBLE) : (View.INVISIBLE));
                // read ("0").equals(bean.focudflag) ? "取消关注" : "关注"
                stringBeanFocudflag0CancelFocusFocus = ((stringBeanFocudflag0) ? ("取消关注") : ("关注"));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The parsed colour int is wrapped as a drawable and set as the button background,
            // replacing any background from the layout.
            ViewBindingAdapter.setBackground(this.btnTop, Converters.convertColorToDrawable(stringBeanFocudflag0ColorF84A4aColorFDB61e));
            TextViewBindingAdapter.setText(this.btnTop, stringBeanFocudflag0CancelFocusFocus);
            TextViewBindingAdapter.setText(this.cityName, beanUsername);
            // INVISIBLE rather than GONE, so gz keeps its space and the row layout does not shift.
            this.gz.setVisibility(stringBeanFocudflag0ViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
