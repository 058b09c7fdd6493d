/*
 * Feeds hand-made broadcasts to BootReceiver and MotionReceiver and checks their effects. State is
 * shared between tests through the app: the "motion" preferences, where results are counted and
 * the last alert time is kept; the Flutter preferences flags; the shadow location manager's last
 * GPS fix; and posted notifications. setUp grants fine location and sets a 2.8 m/s fix before each
 * test, and single tests override either.
 */
package com.brirorex.brirorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.location.ActivityRecognitionResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import z6.e_2;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    /**
     * Extra keys under which Play services delivers transition and recognition results; the
     * receiver is handed intents carrying these.
     */
    private static final String TRANSITION = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";
    private static final String RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file where MotionReceiver keeps "total", "vehicle" and "last_notify".
     */
    private final SharedPreferences motion = app.getSharedPreferences("motion", 0);
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // 2.8 m/s leads to an alert, while 2.7 m/s in another test does not, so the speed
        // threshold lies between them.
        lastLocationAt(2.8f);
    }

    private void lastLocationAt(float metersPerSecond) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        fix.setSpeed(metersPerSecond);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private void boot(String action) {
        new BootReceiver().onReceive(app, new Intent(action));
    }

    @Test
    public void bootStartsTheServiceOnlyWithLockScreenOn() {
        // With lock_screen unset, boot starts nothing. A screen-on broadcast with the flag set
        // also starts nothing, so the queue is still empty at the null check.
        boot(Intent.ACTION_BOOT_COMPLETED);
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putBoolean("flutter.lock_screen", true).commit();
        boot(Intent.ACTION_SCREEN_ON);
        assertNull(shadowOf(app).getNextStartedService());
        // Only boot-completed with lock_screen true starts BriroRexService, with the action
        // "sync".
        boot(Intent.ACTION_BOOT_COMPLETED);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BriroRexService.class.getName(), started.getComponent().getClassName());
        assertEquals("sync", started.getAction());
    }

    /** Delivers a transition with a pending result and answers whether the broadcast was finished. */
    private boolean transition() {
        // Builds the PendingResult through Robolectric's shadow factory (code 0, no data or
        // extras, not ordered). Its future completes once finish() is called on it.
        BroadcastReceiver.PendingResult pending = ReflectionHelpers.callStaticMethod(ShadowBroadcastPendingResult.class, "create",
                ClassParameter.from(int.class, 0), ClassParameter.from(String.class, null),
                ClassParameter.from(Bundle.class, null), ClassParameter.from(boolean.class, false));
        MotionReceiver receiver = new MotionReceiver();
        receiver.setPendingResult(pending);
        // The transition payload is empty bytes; these tests vary only location, flags and
        // permission.
        receiver.onReceive(app, new Intent().putExtra(TRANSITION, new byte[0]));
        // Runs queued main-looper work, then reads whether the broadcast was finished. The further
        // 9 seconds run any work posted with a delay, so the caller sees the final state and the
        // next transition starts from a quiet looper.
        shadowOf(Looper.getMainLooper()).idle();
        boolean finished = ((ShadowBroadcastPendingResult) Shadow.extract(pending)).getFuture().isDone();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        return finished;
    }

    @Test
    public void transitionAtRidingSpeedPostsTheAlertOnce() {
        // Taken first, so last_notify can be shown to be written during this test.
        long before = System.currentTimeMillis();
        assertTrue(transition());
        Notification alert = shadowOf(notifications).getNotification(2001);
        assertEquals("brirorex_alert_v2", alert.getChannelId());
        // The alert's content intent carries auto_start true, the extra MainActivity stores on
        // launch.
        Intent open = shadowOf(alert.contentIntent).getSavedIntent();
        assertTrue(open.getBooleanExtra("auto_start", false));
        assertTrue(motion.getLong("last_notify", 0) >= before);

        // Cancelling clears the shade but keeps last_notify. The second transition must then post
        // nothing even though speed and permission are unchanged, which is the "once" in the name.
        notifications.cancelAll();
        assertTrue(transition());
        assertNull(shadowOf(notifications).getNotification(2001));
    }

    @Test
    public void transitionPostsNothingWhenSlowRidingOrWithoutPermission() {
        // Three cases, each still finishing the broadcast: 2.7 m/s is too slow; 5 m/s with
        // flutter.riding set; and fine location denied after the flags are cleared.
        lastLocationAt(2.7f);
        assertTrue(transition());
        lastLocationAt(5f);
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putBoolean("flutter.riding", true).commit();
        assertTrue(transition());
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().clear().commit();
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION");
        assertTrue(transition());
        // No case posts anything or records an alert time.
        assertEquals(0, shadowOf(notifications).size());
        assertFalse(motion.contains("last_notify"));
    }

    /**
     * The given activity comes first; a second entry of type 3 at confidence 10 trails it in every
     * result.
     */
    private static ActivityRecognitionResult result(int type, int confidence) {
        return new ActivityRecognitionResult(Arrays.asList(new e_2(type, confidence), new e_2(3, 10)));
    }

    private void activity(Intent intent) {
        new MotionReceiver().onReceive(app, intent);
    }

    @Test
    public void activityResultsAreCountedInEveryForm() {
        // Results arrive in each form the receiver accepts: a Parcelable extra, the same extra as
        // marshalled Parcel bytes, and the result-list extra holding two results. A confidence-49
        // result and an intent with no extra are also delivered.
        activity(new Intent().putExtra(RESULT, result(0, 50)));
        // marshall() gives the raw bytes of what writeToParcel wrote, which is the byte-array form
        // of the extra.
        Parcel parcel = Parcel.obtain();
        result(7, 90).writeToParcel(parcel, 0);
        activity(new Intent().putExtra(RESULT, parcel.marshall()));
        parcel.recycle();
        ArrayList<ActivityRecognitionResult> list = new ArrayList<>(Arrays.asList(result(1, 99), result(0, 80)));
        activity(new Intent().putParcelableArrayListExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT_LIST", list));
        activity(new Intent().putExtra(RESULT, result(0, 49)));
        activity(new Intent());
        // The asserted counters are what the five deliveries above must add up to.
        assertEquals(3, motion.getInt("total", 0));
        assertEquals(2, motion.getInt("vehicle", 0));
    }
}
