// Stand-in for the Play services API call builder.
package calls;

public final class CallBuilder {
    public CallRunner runner;
    public int methodKey;

    public static CallBuilder create() {
        return new CallBuilder();
    }

    public Call build() {
        return new Call(runner, methodKey);
    }
}
