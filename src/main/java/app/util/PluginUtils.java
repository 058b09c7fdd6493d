/*
 * Static helpers for a plugin host layer. They convert loosely typed numbers and register client
 * certificate message channels. They turn a location into a map and JSON preference entries into a
 * Bundle, validate HTTP header names and values, rebuild credentials from bundles, and push window
 * size and density to an engine. Smaller helpers cover reflection, view tree search and coroutine
 * context lookups. Several checks pass a message to io.flutter.view.c_2.k and then return, and
 * headersOf runs the name check and then the value check for each pair. A few methods rethrow
 * anything caught, checked or not, unchanged through sneakyThrow.
 */
package app.util;

import adsclient.AdsLog;
import adsclient.ClientInitException;

import adsconfig.LogSettings;

import adsflags.AdsSettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.lifecycle.v0_2;

import app.webview.ClientCertRequestApi;
import app.webview.ClientCertRequestHandler;

import channels.Channel;

import codecs.DefaultCodec;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.m41;
import com.google.android.gms.internal.ads.my0;
import com.google.android.gms.internal.ads.ny0;
import com.google.android.gms.internal.ads.oy0;
import com.google.android.gms.internal.ads.py0;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.zl;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import credentialerrors.MissingCredentialException;

import credentials.CredentialResult;
import credentials.GenericCredential;
import credentials.TypedCredential;

import embedding.EngineHandle;

import format.Formats;

import kotlin.jvm.functions.Function1;

import http.HeaderList;

import insets.InsetsBuilder29;
import insets.InsetsBuilder30;
import insets.InsetsBuilder31;
import insets.InsetsBuilder34;
import insets.InsetsBuilder35;
import insets.InsetsBuilder36;
import insets.InsetsBuilderBase;
import insets.WindowInsetsState;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messages.RangeMessages;

import messaging.Codec;
import messaging.Messenger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parsing.ParsingException;

import host.HostRegistrar;

import kotlin.jvm.internal.Intrinsics;

import strings.Concat;

import support.Client;
import kotlin.internal.ProgressionUtilKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import v4.AdsRuntime;

import plugin.ViewMatcher;

import windowcompat.InsetsReader;

import windowmetrics.MetricsCalculator;
import windowmetrics.MetricsDecorator;

/**
 * Holds only static members and, being abstract, is not instantiated directly.
 */
public abstract class PluginUtils {
	public static Class cachedClass;
	public static Method cachedMethod;
	public static Context cachedContext;
	
	/**
	 * A Double is narrowed with floatValue. Any other object must already be a Float, because the
	 * cast unboxes it.
	 */
	public static float toFloat(Object object) {
		if (object instanceof Double)
			return ((Double) object).floatValue();
		
		return (float) object;
	}

