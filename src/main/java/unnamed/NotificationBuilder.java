package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/**
 * The app's notification builder: a thin {@link NotificationCompat.Builder} whose callers fill
 * public fields (title, text, color, ...) that {@link #build()} applies.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    /** Holds the small icon and the flags set through {@link #setFlag}. */
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public int color;
    public PendingIntent contentIntent;
    public int priority;
    public String channelId;
    public boolean onlyAlertOnce;
    public int progressMax;
    public int progress;
    public boolean indeterminate;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.channelId = channelId;
    }

    /** Cuts a text to the length a notification shows. */
    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        return NotificationCompat.Builder.limitCharSequenceLength(cs);
    }

    /** Sets or clears a {@link Notification#flags} bit. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        setContentTitle(title);
        setContentText(text);
        setColor(color);
        setContentIntent(contentIntent);
        setPriority(priority);
        setChannelId(channelId);
        setSmallIcon(notification.icon);
        setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        setOnlyAlertOnce(onlyAlertOnce || (notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        setProgress(progressMax, progress, indeterminate);
        return super.build();
    }
}
