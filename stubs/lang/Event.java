// Stand-in for Kotlin's Result: object is the value, or a Failure.
package lang;

public final class Event {
    public final Object object;

    public Event(Object object) {
        this.object = object;
    }

    /** The exception of a Failure, else null. */
    public static Throwable exceptionOf(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
