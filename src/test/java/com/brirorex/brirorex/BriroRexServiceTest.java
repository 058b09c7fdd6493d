/*
 * Drives the ride service through start intents and checks what it does in response. Those results
 * are the foreground notification, the floating overlay bubble added to the window manager,
 * self-stopping, a screen-on receiver that opens the lock screen, and touch handling on the
 * bubble. Behaviour depends on flags in FlutterSharedPreferences ("flutter.app_fg",
 * "flutter.floating", "flutter.lock_screen") and on the overlay permission, which setUp grants.
 */
package com.brirorex.brirorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class BriroRexServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<BriroRexService> controller;
    private BriroRexService service;

    @Before
    public void setUp() {
        // The overlay permission is granted by default, and individual tests revoke it. The
        // service is only created here; each test sends its own start command.
        ShadowSettings.setCanDrawOverlays(true);
        controller = Robolectric.buildService(BriroRexService.class).create();
        service = controller.get();
    }

    private void start(String action, String text) {
        Intent intent = new Intent(app, BriroRexService.class).setAction(action);
        if (text != null) {
            intent.putExtra("text", text);
        }
        // Delivers the intent as a start command with flags 0 and startId 1.
        controller.withIntent(intent).startCommand(0, 1);
    }

    private void setFlag(String key, boolean value) {
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putBoolean(key, value).commit();
    }

    private String notificationText(String key) {
        Notification n = shadowOf(service).getLastForegroundNotification();
        return n.extras.getCharSequence(key).toString();
    }

    private ShadowWindowManagerImpl windows() {
        return (ShadowWindowManagerImpl) shadowOf(service.getSystemService(WindowManager.class));
    }

    @Test
    public void rideStartSyncAndStopDriveTheNotificationAndOverlay() {
        // ride_start goes foreground under id 1001 with the default title and text, and adds one
        // overlay window that shows the same text.
        start("ride_start", null);
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("주행 기록 중", notificationText(Notification.EXTRA_TITLE));
        assertEquals("주행을 기록하는 중", notificationText(Notification.EXTRA_TEXT));
        View bubble = service.overlayView;
        assertEquals(1, windows().getViews().size());
        assertEquals("주행을 기록하는 중", ((TextView) bubble.findViewById(R.id.ov_text)).getText().toString());

        // sync with text updates the notification. sync without text keeps the previous text and
        // reuses the same bubble instead of recreating it.
        start("sync", "3.2 km");
        assertEquals("3.2 km", notificationText(Notification.EXTRA_TEXT));
        start("sync", null);
        assertSame(bubble, service.overlayView);
        assertEquals("3.2 km", ((TextView) bubble.findViewById(R.id.ov_text)).getText().toString());

        // Once the app is in the foreground, sync removes the overlay window but the service keeps
        // running.
        setFlag("flutter.app_fg", true);
        start("sync", null);
        assertNull(service.overlayView);
        assertTrue(windows().getViews().isEmpty());
        assertFalse(shadowOf(service).isStoppedBySelf());

        start("ride_stop", null);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void overlayNeedsPermissionAndFloatingOn() {
        // The overlay needs both the permission and "flutter.floating" not set to false. With the
        // key absent, as in the other tests, the bubble is shown.
        ShadowSettings.setCanDrawOverlays(false);
        start("ride_start", null);
        assertNull(service.overlayView);
        ShadowSettings.setCanDrawOverlays(true);
        setFlag("flutter.floating", false);
        start("sync", null);
        assertNull(service.overlayView);
    }

    @Test
    public void lockScreenKeepsTheServiceAndOpensOnScreenOn() {
        // In lock-screen mode without a ride, sync keeps the service alive with its own
        // notification text and no overlay.
        setFlag("flutter.lock_screen", true);
        start("sync", null);
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertEquals("캐시바이크", notificationText(Notification.EXTRA_TITLE));
        assertEquals("잠금화면에서 캐시를 확인할 수 있어요", notificationText(Notification.EXTRA_TEXT));
        assertNull(service.overlayView);

        // A screen-on broadcast, handled once the main looper is idled, starts LockScreenActivity.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LockScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // With the flag off, starting a ride removes the screen receiver, so a later screen-on
        // opens nothing.
        setFlag("flutter.lock_screen", false);
        start("ride_start", null);
        assertNull(service.screenReceiver);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void touch(View bubble, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both times are set to now, and metaState is 0.
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void bubbleDragsOpensTheAppAndTurnsOffOnLongPress() throws InterruptedException {
        start("ride_start", null);
        View bubble = service.overlayView;

        // A 30 px right, 10 px up drag leaves the layout params at 54, 230. The following up opens
        // nothing because the finger moved.
        touch(bubble, MotionEvent.ACTION_DOWN, 100, 100);
        touch(bubble, MotionEvent.ACTION_MOVE, 130, 90);
        assertEquals(54, service.overlayLayoutParams.x);
        assertEquals(230, service.overlayLayoutParams.y);
        touch(bubble, MotionEvent.ACTION_UP, 130, 90);
        assertNull(shadowOf(app).getNextStartedActivity());

        // A down and an up at the same point with no delay count as a tap and open MainActivity.
        touch(bubble, MotionEvent.ACTION_DOWN, 130, 90);
        touch(bubble, MotionEvent.ACTION_UP, 130, 90);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Holding the press for 600 ms makes it a long press. That removes the bubble, stores
        // "flutter.floating" as false and opens no activity.
        touch(bubble, MotionEvent.ACTION_DOWN, 130, 90);
        Thread.sleep(600);
        touch(bubble, MotionEvent.ACTION_UP, 130, 90);
        assertNull(service.overlayView);
        assertTrue(windows().getViews().isEmpty());
        assertFalse(app.getSharedPreferences("FlutterSharedPreferences", 0).getBoolean("flutter.floating", true));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
