// Stand-in for the crash reporting kit, not the real service: a marker handed to Fabric.
package com.crashlytics.android;

public class Crashlytics {
}
