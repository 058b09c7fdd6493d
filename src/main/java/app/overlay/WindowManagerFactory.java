/*
 * Hands out the WindowManager of the service it was built with, as a no-argument function; the
 * kind argument is accepted but not kept.
 */
package app.overlay;

import android.app.Service;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;

/**
 * Kind 5, the only one: supplies the service's WindowManager.
 */
public final class WindowManagerFactory implements Function0<WindowManager> {
    public final Service service;

    public WindowManagerFactory(int kind, Service service) {
        this.service = service;
    }

    @Override
    public final WindowManager invoke() {
        // Looked up on every call rather than cached, through the service's own context.
        return service.getSystemService(WindowManager.class);
    }
}
