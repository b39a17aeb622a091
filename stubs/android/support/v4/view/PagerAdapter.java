// Stand-in for the support library's PagerAdapter: supplies the pages of a ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    // instantiateItem: adds the page to the container and returns its key
    public abstract Object instantiateItem(ViewGroup container, int position);

    // destroyItem
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    // isViewFromObject
    public abstract boolean isViewFromObject(View view, Object object);

    // getCount
    public abstract int getCount();
}
