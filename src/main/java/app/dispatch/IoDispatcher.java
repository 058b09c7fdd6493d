/*
 * Exposes the IO dispatcher as both a coroutine dispatcher and a plain Executor. Every task goes
 * to one dispatcher derived at class load from LimitingIoDispatcher.INSTANCE through its r method,
 * including tasks passed to execute with an empty context.
 */
package app.dispatch;

import ac.a_2;
import ac.u_2;

import java.util.concurrent.Executor;

import vb.h0_2;
import vb.p_2;

/** `Dispatchers.IO`: 상한까지만 쓰고, 나머지는 default와 worker 공유. */
public final class IoDispatcher extends h0_2 implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final p_2 dispatcher;

    static {
        final LimitingIoDispatcher unlimited = LimitingIoDispatcher.INSTANCE;
        final int processors = u_2.a;
        // The first argument to a_2.j is the larger of 64 and u_2.a. r returns
        // LimitingIoDispatcher itself when its argument reaches SchedulerSettings.MAX_POOL_SIZE.
        dispatcher = unlimited.r(a_2.j(64 >= processors ? 64 : processors, "kotlinx.coroutines.io.parallelism", 12));
    }

    @Override
    public final void close() {
        IllegalStateException exception = new IllegalStateException("Cannot be invoked on Dispatchers.IO");
        throw exception;
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public void c(kotlin.coroutines.CoroutineContext coroutineContext, Runnable runnable) {
        dispatcher.c(coroutineContext, runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        c(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, runnable);
    }
}
