/*
 * Binds one message-detail row to an EventBean and a MessageUtil, and it fills in only one view:
 * the formatted creation time in tvDetailTime. The constructor maps the inflated view tree into a
 * six-slot array, passes the views to the abstract parent, and then invalidates everything so that
 * a first bind is scheduled. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object's lock, and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and recomputes the text. When the observed EventBean (slot 0) reports a change, the
 * eventData bit is set as well.
 */
package cn.com.solvovex.loquat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.com.solvovex.loquat.R;

public class ActivityMessageDetailItemAnotherBindingImpl extends ActivityMessageDetailItemAnotherBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 2 to 5 in the bindings array.
        // Slots 0 and 1 are the root and the remaining tagged view, which mapBindings finds
        // through its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail, 2);
        sViewsWithIds.put(R.id.ll_detail_time, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
        sViewsWithIds.put(R.id.tv_go_detail, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityMessageDetailItemAnotherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, which is the highest slot (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailItemAnotherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only eventData is registered, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // mapBindings has already used the layout tags to locate these views, so the tags are
        // cleared here.
        this.mboundView0.setTag(null);
        this.tvDetailTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, and 0x4 falls inside the 0x7 mask in
                // executeBindings. So a full invalidate recomputes the time text even if neither
                // variable was ever set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind has been requested but not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not use. A value of the wrong type fails
        // at the cast with a ClassCastException.
        if (cn.com.solvovex.loquat.BR.eventData == variableId) {
            setEventData((cn.com.solvovex.loquat.ui.message.model.EventBean) variable);
        }
        else if (cn.com.solvovex.loquat.BR.timeUtis == variableId) {
            setTimeUtis((cn.com.solvovex.loquat.ui.message.MessageUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventData(@Nullable cn.com.solvovex.loquat.ui.message.model.EventBean EventData) {
        // Moves observation in slot 0 to the new bean, so its change notifications reach
        // onFieldChange with localFieldId 0. A null bean leaves nothing observed.
        updateRegistration(0, EventData);
        this.mEventData = EventData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTimeUtis(@Nullable cn.com.solvovex.loquat.ui.message.MessageUtil TimeUtis) {
        // No registration is made, so changes inside a MessageUtil go unseen; only replacing the
        // object triggers a rebind.
        this.mTimeUtis = TimeUtis;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so any other id is ignored.
                return onChangeEventData((cn.com.solvovex.loquat.ui.message.model.EventBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventData(cn.com.solvovex.loquat.ui.message.model.EventBean EventData, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object notification, marks eventData dirty. Any other
            // field id returns false and leaves the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeUtisGetMessageTimeEventDataCreatetime = null;
        cn.com.solvovex.loquat.ui.message.model.EventBean eventData = mEventData;
        java.lang.String eventDataCreatetime = null;
        cn.com.solvovex.loquat.ui.message.MessageUtil timeUtis = mTimeUtis;

        // 0x7 covers eventData, timeUtis and the invalidate bit. For example, setTimeUtis alone
        // (0x2) still re-reads createtime and reformats it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (eventData != null) {
                    // read eventData.createtime
                    eventDataCreatetime = eventData.getCreatetime();
                }
                // With a null timeUtis the text stays null even when eventData exists. With a null
                // eventData, getMessageTime receives null.
                if (timeUtis != null) {
                    // read timeUtis.getMessageTime(eventData.createtime)
                    timeUtisGetMessageTimeEventDataCreatetime = timeUtis.getMessageTime(eventDataCreatetime);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTime, timeUtisGetMessageTimeEventDataCreatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventData
        flag 1 (0x2L): timeUtis
        flag 2 (0x4L): null
    flag mapping end*/
}
