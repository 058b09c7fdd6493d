// Stand-in for the ads SDK's (Guava's) Splitter: splits at each match, keeping empty pieces.
package com.google.android.gms.internal.ads;

import java.util.List;

import kotlin.text.StringsKt;

public final class qf {
    public final m41 separator;

    private qf(m41 separator) {
        this.separator = separator;
    }

    public static qf b(m41 separator) {
        return new qf(separator);
    }

    public List<String> n(CharSequence s) {
        return StringsKt.split(s, new String[]{String.valueOf(separator.c)}, false, 0);
    }
}
