package app.dispatch;

import ac.u_2;

import java.util.concurrent.TimeUnit;

/** The Default dispatcher's scheduler settings. */
public final class j {
    /** Scheduler name; its worker threads are named after it. */
    public static final String a = "DefaultDispatcher";
    /** Threads kept while idle: one a processor, at least two. */
    public static final int c = Math.max(u_2.a, 2);
    /** The most threads the scheduler will run. */
    public static final int d = (1 << 21) - 2;
    /** How long a thread above the core size may stay idle, in nanoseconds. */
    public static final long e = TimeUnit.SECONDS.toNanos(60);
}
