// Stand-in for kotlinx.coroutines' SystemProps and parallelism check.
package ac;

public final class a_2 {
    /** The int system property, or def when it is not set; mask tells which optional bounds were left out (12: both). */
    public static int j(int def, String property, int mask) {
        String value = System.getProperty(property);
        return value == null ? def : Integer.parseInt(value);
    }

    public static void a(int n) {
        if (n < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + n);
        }
    }
}
