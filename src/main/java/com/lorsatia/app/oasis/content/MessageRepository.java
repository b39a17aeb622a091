/*
 * Holds the paged message list and posts form requests to list or send messages.
 * MessageListCallback handles the list reply and writes back into messages and endReached;
 * MessageSendCallback handles the send reply.
 */
package com.lorsatia.app.oasis.content;

import android.content.Context;

import com.lorsatia.app.oasis.callback.LoadCallback;
import com.lorsatia.app.oasis.net.WebServicesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageRepository {
    boolean endReached;
    private Context context;

    ArrayList messages = new ArrayList();

    int pageSize = 10;
    private int page;

    public MessageRepository(Context context) {
        this.context = context;
        page = 1;
        endReached = false;

        messages.clear();
    }

    public ArrayList getMessages() {
        return messages;
    }

    /**
     * A refresh empties the list and restarts at page 1. Otherwise the next page is derived from
     * how many messages are already held, and nothing is requested once the end is reached.
     */
    public void loadMessages(LoadCallback loadCallback, boolean isRefresh) {
        if (isRefresh) {
            messages.clear();

            page = 1;
            endReached = false;
        } else {
            if (endReached)
                return;

            // Example: 20 held messages give 20 / 10 + 1 = page 3.
            page = (messages.size() / pageSize) + 1;
        }

        Map params = new HashMap();
        params.put("count", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));

        WebServicesManager.postFormRequest(this.context, "https://api.example/api/getMessageList", params, new MessageListCallback(this, loadCallback));

    }

    public void sendMessage(String username, String message, LoadCallback loadCallback) {
        // An empty message sends nothing and calls back neither method.
        if (message.equals(""))
            return;

        Map params = new HashMap();
        params.put("username", username);
        params.put("message", message);

        WebServicesManager.postFormRequest(this.context, "https://api.example/api/CreateMessage", params, new MessageSendCallback(this, loadCallback));
    }
}
