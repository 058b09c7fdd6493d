// Stand-in for Play services' OnFailureListener.
package tasks;

public interface FailureListener {
    void handleFailure(Exception exception);
}
