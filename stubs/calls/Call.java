// Stand-in for a built Play services API call.
package calls;

public final class Call {
    public final CallRunner runner;
    public final int methodKey;

    public Call(CallRunner runner, int methodKey) {
        this.runner = runner;
        this.methodKey = methodKey;
    }
}
