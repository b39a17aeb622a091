/*
 * Turns the reply to a message send into a LoadCallback outcome: onUpdate only when the reply's
 * success field reads "true". Any other value, a missing field, unparsable JSON or a network error
 * gives onClear.
 */
package com.lorsatia.app.oasis.content;

import com.lorsatia.app.oasis.callback.LoadCallback;
import com.lorsatia.app.oasis.net.ResponseCallback;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

class MessageSendCallback implements ResponseCallback {
    final MessageRepository repository;
    final LoadCallback callback;

    MessageSendCallback(MessageRepository repository, LoadCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onError(VolleyError error) {
        // A failed send, like a refused or unreadable reply, only clears the caller's state; nothing
        // is retried.
        callback.onClear();
    }

    @Override
    public void onSuccess(String result) {
        try {

            JSONObject response = new JSONObject(result);
            String success = response.getString("success");

            // Nothing is added to the repository's messages here, whatever the outcome.
            if (success.equals("true")) {
                callback.onUpdate();
            } else {
                callback.onClear();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onClear();
        }
    }
}
