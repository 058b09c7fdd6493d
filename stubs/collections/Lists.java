// Stand-in for Kotlin's listOf.
package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }
}
