package com.lorsatia.app.oasis.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Serves views that are built ahead of time; pages are never created or destroyed here, only
 * attached and detached.
 */
public class ViewPagerAdapter extends PagerAdapter {

    final CustomSlideExpandableListView listView;
    private List<View> pages = null;

    public ViewPagerAdapter(CustomSlideExpandableListView listView, List<View> pages) {
        super();
        this.listView = listView;
        this.pages = pages;
    }

    // attaches the page view for the given position
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is returned, which is why isViewFromObject can match by identity.
        container.addView(pages.get(position), 0);
        return pages.get(position);
    }

    // detaches the page view for the given position
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // number of pages
    @Override
    public int getCount() {
        return pages.size();
    }
}
