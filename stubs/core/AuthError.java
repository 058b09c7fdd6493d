// Stand-in for the sign-in library's error read from a redirect: its code and message, each may be null.
package core;

public final class AuthError {
    public final String code;
    public final String message;

    public AuthError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
