// Stand-in for the support library's ViewPager: shows one page of a PagerAdapter at a time; a horizontal swipe turns the page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private Object page;
    private int current, pageMargin;
    private float downX;


    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(PagerAdapter newAdapter) {
        dropPage();
        adapter = newAdapter;
        current = 0;
        showPage();
    }

    /**
     * The margin is stored but never applied, unlike the library's gap between pages.
     */
    public void setPageMargin(int margin) { pageMargin = margin; }

    public void addOnPageChangeListener(OnPageChangeListener listener) { listeners.add(listener); }

    public void clearOnPageChangeListeners() { listeners.clear(); }

    public int getCurrentItem() { return current; }

    public void setCurrentItem(int item) {
        // An out-of-range item is ignored here, while the library clamps it to the nearest page.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) return;
        dropPage();
        current = item;
        showPage();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
    }

    private void dropPage() {
        if (adapter != null && page != null) adapter.destroyItem(this, current, page);
        page = null;
    }

    private void showPage() {
        if (adapter != null && current < adapter.getCount()) page = adapter.instantiateItem(this, current);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) { return swipe(e); }

    @Override
    public boolean onTouchEvent(MotionEvent e) { swipe(e); return true; }

    // true once the finger moved far enough sideways; on release the page turns
    private boolean swipe(MotionEvent e) {
        float dx = e.getX() - downX, min = 48 * getResources().getDisplayMetrics().density;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downX = e.getX(); return false;
            case MotionEvent.ACTION_MOVE: return Math.abs(dx) > min;
            case MotionEvent.ACTION_UP: if (Math.abs(dx) > min) setCurrentItem(current + (dx < 0 ? 1 : -1)); return false;
            default: return false;
        }
    }

    /**
     * This stub never calls onPageScrolled or onPageScrollStateChanged, which the library calls
     * while pages move.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageScrollStateChanged(int state);
    }
}
