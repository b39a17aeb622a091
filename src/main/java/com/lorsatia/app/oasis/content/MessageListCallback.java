/*
 * Parses one page of the message list reply into Comment objects and appends them to the
 * repository's shared messages list. MessageRepository.loadMessages later reads that list to pick
 * the next page. It also sets the repository's end flag when a page comes back short. The caller
 * hears through LoadCallback: onClear on a network error, and onUpdate after parsing, even when
 * parsing stops partway.
 */
package com.lorsatia.app.oasis.content;

import com.lorsatia.app.oasis.callback.LoadCallback;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Comment;
import com.lorsatia.app.oasis.net.ResponseCallback;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

class MessageListCallback implements ResponseCallback {
    final MessageRepository repository;
    final LoadCallback callback;

    MessageListCallback(MessageRepository repository, LoadCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onError(VolleyError error) {
        // The messages already held are left as they are; only the caller is told.
        callback.onClear();
    }

    @Override
    public void onSuccess(String responseString) {
        try {

            JSONObject responseJson = new JSONObject(responseString);
            JSONArray responseItems = responseJson.getJSONArray("message");

            for (int i = 0; i < responseItems.length(); i++) {

                // A list element that is not a JSON object throws here and, like any other
                // failure, lands in the catch below.
                JSONObject info = (JSONObject) responseItems.get(i);

                Comment comment = new Comment();
                comment.setUserName(info.getString("USERNAME"));
                comment.setMessage(info.getString("MESSAGE"));
                comment.setProfilePic(info.getString("profilePic"));

                // A JSON null timestamp is skipped; a missing or unparsable one ends the whole loop
                // through the catch.
                if (!info.isNull("CREATE_TIMESTAMP")) {
                    comment.setPostedAt(MasterData.dateTimeFormat.format(MasterData.dateTimeSecondsFormat.parse(info.getString("CREATE_TIMESTAMP"))));
                }

                repository.messages.add(comment);
            }

            // A short page ends paging: with pageSize 10, a reply of 7 items sets endReached,
            // while exactly 10 leaves it open until a later page comes back short.
            if (responseItems.length() < repository.pageSize) {
                repository.endReached = true;
            }

            // A parse failure above skips this, and the caller is told in the catch to show what was read.
            callback.onUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onUpdate();
        }
    }
}
