// Stand-in for kotlinx.coroutines' CoroutineDispatcher: dispatch (c) and limitedParallelism (r).
package vb;

import kotlin.coroutines.CoroutineContext;

import java.util.ArrayDeque;

public abstract class p_2 {
    public abstract void c(CoroutineContext context, Runnable runnable);

    /** A dispatcher that runs at most n of its tasks at once, each through this one. */
    public p_2 r(int n) {
        final p_2 base = this;
        return new p_2() {
            private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
            private int running;

            @Override
            public void c(CoroutineContext context, Runnable runnable) {
                synchronized (queue) {
                    queue.add(runnable);
                    if (running >= n) {
                        return;
                    }
                    running++;
                }
                base.c(context, this::drain);
            }

            // One of the n slots: runs queued tasks until none is left, then gives the slot back.
            private void drain() {
                while (true) {
                    Runnable next;
                    synchronized (queue) {
                        next = queue.poll();
                        if (next == null) {
                            running--;
                            return;
                        }
                    }
                    try {
                        next.run();
                    } catch (Throwable e) {
                        Thread thread = Thread.currentThread();
                        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
                    }
                }
            }
        };
    }
}
