/*
 * Reacts only to the boot-completed broadcast, and only when the lock-screen option in the Flutter
 * preferences is on. It then either asks RideServiceHelper to send a sync command or stops
 * BriroRexService, depending on RideServiceHelper.shouldRun.
 */
package com.brirorex.brirorex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import ride.RideServiceHelper;

import kotlin.jvm.internal.Intrinsics;

/** 재부팅 후 자동 시작: "잠금화면에서도 확인" 옵션이 켜진 경우에만 서비스 재시작. */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // These getClass calls throw a NullPointerException at once if the context or intent is
        // null.
        context.getClass();
        intent.getClass();
        final String action = intent.getAction();
        if (!Intrinsics.areEqual(action, "android.intent.action.BOOT_COMPLETED")) { return; }
        SharedPreferences prefs =
                context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        final boolean lockScreen = prefs.getBoolean("flutter.lock_screen", false);
        if (!lockScreen) {
            return;
        } else {
            int stable = BriroRexService.$stable;
            if (RideServiceHelper.shouldRun(context)) {
                RideServiceHelper.sendCommand(context, "sync", null);
            } else {
                Intent stopIntent = new Intent(context, BriroRexService.class);
                context.stopService(stopIntent);
            }
        }
    }
}
