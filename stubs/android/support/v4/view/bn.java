// Stand-in for the support library's PagerAdapter (obfuscated as bn): supplies the pages of a ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class bn {
    // instantiateItem: adds the page to the container and returns its key
    public abstract Object a(ViewGroup container, int position);

    // destroyItem
    public abstract void a(ViewGroup container, int position, Object object);

    // isViewFromObject
    public abstract boolean a(View view, Object object);

    // getCount
    public abstract int b();
}
