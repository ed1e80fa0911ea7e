// Small replacement for the data-binding runtime (androidx.databinding, not served):
// DataBindingComponent, written from this app's callers (the *BindingImpl classes and the mapper).
package androidx.databinding;

/**
 * Holder of binding adapters given to bindings; this app's layouts need none.
 */
public interface DataBindingComponent {
}
