/*
 * Tests the coroutine dispatchers. Default and IO must hand tasks to the scheduler's named workers
 * with the right blocking flag. IO must run at most 64 tasks at once (or the processor count, if
 * larger, or the value of a system property). RunnableTask must run its task and print its shape.
 */
package app.dispatch;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;

import kotlin.coroutines.EmptyCoroutineContext;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class DispatchTest {
    // of limit + 1 waiting tasks, limit run at once
    static void assertLimit(Executor e, int limit) throws Exception {
        Semaphore started = new Semaphore(0), done = new Semaphore(0);
        CountDownLatch go = new CountDownLatch(1);
        for (int i = 0; i <= limit; i++) e.execute(() -> {
            started.release();
            try { go.await(); } catch (InterruptedException x) { }
            done.release();
        });
        // limit tasks must start while all of them wait on go, and the extra task must not start
        // while they still block, which shows the cap holds.
        assertTrue(started.tryAcquire(limit, 5, SECONDS));
        assertFalse(started.tryAcquire(200, MILLISECONDS));
        go.countDown();
        assertTrue(done.tryAcquire(limit + 1, 5, SECONDS));
    }

    @Test
    public void defaultAndIoRunOnSchedulerWorkersMarkedByKindAndRefuseClose() throws Exception {
        DefaultDispatcher d = DefaultDispatcher.INSTANCE;
        Scheduler real = d.scheduler;
        List<Boolean> blocking = new Vector<>();
        // Swaps in a scheduler that records each blocking flag and then forwards to the real one;
        // the finally puts the real one back so later tests are unaffected.
        d.scheduler = new Scheduler(1, 1, 1, "x") {
            @Override public void dispatch(Runnable r, boolean b) { blocking.add(b); real.dispatch(r, b); }
        };
        CountDownLatch ran = new CountDownLatch(3);
        Runnable task = () -> {
            // Counts only on a worker thread named after the Default scheduler, so a task run
            // inline would not count.
            if (Thread.currentThread().getName().startsWith(SchedulerSettings.DEFAULT_SCHEDULER_NAME + "-worker-")) ran.countDown();
        };
        try {
            d.c(EmptyCoroutineContext.INSTANCE, task);
            IoDispatcher.INSTANCE.c(EmptyCoroutineContext.INSTANCE, task);
            IoDispatcher.INSTANCE.execute(task);
            assertTrue(ran.await(5, SECONDS));
        } finally {
            d.scheduler = real;
        }
        // Default dispatch is non-blocking, and both IO paths, dispatch and execute, are blocking.
        assertEquals(Arrays.asList(false, true, true), blocking);
        assertThrows(UnsupportedOperationException.class, d::close);
        assertThrows(IllegalStateException.class, IoDispatcher.INSTANCE::close);
    }

    @Test
    public void ioParallelismIs64OrThePropertyAndLimitsAreChecked() throws Exception {
        LimitingIoDispatcher io = LimitingIoDispatcher.INSTANCE;
        // Asking for the largest pool size returns the same dispatcher, and a limit of zero is
        // rejected.
        assertSame(io, io.r(SchedulerSettings.MAX_POOL_SIZE));
        assertThrows(IllegalArgumentException.class, () -> io.r(0));
        assertLimit(IoDispatcher.INSTANCE, Math.max(64, Runtime.getRuntime().availableProcessors()));
        // a fresh class loader initializes IoDispatcher anew, with the property
        URL[] classes = {IoDispatcher.class.getProtectionDomain().getCodeSource().getLocation(),
            kotlin.Unit.class.getProtectionDomain().getCodeSource().getLocation()};
        // Set only while the class is initialised in the new loader, then cleared so the rest of
        // the run sees the default.
        System.setProperty("kotlinx.coroutines.io.parallelism", "3");
        // A null parent makes this loader define the class itself from the two locations instead
        // of reusing the copy already loaded.
        Class<?> c = new URLClassLoader(classes, null).loadClass(IoDispatcher.class.getName());
        Executor three = (Executor) c.getField("INSTANCE").get(null);
        System.clearProperty("kotlinx.coroutines.io.parallelism");
        assertLimit(three, 3);
    }

    @Test
    public void runnableTaskRunsAndPrintsItsShape() {
        FutureTask<?> f = new FutureTask<>(() -> null);
        RunnableTask t = new RunnableTask(f, 5, false);
        t.run();
        assertTrue(f.isDone());
        // Shows the wrapped runnable's simple class name and identity hash, the submit time 5, and
        // Non-blocking for false.
        assertEquals("Task[FutureTask@" + Integer.toHexString(System.identityHashCode(f)) + ", 5, Non-blocking]", t + "");
    }
}
