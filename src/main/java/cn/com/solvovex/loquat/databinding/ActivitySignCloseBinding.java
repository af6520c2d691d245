/*
 * Holds the view handles and the SignCloseVM variable of the sign-close layout. Static factories
 * inflate R.layout.activity_sign_close or bind to a view already inflated from it, all through
 * DataBindingUtil or ViewDataBinding.bind, with the default component when none is given. The
 * variable setter is abstract, so a subclass stores the model and schedules the rebind.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.signmanage.signclose.SignCloseVM;

public abstract class ActivitySignCloseBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setClosevm and null until that runs; getClosevm returns it as is.
     */
    @Bindable
    protected SignCloseVM mClosevm;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RecyclerView rvSignClose;
    @NonNull
    public final LinearLayout signGovEmpty;

    /**
     * The views arrive already resolved; _localFieldCount passes through to ViewDataBinding as the
     * number of observed variable slots.
     */
    protected ActivitySignCloseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout rlHead, RecyclerView rvSignClose, LinearLayout signGovEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlHead = rlHead;
        this.rvSignClose = rvSignClose;
        this.signGovEmpty = signGovEmpty;
    }

    public abstract void setClosevm(@Nullable SignCloseVM Closevm);

    @Nullable
    public SignCloseVM getClosevm() {
        return mClosevm;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or whether root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivitySignCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySignCloseBinding>inflate(inflater, R.layout.activity_sign_close, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view.
     */
    @NonNull
    public static ActivitySignCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySignCloseBinding>inflate(inflater, R.layout.activity_sign_close, null, false, bindingComponent);
    }

    public static ActivitySignCloseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from activity_sign_close; the result of ViewDataBinding.bind is
     * cast to this type.
     */
    public static ActivitySignCloseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignCloseBinding) bind(bindingComponent, view, R.layout.activity_sign_close);
    }
}
