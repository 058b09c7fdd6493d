// Stand-in for androidx's BundleCompat, reading the Google ID profile picture with the typed getParcelable (API 33).
package compat;

import android.net.Uri;
import android.os.Bundle;

public final class BundleReader {
    public static Uri getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
