// Stand-in for a one-argument consumer that a task's caller hands in.
package sinks;

public interface ValueSink {
    void accept(Object value);
}
