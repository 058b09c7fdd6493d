// Stand-in for Kotlin's one-argument function type, as the webview plug-in's callbacks use it.
package functions;

public interface Callback {
    Object invoke(Object value);
}
