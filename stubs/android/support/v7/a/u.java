// Stand-in for the support library's AppCompatActivity (obfuscated as android.support.v7.a.u): puts a Toolbar above the content and uses it as the action bar.
package android.support.v7.a;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class u extends FragmentActivity {
    private Toolbar toolbar;

    @Override
    public void setContentView(int layoutId) {
        LinearLayout root = frame();
        getLayoutInflater().inflate(layoutId, root, true);
        install(root);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        LinearLayout root = frame();
        root.addView(view, params);
        install(root);
    }

    private LinearLayout frame() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void install(LinearLayout root) {
        super.setContentView(root);
        setActionBar(toolbar);
    }

    // getSupportActionBar
    public a_2 g() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
