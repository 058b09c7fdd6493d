// Stand-in for Kotlin's CoroutineContext.
package coroutine;

public interface ContextSet {
}
