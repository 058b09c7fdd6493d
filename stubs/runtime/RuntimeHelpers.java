// Stand-in for Kotlin's runtime intrinsics.
package runtime;

import java.util.Objects;

public final class RuntimeHelpers {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
