/*
 * Base for scheduled work, holding a mutable submission time and blocking flag.
 */
package app.dispatch;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public SchedulerTask(long l, boolean b) {
        submissionTime = l;
        blocking = b;
    }
}
