// Stand-in for the ads SDK's primary offline store.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ny0 extends my0 {
    private ny0(Context context) {
        super(context, "ads_offline_primary");
    }

    public static my0 f(Context context) {
        return new ny0(context);
    }
}
