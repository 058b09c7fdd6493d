package pending;

/**
 * Kind 16, the only one: completes the broadcast when its timeout comes.
 */
public final class CompletionTimeout implements Runnable {
    public final Completion completion;

    public CompletionTimeout(int kind, Completion completion) {
        this.completion = completion;
    }

    @Override
    public final void run() {
        completion.complete();
    }
}
