// Stand-in for the crash reporting SDK's starter (obfuscated as c.a.a.a.f), not the real service: it records the kits started, nothing more.
package c.a.a.a;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class f {
    public static final List<Object> kits = new CopyOnWriteArrayList<>();

    public static void a(Context context, Object... started) {
        kits.addAll(Arrays.asList(started));
    }
}
