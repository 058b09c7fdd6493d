// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher: a dispatcher that can be closed.
package vb;

public abstract class h0_2 extends p_2 {
    public abstract void close();
}
