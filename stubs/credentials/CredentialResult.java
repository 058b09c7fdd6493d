// Stand-in for androidx.credentials' Credential: its type and the bundle it came from.
package credentials;

import android.os.Bundle;

public abstract class CredentialResult {
    public final String type;
    public final Bundle data;

    protected CredentialResult(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
