// Stand-in for androidx data binding's DataBindingComponent (the runtime is not served): the type of the binding component that the generated *BindingImpl classes pass on.
package androidx.databinding;

/** Marker for the object that supplies instance binding adapters; the generated bindings here use only static ones. */
public interface DataBindingComponent {
}
