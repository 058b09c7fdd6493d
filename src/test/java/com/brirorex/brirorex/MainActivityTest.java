/*
 * Checks MainActivity under Robolectric. The launcher intent must resolve to it and it must
 * register its native channel on the engine's messenger. A pre-draw listener must hold the first
 * frame for about four seconds. An auto_start extra must be copied into the Flutter preferences
 * and removed from its intent, both at creation and in onNewIntent.
 */
package com.brirorex.brirorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Unset reads as false, so a launch that stores nothing looks the same as an explicit false.
     */
    private boolean autoStartStored() {
        return app.getSharedPreferences("FlutterSharedPreferences", 0).getBoolean("flutter.auto_start", false);
    }

    @Test
    public void launcherIntentOpensMainActivityWithItsChannel() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The handler map is keyed by channel name, the way the Channel stub registers handlers.
        assertNotNull(activity.engine.messenger.handlers.get("com.brirorex.brirorex/native"));
        // A plain launcher intent carries no auto_start extra, so nothing is written.
        assertFalse(autoStartStored());
    }

    @Test
    public void splashHoldsTheFirstFrameForFourSeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewTreeObserver observer = activity.findViewById(android.R.id.content).getViewTreeObserver();
        // dispatchOnPreDraw answers true while a listener cancels the draw
        assertTrue(observer.dispatchOnPreDraw());
        // After 3900 ms the frame is still held; 200 ms more (4100 in total) releases it. The
        // release therefore falls between 3.9 and 4.1 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertTrue(observer.dispatchOnPreDraw());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(observer.dispatchOnPreDraw());
    }

    @Test
    public void autoStartExtraIsStoredOnceAndDropped() {
        Intent launch = new Intent(app, MainActivity.class).putExtra("auto_start", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(autoStartStored());
        assertFalse(activity.getIntent().hasExtra("auto_start"));

        // Clearing the preferences first proves that the second write comes from the new intent
        // and not from the earlier launch.
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().clear().commit();
        Intent tapped = new Intent(app, MainActivity.class).putExtra("auto_start", true);
        activity.onNewIntent(tapped);
        assertTrue(autoStartStored());
        // The extra is stripped from the intent passed in, not only from getIntent().
        assertFalse(tapped.hasExtra("auto_start"));
    }
}
