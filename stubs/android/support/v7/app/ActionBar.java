// Stand-in for the support library's ActionBar: wraps the framework ActionBar of the activity's Toolbar.
package android.support.v7.app;

import android.view.View;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) { this.bar = bar; }

    // the view goes into the Toolbar (shown when show-custom is on)
    public void setCustomView(View view) { bar.setCustomView(view); }

    public void setDisplayShowTitleEnabled(boolean showTitle) { bar.setDisplayShowTitleEnabled(showTitle); }

    public void setDisplayShowHomeEnabled(boolean showHome) { bar.setDisplayShowHomeEnabled(showHome); }

    public void setDisplayShowCustomEnabled(boolean showCustom) { bar.setDisplayShowCustomEnabled(showCustom); }
}
