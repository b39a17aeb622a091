// Stand-in for the support library's ActionBar (obfuscated as android.support.v7.a.a_2): wraps the framework ActionBar of the activity's Toolbar.
package android.support.v7.a;

import android.app.ActionBar;
import android.view.View;

public class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) { this.bar = bar; }

    // setCustomView: the view goes into the Toolbar (shown when show-custom is on)
    public void a(View view) { bar.setCustomView(view); }

    public void a(boolean showTitle) { bar.setDisplayShowTitleEnabled(showTitle); }

    public void b(boolean showHome) { bar.setDisplayShowHomeEnabled(showHome); }

    public void c(boolean showCustom) { bar.setDisplayShowCustomEnabled(showCustom); }
}
