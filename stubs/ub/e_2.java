// Stand-in for Kotlin's string split and isBlank.
package ub;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class e_2 {
    /** Splits s at any of the delimiters, keeping empty pieces. */
    public static List<String> R(String s, String[] delimiters) {
        String pattern = Arrays.stream(delimiters).map(Pattern::quote).collect(Collectors.joining("|"));
        return Arrays.asList(s.split(pattern, -1));
    }

    public static boolean L(String s) {
        return s.isBlank();
    }
}
