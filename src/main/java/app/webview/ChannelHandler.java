/*
 * Gathers several callback roles in one class, and the int kind and Object target fixed at
 * construction pick the behaviour. The roles are: matching views against an array of classes,
 * decoding replies from the pigeon newInstance channels into ResultCallback events, forwarding
 * task successes and failures, dispatching method-channel calls against the MainActivity, and
 * answering instance-store messages in the list format that wrapError also builds. Each method
 * casts target to the type it needs, so whoever creates one must pair a kind with a matching
 * target and call only the method meant for it. The method-channel branches drive ride-service
 * commands, notifications and activity-recognition registrations; start and stop build identical
 * PendingIntents so that stop reaches what start registered.
 */
package app.webview;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.brirorex.brirorex.BriroRexService;
import com.brirorex.brirorex.MainActivity;
import com.brirorex.brirorex.MotionReceiver;
import com.google.android.gms.internal.ads.lv1;
import com.google.android.gms.internal.ads.qx1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ChannelHandler implements plugin.ViewMatcher, plugin.Reply, tasks.SuccessListener, plugin.CallHandler, tasks.FailureListener, messages.MessageHandler {
    /**
     * Read only by reply and handleSuccess to pick a branch; matches, onCall, handleFailure and
     * onMessage ignore it.
     */
    public final int kind;
    /**
     * Cast on every use to what the called method expects: Class[] for matches, ResultCallback for
     * reply, ValueSink or Function1 for handleSuccess, MainActivity for onCall, Completion for
     * handleFailure and CompletionHolder for onMessage. A mismatch surfaces as ClassCastException
     * when the method runs, not at construction.
     */
    public final Object target;

    public ChannelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // plugin.ViewMatcher
    public boolean matches(View view) {
        // Returns true at the first listed class the view is an instance of. An empty array gives
        // false, and a null view matches nothing because isInstance(null) is false.
        for (Class type : (Class[]) this.target) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override // plugin.Reply
    public void reply(Object response) {
        // All three branches decode the reply the same way; they differ only in the channel named
        // by the connection error: WebViewClient for kind 0, WebViewPoint for kind 2,
        // X509Certificate for any other kind.
        switch (this.kind) {
            case 0: {
                ResultCallback callback = (ResultCallback) this.target;
                // A List with two or more entries is read as an error of code, message and
                // details. A shorter list, empty included, counts as success and delivers Unit.
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        // A null code or message throws NullPointerException here instead of
                        // reaching the callback as a failure; details may be null and is passed on
                        // as is.
                        Objects.requireNonNull(code);
                        String message = (String) list.get(1);
                        Objects.requireNonNull(message);
                        String details = (String) list.get(2);
                        ChannelError error = new ChannelError(code, message, details);
                        callback.deliver(new lang.Event(new lang.Failure(error)));
                        return;
                    }
                    callback.deliver(new lang.Event(kotlin.Unit.INSTANCE));
                    return;
                }
                // Any reply that is not a List, null included, is treated as a missing channel
                // connection and delivered as a failure with code channel-error and empty details.
                ChannelError error = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_newInstance'.", "");
                callback.deliver(new lang.Event(new lang.Failure(error)));
                return;
            }
            // Same decoding as kind 0; only the channel named in the connection error differs.
            case 2: {
                ResultCallback callback = (ResultCallback) this.target;
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        Objects.requireNonNull(code);
                        String message = (String) list.get(1);
                        Objects.requireNonNull(message);
                        String details = (String) list.get(2);
                        ChannelError error = new ChannelError(code, message, details);
                        callback.deliver(new lang.Event(new lang.Failure(error)));
                        return;
                    }
                    callback.deliver(new lang.Event(kotlin.Unit.INSTANCE));
                    return;
                }
                ChannelError error = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance'.", "");
                callback.deliver(new lang.Event(new lang.Failure(error)));
                return;
            }
            // Every kind other than 0 and 2 lands here.
            default: {
                ResultCallback callback = (ResultCallback) this.target;
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        Objects.requireNonNull(code);
                        String message = (String) list.get(1);
                        Objects.requireNonNull(message);
                        String details = (String) list.get(2);
                        ChannelError error = new ChannelError(code, message, details);
                        callback.deliver(new lang.Event(new lang.Failure(error)));
                        return;
                    }
                    callback.deliver(new lang.Event(kotlin.Unit.INSTANCE));
                    return;
                }
                ChannelError error = new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance'.", "");
                callback.deliver(new lang.Event(new lang.Failure(error)));
                return;
            }
        }
    }

    @Override // tasks.SuccessListener
    public void handleSuccess(Object result) {
        // Kind 6 takes a one-argument function; every other kind takes a ValueSink.
        switch (this.kind) {
            case 4:
                ((sinks.ValueSink) this.target).accept(result);
                return;
            case 6:
                ((kotlin.jvm.functions.Function1) this.target).invoke(result);
                return;
            default:
                ((sinks.ValueSink) this.target).accept(result);
                return;
        }
    }

    @Override // plugin.CallHandler
    public void onCall(lv1 call, results.CallResult result) {
        // Every branch works on the activity held in target, which serves as the Context for
        // preferences, services, permissions and intents.
        MainActivity self = (MainActivity) this.target;
        int defaultFlags = MainActivity.$stable;
        // A null call throws NullPointerException before any branch runs, so no result method is
        // called.
        call.getClass();
        String method = (String) call.t_3;
        // A null method name skips the switch and gets notImplemented at the end, just as an
        // unknown name does in the default branch.
        if (method != null) {
            switch (method) {
                case "setAppForeground": {
                    int noFlags = BriroRexService.$stable;
                    Object on = call.z("on");
                    // Only Boolean.TRUE counts as foreground; false, null or any other type stores
                    // false.
                    boolean foreground = kotlin.jvm.internal.Intrinsics.areEqual(on, Boolean.TRUE);
                    self.getClass();
                    // apply returns before the write reaches disk.
                    self.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit().putBoolean("flutter.app_fg", foreground).apply();
                    // A sync command goes to the ride service only when the helper says it should
                    // run; otherwise no command is sent and the flag is only stored.
                    if (ride.RideServiceHelper.shouldRun(self)) {
                        ride.RideServiceHelper.sendCommand(self, "sync", null);
                    }
                    // Like most branches here, the reply is true whatever happened, so the Dart
                    // side cannot learn from it whether the action took effect.
                    result.success(Boolean.TRUE);
                    return;
                }
                case "notify": {
                    int noFlags = BriroRexService.$stable;
                    String title = (String) call.z("title");
                    // A missing title falls back to a fixed default, and a missing body falls back
                    // to an empty string.
                    if (title == null) {
                        title = "\ud398\ub2ec\ud3ec\uc778\ud2b8";
                    }
                    String body = (String) call.z("body");
                    if (body == null) {
                        body = "";
                    }
                    Object replaceValue = call.z("replace");
                    Boolean replaceFlag = (Boolean) replaceValue;
                    // An absent replace argument means false; a present value that is not a
                    // Boolean throws ClassCastException at the cast.
                    boolean replace = (replaceValue == null ? Boolean.FALSE : replaceFlag).booleanValue();
                    self.getClass();
                    ride.RideServiceHelper.createChannels(self);
                    // Tapping the notification opens the app's launch activity, and auto-cancel
                    // removes the notification at the same time.
                    PendingIntent activity = PendingIntent.getActivity(self, 1, self.getPackageManager().getLaunchIntentForPackage(self.getPackageName()), 67108864);
                    Notification.Builder builder = new Notification.Builder(self, "brirorex_alert_v2").setContentTitle(title).setContentText(body).setSmallIcon(android.R.drawable.ic_menu_compass).setContentIntent(activity).setAutoCancel(true).setPriority(1).setCategory("msg").setDefaults(-1).setStyle(new Notification.BigTextStyle().bigText(body));
                    if (replace) {
                        // A replaceable notification disappears by itself after 20000 ms, that is
                        // 20 seconds.
                        builder.setTimeoutAfter(20000L);
                    }
                    Notification notification = builder.build();
                    Objects.requireNonNull(notification);
                    // Replaceable notifications share id 1002, so each new one overwrites the
                    // previous one. Other notifications take the low 32 bits of the current
                    // millisecond time, so calls in different milliseconds post separate
                    // notifications.
                    int notificationId = !replace ? (int) System.currentTimeMillis() : 1002;
                    self.getSystemService(NotificationManager.class).notify(notificationId, notification);
                    result.success(Boolean.TRUE);
                    return;
                }
                case "startAutoDetect": {
                    self.getClass();
                    // From Android 10 (Q) on, nothing is registered without activity-recognition
                    // permission, yet the reply is still true; below Q the permission check is
                    // skipped.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || compat.PermissionChecker.check(self, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED) {
                        // Builds one transition per activity type, 1 then 0, each with transition
                        // type 0.
                        Iterable activityTypes = kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 0});
                        // collectionSizeOrDefault returns the list's own size, 2, so the ArrayList
                        // is presized exactly.
                        ArrayList transitions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activityTypes, 10));
                        for (Number number : (Iterable<Number>) activityTypes) {
                            int activityType = number.intValue();
                            checks.Checks.checkArgument("Transition type " + 0 + " is not valid.", true);
                            // activityType comes from the fixed list and is never -1, so both
                            // checks pass.
                            checks.Checks.checkState("Activity type not set.", activityType != -1);
                            transitions.add(new motion.Transition(activityType, 0));
                        }
                        // Any failure in getting the client, building the request or issuing the
                        // call is swallowed, and the reply below stays true.
                        try {
                            api.ApiClient client = motion.MotionApi.getClient(self);
                            motion.TransitionRequest request = new motion.TransitionRequest(transitions, null, null, null);
                            // Request code 10 with the TRANSITION action marks this registration,
                            // and stopAutoDetect builds an equal PendingIntent so it can name the
                            // same one. From Android 12 (S) a PendingIntent must declare its
                            // mutability, so FLAG_MUTABLE is added there.
                            PendingIntent broadcast = PendingIntent.getBroadcast(self, 10, new Intent(self, MotionReceiver.class).setAction("com.brirorex.brirorex.TRANSITION"), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                            request.attributionTag = client.attributionTag;
                            calls.CallBuilder callBuilder = calls.CallBuilder.create();
                            callBuilder.runner = new lv1(24, request, broadcast);
                            callBuilder.methodKey = 2405;
                            client.doCall(1, callBuilder.build());
                        } catch (Throwable ignored) {
                        }
                    }
                    result.success(Boolean.TRUE);
                    return;
                }
                case "stopAutoDetect": {
                    // Unlike start, stop checks no permission. It rebuilds the code-10 TRANSITION
                    // PendingIntent so the call targets what startAutoDetect registered.
                    self.getClass();
                    try {
                        api.ApiClient client = motion.MotionApi.getClient(self);
                        PendingIntent broadcast = PendingIntent.getBroadcast(self, 10, new Intent(self, MotionReceiver.class).setAction("com.brirorex.brirorex.TRANSITION"), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                        calls.CallBuilder callBuilder = calls.CallBuilder.create();
                        callBuilder.runner = new handlers.HandlerAction(26, broadcast);
                        callBuilder.methodKey = 2406;
                        client.doCall(1, callBuilder.build());
                    } catch (Throwable ignored) {
                    }
                    result.success(Boolean.TRUE);
                    return;
                }
                case "startSampling": {
                    self.getClass();
                    // Both counters are reset even when the permission is missing, so the ratio in
                    // stopSampling starts from zero counts.
                    self.getSharedPreferences("motion", Context.MODE_PRIVATE).edit().putInt("total", 0).putInt("vehicle", 0).apply();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || compat.PermissionChecker.check(self, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED) {
                        try {
                            api.ApiClient client = motion.MotionApi.getClient(self);
                            // Request code 11 and the SAMPLE action keep this PendingIntent apart
                            // from the transition one, so both registrations can exist together
                            // and stopSampling can rebuild this one.
                            PendingIntent broadcast = PendingIntent.getBroadcast(self, 11, new Intent(self, MotionReceiver.class).setAction("com.brirorex.brirorex.SAMPLE"), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                            motion.SamplingRequest request = new motion.SamplingRequest(20000L, true, null, null, null, false, null, 0L, null);
                            request.attributionTag = client.attributionTag;
                            calls.CallBuilder callBuilder = calls.CallBuilder.create();
                            callBuilder.runner = new qx1(22, request, broadcast);
                            callBuilder.methodKey = 2401;
                            client.doCall(1, callBuilder.build());
                        } catch (Throwable ignored) {
                        }
                    }
                    result.success(Boolean.TRUE);
                    return;
                }
                case "stopSampling": {
                    // As in stopAutoDetect, no permission check runs before the removal call.
                    self.getClass();
                    try {
                        api.ApiClient client = motion.MotionApi.getClient(self);
                        PendingIntent broadcast = PendingIntent.getBroadcast(self, 11, new Intent(self, MotionReceiver.class).setAction("com.brirorex.brirorex.SAMPLE"), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                        calls.CallBuilder callBuilder = calls.CallBuilder.create();
                        callBuilder.runner = new dispatch.DispatchAction(29, broadcast);
                        callBuilder.methodKey = 2402;
                        client.doCall(1, callBuilder.build());
                    } catch (Throwable ignored) {
                    }
                    SharedPreferences sharedPreferences = self.getSharedPreferences("motion", Context.MODE_PRIVATE);
                    // Fewer than 3 samples give -1.0. Otherwise, with vehicle 4 and total 5 for
                    // example, the reply is 0.8. The threshold also keeps a zero total away from
                    // the division.
                    int total = sharedPreferences.getInt("total", 0);
                    // Share of samples classified as vehicle; -1 while too few samples exist
                    result.success(total < 3 ? -1.0 : (double) sharedPreferences.getInt("vehicle", 0) / total);
                    return;
                }
                case "hasMotionPermission":
                    self.getClass();
                    // Below Android 10 this is always true, since the runtime permission exists
                    // only from Q on.
                    result.success(Boolean.valueOf(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || compat.PermissionChecker.check(self, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED));
                    return;
                case "requestMotionPermission":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        self.getClass();
                        // Inside this branch the SDK clause is always false, so only the
                        // permission check decides.
                        boolean motionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || compat.PermissionChecker.check(self, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED;
                        if (!motionGranted) {
                            // The reply below does not carry the user's choice; that arrives in
                            // the activity's permission-result callback with request code 78.
                            self.requestPermissions(new String[]{"android.permission.ACTIVITY_RECOGNITION"}, 78);
                        }
                    }
                    result.success(Boolean.TRUE);
                    return;
                case "canDrawOverlays":
                    result.success(Boolean.valueOf(Settings.canDrawOverlays(self)));
                    return;
                case "requestOverlays":
                    // Opens the overlay-permission settings screen for this package; the reply
                    // does not say whether the user grants it.
                    self.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + self.getPackageName())));
                    result.success(Boolean.TRUE);
                    return;
                case "startRide": {
                    int noFlags = BriroRexService.$stable;
                    // text may be null here, unlike updateRide, which substitutes an empty string.
                    String text = (String) call.z("text");
                    self.getClass();
                    ride.RideServiceHelper.sendCommand(self, "ride_start", text);
                    result.success(Boolean.TRUE);
                    return;
                }
                case "hasNotificationPermission": {
                    boolean notificationsGranted = true;
                    // Before Android 13 (TIRAMISU), posting notifications needs no runtime
                    // permission, so the default true is replied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        self.getClass();
                        notificationsGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? true : self.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                    }
                    result.success(Boolean.valueOf(notificationsGranted));
                    return;
                }
                case "requestNotificationPermission":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        self.getClass();
                        boolean notificationsGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? true : self.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                        if (!notificationsGranted) {
                            // Same pattern as requestMotionPermission, using request code 77 for
                            // the POST_NOTIFICATIONS dialog.
                            self.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 77);
                        }
                    }
                    result.success(Boolean.TRUE);
                    return;
                case "ignoringBatteryOptimizations":
                    // Only opens the system's battery-optimization settings list and replies true;
                    // no exemption state is queried.
                    self.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    result.success(Boolean.TRUE);
                    return;
                case "updateRide": {
                    int noFlags = BriroRexService.$stable;
                    String text = (String) call.z("text");
                    if (text == null) {
                        text = "";
                    }
                    self.getClass();
                    // Sends the same sync command as setAppForeground and syncLockScreen, but
                    // passes the given text along.
                    ride.RideServiceHelper.sendCommand(self, "sync", text);
                    result.success(Boolean.TRUE);
                    return;
                }
                case "stopRide": {
                    int noFlags = BriroRexService.$stable;
                    self.getClass();
                    ride.RideServiceHelper.sendCommand(self, "ride_stop", null);
                    result.success(Boolean.TRUE);
                    return;
                }
                case "syncLockScreen": {
                    int noFlags = BriroRexService.$stable;
                    self.getClass();
                    // The service either gets a sync command or is stopped, so whether it runs
                    // follows the helper's shouldRun decision.
                    if (ride.RideServiceHelper.shouldRun(self)) {
                        ride.RideServiceHelper.sendCommand(self, "sync", null);
                    } else {
                        self.stopService(new Intent(self, (Class<?>) BriroRexService.class));
                    }
                    result.success(Boolean.TRUE);
                    return;
                }
                default:
                    result.notImplemented();
                    return;
            }
        }
        result.notImplemented();
    }

    @Override // tasks.FailureListener
    public void handleFailure(Exception exception) {
        ((pending.Completion) this.target).complete();
    }

    @Override // messages.MessageHandler
    public void onMessage(Object message, qx1 reply) {
        CompletionHolder proxyApi = (CompletionHolder) this.target;
        message.getClass();
        // The message must be a list whose first element is the Long instance identifier. A null
        // message, a non-list or a null identifier throws here, outside the try, so no reply is
        // sent.
        Long identifier = (Long) ((List) message).get(0);
        Objects.requireNonNull(identifier);
        List wrapped = null;
        // A successful store call replies with a one-element list holding null. Any throwable
        // becomes wrapError's list instead, so once the identifier is read the Dart side always
        // gets an answer.
        try {
            ((InstanceStore) proxyApi.registrar.store).handle(identifier.longValue(), new StoreCallback(proxyApi));
            wrapped = kotlin.collections.CollectionsKt.listOf((Object) null);
        } catch (Throwable th) {
            wrapped = wrapError(th);
        }
        reply.c(wrapped);
    }

    /** The error reply for th, as the Dart side reads it. */
    static List wrapError(Throwable th) {
        // A ChannelError keeps its own code, message and details. Any other throwable is reported
        // as its simple class name, its toString, and a details string with the cause and the full
        // stack trace; an IllegalStateException, for example, gets code IllegalStateException.
        if (th instanceof ChannelError) {
            ChannelError channelError = (ChannelError) th;
            return kotlin.collections.CollectionsKt.listOf(new Object[]{channelError.code, channelError.message, channelError.details});
        }
        return kotlin.collections.CollectionsKt.listOf(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
    }
}
