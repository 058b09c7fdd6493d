// Stand-in for the ads SDK's flag values: a flag reads its set value, else its default.
package adsflags;

import java.util.HashMap;
import java.util.Map;

public final class Flags {
    public final Map<Flag, Object> values = new HashMap<>();

    public Object read(Flag flag) {
        return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
    }
}
