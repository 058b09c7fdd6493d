// Stand-in for the ads SDK's (Guava's) CharMatcher.is: matches one character.
package com.google.android.gms.internal.ads;

public final class m41 {
    public final char c;

    public m41(char c) {
        this.c = c;
    }

    public boolean matches(char other) {
        return other == c;
    }
}
