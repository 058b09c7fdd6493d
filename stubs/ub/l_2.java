// Stand-in for Kotlin's String.toIntOrNull.
package ub;

public final class l_2 {
    public static Integer y(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
