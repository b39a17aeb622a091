// Stand-in for the data binding library's DataBindingComponent (obfuscated as android.a.e_2).
package android.a;

public interface e_2 {
}
