package unnamed;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Big-picture style of the scheduled notifications: a thin {@link NotificationCompat.BigPictureStyle}
 * where the picture shows in the expanded notification in place of the large icon.
 */
public final class BigPictureStyle extends NotificationCompat.BigPictureStyle {

    public void setBigPicture(Bitmap picture) {
        bigPicture(picture);
    }

    /** Drops the large icon from the expanded view, where the picture takes its place. */
    public void applyDefaults() {
        bigLargeIcon((Bitmap) null);
    }

    /** Collapsed, the notification keeps the standard layout with its large icon. */
    public void applyLayout() {
        showBigPictureWhenCollapsed(false);
    }
}
