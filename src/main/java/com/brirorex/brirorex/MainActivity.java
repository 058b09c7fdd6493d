/*
 * Hosts the Flutter UI. configureFlutterEngine registers a method channel handled by
 * ChannelHandler. An auto_start extra on the launch intent or a later intent becomes a persisted
 * flutter.auto_start flag. On Android 12 and above it also installs splash-screen listeners and
 * schedules a delayed task on the content view.
 */
package com.brirorex.brirorex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.window.SplashScreen;

import app.overlay.SplashExitListener;
import app.webview.ChannelHandler;

import embedding.EngineHandle;

import plugin.MethodChannel;

import tasks.DelayedRunnable;

import w9.b_2;

public final class MainActivity extends b_2 {
    public static final int $stable;
    public boolean autoStartHandled;
    /** Set by DelayedRunnable once the splash may go; SplashHoldListener holds the first frame until then. */
    public boolean splashReleased;

    static {
        $stable = 0;
    }

    public final void handleAutoStart(final Intent intent) {
        // Returns early for a null intent or one without a true auto_start extra, so ordinary
        // launches leave the stored flag untouched.
        if (intent == null) { return; }
        if (!intent.getBooleanExtra("auto_start", false)) { return; }
        SharedPreferences prefs =
                getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
        prefs.edit().putBoolean("flutter.auto_start", true).apply();
        // Removing the extra keeps the same intent from setting the flag again if it is handled a
        // second time.
        intent.removeExtra("auto_start");
    }

    @Override
    public final void configureFlutterEngine(final EngineHandle engine) {
        super.configureFlutterEngine(engine);
        new MethodChannel(engine.messenger, "com.brirorex.brirorex/native").setMethodCallHandler(new ChannelHandler(1, this));
        // A notification tapped while the app was closed starts it with auto_start; handled once.
        if (!autoStartHandled) {
            autoStartHandled = true;
            handleAutoStart(getIntent());
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSplashScreen exists only from Android 12 (S), so older versions skip all splash
        // handling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) { return; }
        SplashScreen splash = getSplashScreen();
        splash.setOnExitAnimationListener(new SplashExitListener());
        final View base = findViewById(android.R.id.content);
        ViewTreeObserver observer = base.getViewTreeObserver();
        observer.addOnPreDrawListener(new app.overlay.SplashHoldListener(this, base));
        // 4초 뒤에 실행될 지연 작업을 건다.
        base.postDelayed(new DelayedRunnable(20, this, base), 4000L);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        this.handleAutoStart(intent);
    }
}
