package a0;

import pending.Completion;

/**
 * Kind 16, the only one: completes the broadcast when its timeout comes.
 */
public final class a_2 implements Runnable {
    public final Completion completion;

    public a_2(int kind, Completion completion) {
        this.completion = completion;
    }

    @Override
    public final void run() {
        completion.complete();
    }
}
