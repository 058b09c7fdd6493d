/*
 * Uses Robolectric to check two things. The ad IPC proxies must write their arguments into a
 * Binder transaction in order, with the right transaction code and one-way flag.
 * DataCollectionSettings must take its value from device-protected preferences first, then from
 * manifest metadata, and otherwise be enabled.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.*;
import app.ads.ipc.*;
import app.datacollection.DataCollectionSettings;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsAndDataCollectionTest {
    final List<Integer> calls = new Vector<>(); // code, flags
    final Parcel p = Parcel.obtain();
    RuntimeException fail;
    final Binder b = new Binder() {
        // Records code and flags, then copies the request into p and rewinds it past the "D"
        // interface token, so the test can read the arguments back in order.
        @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            Collections.addAll(calls, code, flags);
            p.setDataSize(0);
            p.appendFrom(data, 0, data.dataSize());
            p.setDataPosition(0);
            p.enforceInterface("D");
            // Only calls that wait for a reply can carry the exception back; one-way calls pass a
            // null reply, so they never throw.
            if (reply != null && fail != null) reply.writeException(fail);
            return true;
        }
    };

    Bundle bundle(String v) {
        Bundle x = new Bundle();
        x.putString("k", v);
        return x;
    }

    String read() {
        // A non-null Bundle is written as the marker 1 followed by its contents.
        assertEquals(1, p.readInt());
        return Bundle.CREATOR.createFromParcel(p).getString("k");
    }

    boolean collects(Application app) {
        return new DataCollectionSettings(app, "a", null).enabled;
    }

    void binder() {
        assertSame(b, p.readStrongBinder());
    }

    @Test
    public void adSessionAndStateCallsWaitForTheReplyEventsAreOneWay() {
        AdSessionProxy s = new AdSessionProxy(b, "D", 0);
        AdStateProxy state = new AdStateProxy(b, "D", 0);
        AdEventProxy event = new AdEventProxy(b, "D", 0);
        s.open(() -> b, "t", "u", bundle("x"), true, state);
        binder();
        assertEquals("t", p.readString());
        assertEquals("u", p.readString());
        assertEquals("x", read());
        // The boolean true travels as the int 1.
        assertEquals(1, p.readInt());
        binder();
        s.prewarm(() -> b, Arrays.asList(bundle("p"), bundle("q")), event);
        binder();
        assertEquals("q", p.createTypedArrayList(Bundle.CREATOR).get(1).getString("k"));
        binder();
        s.endSession(() -> b, "t");
        binder();
        assertEquals("t", p.readString());
        // With null bundles nothing is read back; only their codes and flags land in calls.
        state.onStateStart(null);
        state.onStateFailed(null);
        state.onStateDone(bundle("d"));
        assertEquals("d", read());
        event.onEventStart(bundle("e"));
        assertEquals("e", read());
        fail = new IllegalStateException();
        event.onEventDone(null);
        assertThrows(IllegalStateException.class, () -> s.endSession(() -> b, "t"));
        assertThrows(IllegalStateException.class, () -> state.onStateDone(null));
        // Pairs of code and flags. The session calls are open 3, prewarm 1 and endSession 2, all
        // with flags 0. The state callbacks 1, 2 and 3 wait for a reply (0). The event callbacks 1
        // and 2 are one-way (1). The two failing calls add 2, 0 and 3, 0.
        assertEquals(Arrays.asList(3, 0, 1, 0, 2, 0, 1, 0, 2, 0, 3, 0, 1, 1, 2, 1, 2, 0, 3, 0), calls);
    }

    @Test
    public void dataCollectionStoredPreferenceWinsThenManifestMetaDataElseEnabled() {
        Application app = RuntimeEnvironment.getApplication();
        String key = "firebase_data_collection_default_enabled", prefs = "com.google.firebase.common.prefs:a";
        assertTrue(collects(app));
        Bundle meta = new Bundle();
        meta.putBoolean(key, false);
        // Manifest metadata set to false turns collection off while no stored preference exists.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        assertFalse(collects(app));
        // only device-protected storage is read
        app.getSharedPreferences(prefs, 0).edit().putBoolean(key, true).commit();
        assertFalse(collects(app));
        app.createDeviceProtectedStorageContext().getSharedPreferences(prefs, 0).edit().putBoolean(key, true).commit();
        assertTrue(collects(app));
    }
}
