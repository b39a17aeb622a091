// Stand-in for the support library's NotificationCompat: its Builder is a Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

public class NotificationCompat {
    public static class Builder {
        static final String CHANNEL = "default";
        private final Notification.Builder builder;

        public Builder(Context context) {
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // On API 26 and later this stub creates a "default" channel if it is missing,
                // while the library's Builder(Context) creates no channel and posts with none.
                if (nm.getNotificationChannel(CHANNEL) == null) {
                    nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
                }
                builder = new Notification.Builder(context, CHANNEL);
            } else {
                builder = new Notification.Builder(context);
            }
        }

        public NotificationCompat.Builder setSmallIcon(int icon) { builder.setSmallIcon(icon); return this; }

        public NotificationCompat.Builder setContentTitle(CharSequence title) { builder.setContentTitle(title); return this; }

        public NotificationCompat.Builder setContentText(CharSequence text) { builder.setContentText(text); return this; }

        public NotificationCompat.Builder setAutoCancel(boolean autoCancel) { builder.setAutoCancel(autoCancel); return this; }

        public NotificationCompat.Builder setSound(Uri sound) { builder.setSound(sound); return this; }

        public NotificationCompat.Builder setContentIntent(PendingIntent intent) { builder.setContentIntent(intent); return this; }

        public Notification build() { return builder.build(); }
    }
}
