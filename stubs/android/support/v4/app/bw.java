// Stand-in for the support library's NotificationCompat.Builder (obfuscated as bw), on Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

public class bw {
    static final String CHANNEL = "default";
    private final Notification.Builder builder;

    public bw(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm.getNotificationChannel(CHANNEL) == null) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
    }

    public bw a(int icon) { builder.setSmallIcon(icon); return this; }

    public bw a(CharSequence title) { builder.setContentTitle(title); return this; }

    public bw b(CharSequence text) { builder.setContentText(text); return this; }

    public bw a(boolean autoCancel) { builder.setAutoCancel(autoCancel); return this; }

    public bw a(Uri sound) { builder.setSound(sound); return this; }

    public bw a(PendingIntent intent) { builder.setContentIntent(intent); return this; }

    public Notification a() { return builder.build(); }
}
