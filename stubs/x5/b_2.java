// Stand-in for Play services' "no options" API options.
package x5;

public final class b_2 {
    public static final b_2 o = new b_2();
}
