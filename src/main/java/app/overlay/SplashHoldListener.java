package app.overlay;

import android.view.View;
import android.view.ViewTreeObserver;

import com.brirorex.brirorex.MainActivity;

/**
 * Holds the first frame while the splash shows: every draw is cancelled until DelayedRunnable
 * releases the splash, then the listener removes itself and lets the frame through.
 */
public final class SplashHoldListener implements ViewTreeObserver.OnPreDrawListener {
    public final MainActivity activity;
    public final View view;

    public SplashHoldListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        if (!activity.splashReleased) {
            return false;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
