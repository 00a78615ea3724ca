// Stand-in for the AndroidX data-binding runtime (not served by our registry), written from what the generated classes call.
package androidx.databinding;

/** Marker type for the component handed to bindings; the app declares no adapters on it. */
public interface DataBindingComponent {
}
