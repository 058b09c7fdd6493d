// Stand-in for Kotlin's throw helpers: each call throws, so the line after it never runs.
package androidx.lifecycle;

public final class v0_2 {
    public static void t(String message) {
        throw new NullPointerException(message);
    }

    public static void r(String message) {
        throw new IllegalStateException(message);
    }

    public static void g(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void i(String message, Class type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }
}
