// Stand-in for the ads SDK's offline store, kept in two preferences files that c clears.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class my0 {
    public final SharedPreferences first;
    public final SharedPreferences second;

    protected my0(Context context, String name) {
        first = context.getSharedPreferences(name, 0);
        second = context.getSharedPreferences(name + "_2", 0);
    }

    /** Clears the first file, or with second the second. */
    public void c(boolean second) {
        (second ? this.second : first).edit().clear().commit();
    }
}
