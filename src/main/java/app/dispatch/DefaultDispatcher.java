package app.dispatch;

import app.dispatch.c_2;
import app.dispatch.j;

import vb.h0_2;

public final class DefaultDispatcher extends h0_2 {
    public static final DefaultDispatcher INSTANCE;
    public c_2 scheduler;

    static {
        int core = j.c;
        int max = j.d;
        String name = j.a;
        DefaultDispatcher instance = new DefaultDispatcher();
        long keepAlive = j.e;
        // Built once during class initialization from j's values and never replaced here.
        c_2 created = new c_2(core, max, keepAlive, name);
        instance.scheduler = created;
        INSTANCE = instance;
    }

    @Override
    public final void close() {
        UnsupportedOperationException exception = new UnsupportedOperationException("Dispatchers.Default cannot be closed");
        throw exception;
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public void c(kotlin.coroutines.CoroutineContext coroutineContext, Runnable runnable) {
        c_2 target = scheduler;
        // false marks the task non-blocking; LimitingIoDispatcher submits to this same scheduler
        // with true.
        target.c(runnable, false);
    }
}
