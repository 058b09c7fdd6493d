/*
 * Holds one mutable static int, shared by all code that reads it.
 */
package app.webview;

public final class Constants {
    public static int value;
}
