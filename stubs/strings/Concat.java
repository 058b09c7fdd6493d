// Stand-in for Kotlin's string templates that end in an int.
package strings;

public final class Concat {
    /** Appends s, then i, to sb and returns the whole. */
    public static String appendInt(int i, String s, StringBuilder sb) {
        return sb.append(s).append(i).toString();
    }

    public static String withInt(int i, String s) {
        return s + i;
    }
}
