/*
 * Drives MainActivity's native method channel by sending method calls through its engine messenger
 * and checking both the reply and the side effects. Those effects land in "flutter."-prefixed keys
 * in FlutterSharedPreferences, in started or stopped services, in posted notifications, in
 * permission and settings requests, and in ApiClient's static update registries. A successful call
 * replies with the single-element list [true]. An unknown method replies with null.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.brirorex.brirorex.BriroRexService;
import com.brirorex.brirorex.MainActivity;
import com.google.android.gms.internal.ads.lv1;
import com.google.android.gms.location.ActivityRecognitionResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The method channel as the Dart side calls it, through the Flutter stand-in's messenger. */
@RunWith(RobolectricTestRunner.class)
public class ChannelCallTest {
    /**
     * The reply envelope a successful call returns: one element holding true.
     */
    private static final Object TRUE = Collections.singletonList(true);
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void setUp() {
        // These static registries outlive each test, so they are emptied before building a fresh
        // activity.
        ApiClient.transitionUpdates.clear();
        ApiClient.samplingUpdates.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Builds the argument map from alternating key and value pairs and sends the call. The answer
     * is read straight after send, so it shows "no reply" unless the reply arrives synchronously;
     * this keeps a missing reply distinct from a null one.
     */
    private Object call(String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        Object[] answer = {"no reply"};
        activity.engine.messenger.send("com.brirorex.brirorex/native", new lv1(method, args), r -> answer[0] = r);
        return answer[0];
    }

    private SharedPreferences flutterPrefs() {
        return app.getSharedPreferences("FlutterSharedPreferences", 0);
    }

    /**
     * Takes the next queued service start off the queue, or null if none is waiting, so each check
     * consumes one start.
     */
    private Intent nextService() {
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void setAppForegroundStoresTheFlagAndSyncsARunningService() {
        // While no ride is running, storing the flag starts no service.
        assertEquals(TRUE, call("setAppForeground", "on", true));
        assertTrue(flutterPrefs().getBoolean("flutter.app_fg", false));
        assertNull(nextService());

        // Once a ride is marked, the same call also sends "sync" to the running service. The
        // String "yes" is not Boolean true, so it stores false.
        flutterPrefs().edit().putBoolean("flutter.riding", true).commit();
        call("setAppForeground", "on", "yes");
        assertFalse(flutterPrefs().getBoolean("flutter.app_fg", true));
        assertEquals("sync", nextService().getAction());
    }

    @Test
    public void notifyPostsOnTheAlertChannel() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // With no title given, a default title is used. A notification that does not replace an
        // earlier one has no timeout (0).
        assertEquals(TRUE, call("notify", "body", "hello"));
        Notification plain = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("brirorex_alert_v2", plain.getChannelId());
        assertEquals("페달포인트", plain.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(0L, plain.getTimeoutAfter());

        // With replace set, the notification is posted under id 1002 with a 20000 ms timeout, and
        // by then two channels exist.
        call("notify", "title", "T", "replace", true);
        Notification replaced = shadowOf(manager).getNotification(1002);
        assertEquals("T", replaced.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(20000L, replaced.getTimeoutAfter());
        assertEquals(2, shadowOf(manager).getNotificationChannels().size());
    }

    @Test
    public void autoDetectAndSamplingRegisterOnlyWithTheMotionPermission() throws Exception {
        // Without the motion permission, startAutoDetect still replies true but registers no
        // transition updates.
        shadowOf(app).denyPermissions("android.permission.ACTIVITY_RECOGNITION");
        assertEquals(Collections.singletonList(false), call("hasMotionPermission"));
        assertEquals(TRUE, call("startAutoDetect"));
        assertTrue(ApiClient.transitionUpdates.isEmpty());
        assertEquals(TRUE, call("requestMotionPermission"));
        assertEquals("android.permission.ACTIVITY_RECOGNITION", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        assertEquals(TRUE, call("hasMotionPermission"));
        call("startAutoDetect");
        // The transition request lists activity type 1 first and type 0 second; stopAutoDetect
        // removes the request again.
        motion.TransitionRequest transitions = (motion.TransitionRequest) ApiClient.transitionUpdates.values().iterator().next();
        assertEquals(1, ((motion.Transition) transitions.transitions.get(0)).activityType);
        assertEquals(0, ((motion.Transition) transitions.transitions.get(1)).activityType);
        call("stopAutoDetect");
        assertTrue(ApiClient.transitionUpdates.isEmpty());

        SharedPreferences motion = app.getSharedPreferences("motion", 0);
        // Non-zero counts confirm that startSampling resets total to 0 and registers one sampling
        // PendingIntent.
        motion.edit().putInt("total", 9).putInt("vehicle", 9).commit();
        call("startSampling");
        assertEquals(0, motion.getInt("total", -1));
        assertEquals(1, ApiClient.samplingUpdates.size());
        // Delivering a recognition result through the registered PendingIntent, then idling the
        // main looper, lets the receiver raise the vehicle count from 0 to 1.
        Intent result = new Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", new ActivityRecognitionResult(Collections.singletonList(new z6.e_2(0, 70))));
        ApiClient.samplingUpdates.keySet().iterator().next().send(app, 0, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, motion.getInt("vehicle", 0));
        // Worked cases: a total of 2 with 2 vehicle samples replies -1.0, not the 1.0 ratio, while
        // 3 of 4 replies 0.75. The first stopSampling also unregisters, and the second call still
        // reads the counts.
        motion.edit().putInt("total", 2).putInt("vehicle", 2).commit();
        assertEquals(Collections.singletonList(-1.0), call("stopSampling"));
        assertTrue(ApiClient.samplingUpdates.isEmpty());
        motion.edit().putInt("total", 4).putInt("vehicle", 3).commit();
        assertEquals(Collections.singletonList(0.75), call("stopSampling"));
    }

    @Test
    public void permissionsAndSettingsScreens() {
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS");
        assertEquals(Collections.singletonList(false), call("hasNotificationPermission"));
        assertEquals(TRUE, call("requestNotificationPermission"));
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertEquals(TRUE, call("hasNotificationPermission"));

        // canDrawOverlays follows the overlay setting. requestOverlays opens the overlay
        // permission screen for this package's URI.
        assertEquals(Collections.singletonList(false), call("canDrawOverlays"));
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(TRUE, call("canDrawOverlays"));
        assertEquals(TRUE, call("requestOverlays"));
        Intent overlays = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlays.getAction());
        assertEquals("package:com.brirorex.brirorex", overlays.getDataString());
        // This call replies true and opens the battery-optimization settings screen.
        assertEquals(TRUE, call("ignoringBatteryOptimizations"));
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void rideCallsCommandTheService() {
        // startRide sends "ride_start" to the ride service and passes text on only when it is
        // given.
        assertEquals(TRUE, call("startRide", "text", "5 km"));
        Intent start = nextService();
        assertEquals(BriroRexService.class.getName(), start.getComponent().getClassName());
        assertEquals("ride_start", start.getAction());
        assertEquals("5 km", start.getStringExtra("text"));
        call("startRide");
        assertFalse(nextService().hasExtra("text"));

        // updateRide sends "sync", with text defaulting to "" when absent. stopRide sends
        // "ride_stop".
        call("updateRide");
        Intent update = nextService();
        assertEquals("sync", update.getAction());
        assertEquals("", update.getStringExtra("text"));
        call("stopRide");
        assertEquals("ride_stop", nextService().getAction());

        // With the lock-screen flag off, syncLockScreen stops the service instead of starting it.
        // With the flag on, it sends "sync".
        assertEquals(TRUE, call("syncLockScreen"));
        assertNull(nextService());
        assertEquals(BriroRexService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        flutterPrefs().edit().putBoolean("flutter.lock_screen", true).commit();
        call("syncLockScreen");
        assertEquals("sync", nextService().getAction());
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        // An unknown method gets a null reply, not an error list.
        assertNull(call("fly"));
    }
}
