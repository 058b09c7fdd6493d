// Stand-in for the ads SDK's flag list: u7 deletes the offline upload database in idless mode.
package com.google.android.gms.internal.ads;

import adsflags.Flag;

public final class zl {
    public static final Flag u7 = new Flag(Boolean.FALSE);
}
