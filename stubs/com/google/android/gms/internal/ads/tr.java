// Stand-in for Play services' checked exception that wraps a failure to read a credential.
package com.google.android.gms.internal.ads;

public final class tr extends Exception {
    public tr(Throwable cause) {
        super(cause);
    }
}
