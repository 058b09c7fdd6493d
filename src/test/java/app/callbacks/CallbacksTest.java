/*
 * Checks the callback classes that link map options, sign-in, JS prompts and value conversions.
 * Each MapSetterFactory or ValueMapper kind gets sample input, and its effect on MapOptions, a
 * started Intent, a Uri, a Google ID Bundle or a Store is compared with the expected value.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.webkit.JsPromptResult;

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import app.webview.CompletionHolder;
import app.webview.Session;
import beginsignin.SignInRequest;
import com.google.android.gms.internal.ads.tr;
import com.naver.maps.geometry.LatLng;
import core.AuthError;
import kotlin.Unit;
import credentialdata.GoogleIdRequest;
import kotlin.jvm.functions.Function1;
import googleid.GoogleIdToken;
import host.HostRegistrar;
import java.util.*;
import lang.Event;
import layers.MapLayer;
import layertypes.LayerType;
import options.MapOptions;
import overlays.Overlay;
import preferences.CacheKey;
import preferences.Store;
import signinflow.FlowResult;
import signinintent.PendingRequest;
import storage.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Applying the factory to options yields a setter; calling that setter with 7 must return Unit
     * and leave exactly one entry, option to 7, in options.values.
     */
    private static void assertSets(Function1 factory, String option) {
        MapOptions options = new MapOptions();
        assertSame(Unit.INSTANCE, ((Function1) factory.invoke(options)).invoke(7));
        assertEquals(Collections.singletonMap(option, 7), options.values);
    }

    @Test
    public void eachKindSetsItsOption() {
        // Indexed by kind: entry k is the option MapSetterFactory(k) sets, and a "-" marks a kind
        // that sets nothing, which here are 4, 5, 7, 8 and 27.
        String[] names = ("initialCameraPosition zoomGesturesFriction extent rotationGesturesFriction - - indoorLevelPickerEnable"
                + " - - logoAlign logoMargin symbolPerspectiveRatio contentPadding minZoom mapType maxZoom maxTilt locale"
                + " customStyleId liteModeEnable nightModeEnable indoorEnable indoorFocusRadius activeLayerGroups buildingHeight"
                + " lightness symbolScale - pickTolerance rotationGesturesEnable").split(" ");
        for (int kind = 0; kind < names.length; kind++) {
            MapSetterFactory factory = new MapSetterFactory(kind);
            if (names[kind].equals("-")) {
                MapOptions options = new MapOptions();
                Object made = factory.invoke(options);
                // 4, 5, 7, 8 give the kind-27 factory
                made = kind == 27 ? made : ((MapSetterFactory) made).invoke(options);
                assertSame(Unit.INSTANCE, made);
                // Neither path may write any option.
                assertTrue(options.values.isEmpty());
            } else {
                assertSets(factory, names[kind]);
            }
        }
        // ValueMapper kinds 0 to 4 are option setters too and are checked the same way.
        names = "scrollGesturesEnable tiltGesturesEnable zoomGesturesEnable stopGesturesEnable scrollGesturesFriction".split(" ");
        for (int kind = 0; kind < 5; kind++) {
            assertSets(new ValueMapper(kind), names[kind]);
        }
        // a SignInLauncher for the options
        Function1 forOptions = new ForwardingCallback(new MapSetterFactory(13), 0);
        assertSets(forOptions, "minZoom");
        // A null value must raise NullPointerException instead of being stored as an option.
        assertThrows(NullPointerException.class, () -> ((Function1) forOptions.invoke(new MapOptions())).invoke(null));
    }

    @Test
    public void promptResultIsForwardedToTheJsPrompt() {
        Session session = new Session(new CompletionHolder(new HostRegistrar(null), 0));
        JsPromptResult[] prompts = new JsPromptResult[3];
        // Three outcomes: a string confirms the prompt with that text, null cancels it, and a
        // Failure leaves the prompt unanswered and logs its exception under the HostRegistrar tag.
        Object[] events = {"yes", null, new lang.Failure(new Exception())};
        for (int i = 0; i < 3; i++) {
            prompts[i] = new JsPromptResult(r -> { });
            Function1 forward = new ForwardingCallback(new SignInLauncher(1, session, prompts[i]), 1);
            assertSame(Unit.INSTANCE, forward.invoke(new Event(events[i])));
        }
        assertTrue(prompts[0].getResult());
        assertEquals("yes", prompts[0].getStringResult());
        assertTrue(shadowOf(prompts[1]).wasCancelled());
        assertFalse(prompts[2].getResult() || shadowOf(prompts[2]).wasCancelled());
        assertSame(((lang.Failure) events[2]).exception, ShadowLog.getLogsForTag("HostRegistrar").get(0).throwable);
    }

    private final List<Exception> failures = new ArrayList<>();
    private final List<Runnable> queued = new ArrayList<>();
    /**
     * Each launch must pass this PendingIntent on as EXTRA_FLOW_PENDING_INTENT.
     */
    private final PendingIntent flow = PendingIntent.getActivity(app, 0, new Intent("flow"), PendingIntent.FLAG_IMMUTABLE);

    /**
     * Kind 2 launches a begin-sign-in request fed a FlowResult, and kind 3 a sign-in-intent
     * request fed the bare PendingIntent. queued collects the runnables a request posts, and
     * failures collects the errors it reports.
     */
    private void launch(int kind, Context context, CancellationSignal signal) {
        Object request = kind == 2 ? new SignInRequest(context, null, queued::add, failures::add)
                : new PendingRequest(context, null, queued::add, failures::add);
        assertSame(Unit.INSTANCE, new SignInLauncher(kind, signal, request).invoke(kind == 2 ? new FlowResult(flow) : flow));
    }

    @Test
    public void signInStartsTheHiddenActivityOrReportsFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        CancellationSignal cancelled = new CancellationSignal();
        cancelled.cancel();
        for (int kind = 2; kind <= 3; kind++) {
            launch(kind, activity, new CancellationSignal());
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(HiddenActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(kind == 2 ? "BEGIN_SIGN_IN" : "SIGN_IN_INTENT", started.getStringExtra("TYPE"));
            assertEquals(flow, started.getParcelableExtra("EXTRA_FLOW_PENDING_INTENT"));

            // With a cancelled signal, neither an activity nor an application context may start
            // anything or post anything.
            launch(kind, activity, cancelled);
            // an application context fails to start it
            launch(kind, app, cancelled);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(queued.isEmpty());
            // With a live signal, the failed start is not reported at once: it is posted, and it
            // reaches failures only when the queued runnable runs.
            launch(kind, app, new CancellationSignal());
            assertTrue(failures.isEmpty());
            queued.remove(0).run();
            assertEquals(1, failures.size());
            failures.clear();
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpBecomePixelsAtTheSystemDensity() {
        // At xhdpi the density is 2. So 16 dp gives 32 px, and 1.25 gives 2.5, rounded to 3. Plus
        // or minus 2e9 doubles past the int range and clamps to MAX or MIN, and NaN is rejected.
        for (int kind = 5; kind <= 6; kind++) {
            Function1 toPx = new ValueMapper(kind);
            assertEquals(32, toPx.invoke(16));
            assertEquals(3, toPx.invoke(1.25));
            assertEquals(Integer.MAX_VALUE, toPx.invoke(2e9));
            assertEquals(Integer.MIN_VALUE, toPx.invoke(-2e9));
            assertThrows(IllegalArgumentException.class, () -> toPx.invoke(Double.NaN));
        }
    }

    @Test
    public void mapsValuesOfTheMapAndSignIn() {
        // Kind 7 gives false for a location overlay layer and true for a layer with a null type.
        assertEquals(false, new ValueMapper(7).invoke(new MapLayer(LayerType.LOCATION_OVERLAY)));
        assertEquals(true, new ValueMapper(7).invoke(new MapLayer(null)));

        // Two error forms: status with error_code and error_msg, or error with error_description;
        // kind 9 turns either into an AuthError with code and message.
        Uri coded = Uri.parse("a://b?status=1&error_code=E1&error_msg=bad");
        Uri plain = Uri.parse("a://b?error=denied&error_description=no");
        Uri ok = Uri.parse("a://b?code=1");
        assertEquals("a://b?code=1", new ValueMapper(8).invoke(ok));
        AuthError error = (AuthError) new ValueMapper(9).invoke(coded);
        assertEquals(List.of("E1", "bad"), List.of(error.code, error.message));
        error = (AuthError) new ValueMapper(9).invoke(plain);
        assertEquals(List.of("denied", "no"), List.of(error.code, error.message));
        // Kind 10 tells whether the Uri carries an error: true for the error form, false for a
        // success code or an empty query.
        assertEquals(true, new ValueMapper(10).invoke(plain));
        assertEquals(false, new ValueMapper(10).invoke(ok));
        assertEquals(false, new ValueMapper(10).invoke(Uri.parse("a://b")));

        // Kind 11 turns a list of lat/lng maps into LatLng points, keeping both coordinates.
        List<?> points = (List<?>) new ValueMapper(11).invoke(List.of(Map.of("lat", 37.5, "lng", 127.0)));
        LatLng point = (LatLng) points.get(0);
        assertEquals(List.of(37.5, 127.0), List.of(point.latitude, point.longitude));

        Overlay overlay = new Overlay();
        // Kind 14 passes an Overlay through unchanged and turns anything else into null.
        assertSame(overlay, new ValueMapper(14).invoke(overlay));
        assertNull(new ValueMapper(14).invoke("marker"));
        // Kinds 15 to 18 turn null into null.
        for (int kind = 15; kind <= 18; kind++) {
            assertNull(new ValueMapper(kind).invoke(null));
        }
    }

    @Test
    public void googleIdTokenNeedsIdAndToken() {
        // Prefix of every Bundle key the Google ID credential is read from.
        String key = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_";
        Bundle data = new Bundle();
        GoogleIdRequest request = new GoogleIdRequest(data);
        Function1 read = new ValueMapper(12);
        data.putString(key + "ID", "me");
        // With only ID the read throws tr. Once ID_TOKEN is added it succeeds, carries the picture
        // Uri over and leaves the missing given name null. Removing ID makes it throw again.
        assertThrows(tr.class, () -> read.invoke(request));
        data.putString(key + "ID_TOKEN", "token");
        Uri picture = Uri.parse("https://p/me.png");
        data.putParcelable(key + "PROFILE_PICTURE_URI", picture);
        GoogleIdToken token = (GoogleIdToken) read.invoke(request);
        assertEquals(Arrays.asList("me", "token", picture, null), Arrays.asList(token.id, token.idToken, token.profilePictureUri, token.givenName));
        data.remove(key + "ID");
        assertThrows(tr.class, () -> read.invoke(request));
    }

    @Test
    public void dateCacheKeepsOnlyToday() {
        // Dates are kept as formatted strings, so only the one equal to today's formatted date
        // survives pruning.
        String today = Cache.formatDate(System.currentTimeMillis());
        CacheKey both = new CacheKey("a"), old = new CacheKey("b");
        Store store = new Store();
        store.put(both, Set.of(today, "2000-01-01"));
        store.put(old, Set.of("2000-01-01"));
        Function1 prune = new ValueMapper(new Cache());
        // Pruning returns null. It drops past dates from each set, removes keys left with no
        // dates, and stores Cache.expiry as 1 while anything remains. Once nothing is left, the
        // expiry entry goes too.
        assertNull(prune.invoke(store));
        Map<?, ?> kept = store.asMap();
        assertEquals(Set.of(today), kept.get(both));
        assertFalse(kept.containsKey(old));
        assertEquals(1L, kept.get(Cache.expiry));
        store.remove(both);
        prune.invoke(store);
        assertFalse(store.asMap().containsKey(Cache.expiry));
    }
}
