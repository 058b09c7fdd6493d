// Stand-in for androidx.window's WindowMetricsCalculator and its companion.
package windowmetrics;

public final class MetricsCalculator {
    public static final MetricsCalculator Companion = new MetricsCalculator();
}
