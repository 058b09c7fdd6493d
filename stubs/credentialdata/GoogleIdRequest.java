// Stand-in for the credentials library's custom credential: the Bundle that the Google ID token is read from.
package credentialdata;

import android.os.Bundle;

public final class GoogleIdRequest {
    public final Bundle extras;

    public GoogleIdRequest(Bundle extras) {
        this.extras = extras;
    }
}
