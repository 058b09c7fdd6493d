// Stand-in for androidx.window's reader of an activity's current window insets (API 30 and later).
package windowcompat;

import android.app.Activity;

import insets.WindowInsetsState;

public final class InsetsReader {
    public static final InsetsReader INSTANCE = new InsetsReader();

    public WindowInsetsState readInsets(Activity activity) {
        return new WindowInsetsState(activity.getWindowManager().getCurrentWindowMetrics().getWindowInsets());
    }
}
