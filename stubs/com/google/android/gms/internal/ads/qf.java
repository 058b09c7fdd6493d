// Stand-in for the ads SDK's (Guava's) Splitter: splits at each match, keeping empty pieces.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class qf {
    public final m41 separator;

    private qf(m41 separator) {
        this.separator = separator;
    }

    public static qf b(m41 separator) {
        return new qf(separator);
    }

    public List<String> n(CharSequence s) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (separator.matches(s.charAt(i))) {
                pieces.add(s.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        pieces.add(s.subSequence(start, s.length()).toString());
        return Collections.unmodifiableList(pieces);
    }
}
