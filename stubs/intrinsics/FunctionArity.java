// Stand-in for Kotlin's function-arity cast check.
package intrinsics;

public final class FunctionArity {
    /** Throws ClassCastException unless fn is null or a function of that many arguments. */
    public static void check(int arity, Object fn) {
        if (fn != null && !(arity == 1 && (fn instanceof functions.Callback || fn instanceof functions.Function))) {
            throw new ClassCastException(fn.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
