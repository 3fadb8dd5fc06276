// Stand-in for the unserved androidx.databinding runtime: the component type that generated
// bindings pass around. The app declares no binding adapters that need an instance.
package androidx.databinding;

public interface DataBindingComponent {
}
