// Stand-in for the ads SDK's (Guava's) CharMatcher.is: the one character it matches.
package com.google.android.gms.internal.ads;

public final class m41 {
    public final char c;

    public m41(char c) {
        this.c = c;
    }
}
