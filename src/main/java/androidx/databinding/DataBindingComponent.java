package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler writes this interface for every app, with
 * one getter per instance binding adapter. The app has none, so it is empty; the runtime's
 * ViewDataBinding and DataBinderMapper name it in their signatures.
 */
public interface DataBindingComponent {
}
