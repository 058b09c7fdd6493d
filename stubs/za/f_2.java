// Stand-in for Kotlin's lazy: computes the value once, on the first a(), and keeps it.
package za;

import java.util.function.Supplier;

public final class f_2 {
    private Supplier<?> initializer;
    private Object value;

    public f_2(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object a() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
