// Stand-in for androidx.credentials' typed credentials: kind 0 digital, 1 password, 2 public key
// (value is the response, the password or the response JSON); the (type, bundle) form is the
// restore credential.
package credentials;

import android.os.Bundle;

public final class TypedCredential extends CredentialResult {
    private static final String[] TYPES = {
        "androidx.credentials.TYPE_DIGITAL_CREDENTIAL",
        "android.credentials.TYPE_PASSWORD_CREDENTIAL",
        "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
    };

    public final String value;

    public TypedCredential(String value, int kind, Bundle data) {
        super(TYPES[kind], data);
        this.value = value;
    }

    public TypedCredential(String type, Bundle data) {
        super(type, data);
        this.value = null;
    }
}
