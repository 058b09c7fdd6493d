package androidx.lifecycle;

import android.app.Service;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;

/**
 * Kind 5, the only one: supplies the service's WindowManager.
 */
public final class r0_2 implements Function0<WindowManager> {
    public final Service service;

    public r0_2(int kind, Service service) {
        this.service = service;
    }

    @Override
    public final WindowManager invoke() {
        return service.getSystemService(WindowManager.class);
    }
}
