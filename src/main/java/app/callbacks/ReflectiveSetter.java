package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * A bound reference to a one-argument method of the receiver, named by owner and name (the JVM
 * descriptor says it takes one Object); apply calls it with the value and returns Unit.
 */
public final class ReflectiveSetter implements Function1 {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;

    public ReflectiveSetter(int arity, Object receiver, Class<?> owner, String name, String descriptor, int flags, int extra, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            owner.getMethod(name, Object.class).invoke(receiver, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
        return Unit.INSTANCE;
    }
}
