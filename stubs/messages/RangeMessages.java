// Stand-in for Kotlin's string template of a range check message: p1 + a + p2 + b.
package messages;

public final class RangeMessages {
    public static String between(int a, int b, String p1, String p2) {
        return p1 + a + p2 + b;
    }
}
