// Stand-in for kotlinx.coroutines' DebugStrings: hexAddress.
package vb;

public final class t_2 {
    /** The object's identity hash code in hex. */
    public static String d(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
