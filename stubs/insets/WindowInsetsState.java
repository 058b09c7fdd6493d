// Stand-in for androidx's WindowInsetsCompat: wraps the platform WindowInsets.
package insets;

import android.view.WindowInsets;

public final class WindowInsetsState {
    public final WindowInsets insets;

    public WindowInsetsState(WindowInsets insets) {
        this.insets = insets;
    }
}
