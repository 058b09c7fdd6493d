/*
 * Location callback that posts a reminder notification when the device moves at 10 km/h or faster.
 * The constructor captures preferences, a timestamp, a context and a Completion. On invoke, the
 * speed is derived from the Location, the timestamp is stored and a notification that reopens the
 * app with auto_start is shown if the speed is high enough. onDone is completed in every case.
 */
package app.overlay;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pending.Completion;

import ride.RideServiceHelper;

public final class AlertNotifier implements Function1 {
    public final SharedPreferences prefs;
    /**
     * Written to prefs as last_notify only when a notification is actually posted.
     */
    public final long lastNotifyMillis;
    public final Context context;
    public final Completion onDone;

    public AlertNotifier(SharedPreferences prefs, long nowMillis, Context context, Completion onDone) {
        this.prefs = prefs;
        this.lastNotifyMillis = nowMillis;
        this.context = context;
        this.onDone = onDone;
    }

    public final Object invoke(Object location) {
        // Stays 0 for a null location or one without speed, so no notification is shown then.
        double kmh = 0.0D;
        if (location != null) {
            Location loc = (Location) location;
            if (loc.hasSpeed()) {
                // m/s to km/h
                double kmh1 = loc.getSpeed() * 3.6D;
                kmh = kmh1;
            }
        }
        if (kmh >= 10.0D) {
            prefs.edit().putLong("last_notify", lastNotifyMillis).apply();
            // Channels are created before posting so that the brirorex_alert_v2 channel exists.
            RideServiceHelper.createChannels(context);
            NotificationManager nm = (NotificationManager) context.getSystemService(NotificationManager.class);
            String chId = "brirorex_alert_v2";
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Intent autoIntent = launch != null ? launch.putExtra("auto_start", true) : null;
            // With no launch intent, contentIntent stays null.
            Intent contentIntent = autoIntent != null ? autoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : null;
            Notification.Builder builder = new Notification.Builder(context, chId)
                    .setContentTitle("지금 달리고 계신가요? 🏍")
                    .setContentText(String.format("%.0fkm/h 로 이동 중인데 기록이 꺼져 있어요. 눌러서 적립 시작", kmh))
                    .setSmallIcon(android.R.drawable.ic_menu_compass)
                    .setContentIntent(PendingIntent.getActivity(context, 20, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0)))
                    .setAutoCancel(true);
            Notification noti = builder.build();
            // The fixed id 2001 makes a new alert replace the previous one instead of stacking.
            nm.notify(2001, noti);
        }
        // Runs after both branches, so the caller is signalled even when nothing was posted.
        onDone.complete();
        return Unit.INSTANCE;
    }
}
