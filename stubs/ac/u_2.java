// Stand-in for kotlinx.coroutines' AVAILABLE_PROCESSORS.
package ac;

public final class u_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();
}
