/*
 * Runs a foreground service whose state is rebuilt on every onStartCommand. Each start reads the
 * riding and lock-screen flags from the Flutter preferences, builds the ongoing notification and
 * enters the foreground. It stops itself when neither flag is on or the foreground start fails.
 * While it runs it keeps a SCREEN_ON receiver only for the lock-screen option and an overlay
 * bubble only while riding; onDestroy removes both.
 */
package com.brirorex.brirorex;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.overlay.WindowManagerFactory;

import ride.ForegroundStarter;

import app.overlay.FloatingBubbleTouchListener;

import receivers.ScreenReceiver;

import kotlin.Unit;

import lang.Failure;

import ride.RideServiceHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 포그라운드 상주 — 주행 기록, 부동 위젯, 화면 감시.
 */
public final class BriroRexService extends Service {
    public static final int $stable;

    /**
     * Non-null only while the SCREEN_ON receiver is registered. It prevents a second registration
     * and is what gets unregistered later.
     */
    public ScreenReceiver screenReceiver;
    public boolean riding;
    /**
     * The last value of the text extra. It persists across start commands until ride_stop clears
     * it, and it takes priority over the default notification bodies.
     */
    public String rideText;
    /**
     * The view currently added to the window manager, or null. It is set only after addView
     * succeeds.
     */
    public View overlayView;
    public WindowManager.LayoutParams overlayLayoutParams;
    /**
     * Lazy value cast to WindowManager wherever it is used. It is first computed when an overlay
     * is added or removed.
     */
    public final Lazy windowManagerProvider;

    static {
        $stable = 0;
    }

    public BriroRexService() {
        final WindowManagerFactory windowManagerFactory = new WindowManagerFactory(5, this);
        windowManagerProvider = LazyKt.lazy(windowManagerFactory);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per service creation, before any onStartCommand builds its notification on the
        // brirorex_ongoing channel.
        RideServiceHelper.createChannels(this);
    }

