// Stand-in for the data binding library's DataBindingComponent.
package android.databinding;

public interface DataBindingComponent {
}