	/**
	 * All three channels share one codec. The index 0, 1 or 2 tells ClientCertRequestHandler which
	 * channel, cancel, ignore or proceed, it serves. With a null apiImpl the codec is
	 * DefaultCodec(6), and each channel is given a null handler instead.
	 */
	public static void setClientCertHandlers(Messenger messenger, ClientCertRequestApi apiImpl) {
		// Dereferences messenger so a null one fails here with NullPointerException, before any
		// channel is built.
		messenger.getClass();
		HostRegistrar registrar;
		Codec codec;
		// The assignment sits inside the condition, so the registrar's codec is used only when
		// both apiImpl and its registrar are non-null.
		if (apiImpl != null && (registrar = apiImpl.registrar) != null) {
			codec = registrar.codec();
		} else {
			codec = new DefaultCodec(6);
		}

		Channel cancelChannel = new Channel(messenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.cancel", codec, null);

		if (apiImpl != null) {
			cancelChannel.setMessageHandler(new ClientCertRequestHandler(apiImpl, 0));
		}
		else {
			cancelChannel.setMessageHandler(null);
		}

		Channel ignoreChannel = new Channel(messenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.ignore", codec, null);

		if (apiImpl != null) {
			ignoreChannel.setMessageHandler(new ClientCertRequestHandler(apiImpl, 1));
		} else {
			ignoreChannel.setMessageHandler(null);
		}

		Channel proceedChannel = new Channel(messenger, "dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.proceed", codec, null);
		
		if (apiImpl != null) {
			proceedChannel.setMessageHandler(new ClientCertRequestHandler(apiImpl, 2));
		}
		else {
			proceedChannel.setMessageHandler(null);
		}
	}
	/**
	 * Returns null for a null location. Otherwise latitude, longitude, timestamp and is_mocked are
	 * always present, and every other key appears only when the location or its extras report it.
	 */
	public static HashMap locationToMap(Location location) {
        if (location == null) {
            return null;
        }
        HashMap<String, Object> Map = new HashMap<>();

        Map.put("latitude", location.getLatitude());
        Map.put("longitude", location.getLongitude());
        Map.put("timestamp", location.getTime());

        // From Android S, isMock replaces isFromMockProvider, and both feed the same is_mocked
        // key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Map.put("is_mocked", location.isMock());
        } else {
            Map.put("is_mocked", location.isFromMockProvider());
        }

        // The altitude key can be overwritten further down, first by the geolocator_mslAltitude
        // extra and then, on API 34 and up, by the platform MSL altitude, so the last source
        // present wins. Example: getAltitude 120 and an extra of 75 give 75.
        if (location.hasAltitude()) {
            Map.put("altitude", location.getAltitude());
        }

        if (location.hasVerticalAccuracy()) {
            Map.put("altitude_accuracy", location.getVerticalAccuracyMeters());
        }

        if (location.hasAccuracy()) {
            Map.put("accuracy", (double) location.getAccuracy());
        }

        if (location.hasBearing()) {
            Map.put("heading", (double) location.getBearing());
        }

        if (location.hasBearingAccuracy()) {
            Map.put("heading_accuracy", location.getBearingAccuracyDegrees());
        }

        if (location.hasSpeed()) {
            Map.put("speed", (double) location.getSpeed());
        }

        if (location.hasSpeedAccuracy()) {
            Map.put("speed_accuracy", (double) location.getSpeedAccuracyMetersPerSecond());
        }

        // The extras are read before the MSL block, so on API 34 a platform MSL altitude overrides
        // the extra. The satellite counts are read with getDouble, so they are stored as doubles.
        if (location.getExtras() != null) {
            if (location.getExtras().containsKey("geolocator_mslAltitude")) {
                Map.put("altitude", location.getExtras().getDouble("geolocator_mslAltitude"));
            }

            if (location.getExtras().containsKey("geolocator_mslSatelliteCount")) {
                Map.put("gnss_satellite_count", location.getExtras().getDouble("geolocator_mslSatelliteCount"));
            }

            if (location.getExtras().containsKey("geolocator_mslSatellitesUsedInFix")) {
                Map.put("gnss_satellites_used_in_fix", location.getExtras().getDouble("geolocator_mslSatellitesUsedInFix"));
            }

            // This block sits inside the extras check, so a location with null extras keeps its
            // getAltitude value even when it has an MSL altitude.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (location.hasMslAltitude()) {
                    Map.put("altitude", location.getMslAltitudeMeters());

                    if (location.hasMslAltitudeAccuracy()) {
                        Map.put("altitude_accuracy", location.getMslAltitudeAccuracyMeters());
                    }
                }
            }
        }

