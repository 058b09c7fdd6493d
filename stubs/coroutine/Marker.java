// Stand-in for Kotlin's CoroutineContext.Element: a context of one entry under its key.
package coroutine;

public interface Marker extends ContextSet {
    ContextKey getKey();
}
