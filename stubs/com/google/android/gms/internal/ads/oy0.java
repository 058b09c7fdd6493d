// Stand-in for the ads SDK's secondary offline store, kept in a preferences file that g clears.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class oy0 {
    public final SharedPreferences prefs;

    private oy0(Context context) {
        prefs = context.getSharedPreferences("ads_offline_secondary", 0);
    }

    public static oy0 f(Context context) {
        return new oy0(context);
    }

    public void g() {
        prefs.edit().clear().commit();
    }
}
