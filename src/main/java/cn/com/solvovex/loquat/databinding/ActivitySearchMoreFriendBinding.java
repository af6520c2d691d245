/*
 * Declares the typed view holder for the activity_search_more_friend layout. It has final fields
 * for a search box, its cancel controls, several containers, a name label and a RecyclerView, plus
 * a bindable SearchMoreFriendVM. The inflate and bind factories pass the layout resource and a
 * DataBindingComponent to DataBindingUtil or to the base bind method. The concrete subclass that
 * is returned fills the view fields through the protected constructor and implements
 * setSearchMoreFriendVM. Callers read the model back through getSearchMoreFriendVM.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.search.searchmore.SearchMoreFriendVM;

public abstract class ActivitySearchMoreFriendBinding extends android.databinding.ViewDataBinding {

    /**
     * Backing value for getSearchMoreFriendVM. It stays null until setSearchMoreFriendVM stores a
     * model.
     */
    @Bindable
    protected SearchMoreFriendVM mSearchMoreFriendVM;
    @NonNull
    public final EditText etShowSearch;
    @NonNull
    public final ImageView ivShowCancel;
    @NonNull
    public final ImageView ivShowSearch;
    @NonNull
    public final LinearLayout llFriend;
    @NonNull
    public final LinearLayout llFriendAndEnterprise;
    @NonNull
    public final LinearLayout llShowOrHide;
    /**
     * Typed as a RelativeLayout, not a LinearLayout, so only RelativeLayout and ViewGroup methods
     * apply to it.
     */
    @NonNull
    public final RelativeLayout llShowSearch;
    @NonNull
    public final RecyclerView moreRv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShowCancel;

    /**
     * Stores each view passed in by the subclass in its final field. The view parameters follow
     * the same order as the field declarations, and _localFieldCount goes to the base class
     * unchanged.
     */
    protected ActivitySearchMoreFriendBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etShowSearch, ImageView ivShowCancel, ImageView ivShowSearch, LinearLayout llFriend, LinearLayout llFriendAndEnterprise, LinearLayout llShowOrHide, RelativeLayout llShowSearch, RecyclerView moreRv, TextView tvName, TextView tvShowCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etShowSearch = etShowSearch;
        this.ivShowCancel = ivShowCancel;
        this.ivShowSearch = ivShowSearch;
        this.llFriend = llFriend;
        this.llFriendAndEnterprise = llFriendAndEnterprise;
        this.llShowOrHide = llShowOrHide;
        this.llShowSearch = llShowSearch;
        this.moreRv = moreRv;
        this.tvName = tvName;
        this.tvShowCancel = tvShowCancel;
    }

    public abstract void setSearchMoreFriendVM(@Nullable SearchMoreFriendVM SearchMoreFriendVM);

    @Nullable
    public SearchMoreFriendVM getSearchMoreFriendVM() {
        return mSearchMoreFriendVM;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated tree is
     * added to root or only uses it as a reference.
     */
    @NonNull
    public static ActivitySearchMoreFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchMoreFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchMoreFriendBinding)DataBindingUtil.<ActivitySearchMoreFriendBinding>inflate(inflater, R.layout.activity_search_more_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchMoreFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static ActivitySearchMoreFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchMoreFriendBinding)DataBindingUtil.<ActivitySearchMoreFriendBinding>inflate(inflater, R.layout.activity_search_more_friend, null, false, bindingComponent);
    }
    public static ActivitySearchMoreFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
     * result to this type.
     */
    public static ActivitySearchMoreFriendBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchMoreFriendBinding)bind(bindingComponent, view, R.layout.activity_search_more_friend);
    }
}
