// Stand-in for Kotlin's require failure: throws, so the line after it never runs.
package io.flutter.view;

public final class c_2 {
    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }
}
