/*
 * Maps one input to one output, chosen by kind. Kinds 0 to 4 build reflective setters for gesture
 * options. Kinds 5 and 6 scale a number by the screen density into a clamped, rounded int. Kinds 7
 * to 10 test layers and read errors from redirect URIs. Kind 11 converts lat/lng maps to LatLng.
 * Kind 12 builds a GoogleIdToken from bundle extras. Kind 13 trims a Store to entries marked with
 * today's date. Kind 14 keeps only Overlays, and every other kind returns null.
 */
package app.callbacks;

import compat.BundleReader;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.v0_2;

import com.google.android.gms.internal.ads.tr;
import com.naver.maps.geometry.LatLng;

import options.MapOptions;

import googleid.GoogleIdToken;

import preferences.CacheKey;
import preferences.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import layertypes.LayerType;

import kotlin.jvm.functions.Function1;

import layers.MapLayer;

import credentialdata.GoogleIdRequest;

import kotlin.text.StringsKt;

import storage.Cache;

import overlays.Overlay;

import app.webview.Constants;
import app.webview.Session;
import app.webview.Version;

import core.AuthError;

import kotlin.collections.CollectionsKt;

public final class ValueMapper implements Function1 {
	public final int kind;

	/**
	 * The cache argument is not stored; this constructor only fixes kind 13, the Store-pruning
	 * branch.
	 */
	public ValueMapper(Cache cache) {
		super();
		this.kind = 13;
	}

