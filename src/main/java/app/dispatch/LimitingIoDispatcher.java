/*
 * Routes IO work onto the default dispatcher's Scheduler with the flag true. Through r it returns
 * either itself or a narrower dispatcher.
 */
package app.dispatch;

import ac.a_2;


import vb.p_2;

public final class LimitingIoDispatcher extends p_2 {
    public static final LimitingIoDispatcher INSTANCE;

    static {
        LimitingIoDispatcher instance = new LimitingIoDispatcher();
        INSTANCE = instance;
    }

    @Override
    public void c(kotlin.coroutines.CoroutineContext coroutineContext, Runnable runnable) {
        // DefaultDispatcher.INSTANCE is read on every call, so IO tasks share that dispatcher's
        // pool, and its scheduler field must already be set.
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        Scheduler scheduler = defaultDispatcher.scheduler;
        scheduler.dispatch(runnable, true);
    }

    @Override
    public p_2 r(int i) {
        a_2.a(i);
        // A limit at or above SchedulerSettings.MAX_POOL_SIZE returns this unchanged, while a smaller limit goes to p_2.r.
        if (i >= SchedulerSettings.MAX_POOL_SIZE) { return this; }
        return super.r(i);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
