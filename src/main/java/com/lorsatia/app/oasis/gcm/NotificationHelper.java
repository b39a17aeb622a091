/*
 * Stores a plain text message in the local message database and posts a notification for it. The
 * notification opens InboxMainActivity with the stored message. It builds the same kind of
 * InboxMessage as the push listener, but uses the given title as the username and does not check
 * for a signed-in user.
 */
package com.lorsatia.app.oasis.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.InboxMainActivity;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.database.MessageDbHelper;
import com.lorsatia.app.oasis.model.InboxMessage;

import java.util.Date;

public class NotificationHelper {

    private static String TAG = "NotificationHelper";

    public static void showNotification(Context context, String title, String body) {
        InboxMessage notification = new InboxMessage();

        MessageDbHelper dao = new MessageDbHelper(context);

        // The title is saved only as the username field; the notification itself shows the fixed
        // title.
        notification.setUsername(title);
        notification.setMessage(body);
        notification.setType("text");
        notification.setLink("");
        notification.setTime(MasterData.dateTimeFormat.format(new Date()));
        notification.setReadFlag("N");

        // Storing comes before building the intent so the passed message already carries its row
        // id.
        notification.setId((int) dao.insertMessage(notification.getUsername(), notification.getMessage(), notification.getType(),
                notification.getLink(), notification.getTime(), notification.getReadFlag()));

        Intent intent = new Intent(context, InboxMainActivity.class);
        intent.putExtra("NOTIFICATION", notification);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and the same activity match the push listener's pending intent, since
        // extras do not count in that match, so the newer message's extras replace the older.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle("Oasis")
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Id 9999 differs from the push listener's 0, so each of the two sources replaces only its
        // own earlier notification.
        notificationManager.notify(9999 /* ID of notification */, notificationBuilder.build());

    }
}