	public ValueMapper(int kind) {
		super();
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object input) {
		switch (this.kind) {
			case 0: {
				return new ReflectiveSetter(1, (MapOptions)input, MapOptions.class, "setScrollGesturesEnable", "setScrollGesturesEnable(Ljava/lang/Object;)V", 0, 0, 6);
			}
			case 1: {
				return new ReflectiveSetter(1, (MapOptions)input, MapOptions.class, "setTiltGesturesEnable", "setTiltGesturesEnable(Ljava/lang/Object;)V", 0, 0, 7);
			}
			case 2: {
				return new ReflectiveSetter(1, (MapOptions)input, MapOptions.class, "setZoomGesturesEnable", "setZoomGesturesEnable(Ljava/lang/Object;)V", 0, 0, 8);
			}
			case 3: {
				return new ReflectiveSetter(1, (MapOptions)input, MapOptions.class, "setStopGesturesEnable", "setStopGesturesEnable(Ljava/lang/Object;)V", 0, 0, 9);
			}
			case 4: {
				return new ReflectiveSetter(1, (MapOptions)input, MapOptions.class, "setScrollGesturesFriction", "setScrollGesturesFriction(Ljava/lang/Object;)V", 0, 0, 10);
			}
			case 5: {
				input.getClass();
				// An Integer is widened and anything else must be a Double or the cast throws. For
				// example, 10 at density 2.75 gives 27.5, which Math.round makes 28.
				final double value = input instanceof Integer ? ((Number)input).intValue() : ((Double)input).doubleValue();
				final float density = Resources.getSystem().getDisplayMetrics().density;
				// A zero density would turn every size into 0, so it throws instead.
				if (density == 0.0f) {
					v0_2.r("getDisplayDensity Failed");
					return null;
				}
				double scaled = value * density;
				if (Double.isNaN(scaled)) {
					io.flutter.view.c_2.k("Cannot round NaN value.");
					return null;
				}
				int rounded;
				// Results beyond int range clamp to the nearest bound instead of wrapping, so
				// 3.0E9 becomes 2147483647.
				if (scaled > 2.147483647E9) {
					rounded = Integer.MAX_VALUE;
				}
				else if (scaled < -2.147483648E9) {
					rounded = Integer.MIN_VALUE;
				}
				else {
					rounded = (int)Math.round(scaled);
				}
				return rounded;
			}
			case 6: {
				input.getClass();
				// Kind 6 repeats kind 5 step for step, with the same density scaling, NaN
				// rejection and clamping.
				final double value = input instanceof Integer ? ((Number)input).intValue() : ((Double)input).doubleValue();
				final float density = Resources.getSystem().getDisplayMetrics().density;
				if (density == 0.0f) {
					v0_2.r("getDisplayDensity Failed");
					return null;
				}
				double scaled = value * density;
				if (Double.isNaN(scaled)) {
					io.flutter.view.c_2.k("Cannot round NaN value.");
					return null;
				}
				int rounded;
				if (scaled > 2.147483647E9) {
					rounded = Integer.MAX_VALUE;
				}
				else if (scaled < -2.147483648E9) {
					rounded = Integer.MIN_VALUE;
				}
				else {
					rounded = (int)Math.round(scaled);
				}
				return rounded;
			}
			case 7: {
				// True for every layer type except the location overlay, so a filter using it
				// drops only that layer.
				return ((MapLayer)input).type != LayerType.LOCATION_OVERLAY;
			}
			case 8: {
				return ((Uri)input).toString();
			}
			case 9: {
				// A status parameter selects the error_code and error_msg pair; otherwise error
				// and error_description are read. Absent parameters become null fields.
				if (((Uri)input).getQueryParameterNames().contains("status")) {
					return new AuthError(((Uri)input).getQueryParameter("error_code"), ((Uri)input).getQueryParameter("error_msg"));
				}
				return new AuthError(((Uri)input).getQueryParameter("error"), ((Uri)input).getQueryParameter("error_description"));
			}
			case 10: {
				final String encodedQuery = ((Uri)input).getEncodedQuery();
				// This is a case-sensitive substring test on the raw query, so any parameter name
				// or value containing "error" counts; a URI without a query gives false.
				return encodedQuery != null && StringsKt.contains(encodedQuery, "error", false);
			}
			case 11: {
				input.getClass();
				final Iterable iterable = (List)input;
				// Presizes the list to the input's size, or to 10 when the size is unknown.
				final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				for (final Object next : iterable) {
					next.getClass();
					final Map map = (Map)next;
					Object latlng_INVALID = LatLng.INVALID;
					final Object value = map.get("lat");
					// A missing lat or lng throws NullPointerException, and an Integer value fails
					// the Double cast, so every entry needs both keys as doubles.
					value.getClass();
					final double doubleValue = ((Double)value).doubleValue();
					final Object value2 = map.get("lng");
					value2.getClass();
					list.add(new LatLng(doubleValue, ((Double)value2).doubleValue()));
				}
				return list;
			}
			case 12: {
				input.getClass();
				final Bundle mExtras = ((GoogleIdRequest)input).extras;
				mExtras.getClass();
				try {
					final String string = mExtras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
					final String string2 = mExtras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
					final String string3 = mExtras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
					final String string4 = mExtras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
					final String string5 = mExtras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
					Uri uri;
					// From API 33 the URI is read through BundleReader; earlier releases use the
					// untyped getParcelable.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						uri = (Uri)BundleReader.getProfilePictureUri(mExtras);
					}
					else {
						uri = (Uri)mExtras.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
					}
					final String string6 = mExtras.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
					// Only the id and the ID token are required. A missing one throws
					// NullPointerException, which the catch below wraps in tr.
					string.getClass();
					string2.getClass();
					return new GoogleIdToken(string, string2, string3, string4, string5, uri, string6);
				}
				catch (final Exception cause) {
					// sneakyThrow always throws, so the return statement is never reached; it
					// exists only to satisfy the compiler.
					throw ValueMapper.sneakyThrow(new tr(cause));
				}
			}
			case 13: {
				final Store store = (Store)input;
				final CacheKey expiry = Cache.expiry;
				long count = 0L;
				for (final Map.Entry entry : (Set<Map.Entry>)store.asMap().entrySet()) {
					// Only Set-valued entries are examined, so the long count stored under the
					// expiry key is never pruned by this loop.
					if (!(entry.getValue() instanceof Set)) {
						continue;
					}
					final CacheKey cacheKey = (CacheKey)entry.getKey();
					final Set set = (Set)entry.getValue();
					final String today = Cache.formatDate(System.currentTimeMillis());
					// An entry whose set lacks today's date is removed. One that has it is
					// replaced by an unmodifiable set of today only, so {yesterday, today} becomes
					// {today} and adds 1 to the count.
					if (!set.contains(today)) {
						store.remove(cacheKey);
						continue;
					}
					final Object[] array = {today};
					final HashSet todaySet = new HashSet<>(1);
					final Object element = array[0];
					Objects.requireNonNull(element);
					if (!todaySet.add(element)) {
						v0_2.g("duplicate element: ", element);
						return null;
					}
					store.put(cacheKey, Collections.unmodifiableSet(todaySet));
					++count;
				}
				// The expiry key ends up holding the number of surviving entries, and is removed
				// when none survive.
				if (count == 0L) {
					store.remove(expiry);
				}
				else {
					store.put(expiry, count);
				}
				return null;
			}
			case 14: {
				Object obj;
				// Returns the input only when it is an Overlay and null otherwise, so a
				// mapNotNull-style caller keeps only overlays.
				if (input instanceof Overlay) {
					obj = input;
				}
				else {
					obj = null;
				}
				return obj;
			}
			case 15: {
				return null;
			}
			case 16: {
				// Kinds 16, 17 and the default read a static field, which initializes its class if
				// needed, and then return null.
				final int sessionCount = Session.sessionCount;
				return null;
			}
			case 17: {
				final int constantValue = Constants.value;
				return null;
			}
			default: {
				final int versionNumber = Version.number;
				return null;
			}
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable propagates unchanged,
		// checked or not.
		throw (T)thrown;
	}
}
