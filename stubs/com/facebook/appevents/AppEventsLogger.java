// Stand-in for Facebook app-events activation, not the real service: a no-op.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
