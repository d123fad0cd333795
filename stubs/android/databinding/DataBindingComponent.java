// Stand-in for the data-binding runtime's DataBindingComponent (the runtime library is not
// served). The app's bindings only pass it along; no component is ever made.
package android.databinding;

public interface DataBindingComponent {
}
