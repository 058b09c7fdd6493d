// Stand-in for Play services' default API settings.
package x5;

public final class g_2 {
    public static final g_2 c = new g_2();
}
