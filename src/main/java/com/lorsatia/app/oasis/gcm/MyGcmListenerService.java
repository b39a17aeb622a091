/*
 * Receives push messages, turns each into an InboxMessage, stores it in the local message database
 * when a user is signed in, and posts a notification. The notification opens InboxMainActivity
 * with that message. The message kind depends on the url field: a non-empty url gives a link
 * message, otherwise a text message. Both kinds get the current time and an unread flag.
 */
package com.lorsatia.app.oasis.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.app.wo.prod.R;
import com.google.android.gms.gcm.GcmListenerService;
import com.lorsatia.app.oasis.InboxMainActivity;
import com.lorsatia.app.oasis.base.MyApplication;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.database.MessageDbHelper;
import com.lorsatia.app.oasis.model.InboxMessage;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;

import java.util.Date;

public class MyGcmListenerService extends GcmListenerService {

    private void showNotification(InboxMessage notification) {
        Intent intent = new Intent(this, InboxMainActivity.class);
        // The message object rides along as the extra, carrying its database id only when one was
        // set below.
        intent.putExtra("NOTIFICATION", notification);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 means each new notification's intent reuses the same slot, which
        // FLAG_UPDATE_CURRENT fills with this message; FLAG_ONE_SHOT lets it be opened once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle("Oasis")
                .setContentText(notification.getMessage())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Id 0 is fixed, so each push replaces the previous notification this service posted.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Either field may be absent from the bundle; a missing url falls to the text branch.
        String text = data.getString("message");
        String url = data.getString("url");
        android.util.Log.d("MyGcmListenerService", "receive message" + text);

        InboxMessage notification = new InboxMessage();

        // The database helper is built on the application's base context rather than on this
        // service.
        MessageDbHelper dao = new MessageDbHelper(MyApplication.getInstance().getBaseContext());
        UserProfile user = SessionManager.getInstance().getUserProfile();

        // A non-empty url marks a link message; the type says "url" or "text".
        if (url != null && !url.equals("")){
            android.util.Log.d("MyGcmListenerService", "receive url message");
            notification.setMessage(text);
            notification.setType("url");
            notification.setLink(url);
            notification.setTime(MasterData.dateTimeFormat.format(new Date()));
            notification.setReadFlag("N");
        }else {
            android.util.Log.d("MyGcmListenerService", "receive text message");
            notification.setMessage(text);
            notification.setType("text");
            notification.setLink("");
            notification.setTime(MasterData.dateTimeFormat.format(new Date()));
            notification.setReadFlag("N");
        }

        // With no signed-in user the message is not stored and keeps no id, but the notification
        // is still shown.
        if (user != null) {

            notification.setUsername(user.getUsername());

            // The row id returned by insertMessage is narrowed to int and becomes the message id.
            notification.setId((int)dao.insertMessage(notification.getUsername(), notification.getMessage(), notification.getType(),
                    notification.getLink(), notification.getTime(), notification.getReadFlag()));
        }

        showNotification(notification);
    }
}
