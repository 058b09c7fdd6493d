// Stand-in for Kotlin's String.repeat.
package ub;

public final class m_2 {
    public static String B(int n, String s) {
        return s.repeat(n);
    }
}
