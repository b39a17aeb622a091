package com.lorsatia.app.oasis.comment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull on the wall reloads it from the first page.
 */
class CommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CommentFragment fragment;

    CommentRefreshListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off by MessagesLoadedCallback, whichever way the load ends.
        fragment.loadMessages(true);
    }
}
