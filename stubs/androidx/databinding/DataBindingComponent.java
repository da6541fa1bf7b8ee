// Stand-in for the AndroidX data binding runtime (not served): the component handed to bindings.
package androidx.databinding;

/**
 * Holder of instance binding adapters. The app's bindings call only static adapters, so no
 * component declares anything; it is passed along as given.
 */
public interface DataBindingComponent {
}
