// Stand-in for Kotlin's CoroutineContext.Key.
package coroutine;

public interface ContextKey {
}
