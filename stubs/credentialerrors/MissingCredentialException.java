// Stand-in for androidx.credentials' NoCredentialException.
package credentialerrors;

/**
 * Unlike the library's exception, keeps no error type.
 */
public final class MissingCredentialException extends Exception {
    public MissingCredentialException(String message) {
        super(message);
    }
}
