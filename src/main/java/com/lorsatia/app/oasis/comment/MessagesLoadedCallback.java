/*
 * Load callback for comment pages. Both outcomes lower the fragment's loading flag and stop the
 * pull-to-refresh spinner, so scrolling can ask again; only onUpdate redraws the adapter.
 */
package com.lorsatia.app.oasis.comment;

import com.lorsatia.app.oasis.callback.LoadCallback;

/**
 * Shows the wall again once a page of messages has come.
 */
class MessagesLoadedCallback implements LoadCallback {

    final CommentFragment fragment;

    MessagesLoadedCallback(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        fragment.loading = false;
        fragment.binding.swipeLayout.setRefreshing(false);
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClear() {
        fragment.loading = false;
        fragment.binding.swipeLayout.setRefreshing(false);
    }
}
