/*
 * Send-button handler for the comment wall. With no member set on the fragment it shows an alert
 * and sends nothing. Otherwise it passes the member's username and the trimmed input text to the
 * repository, and MessageSentCallback then clears the input and reloads the wall from the first
 * page.
 */
package com.lorsatia.app.oasis.comment;

import android.view.View;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.util.DialogHelper;

/**
 * Sends the typed message as the logged-in member; a guest is asked to log in first.
 */
class SendMessageClickListener implements View.OnClickListener {

    final CommentFragment fragment;

    SendMessageClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.member == null) {
            DialogHelper.createAlertDialog(fragment.getActivity(),
                    fragment.getResources().getString(R.string.dialog_alert),
                    fragment.getResources().getString(R.string.alert_message_023)).show();
            return;
        }
        fragment.repository.sendMessage(fragment.member.getUsername(),
                fragment.binding.messageInput.getText().toString().trim(), new MessageSentCallback(fragment));
    }
}
