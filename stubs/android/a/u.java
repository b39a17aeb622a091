// Stand-in for the data binding library's IncludedLayouts holder (obfuscated as android.a.u); the app's layouts include none.
package android.a;

public class u {
}
