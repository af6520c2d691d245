package cn.com.solvovex.loquat.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the data-binding screens: sets the layout of getLayoutID() as the content, keeps its
 * binding in viewDataBinding, then hands over to init.
 */
public abstract class BaseAcitivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B viewDataBinding;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the content view and init, so init can use context.
        context = this;
        // Runs after super.onCreate has set up the window. viewDataBinding is non-null by the time
        // init runs.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutID());
        init(savedInstanceState);
    }

    public abstract int getLayoutID();

    /**
     * Called once per onCreate, after the binding exists. The saved state is null on a first
     * launch.
     */
    public abstract void init(Bundle saveInstanceState);
}
