// Stand-in for Kotlin's one-argument function type.
package mb;

public interface l_2 {
    Object f(Object value);
}
