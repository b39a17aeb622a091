package com.lorsatia.app.oasis.comment;

import com.lorsatia.app.oasis.callback.LoadCallback;

/**
 * Empties the input once a message is sent and reloads the wall so that it shows.
 */
class MessageSentCallback implements LoadCallback {

    final CommentFragment fragment;

    MessageSentCallback(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        // Only onUpdate empties the input; onClear keeps the typed text and stops the spinner.
        fragment.binding.messageInput.setText("");
        // Reloads from the first page so the new message shows.
        fragment.loadMessages(true);
    }

    @Override
    public void onClear() {
        fragment.binding.swipeLayout.setRefreshing(false);
    }
}