        return Map;
    }
	/**
	 * An Integer is widened with doubleValue. Any other object must be a Double for the unboxing
	 * cast.
	 */
	public static double toDouble(Object object) {
		if (object instanceof Integer)
			return ((Integer) object).doubleValue();

		return (double) object;
	}

	/**
	 * Accepts tab and printable ASCII 0x20 to 0x7e. At the first char outside that set it builds
	 * one message with the char in hex and its index, then stops scanning.
	 */
	public static void checkHeaderValue(String value, String name) {
		String suffix;
		int length = value.length();
		int i = 0;
		while (i < length) {
			char charAt = value.charAt(i);
			int i2 = i + 1;
			if (charAt == '\t' || (' ' <= charAt && charAt < 127)) {
				i = i2;
			} else {
				// For names that Formats.isSensitiveHeader flags, the value is left out of the
				// message so it is not echoed. Otherwise ": value" is appended.
				if (Formats.isSensitiveHeader(name)) {
					suffix = "";
				} else {
					StringBuilder sb = new StringBuilder(": ");
					sb.append(value);
					suffix = sb.toString();
				}

				io.flutter.view.c_2.k(Intrinsics.stringPlus(
					Formats.format("Unexpected char %#04x at %d in %s value", (int) charAt, i, name), suffix));
				return;
			}
		}
	}

	/**
	 * Each array entry names a Bundle key bk, a preference locator sk and a type. A matching
	 * preference is copied into the returned Bundle. Empty input or unparsable JSON returns
	 * Bundle.EMPTY.
	 */
	public static Bundle bundleFromJson(Context context, String jsonInput) {
		JSONArray jsonArray = null;
		if (!TextUtils.isEmpty(jsonInput)) {
			try {
				jsonArray = new JSONArray(jsonInput);
			} catch (JSONException e) {
				int logLevel = LogSettings.logLevel;
				AdsLog.logError("JSON parsing error", e);
			}
		}

		if (jsonArray == null) {
			return Bundle.EMPTY;
		}

		Bundle bundle = new Bundle();
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject entry = jsonArray.optJSONObject(i);
			String bundleKey = entry.optString("bk");
			String senderKey = entry.optString("sk");
			// 1: string, 2: number, 3: boolean, 0: unsupported type
			int valueType = 1;
			int preferenceType = entry.optInt("type", -1);

			// Maps the entry's type onto the codes above: 0 gives string, 1 number and 2 boolean.
			// A missing type (the default -1) or any other value gives 0, and the entry is
			// skipped.
			if (preferenceType != 0) {
				if (preferenceType == 1) {
					valueType = 2;
				} else if (preferenceType == 2) {
					valueType = 3;
				} else {
					valueType = 0;
				}
			}

			// Entries with an empty bk or sk, or an unsupported type, are skipped without any
			// message.
			if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(senderKey)
				&& valueType != 0) {
				Object result = null;
				// "file/key" reads a named preferences file, a plain "key" the default one
				List keys = qf.b(new m41('/')).n(senderKey);
				// Only a locator of one or two parts is read. Any other count leaves result null,
				// so nothing is copied.
				if (keys.size() <= 2 && !keys.isEmpty()) {
					if (keys.size() == 1) {
						SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
						// getAll keeps each stored value in its own class, so the instanceof
						// checks below decide whether it is copied.
						result = sharedPrefs.getAll().get((String) keys.get(0));
					} else {
						SharedPreferences sharedPrefs = context.getSharedPreferences((String) keys.get(0), Context.MODE_PRIVATE);
						result = sharedPrefs.getAll().get((String) keys.get(1));
					}
				}
                if (result != null) {
                    // Shifting valueType down by one makes 0 string, 1 number and 2 boolean.
                    // Example: {"bk":"b","sk":"prefs/count","type":1} with count stored as Integer
                    // 5 gives valueType 2, then 1, then putInt("b", 5). A stored value of another
                    // class, such as a String for type 1, is dropped.
                    valueType--;
                    if (valueType != 0) {
                        if (valueType != 1) {
                            if (result instanceof Boolean) {
                                bundle.putBoolean(bundleKey, (Boolean) result);
                            }
                        } else {
                            if (result instanceof Integer) {
                                bundle.putInt(bundleKey, (Integer) result);
                            } else if (result instanceof Long) {
                                bundle.putLong(bundleKey, (Long) result);
                            } else if (result instanceof Float) {
                                bundle.putFloat(bundleKey, (Float) result);
                            }
                        }
                    } else {
                        if (result instanceof String) {
                            bundle.putString(bundleKey, (String) result);
                        }
                    }
                }
			}
		}
		return bundle;
	}

	/**
	 * A name must be non-empty and made only of chars 0x21 to 0x7e, so spaces, tabs and non-ASCII
	 * chars fail. The first bad char is reported with its index and the whole name.
	 */
	public static void checkHeaderName(String name) {
		if (name.length() <= 0) {
			io.flutter.view.c_2.k("name is empty");
			return;
		}
		int length = name.length();
		int i = 0;
		while (i < length) {
			char charAt = name.charAt(i);
			int i2 = i + 1;
			if ('!' <= charAt && charAt < 127) {
				i = i2;
			} else {
				io.flutter.view.c_2.k(Formats.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, i, name));
				return;
			}
		}
	}

	/**
	 * Public key, password and digital types become a TypedCredential of kind 2, 1 and 0. A read
	 * failure in those cases, or an unknown type, raises ParsingException, which the inner catch
	 * turns into a GenericCredential. The restore type instead throws MissingCredentialException
	 * or IllegalArgumentException, and the outer catch rethrows these unchanged. A null type or
	 * bundle throws NullPointerException.
	 */
	public static CredentialResult credentialFromBundle(String type, Bundle bundle) {
		try {
			bundle.getClass();
			try {
				switch (type) {
					case "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL":
						try {
							String response = bundle.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON");
							// getClass on a missing key forces a NullPointerException, which the
							// catch turns into the generic fallback.
							response.getClass();
							return new TypedCredential(response, 2, bundle);
						} catch (Exception unused) {
							throw new ParsingException();
						}
					case "android.credentials.TYPE_PASSWORD_CREDENTIAL":
						try {
							String id = bundle.getString("androidx.credentials.BUNDLE_KEY_ID");
							String password = bundle.getString("androidx.credentials.BUNDLE_KEY_PASSWORD");
							id.getClass();
							password.getClass();
							// The id must be present but is not stored. Only the password and the
							// bundle are passed on.
							return new TypedCredential(password, 1, bundle);
						} catch (Exception unused) {
							throw new ParsingException();
						}
					case "androidx.credentials.TYPE_RESTORE_CREDENTIAL":
						String string = bundle.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE");
						if (string == null) {
							throw new MissingCredentialException("The device does not contain a restore credential.");
						}
						TypedCredential restoreCredential = new TypedCredential("androidx.credentials.TYPE_RESTORE_CREDENTIAL", bundle);
						// An empty string or invalid JSON falls through to the
						// IllegalArgumentException. Only text that parses as a JSON object returns
						// the credential.
						if (string.length() != 0) {
							try {
								new JSONObject(string);
								return restoreCredential;
							} catch (Exception unused) {
							}
						}
						throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
					case "androidx.credentials.TYPE_DIGITAL_CREDENTIAL":
						try {
							Object requestJson = bundle.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
							requestJson.getClass();
							// The request may arrive as bytes or as a string. Bytes are decoded
							// as UTF-8.
							String json = requestJson instanceof byte[] ? new String((byte[]) requestJson, Charsets.UTF_8) : (String) requestJson;
							return new TypedCredential(json, 0, bundle);
						} catch (Exception unused) {
							throw new ParsingException();
						}
					default:
						throw new ParsingException();
				}
			} catch (ParsingException unused) {
				// unknown types and unreadable bundles fall back to a generic credential
				return new GenericCredential(type, bundle);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Convenience method to extract and require a bundle from a saved state.
	 * Throws IllegalArgumentException if no bundle is stored under the key.
	 *
	 * @param key          The key to extract the bundle under.
	 * @param savedState   The saved state bundle.
	 * @return The extracted bundle.
	 */
	 public static final Bundle getRequiredBundle(String key, Bundle savedState) {
		// getBundle gives null both for a missing key and for a value of another type, and both
		// cases take the message path and return null.
		Bundle result = savedState.getBundle(key);
		if (result != null) {
			return result;
		} else {
			StringBuilder messageBuilder = new StringBuilder("No valid saved state was found for the key '");

			messageBuilder.append(key).append("'. It may be missing, null, or not of the expected type.");
			messageBuilder.append(" This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
			io.flutter.view.c_2.k(messageBuilder.toString());
			return null;
		}
	}

	/**
	 * Without a hosting Activity, nothing is sent. Otherwise the full window bounds and the
	 * density go to updateDisplayMetrics, with 0 as the first argument.
	 */
	public static void updateViewportMetrics(Context context, EngineHandle engine) {
		Activity findActivity = findActivity(context);

		if(findActivity == null)
			return;

		MetricsCalculator.Companion.getClass();
		int mode = MetricsDecorator.mode;
		int i = Build.VERSION.SDK_INT;
		Rect rect;
		// From Android R the maximum window metrics give the bounds. Earlier, Display.getRealSize
		// gives the full size including system decorations, placed at origin 0,0.
		if (i >= Build.VERSION_CODES.R) {
			final WindowManager windowManager = findActivity.getSystemService(WindowManager.class);
			final WindowMetrics windowMetrics = windowManager.getMaximumWindowMetrics();
			final Rect bounds2 = windowMetrics.getBounds();
			bounds2.getClass();
			rect = bounds2;
		} else {
			Object systemService = findActivity.getSystemService("window");
			systemService.getClass();
			Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
			defaultDisplay.getClass();
			Point point = new Point();
			defaultDisplay.getRealSize(point);
			rect = new Rect(0, 0, point.x, point.y);
		}

		WindowInsetsState insets;
		if (i >= Build.VERSION_CODES.R) {
			if (i < Build.VERSION_CODES.R) {
				v0_2.r("Incompatible SDK version");
				return;
			}
			insets = InsetsReader.INSTANCE.readInsets(findActivity);
		} else {
			// Picks the builder for the highest level not above the running SDK. Example: API 29
			// gets InsetsBuilder29, and anything lower gets InsetsBuilderBase.
			insets = (i >= 36 ? new InsetsBuilder36() :
					i >= 35 ? new InsetsBuilder35() :
							i >= 34 ? new InsetsBuilder34() :
									i >= 31 ? new InsetsBuilder31() :
											i >= 30 ? new InsetsBuilder30() :
													i >= 29 ? new InsetsBuilder29() : new InsetsBuilderBase()).build();

			insets.getClass();
		}

		int left = rect.left;
		int top = rect.top;
		int right = rect.right;
		int bottom = rect.bottom;
		// Bounds with left > right or top > bottom skip the update and report the two values
		// through RangeMessages.between. Example: bounds (0, 0, 1080, 2400) send width 1080.0 and
		// height 2400.0, in pixels, with the density.
		if (left <= right) {
			if (top <= bottom) {
				insets.getClass();
				float width = new Rect(left, top, right, bottom).width();
				float height = new Rect(left, top, right, bottom).height();
				float density = context.getResources().getDisplayMetrics().density;
				engine.nativeBridge.updateDisplayMetrics(0, width, height, density);
				return;
			}

			io.flutter.view.c_2.k(RangeMessages.between(top, bottom, "top must be less than or equal to bottom, top: ", ", bottom: "));
			return;
		}

		io.flutter.view.c_2.k(RangeMessages.between(left, right, "Left must be less than or equal to right, left: ", ", right: "));
	}

	/**
	 * The database is deleted only when the flag is set and the context is non-null. The three
	 * stores are obtained and called in a fixed order whatever the flag says, and an IOException
	 * goes to the runtime's error reporter rather than to the caller.
	 */
	public static void clearStorageOnIdlessMode(Context context) {
		if ((boolean) AdsSettings.shared.flags.read(zl.u7)) {
			if (context != null) {
				context.deleteDatabase("OfflineUpload.db");
			}
		}
		try {
			// keeps the IOException handler below legal for the compiler
			if (false) {
				throw (IOException) null;
			}
			my0 primaryStore = ny0.f(context);
			oy0 secondaryStore = oy0.f(context);
			py0 thirdStore = py0.f(context);
			primaryStore.getClass();
			// Both calls on the primary store hold the ny0 class lock, taken separately for each
			// call: first with false, then with true.
			synchronized (ny0.class) {
				primaryStore.c(false);
			}
			synchronized (ny0.class) {
				primaryStore.c(true);
			}
			secondaryStore.g();
			thirdStore.n();
		} catch (IOException e) {
			AdsRuntime.instance.errorReporter.report("clearStorageOnIdlessMode", e);
		}
	}
	 /**
	  * If count exceeds elements.length and no null is found first, indexing past the end throws
	  * ArrayIndexOutOfBoundsException.
	  */
	 public static void checkNoNullElements(Object[] elements, int count) {
		int next;
		for (int index = 0; index < count; index = next) {
			if (elements[index] == null) {
				int length = String.valueOf(index).length();
				// The capacity of 9 covers "at index ", plus the digits. Index 12 gives 11. Only
				// the first count entries are checked, and only the first null is reported.
				v0_2.t(Concat.appendInt(index, "at index ", new StringBuilder(length + 9)));
				break;
			}
			next = index + 1;
		}
	}
	public static int flagToIndex(final int flag) {
		final int r;
		// Maps a single-bit flag from 1 to 512 onto its bit index 0 to 9, so 64 gives 6. Any other
		// value, including combined bits like 3, throws.
		if (flag != 1) {
			if (flag != 2) {
				if (flag != 4) {
					if (flag != 8) {
						if (flag != 16) {
							if (flag != 32) {
								if (flag != 64) {
									if (flag != 128) {
										if (flag != 256) {
											if (flag != 512) {
												// After the message, the method returns 0, the same
												// value as for flag 1.
												io.flutter.view.c_2.k(Concat.withInt(flag, "type needs to be >= FIRST and <= LAST, type="));
												r = 0;
											} else {
												r = 9;
											}
										} else {
											r = 8;
										}
									} else {
										r = 7;
									}
								} else {
									r = 6;
								}
							} else {
								r = 5;
							}
						} else {
							r = 4;
						}
					} else {
						r = 3;
					}
				} else {
					r = 2;
				}
			} else {
				r = 1;
			}
		} else {
			r = 0;
		}
		return r;
	}

	/**
	 * A Long is narrowed with intValue, which keeps only the low 32 bits, so 4294967297L gives 1.
	 * Any other object must be an Integer.
	 */
	public static int toInt(Object object) {
		if (object instanceof Long)
			return ((Long) object).intValue();

		return (int) object;
	}

	/**
	 * A non-List object throws ClassCastException. The capacity hint is the collection's size, and
	 * 10 is used only when the iterable is not a Collection. Results keep the input order.
	 */
	public static List mapList(Function1 transform, Object object) {
		Iterable iterable = (List) object;
		ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (Object item : iterable) {
			list.add(transform.invoke(item));
		}
		return list;
	}

	/**
	 * Takes alternating names and values, trims each one, checks every pair, then wraps the
	 * trimmed copy in a HeaderList. An odd count or any null element passes a message to c_2.k and
	 * returns null.
	 */
	public static HeaderList headersOf(String... vararg) {
		try {
			if (vararg.length % 2 == 0) {
				// Trimming works on a clone, so the caller's array is left unchanged.
				String[] trimmed = vararg.clone();
				for (int i = 0; i < trimmed.length; ++i)
				{
					if (trimmed[i] == null)
					{
						io.flutter.view.c_2.k("Headers cannot be null");
						return null;
					}

					trimmed[i] = StringsKt.trim(trimmed[i]).toString();
				}

				// names sit at even indices, each followed by its value
				int last = ProgressionUtilKt.getProgressionLastElement(0, trimmed.length - 1, 2);
				// For an empty array the range 0 to -1 gives last = -1, so the loop is skipped.
				// For six items last is 4, so the pairs at 0, 2 and 4 are checked.
				if (last >= 0) {
					for (int i = 0; ; i += 2)
					{
						String name = trimmed[i];
						final String value = trimmed[i + 1];
						checkHeaderName(name);
						checkHeaderValue(value, name);
						if (i == last)
							break;
					}
				}
				return new HeaderList(trimmed);
			}
			io.flutter.view.c_2.k("Expected alternating header names and values");
			return null;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Throws IndexOutOfBoundsException when from is negative or to exceeds size: (-1, 3, 5) gives
	 * "fromIndex: -1, toIndex: 3, size: 5". An in-range pair with from > to, such as (4, 2, 5), is
	 * not thrown here; its message goes to c_2.k instead.
	 */
	public static void checkFromToIndex(int n, int n2, int n3) {
		StringBuilder sb;
		if (n < 0 || n2 > n3) {
			sb = new StringBuilder("fromIndex: ");
			sb.append(n);

			sb.append(", toIndex: ");
			sb.append(n2);
			sb.append(", size: ");
			sb.append(n3);

			throw new IndexOutOfBoundsException(sb.toString());
		}

		if (n <= n2) {
			return;
		}

		String messagePrefix1 = "fromIndex: ";
		StringBuilder message = new StringBuilder(messagePrefix1);

		message.append(n);

		String messagePrefix = " > toIndex: ";
		message.append(messagePrefix);

		message.append(n2);

		messagePrefix = message.toString();

		io.flutter.view.c_2.k(messagePrefix);
	}

	/**
	 * Removes key from a single-element context: a matching element leaves EmptyCoroutineContext,
	 * and any other element is returned as it is.
	 */
	public static CoroutineContext entryOrEmpty(CoroutineContext.Element entry, CoroutineContext.Key key) {
		key.getClass();
		return Intrinsics.areEqual(entry.getKey(), key) ? EmptyCoroutineContext.INSTANCE : entry;
	}

	/**
	 * The lookup counterpart: it returns the element only when its key equals key, and null
	 * otherwise. A null key fails at getClass.
	 */
	public static CoroutineContext.Element entryIfKeyMatches(CoroutineContext.Element entry, CoroutineContext.Key key) {
		key.getClass();
		return Intrinsics.areEqual(entry.getKey(), key) ? entry : null;
	}

	/**
	 * Unwraps ContextWrapper layers through getBaseContext until an Activity appears. A context
	 * that is neither an Activity nor a wrapper ends the search with null.
	 */
	public static Activity findActivity(Context context) {
		if (context == null) {
			return null;
		}
		if (context instanceof Activity) {
			return (Activity) context;
		}
		if (context instanceof ContextWrapper) {
			return findActivity(((ContextWrapper)context).getBaseContext());
		}
		return null;
	}

		/**
		 * Depth-first search that tests a view before its children and visits children in index
		 * order, stopping at the first match. A null view or child counts as no match.
		 */
		public static boolean findViewRecursive(View view, ViewMatcher matcher) {
			if (view != null) {
				if (matcher.matches(view))
					return true;

				if (view instanceof ViewGroup) {
					ViewGroup viewGroup = (ViewGroup) view;
					int childCount = viewGroup.getChildCount();
					for (int i = 0; i < childCount; i++) {
						View childAt = viewGroup.getChildAt(i);

						if (PluginUtils.findViewRecursive(childAt, matcher)) {
							return true;
						}
					}

				}
			}
			return false;
		}


	public static androidx.lifecycle.y0_2 createInstance(Class cls) {
			androidx.lifecycle.y0_2 instance;
			try {
				Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
				// Only a public no-argument constructor is accepted. A missing constructor or a
				// failed instantiation, such as an abstract class, throws.
				if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
					throw new RuntimeException("Cannot create an instance of " + cls);
				}
				try {
					Object newInstance = declaredConstructor.newInstance(new Object[0]);
					newInstance.getClass();
					// An object whose class is not androidx.lifecycle.y0_2 fails this cast with
					// ClassCastException, which the outer catch rethrows unchanged.
					instance = (androidx.lifecycle.y0_2) newInstance;
				} catch (InstantiationException e) {
					// On an instantiation or access failure, the message, the class and the
					// exception go to v0_2.i, and this path then returns null.
					v0_2.i("Cannot create an instance of ", cls, e);
					instance = null;
				} catch (IllegalAccessException e2) {
					v0_2.i("Cannot create an instance of ", cls, e2);
					instance = null;
				}
				return instance;
			} catch (NoSuchMethodException e3) {
				v0_2.i("Cannot create an instance of ", cls, e3);
				return null;
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}

	/**
	 * Any Exception from Client.create is wrapped in ClientInitException, so callers handle one
	 * checked type. An Error is not caught and passes through unwrapped.
	 */
	public static Client createClient(Context context) throws ClientInitException {
		try {
			return Client.create(context, Client.defaults);
		} catch (Exception e) {
			throw new ClientInitException(e);
		}
	}

	// rethrows any throwable, checked ones included, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable is thrown as it is. The
		// RuntimeException return type only lets callers write throw sneakyThrow(e), so the
		// compiler sees that the method ends there.
		throw (T) thrown;
	}
}
