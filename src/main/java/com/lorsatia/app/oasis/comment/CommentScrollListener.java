/*
 * Scroll hook that fetches the comment wall's next page.
 */
package com.lorsatia.app.oasis.comment;

import android.widget.AbsListView;

/**
 * Asks for the next page when the last message comes into view.
 */
class CommentScrollListener implements AbsListView.OnScrollListener {

    final CommentFragment fragment;

    CommentScrollListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: 20 items, with item 12 first and 8 visible, gives 20 >= 20, so a page is
        // loaded; the loading flag blocks repeat requests, and an empty list asks for nothing.
        if (!fragment.loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount)
            fragment.loadMessages(false);
    }
}
