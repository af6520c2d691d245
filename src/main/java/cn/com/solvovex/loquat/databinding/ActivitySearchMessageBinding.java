/*
 * Declares the typed view holder for the activity_search_message layout: one final reference per
 * identified view, plus a bindable SearchMessageVM slot. The static inflate and bind methods are
 * the entry points. Each passes the layout resource and a DataBindingComponent to DataBindingUtil
 * or to the base bind method. The concrete subclass that comes back fills the view fields through
 * the protected constructor. Callers then supply the view model through setSearchMsgVm, which the
 * subclass implements.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.searchmessage.SearchMessageVM;

public abstract class ActivitySearchMessageBinding extends android.databinding.ViewDataBinding {

    /**
     * Backing value for getSearchMsgVm. It stays null until setSearchMsgVm stores a model.
     */
    @Bindable
    protected SearchMessageVM mSearchMsgVm;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView messageRv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;

    /**
     * Receives views the subclass has already resolved and stores each in its final field.
     * _localFieldCount goes to the base class unchanged.
     */
    protected ActivitySearchMessageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, EditText etSearch, ImageView ivCancel, ImageView ivSearch, LinearLayout llSearch, RecyclerView messageRv, TextView tvCancel, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.ivCancel = ivCancel;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.messageRv = messageRv;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }

    public abstract void setSearchMsgVm(@Nullable SearchMessageVM SearchMsgVm);

    @Nullable
    public SearchMessageVM getSearchMsgVm() {
        return mSearchMsgVm;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated tree is
     * added to root or only uses it as a reference.
     */
    @NonNull
    public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchMessageBinding)DataBindingUtil.<ActivitySearchMessageBinding>inflate(inflater, R.layout.activity_search_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchMessageBinding)DataBindingUtil.<ActivitySearchMessageBinding>inflate(inflater, R.layout.activity_search_message, null, false, bindingComponent);
    }
    public static ActivitySearchMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
     * result to this type.
     */
    public static ActivitySearchMessageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchMessageBinding)bind(bindingComponent, view, R.layout.activity_search_message);
    }
}