    @Override
    public void onDestroy() {
        // The unregister call and the view removal are each wrapped in their own try, so a failure
        // in one does not stop the other or super.onDestroy.
        if (screenReceiver != null) {
            try {
                this.unregisterReceiver(screenReceiver);
            } catch (Throwable ignored) {
            }
        }
        screenReceiver = null;
        if (overlayView != null) {
            try {
                WindowManager windowManager = (WindowManager) windowManagerProvider.getValue();
                windowManager.removeView(overlayView);
            } catch (Throwable ignored) {
            }
        }
        overlayView = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // A null intent is tolerated, as when the system restarts the sticky service; the stored
        // flags then decide everything.
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        if (action != null) {
            // The hash picks the case and equals confirms it. Unknown actions fall through and
            // change nothing.
            switch (action.hashCode()) {
                case -41012503:
                    if (action.equals("ride_stop")) {
                        SharedPreferences prefs = this.getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("flutter.riding", false).apply();
                        // Stopping a ride drops the custom text so a default body shows again,
                        // unless this same intent carries a text extra.
                        rideText = null;
                    }
                    break;
                case -1271400869:
                    if (action.equals("ride_start")) {
                        SharedPreferences prefs = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("flutter.riding", true).apply();
                    }
                    break;
            }
        }
        // These reads come after the action handling. apply updates the in-memory preferences
        // immediately, so a flag written just above is already seen here.
        riding = (getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE).getBoolean("flutter.riding", false));
        final boolean lockScreen = (getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE).getBoolean("flutter.lock_screen", false));
        String headline = null;
        if (intent != null) {
            headline = intent.getStringExtra("text");
        }
        if (headline != null) {
            rideText = headline;
        }
        // Body precedence is stored ride text, then the riding message, then the lock-screen
        // message. For example, riding with no text gives the recording message.
        String body = null;
        if (rideText != null) {
            body = rideText;
        } else if (riding) {
            body = "주행을 기록하는 중";
        } else {
            body = "잠금화면에서 캐시를 확인할 수 있어요";
        }
        String foregroundTitle = null;
        if (riding) {
            foregroundTitle = "주행 기록 중";
        } else {
            foregroundTitle = "캐시바이크";
        }
        // Tapping the notification opens the app's launch activity. FLAG_IMMUTABLE keeps the
        // PendingIntent from being modified.
        PendingIntent activityIntent = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(this, "brirorex_ongoing");
        Notification notification = builder.setContentTitle(foregroundTitle).setContentText(body).setSmallIcon(android.R.drawable.ic_menu_compass).setContentIntent(activityIntent).setOngoing(true).setOnlyAlertOnce(true).build();
        // After each attempt below, result holds Unit on success or a Failure wrapping the thrown
        // error.
        Object result = null;
        // 주행 중일 때만 위치 포그라운드 타입을 사용한다.
        int foregroundType = riding ? ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION : ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
        boolean asForeground = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            notification.getClass();
            result = null;
            try {
                // Every start uses id 1001, so the same ongoing notification is updated in place.
                this.startForeground(1001, notification);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new Failure(e);
            }
            if (result instanceof Failure) {
                asForeground = false;
            } else {
                asForeground = true;
            }
        } else {
            notification.getClass();
            try {
                ForegroundStarter.start(this, notification, foregroundType);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new Failure(e);
            }
            if (!(result instanceof Failure)) {
                asForeground = true;
            } else {
                // 타입 지정이 실패하면 타입 없이 다시 시도한다.
                notification.getClass();
                result = null;
                try {
                    ForegroundStarter.start(this, notification);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                if (result instanceof Failure) {
                    asForeground = false;
                } else {
                    asForeground = true;
                }
            }
        }
        // The condition reads as (not riding and not lockScreen) or a failed foreground start. For
        // example, riding false, lockScreen true and a successful start keep the service running.
        if ((!riding) && (!lockScreen) || (!asForeground)) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        // Registers the receiver at most once while lock-screen is on; turning the option off
        // unregisters and clears it.
        ScreenReceiver effectiveReceiver = screenReceiver;
        if (lockScreen) {
            if (effectiveReceiver == null) {
                final ScreenReceiver receiver = new ScreenReceiver(2);
                IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_ON");
                // 화면(SCREEN_ON)만 받는다 — 다른 시스템 방송은 처리하지 않는다.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the receiver is registered as not exported, so other apps
                    // cannot send it broadcasts.
                    registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver, filter);
                }
                screenReceiver = receiver;
            }
        } else {
            if (effectiveReceiver != null) {
                try {
                    unregisterReceiver(effectiveReceiver);
                } catch (Throwable ignored) {
                }
            }
            screenReceiver = null;
        }
        // floating defaults to true, so the bubble shows unless it was turned off; app_fg defaults
        // to false.
        boolean floatingOn = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE).getBoolean("flutter.floating", true);
        boolean appForeground = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE).getBoolean("flutter.app_fg", false);
        // 부동 위젯: 주행 중에만, 꺼져 있을 때는 만들지 않는다.
        if ((!riding) || (!floatingOn) || appForeground) {
            // Removes the bubble whenever it should not show, including while app_fg is set. A
            // later start command may create it again.
            View existing = overlayView;
            if (existing != null) {
                try {
                    final WindowManager windowManager;
                    windowManager = (WindowManager) windowManagerProvider.getValue();
                    windowManager.removeView(existing);
                } catch (Throwable ignored) {
                }
            }
            overlayView = null;
        } else if (overlayView == null) {
            // Without the overlay permission nothing is added and overlayView stays null, so a
            // later start command tries again.
            if (Settings.canDrawOverlays(this)) {
                View inflatedView = LayoutInflater.from(this).inflate(R.layout.overlay_ride, null);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                params.gravity = Gravity.TOP | Gravity.START;
                params.x = 24;
                params.y = 240;
                overlayLayoutParams = params;
                FloatingBubbleTouchListener listener = new FloatingBubbleTouchListener(this);
                inflatedView.setOnTouchListener(listener);
                result = null;
                try {
                    final WindowManager windowManager;
                    windowManager = (WindowManager) windowManagerProvider.getValue();
                    windowManager.addView(inflatedView, overlayLayoutParams);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                // If addView fails, overlayView stays null and the inflated view is dropped, so
                // the next start command retries.
                if (!(result instanceof Failure)) {
                    overlayView = inflatedView;
                }
            }
        }
        // Refreshes the bubble text on every start, including when an existing overlay was kept.
        View overlay = overlayView;
        if (overlay != null) {
            TextView found = overlay.findViewById(R.id.ov_text);
            TextView textView = (TextView) found;
            if (textView != null) {
                textView.setText(body);
            }
        }
        // START_STICKY lets the system recreate the service with a null intent after it is killed.
        return Service.START_STICKY;
    }
}
