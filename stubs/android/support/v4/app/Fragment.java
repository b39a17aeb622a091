// Stand-in for the support library's Fragment: a framework Fragment with the obfuscated accessors callers use.
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    // getActivity()
    public Activity i() {
        return getActivity();
    }

    // setArguments(Bundle)
    public void g(Bundle args) {
        setArguments(args);
    }
}
