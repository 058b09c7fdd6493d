// Stand-in for Kotlin's Result.Failure: a failed result holding its exception.
package lang;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
