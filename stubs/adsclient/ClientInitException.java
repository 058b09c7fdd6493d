// Stand-in for the ads SDK's exception for a client that could not be made.
package adsclient;

public final class ClientInitException extends Exception {
    public ClientInitException(Throwable cause) {
        super(cause);
    }
}
