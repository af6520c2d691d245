/*
 * Declares the views and two bindable variables, an item listener and a contact map, for a contact
 * list row, along with static factories that inflate adapter_contact_item or bind an existing view
 * to it. This class only stores the variables and hands them back through getters. A concrete
 * subclass returned by DataBindingUtil implements the setters and the binding pass.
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
import cn.com.solvovex.loquat.view.CircleImageView;

import java.util.HashMap;

public abstract class AdapterContactItemBinding extends ViewDataBinding {

    /**
     * These view references are assigned once, in the constructor, from whatever the subclass maps
     * out of the layout.
     */
    @NonNull
    public final Button btnTop;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final CircleImageView persionIcon;

    @NonNull
    public final TextView time;

    // variables
    @Bindable
    protected ContactsListAdapter.OnItemCclickListener mListener;
    /**
     * Holds the row's data as a map from String keys to untyped values, so each reader must cast
     * the value it looks up.
     */
    @Bindable
    protected HashMap<String,Object> mContact;

    /**
     * The local field count passed to the base class fixes how many variables the subclass may
     * observe.
     */
    protected AdapterContactItemBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, Button btnTop, LinearLayout content, LinearLayout line,
        CircleImageView persionIcon, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTop = btnTop;
        this.content = content;
        this.line = line;
        this.persionIcon = persionIcon;
        this.time = time;
    }
    /**
     * Subclasses must record the change and request a rebind; assigning mListener directly would
     * leave the views stale.
     */
    public abstract void setListener(@Nullable ContactsListAdapter.OnItemCclickListener Listener);
    @Nullable
    public ContactsListAdapter.OnItemCclickListener getListener() {
        return mListener;
    }
    public abstract void setContact(@Nullable HashMap<String,Object> Contact);
    @Nullable
    public HashMap<String,Object> getContact() {
        return mContact;
    }

    @NonNull
    public static AdapterContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterContactItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_contact_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return (AdapterContactItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_contact_item, null, false, bindingComponent);
    }
    public static AdapterContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterContactItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from adapter_contact_item; a root from any other layout fails in the
        // base bind call.
        return (AdapterContactItemBinding)bind(bindingComponent, view, R.layout.adapter_contact_item);
    }
}
