package ride;

import android.app.Notification;
import android.app.Service;

/**
 * Starts a service in the foreground under notification id 1001, with or without a type.
 */
public final class ForegroundStarter {
    public static void start(final Service service, final Notification notification, final int type) {
        service.startForeground(1001, notification, type);
    }

    public static void start(final Service service, final Notification notification) {
        service.startForeground(1001, notification);
    }
}
