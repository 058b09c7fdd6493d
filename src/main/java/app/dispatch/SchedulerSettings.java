package app.dispatch;

import ac.u_2;

import java.util.concurrent.TimeUnit;

/** The Default dispatcher's scheduler settings. */
public final class SchedulerSettings {
    /** Scheduler name; its worker threads are named after it. */
    public static final String DEFAULT_SCHEDULER_NAME = "DefaultDispatcher";
    /** Threads kept while idle: one a processor, at least two. */
    public static final int CORE_POOL_SIZE = Math.max(u_2.a, 2);
    /** The most threads the scheduler will run. */
    public static final int MAX_POOL_SIZE = (1 << 21) - 2;
    /** How long a thread above the core size may stay idle, in nanoseconds. */
    public static final long IDLE_WORKER_KEEP_ALIVE_NS = TimeUnit.SECONDS.toNanos(60);
}
