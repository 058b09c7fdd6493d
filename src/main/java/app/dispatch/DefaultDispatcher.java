/*
 * Provides the single default coroutine dispatcher. A static initializer builds one Scheduler from
 * SchedulerSettings and stores it on the shared INSTANCE. Each dispatch call hands the runnable to
 * that scheduler with the flag false. Closing it is refused with an exception.
 */
package app.dispatch;


import vb.h0_2;

public final class DefaultDispatcher extends h0_2 {
    public static final DefaultDispatcher INSTANCE;
    /**
     * Set once in the static initializer. LimitingIoDispatcher reads this same field and queues
     * its tasks onto the same Scheduler.
     */
    public Scheduler scheduler;

    static {
        int core = SchedulerSettings.CORE_POOL_SIZE;
        int max = SchedulerSettings.MAX_POOL_SIZE;
        String name = SchedulerSettings.DEFAULT_SCHEDULER_NAME;
        DefaultDispatcher instance = new DefaultDispatcher();
        long keepAlive = SchedulerSettings.IDLE_WORKER_KEEP_ALIVE_NS;
        // Built once during class initialization from SchedulerSettings' values and never replaced here.
        Scheduler created = new Scheduler(core, max, keepAlive, name);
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
        Scheduler target = scheduler;
        // The flag is false here; LimitingIoDispatcher passes true to this same scheduler.
        target.dispatch(runnable, false);
    }
}
