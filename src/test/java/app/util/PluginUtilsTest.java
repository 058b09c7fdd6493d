/*
 * Exercises the static helpers in PluginUtils under Robolectric, one test per area: converting a
 * location to a map, checking headers, building a bundle from preferences, building credentials
 * from a bundle, pushing viewport metrics, clearing storage, a set of small checks, wiring
 * client-certificate handlers and zeroing insets. The `thrown` helper turns any failure into a
 * "SimpleName: message" string. Error cases are then compared as plain text, with IAE and NEW
 * supplying the shared prefixes. The ads flag map is a shared singleton, so it is reset before
 * every test.
 */
package app.util;

import static app.util.PluginUtils.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.location.*;
import android.os.*;
import android.preference.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import app.webview.*;
import com.google.android.gms.internal.ads.*;
import kotlin.coroutines.*;
import credentials.*;
import embedding.EngineHandle;
import host.HostRegistrar;
import insets.WindowInsetsState;

import java.security.*;
import java.security.cert.X509Certificate;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PluginUtilsTest {
    /**
     * Expected messages are written as IAE or NEW plus a tail; NEW matches the text that
     * createInstance fails with for a class in java.lang, followed by its simple name.
     */
    static final String IAE = "IllegalArgumentException: ", NEW = "RuntimeException: Cannot create an instance of class java.lang.";
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetFlags() {
        // The flag map lives on a shared static instance that survives between tests, so a value
        // put by clearStorage would otherwise reach tests that run after it.
        adsflags.AdsSettings.shared.flags.values.clear();
    }

    /**
     * Returns null when the job completes, so an assertEquals against an expected message shows
     * null instead of passing. Catching Throwable also turns Errors and assertion failures into
     * text.
     */
    static String thrown(org.junit.function.ThrowingRunnable job) {
        try {
            job.run();
        } catch (Throwable e) {
            return e.getClass().getSimpleName() + ": " + e.getMessage();
        }
        return null;
    }

    @Test
    public void location() {
        // A null location gives a null map, not an empty one.
        assertNull(locationToMap(null));
        Location l = new Location("gps");
        l.setLatitude(1); l.setLongitude(2); l.setTime(3); l.setMock(true);
        l.setAltitude(4); l.setVerticalAccuracyMeters(5); l.setAccuracy(6); l.setBearing(7);
        l.setBearingAccuracyDegrees(8); l.setSpeed(9); l.setSpeedAccuracyMetersPerSecond(10);
        // Copying into a TreeMap sorts the keys, so the string does not depend on the map type
        // that locationToMap returns. The keys are renamed: vertical accuracy becomes
        // altitude_accuracy, bearing becomes heading, mock becomes is_mocked and time becomes
        // timestamp, which stays a long and so prints with no decimal.
        assertEquals("{accuracy=6.0, altitude=4.0, altitude_accuracy=5.0, heading=7.0, heading_accuracy=8.0, is_mocked=true, latitude=1.0, "
                + "longitude=2.0, speed=9.0, speed_accuracy=10.0, timestamp=3}", new TreeMap(locationToMap(l)).toString());
        // With extras set, altitude comes from the mslAltitude extra (11.0) and the two satellite
        // extras appear under gnss_ keys as doubles. altitude_accuracy is still the float vertical
        // accuracy 5f, which is why the expected list mixes 5f with doubles.
        Bundle extras = new Bundle();
        extras.putDouble("geolocator_mslAltitude", 11);
        extras.putDouble("geolocator_mslSatelliteCount", 12);
        extras.putDouble("geolocator_mslSatellitesUsedInFix", 13);
        l.setExtras(extras);
        Map m = locationToMap(l);
        assertEquals(asList(11.0, 5f, 12.0, 13.0), asList(m.get("altitude"), m.get("altitude_accuracy"), m.get("gnss_satellite_count"), m.get("gnss_satellites_used_in_fix")));
        // Once the Location carries its own MSL altitude and MSL accuracy, they win over the extra
        // and the vertical accuracy: altitude is 14.0 and altitude_accuracy is the float 15f.
        l.setMslAltitudeMeters(14);
        l.setMslAltitudeAccuracyMeters(15);
        m = locationToMap(l);
        assertEquals(asList(14.0, 15f), asList(m.get("altitude"), m.get("altitude_accuracy")));
    }

    @Test
    public void headers() {
        // Names and values are trimmed and then stored flat, alternating name and value.
        assertArrayEquals(new String[] {"Accept", "text/html"}, headersOf(" Accept", " text/html ").namesAndValues);
        assertEquals(IAE + "Expected alternating header names and values", thrown(() -> headersOf("a")));
        assertEquals(IAE + "Headers cannot be null", thrown(() -> headersOf("a", null)));
        assertEquals(IAE + "name is empty", thrown(() -> headersOf("", "v")));
        // An invalid name character is reported as a two-digit hex code and its index, followed by
        // the whole name.
        assertEquals(IAE + "Unexpected char 0x20 at 1 in header name: a b", thrown(() -> headersOf("a b", "v")));
        assertEquals(IAE + "Unexpected char 0x0a at 1 in X value: a\nb", thrown(() -> headersOf("X", "a\nb")));
        // For a cookie header the message leaves the value out, while for any other header, as
        // with X above, the message ends with the value.
        assertEquals(IAE + "Unexpected char 0x0a at 1 in cookie value", thrown(() -> headersOf("cookie", "a\nb")));
    }

    @Test
    public void prefsBundle() {
        // Seeds the default preferences and a second file named "f", so the spec can read from
        // both.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("s", "v").putInt("i", 3).putBoolean("b", true).commit();
        app.getSharedPreferences("f", 0).edit().putLong("l", 5L).putString("n", "x").commit();
        // Each entry copies preference key sk into bundle key bk as the given type. "f/l" reads
        // key l from file f. Type 1 carries both the int 3 and the long 5L. The entries N (a
        // string read as type 1), U (type 5), the empty bundle key and the two-slash path 'f/f/l'
        // add nothing, which leaves 4 keys.
        Bundle b = bundleFromJson(app, "[{bk:S,sk:s,type:0},{bk:I,sk:i,type:1},{bk:B,sk:b,type:2},{bk:L,sk:'f/l',type:1},"
                + "{bk:N,sk:'f/n',type:1},{bk:U,sk:s,type:5},{bk:'',sk:s,type:0},{bk:D,sk:'f/f/l',type:1}]");
        assertEquals(4, b.size());
        assertEquals(asList("v", 3, true, 5L), asList(b.get("S"), b.get("I"), b.get("B"), b.get("L")));
        // Malformed JSON and null input both return the shared Bundle.EMPTY instance itself, not a
        // new empty bundle.
        assertSame(Bundle.EMPTY, bundleFromJson(app, "[{"));
        assertSame(Bundle.EMPTY, bundleFromJson(app, null));
    }

    @Test
    public void credentials() {
        // k is the prefix for every bundle key. restore and pw are the two credential type strings
        // tested here.
        String x = "androidx.credentials.", k = x + "BUNDLE_KEY_", restore = x + "TYPE_RESTORE_CREDENTIAL", pw = "android.credentials.TYPE_PASSWORD_CREDENTIAL";
        Bundle b = new Bundle();
        b.putString(k + "ID", "me");
        // With only an ID present, the password type falls back to a GenericCredential, while the
        // restore type throws MissingCredentialException.
        assertTrue(credentialFromBundle(pw, b) instanceof GenericCredential);
        assertTrue(thrown(() -> credentialFromBundle(restore, b)).startsWith("MissingCredentialException"));
        b.putString(k + "PASSWORD", "pw");
        b.putString(k + "AUTHENTICATION_RESPONSE_JSON", "{}");
        b.putByteArray(k + "REQUEST_JSON", "[]".getBytes());
        // "{" is not valid JSON, so the restore type now fails with an IllegalArgumentException
        // about authenticationResponseJson instead of reporting a missing credential.
        b.putString(k + "GET_RESTORE_CREDENTIAL_RESPONSE", "{");
        assertTrue(thrown(() -> credentialFromBundle(restore, b)).startsWith(IAE + "authenticationResponseJson"));
        // Each typed credential reads its own key: the password type reads PASSWORD, the
        // public-key type reads AUTHENTICATION_RESPONSE_JSON and the digital type decodes the
        // REQUEST_JSON bytes into "[]".
        assertEquals(asList("pw", "{}", "[]"), asList(((TypedCredential) credentialFromBundle(pw, b)).value,
                ((TypedCredential) credentialFromBundle(x + "TYPE_PUBLIC_KEY_CREDENTIAL", b)).value, ((TypedCredential) credentialFromBundle(x + "TYPE_DIGITAL_CREDENTIAL", b)).value));
        // Once the restore response is valid JSON, the credential builds and keeps the requested
        // type string.
        b.putString(k + "GET_RESTORE_CREDENTIAL_RESPONSE", "{}");
        assertEquals(restore, credentialFromBundle(restore, b).type);
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-xhdpi")
    public void viewportMetricsReachTheEngine() {
        // With 400x800 dp at xhdpi (density 2), the expected size is 800x1600 px. The plain
        // application context yields nothing, so width stays 0. The ContextWrapper around a set-up
        // activity has to be unwrapped before its window metrics reach the engine.
        EngineHandle engine = new EngineHandle();
        updateViewportMetrics(app, engine);
        assertEquals(0, engine.nativeBridge.width, 0);
        updateViewportMetrics(new ContextWrapper(Robolectric.buildActivity(Activity.class).setup().get()), engine);
        assertEquals("800.0 1600.0 2.0", engine.nativeBridge.width + " " + engine.nativeBridge.height + " " + engine.nativeBridge.density);
    }

    @Test
    public void clearStorage() {
        // Runs twice, first with the flag off and then with it on. The preferences are emptied
        // both times, but the database file is deleted only when the flag is on (exists equals
        // !on).
        for (boolean on : new boolean[] {false, true}) {
            adsflags.AdsSettings.shared.flags.values.put(zl.u7, on);
            // The database is recreated on each pass, so a deletion in the second pass is visible
            // even though the first pass kept the file.
            app.openOrCreateDatabase("OfflineUpload.db", 0, null).close();
            my0 store = ny0.f(app);
            List<SharedPreferences> stores = asList(store.first, store.second, py0.f(app).prefs);
            for (SharedPreferences p : stores) p.edit().putInt("a", 1).commit();
            clearStorageOnIdlessMode(app);
            assertEquals(!on, app.getDatabasePath("OfflineUpload.db").exists());
            for (SharedPreferences p : stores) assertTrue(p.getAll().isEmpty());
        }
    }

    /**
     * createInstance needs a public class with a no-arg constructor, which this empty static
     * subclass provides.
     */
    public static class Model extends androidx.lifecycle.y0_2 {}

    @Test
    public void smallCalls() throws Exception {
        assertEquals(1.5f, toFloat(1.5d), 0);
        assertEquals(2.0, toDouble(2), 0);
        // 4294967297 is 2^32 + 1. Narrowing keeps the low 32 bits, which gives 1.
        assertEquals(1, toInt(4294967297L));
        Activity a = Robolectric.buildActivity(Activity.class).get();
        // findActivity unwraps the ContextWrapper to reach the activity inside it.
        assertSame(a, findActivity(new ContextWrapper(a)));
        FrameLayout root = new FrameLayout(a);
        LinearLayout mid = new LinearLayout(a);
        root.addView(new ImageView(a));
        root.addView(mid);
        mid.addView(new TextView(a));
        // The TextView sits one level down, inside mid, so the match proves the search recurses
        // into child groups. No Button exists anywhere in the tree, so that search returns false.
        assertTrue(findViewRecursive(root, new ChannelHandler(0, new Class[] {TextView.class})));
        assertFalse(findViewRecursive(root, new ChannelHandler(0, new Class[] {Button.class})));
        Bundle saved = new Bundle();
        // The bundle is stored under "k" inside itself, so getRequiredBundle returning the same
        // object shows it hands back the nested value as it is.
        saved.putBundle("k", saved);
        assertSame(saved, getRequiredBundle("k", saved));
        assertTrue(thrown(() -> getRequiredBundle("x", saved)).startsWith(IAE + "No valid saved state was found for the key 'x'"));
        // Only the first null is reported (index 1), even though the checked length of 3 also
        // covers the null at index 2.
        assertEquals("NullPointerException: at index 1", thrown(() -> checkNoNullElements(new Object[] {1, null, null}, 3)));
        // An empty range (from equals to) is accepted. A toIndex beyond size gives
        // IndexOutOfBounds, and from greater than to gives IllegalArgumentException.
        checkFromToIndex(1, 1, 5);
        assertEquals("IndexOutOfBoundsException: fromIndex: 2, toIndex: 5, size: 4", thrown(() -> checkFromToIndex(2, 5, 4)));
        assertEquals(IAE + "fromIndex: 3 > toIndex: 1", thrown(() -> checkFromToIndex(3, 1, 5)));
        // 64 is 1 << 6, so its index is 6. 3 has two bits set, so it is rejected with the
        // type-range message.
        assertEquals(6, flagToIndex(64));
        assertEquals(IAE + "type needs to be >= FIRST and <= LAST, type=3", thrown(() -> flagToIndex(3)));
        assertEquals(asList(2, 3), mapList(v -> (Integer) v + 1, asList(1, 2)));
        CoroutineContext.Key key = new CoroutineContext.Key() {}, other = new CoroutineContext.Key() {};
        CoroutineContext.Element e = new AbstractCoroutineContextElement(key) {};
        // entryOrEmpty returns EmptyCoroutineContext when the key matches and the element
        // otherwise, like minusKey. entryIfKeyMatches returns the element on a match and null
        // otherwise, like get.
        assertEquals(asList(EmptyCoroutineContext.INSTANCE, e, e, null), asList(entryOrEmpty(e, key), entryOrEmpty(e, other), entryIfKeyMatches(e, key), entryIfKeyMatches(e, other)));
        assertTrue(createInstance(Model.class) instanceof Model);
        // Math has only a private constructor and Integer has no no-arg constructor, and both fail
        // with the same message shape.
        assertEquals(NEW + "Math", thrown(() -> createInstance(Math.class)));
        assertEquals(NEW + "Integer", thrown(() -> createInstance(Integer.class)));
        // The client keeps the exact context it was given, and a null context fails with
        // ClientInitException.
        assertSame(app, createClient(app).context);
        assertTrue(thrown(() -> createClient(null)).startsWith("ClientInitException"));
    }

    /**
     * Records which callback the handler called; proceed also appends the chain length, so an
     * empty chain logs "proceed0".
     */
    static class Request extends ClientCertRequest {
        String log = "";
        public String[] getKeyTypes() { return null; }
        public Principal[] getPrincipals() { return null; }
        public String getHost() { return null; }
        public int getPort() { return 0; }
        public void proceed(PrivateKey k, X509Certificate[] chain) { log += "proceed" + chain.length; }
        public void ignore() { log += "ignore"; }
        public void cancel() { log += "cancel"; }
    }

    @Test
    public void clientCertChannels() {
        messaging.Messenger ms = new messaging.Messenger();
        String ch = "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.";
        // Registers one handler per method name under the channel prefix in ch.
        setClientCertHandlers(ms, new ClientCertRequestApi(new HostRegistrar(ms)));
        Request r = new Request();
        List out = new ArrayList<>();
        // Each message carries [request, key, chain]. A successful call replies with a one-element
        // list [null].
        for (String m : new String[] {"cancel", "ignore", "proceed"}) {
            ms.send(ch + m, asList(r, null, Collections.emptyList()), out::add);
        }
        // A null chain makes proceed throw a NullPointerException on chain.length. The handler
        // catches it, so the log is unchanged and the reply is an error list that starts with the
        // exception's class name.
        ms.send(ch + "proceed", asList(r, null, null), out::add);
        assertEquals("cancelignoreproceed0", r.log);
        assertEquals("[[null], [null], [null]]", out.subList(0, 3).toString());
        assertEquals("NullPointerException", ((List) out.get(3)).get(0));
        // Passing null as the API clears all three registrations: the keys stay in the map, but
        // their handlers become null.
        setClientCertHandlers(ms, null);
        assertEquals(asList(null, null, null), new ArrayList<>(ms.handlers.values()));
    }

    @Test
    public void insetsApplierZeroesItsTypes() {
        int bars = WindowInsets.Type.statusBars(), nav = WindowInsets.Type.navigationBars();
        Insets bottom = Insets.of(0, 0, 0, 80);
        WindowInsets in = new WindowInsets.Builder().setInsets(bars, Insets.of(0, 50, 0, 0)).setInsets(nav, bottom).build();
        // The applier zeroes only the types it was built with: the 50 px status-bar top becomes
        // Insets.NONE, while the 80 px navigation bottom passes through untouched.
        WindowInsets out = new WindowInsetsApplier(bars).onApplyInsets(null, new WindowInsetsState(in)).insets;
        assertEquals(asList(Insets.NONE, bottom), asList(out.getInsets(bars), out.getInsets(nav)));
    }
}
