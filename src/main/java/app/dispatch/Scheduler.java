package app.dispatch;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The scheduler behind Dispatchers.Default and Dispatchers.IO. A task handed over while every
 * worker is busy gets a new worker (up to max), so blocking IO work never waits for CPU work.
 */
public class Scheduler {
    public final ThreadPoolExecutor pool;

    public Scheduler(int core, int max, long keepAliveNanos, String name) {
        AtomicInteger workers = new AtomicInteger();
        pool = new ThreadPoolExecutor(core, max, keepAliveNanos, TimeUnit.NANOSECONDS, new SynchronousQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, name + "-worker-" + workers.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Runs the runnable on a worker as a task marked blocking or not. */
    public void dispatch(Runnable runnable, boolean blocking) {
        pool.execute(new RunnableTask(runnable, System.nanoTime(), blocking));
    }
}
