// Stand-in for androidx's ContextCompat.checkSelfPermission: 0 granted, -1 not.
package compat;

import android.content.Context;

public final class PermissionChecker {
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
