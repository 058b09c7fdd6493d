/*
 * Splash exit listener that removes the splash view immediately, without any exit animation.
 */
package app.overlay;

import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final void onSplashScreenExit(SplashScreenView splash) {
        splash.remove();
    }
}
