// Stand-in for Kotlin's EmptyCoroutineContext.
package coroutine;

public final class EmptyContext implements ContextSet {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
