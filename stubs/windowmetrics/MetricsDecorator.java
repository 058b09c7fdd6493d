// Stand-in for androidx.window's calculator decorator: the mode it is in.
package windowmetrics;

public final class MetricsDecorator {
    public static int mode;
}
