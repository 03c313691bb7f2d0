// Stand-in for androidx.databinding's DataBindingComponent: the (here empty) holder of binding
// adapter instances that the generated bindings pass around.
package androidx.databinding;

public interface DataBindingComponent {
}
