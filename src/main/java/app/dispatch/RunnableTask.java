/*
 * Wraps a plain Runnable as a SchedulerTask so it carries a submission time and a blocking flag.
 * run delegates directly to the wrapped runnable.
 */
package app.dispatch;

import vb.t_2;

public final class RunnableTask extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long l, boolean b) {
        super(l, b);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }

    @Override
    public String toString() {
        Runnable task = runnable;
        Class<?> type = task.getClass();
        String name = type.getSimpleName();
        String address = t_2.d(runnable);
        // Produces text such as Task[Name@x, 1234, Blocking], where the part after @ comes from
        // t_2.d.
        return "Task[" + name + '@' + address + ", " + this.submissionTime + ", " + (this.blocking ? "Blocking" : "Non-blocking") +
                ']';
    }
}
