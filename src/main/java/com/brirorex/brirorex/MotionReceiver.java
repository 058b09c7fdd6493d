/*
 * Handles activity-recognition broadcasts in two ways. For a transition result it keeps the
 * broadcast alive with goAsync and checks a 30-minute throttle, the riding flag and fine-location
 * permission. It then starts a location request whose listeners finish the broadcast, with an
 * 8-second timeout as a fallback. For other results it takes one activity result and, when its
 * first entry passes a threshold, increments counters in the motion preferences.
 */
package com.brirorex.brirorex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.ActivityRecognitionResult;

import compat.PermissionChecker;

import d7.l_2;
import d7.q_2;
import d7.r_2;

import app.webview.ChannelHandler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.overlay.AlertNotifier;

import o3.f_2;

import pending.Completion;

import x5.b_2;
import x5.g_2;

import z6.j;

/**
 * 활동 인식 결과를 받는다. 활동 전환이면 알림 조건을 확인하고 마지막 위치를 요청하며,
 * 활동 결과면 전체 횟수와 차량 이동 횟수를 센다.
 */
public final class MotionReceiver extends BroadcastReceiver {
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        context.getClass();
        intent.getClass();

        // 활동 전환: 최근 알림 시각, 주행 여부, 위치 권한을 확인한다.
        if (intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {
            final BroadcastReceiver.PendingResult pendingResult = this.goAsync();
            final AtomicBoolean done = new AtomicBoolean(false);
            // The flag and pendingResult go into one Completion. Every exit path below calls it,
            // and the timeout is given it too.
            final Completion finish = new Completion(1, done, pendingResult);
            // 8초 뒤의 완료 처리를 예약한다.
            new Handler(Looper.getMainLooper()).postDelayed(new pending.CompletionTimeout(16, finish), 8000L);

            SharedPreferences store = context.getSharedPreferences("motion", Context.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            long lastAt = store.getLong("last_notify", 0);
            // Nothing happens within 1,800,000 ms (30 minutes) of last_notify. A missing key reads
            // 0, so the first event passes.
            if (now - lastAt < 1800000L) {
                finish.complete();
                return;
            }
            boolean riding = (context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getBoolean("flutter.riding", false));
            if (riding) {
                finish.complete();
                return;
            }
            int granted = PermissionChecker.check(context, "android.permission.ACCESS_FINE_LOCATION");
            // Each early return calls complete, so the broadcast ends without waiting for the
            // timeout.
            if (granted != PackageManager.PERMISSION_GRANTED) {
                finish.complete();
                return;
            }

            Object outcome = null;
            try {
                int apiInit = j.a;
                r_2 lastLocation = new v6.d_2(context, null, v6.d_2.C, b_2.o, g_2.c).f(null);
                outcome = lastLocation;
                AlertNotifier onSuccess = new AlertNotifier(store, now, context, finish);
                final ChannelHandler successListener = new ChannelHandler(6, onSuccess);
                final q_2 mainExecutor = l_2.a;
                // Both listeners run on l_2.a. AlertNotifier gets store, now and finish, so
                // finishing on success is left to it.
                lastLocation.d(mainExecutor, successListener);
                final ChannelHandler failureListener = new ChannelHandler(7, finish);
                lastLocation.c(mainExecutor, failureListener);
            } catch (Throwable e) {
                outcome = new lang.Failure(e);
            }
            // Completes here only when setting up the request threw; otherwise the listeners or
            // the timeout end the broadcast.
            if (lang.Event.exceptionOf(outcome) != null) {
                finish.complete();
            }
            return;
        }

        // The broadcast is ignored when the activity-result extra is missing and
        // ActivityRecognitionResult.b gives nothing.
        if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
            ArrayList results = ActivityRecognitionResult.b(intent);
            if (results == null || results.isEmpty()) {
                return;
            }
        }
        ActivityRecognitionResult extracted;
        // Takes the result from the extras. A byte array is passed to f_2.l with CREATOR, a
        // parcelable instance is cast, and any other type gives null.
        extract: {
            if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
                ArrayList results = ActivityRecognitionResult.b(intent);
                if (results == null || results.isEmpty()) {
                    extracted = null;
                    break extract;
                }
            }
            final BaseBundle extras = intent.getExtras();
            if (extras != null) {
                Object obj = extras.get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT");
                if (obj instanceof byte[]) {
                    extracted = (ActivityRecognitionResult) f_2.l((byte[]) obj, ActivityRecognitionResult.CREATOR);
                } else if (obj instanceof ActivityRecognitionResult) {
                    extracted = (ActivityRecognitionResult) obj;
                } else {
                    extracted = null;
                }
            } else {
                extracted = null;
            }
        }
        ActivityRecognitionResult activityRecognitionResult = null;
        if (extracted != null) {
            activityRecognitionResult = extracted;
        } else {
            // When the extra gave nothing, the last item from ActivityRecognitionResult.b is used.
            ArrayList results = ActivityRecognitionResult.b(intent);
            if (results != null) {
                if (!results.isEmpty()) {
                    activityRecognitionResult = (ActivityRecognitionResult) results.get(results.size() - 1);
                }
            }
        }
        if (activityRecognitionResult != null) {
            z6.e_2 top = (z6.e_2) activityRecognitionResult.r.get(0);
            if (top != null) {
                // Counts nothing unless the first entry's s is at least 50.
                if (top.s >= 50) {
                    int rawCode = top.r;
                    // Codes above 22 or below 0 become 4, so only a code of exactly 0 counts
                    // toward vehicle.
                    if (rawCode > 22) {
                        rawCode = 4;
                    } else {
                        if (rawCode < 0) {
                            rawCode = 4;
                        }
                    }
                    boolean matched = rawCode == 0;
                    SharedPreferences store = context.getSharedPreferences("motion", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = store.edit();
                    final String totalKey = "total";
                    int total = store.getInt(totalKey, 0);
                    final String vehicleKey = "vehicle";
                    int vehicle = store.getInt(vehicleKey, 0);
                    // total grows on every counted result and vehicle only when matched. For
                    // example, with a code of 0, counts of 10 and 3 become 11 and 4.
                    editor.putInt(totalKey, total + 1).putInt(vehicleKey, vehicle + (matched ? 1 : 0)).apply();
                }
            }
        }
    }
}
