/*
 * Fills one history row from a map of row values and a HistoryAdapterUtil. Time and explanation
 * text are read straight from the map and turned into strings. Status, titles, both images and the
 * status color come from util methods that each take the map. Setters store a variable, set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits and rewrites only the
 * views whose mask matches.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.material.helper.ImageHelper;
import cn.com.solvovex.loquat.ui.history.HistoryAdapterUtil;

import java.util.HashMap;

public class AdapterHistoryItemBindingImpl extends AdapterHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The background layout is found by id into slot 8 and receives no data, so its tag is not
        // cleared below.
        sViewsWithIds.put(R.id.ll_bg, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterHistoryItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 to 7 are the tagged views, and 8 is the background
        // layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterHistoryItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means neither variable is observed for inner changes. Editing the map
        // in place does not refresh the row until setData is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.ivLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        this.tvExplain.setTag(null);
        this.tvStatues.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x7 and 0x5, so a full invalidation rebinds every
                // data-driven view.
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
        // Routes by BR id to the matching setter and reports false for unknown ids. An object of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (cn.com.solvovex.loquat.BR.data == variableId) {
            setData((HashMap<String, Object>) variable);
        }
        else if (cn.com.solvovex.loquat.BR.util == variableId) {
            setUtil((cn.com.solvovex.loquat.ui.history.HistoryAdapterUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HashMap<String, Object> Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in both masks. Because every util getter takes the map, a new map reruns
            // all of them as well as the time and explanation text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUtil(@Nullable cn.com.solvovex.loquat.ui.history.HistoryAdapterUtil Util) {
        this.mUtil = Util;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x7, so a new util refreshes the images, titles, status
            // and its color but not the time or explanation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // the rebind schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<String, Object> data = mData;
        java.lang.Object dataTimeCast = null;
        java.lang.String UtilGetStatuesTextData = null;
        int UtilGetLabelData = 0;
        int UtilGetStateTextCoorData = 0;
        java.lang.String UtilGetTitleTextData = null;
        int UtilGetTopBarData = 0;
        cn.com.solvovex.loquat.ui.history.HistoryAdapterUtil Util = mUtil;
        java.lang.String dataEventexplainCastjava = null;
        java.lang.Object dataEventexplainCast = null;
        java.lang.String dataTimeAdapterHistoryIt = null;
        java.lang.String UtilGetTitleData = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        // read data.get("time")
                        dataTimeCast = data.get("time");
                        // read data.get("eventexplain")
                        dataEventexplainCast = data.get("eventexplain");
                    }
                    // read ("") + (data.get("time"))
                    dataTimeAdapterHistoryIt = ("") + (dataTimeCast);
                    // read ("") + (data.get("eventexplain"))
                    dataEventexplainCastjava = ("") + (dataEventexplainCast);
                }
                // With a null util all six results keep their defaults. Both images get resource
                // id 0, the status text gets color 0, which is fully transparent, and the three
                // texts are cleared to null.
                if (Util != null) {
                    // read Util.getStatuesText(data)
                    UtilGetStatuesTextData = Util.getStatuesText(data);
                    // read Util.getTopBar(data)
                    UtilGetTopBarData = Util.getTopBar(data);
                    // read Util.getLabel(data)
                    UtilGetLabelData = Util.getLabel(data);
                    // read Util.getTitleText(data)
                    UtilGetTitleTextData = Util.getTitleText(data);
                    // read Util.getTitle(data)
                    UtilGetTitleData = Util.getTitle(data);
                    // read Util.getStateTextCoor(data)
                    UtilGetStateTextCoorData = Util.getStateTextCoor(data);
                }
        }
        // Example: setUtil alone leaves the flags at 0x2. That passes 0x7 but fails 0x5, so this
        // block runs and the time and explanation block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            cn.com.solvovex.loquat.pager.material.helper.ImageHelper.loadMipmapResource(this.ivLabel, UtilGetLabelData);
            cn.com.solvovex.loquat.pager.material.helper.ImageHelper.loadMipmapResource(this.topBar, UtilGetTopBarData);
            this.tvStatues.setTextColor(UtilGetStateTextCoorData);
            TextViewBindingAdapter.setText(this.tvStatues, UtilGetStatuesTextData);
            TextViewBindingAdapter.setText(this.tvTitle, UtilGetTitleData);
            TextViewBindingAdapter.setText(this.tvTitleText, UtilGetTitleTextData);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvExplain, dataEventexplainCastjava);
            TextViewBindingAdapter.setText(this.tvTime, dataTimeAdapterHistoryIt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
