package ride;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brirorex.brirorex.BriroRexService;

public final class RideServiceHelper {
    /** The service runs while a ride is recorded or the lock screen is on. */
    public static boolean shouldRun(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        return prefs.getBoolean("flutter.riding", false) || prefs.getBoolean("flutter.lock_screen", false);
    }

    /** Starts BriroRexService in the foreground with the action, and the text extra when given. */
    public static void sendCommand(final Context context, final String action, final String text) {
        Intent intent = new Intent(context, BriroRexService.class).setAction(action);
        if (text != null) {
            intent.putExtra("text", text);
        }
        context.startForegroundService(intent);
    }

    /** The quiet channel of the ongoing notification and the loud one of alerts. */
    public static void createChannels(final Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("brirorex_ongoing", "주행 기록", NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("brirorex_alert_v2", "주행 알림", NotificationManager.IMPORTANCE_HIGH));
    }
}
