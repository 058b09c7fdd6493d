/*
 * Holds one mutable static int, number, shared across the program.
 */
package app.webview;

public final class Version {
    public static int number;
}
