// Stand-in for the view binding runtime interface (com.android.databinding:viewbinding), which is not
// served: the data binding library's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
