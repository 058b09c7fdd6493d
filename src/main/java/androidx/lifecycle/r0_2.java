package androidx.lifecycle;

import android.app.Service;
import android.view.WindowManager;

import java.util.function.Supplier;

/**
 * Kind 5, the only one: supplies the service's WindowManager.
 */
public final class r0_2 implements Supplier<WindowManager> {
    public final Service service;

    public r0_2(int kind, Service service) {
        this.service = service;
    }

    @Override
    public final WindowManager get() {
        return service.getSystemService(WindowManager.class);
    }
}
