// Stand-in for the crash reporting SDK's starter, not the real service: it records the kits started, nothing more.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Fabric {
    public static final List<Object> kits = new CopyOnWriteArrayList<>();

    /**
     * Only appends to the list, duplicates included; nothing is started, and unlike the real with,
     * nothing is returned.
     */
    public static void with(Context context, Object... started) {
        kits.addAll(Arrays.asList(started));
    }
}
