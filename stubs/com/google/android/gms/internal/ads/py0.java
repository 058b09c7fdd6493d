// Stand-in for the ads SDK's third offline store, kept in a preferences file that n clears.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class py0 {
    public final SharedPreferences prefs;

    private py0(Context context) {
        prefs = context.getSharedPreferences("ads_offline_third", 0);
    }

    public static py0 f(Context context) {
        return new py0(context);
    }

    public void n() {
        prefs.edit().clear().commit();
    }
}
