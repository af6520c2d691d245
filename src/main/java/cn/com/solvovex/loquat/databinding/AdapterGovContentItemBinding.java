/*
 * Declares the views and variables of the adapter_gov_content_item layout. It holds six views in
 * final fields and three @Bindable variables in protected fields, and it leaves the setters
 * abstract for a subclass. The getters return the stored fields, and static inflate and bind
 * factories build or attach the binding. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package cn.com.solvovex.loquat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter;
import cn.com.solvovex.loquat.ui.govement.GovementBean;
import cn.com.solvovex.loquat.view.CircleImageView;

import java.util.HashMap;

public abstract class AdapterGovContentItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTop;
    @NonNull
    public final TextView cityName;
    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final TextView gz;
    @NonNull
    public final LinearLayout line;
    @NonNull
    public final LinearLayout ll;
    // variables
    @Bindable
    protected HashMap<String, Object> mContact;
    @Bindable
    protected ContactsListAdapter.OnItemCclickListener mListener;
    @Bindable
    protected GovementBean mBean;

    /**
     * localFieldCount tells the base class how many observable objects a subclass may register.
     */
    protected AdapterGovContentItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button btnTop
        , TextView cityName
        , CircleImageView civHead
        , TextView gz
        , LinearLayout line
        , LinearLayout ll
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnTop = btnTop;
        this.cityName = cityName;
        this.civHead = civHead;
        this.gz = gz;
        this.line = line;
        this.ll = ll;
    }
    /**
     * Abstract, so each subclass decides whether setting a variable also marks views dirty and
     * requests a rebind.
     */
    public abstract void setContact(@Nullable HashMap<String, Object> Contact);
    public abstract void setListener(@Nullable ContactsListAdapter.OnItemCclickListener Listener);
    public abstract void setBean(@Nullable GovementBean Bean);

    /**
     * Returns the last value given to setContact, or null before any call; the three getters do no
     * other work.
     */
    @Nullable
    public HashMap<String, Object> getContact() {
        return mContact;
    }

    @Nullable
    public ContactsListAdapter.OnItemCclickListener getListener() {
        return mListener;
    }

    @Nullable
    public GovementBean getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterGovContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGovContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates adapter_gov_content_item; attachToRoot true adds the view to root, while false
        // uses root only for layout parameters.
        return (AdapterGovContentItemBinding)DataBindingUtil.<AdapterGovContentItemBinding>inflate(inflater, R.layout.adapter_gov_content_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGovContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGovContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false: the view is returned detached from any hierarchy.
        return (AdapterGovContentItemBinding)DataBindingUtil.<AdapterGovContentItemBinding>inflate(inflater, R.layout.adapter_gov_content_item, null, false, bindingComponent);
    }
    public static AdapterGovContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterGovContentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding built for the view, and the result is cast to this type.
        return (AdapterGovContentItemBinding)bind(bindingComponent, view, R.layout.adapter_gov_content_item);
    }
}
