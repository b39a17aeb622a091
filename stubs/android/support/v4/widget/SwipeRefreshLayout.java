// Stand-in for the support library's SwipeRefreshLayout: a FrameLayout around one child; pulling down while the child is at its top calls the listener.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing, dragging;
    private float downY;


    public SwipeRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnRefreshListener(OnRefreshListener l) { listener = l; }

    /**
     * Only the flag changes; the library also shows or hides its spinner, which this stub never
     * draws.
     */
    public void setRefreshing(boolean r) { refreshing = r; }

    public boolean isRefreshing() { return refreshing; }

    private boolean childCanScrollUp() {
        return getChildCount() > 0 && getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // a list at its top must not keep the pull gesture from this layout
        if (childCanScrollUp()) super.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) { return track(e); }

    @Override
    public boolean onTouchEvent(MotionEvent e) { track(e); return true; }

    private boolean track(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Unlike the library, this stub does not check isEnabled(), so a disabled layout
                // still starts a refresh.
                if (!refreshing && !childCanScrollUp() && e.getY() - downY > 64 * getResources().getDisplayMetrics().density) dragging = true;
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    refreshing = true;
                    if (listener != null) listener.onRefresh();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }
}
