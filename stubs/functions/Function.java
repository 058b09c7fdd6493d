// Stand-in for Kotlin's one-argument function type.
package functions;

public interface Function {
    Object apply(Object value);
}
