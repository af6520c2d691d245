package android.databinding;

/**
 * The app's binding component. No binding adapter of this app is an instance method, so it
 * declares no getter; the bindings only pass it on.
 */
public interface DataBindingComponent {
}
