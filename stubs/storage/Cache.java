// Stand-in for Firebase's heartbeat date cache: the key of the stored count, and dates as yyyy-MM-dd in UTC.
package storage;

import java.time.Instant;
import java.time.ZoneOffset;

import preferences.CacheKey;

public final class Cache {
    public static final CacheKey expiry = new CacheKey("expiry");

    public static String formatDate(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString();
    }
}
