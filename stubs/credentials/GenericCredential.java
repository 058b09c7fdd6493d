// Stand-in for androidx.credentials' CustomCredential: any type, with its bundle.
package credentials;

import android.os.Bundle;

public final class GenericCredential extends CredentialResult {
    public GenericCredential(String type, Bundle data) {
        super(type, data);
    }
}
