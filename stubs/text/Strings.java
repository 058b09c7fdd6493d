// Stand-in for Kotlin's CharSequence.contains.
package text;

public final class Strings {
    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }
}
