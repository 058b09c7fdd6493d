// Stand-in for Kotlin's runtime intrinsics.
package runtime;

import java.util.Objects;

public final class RuntimeHelpers {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Kotlin's stringPlus: a, then b as a string. */
    public static String concat(String a, Object b) {
        return a + b;
    }
}
