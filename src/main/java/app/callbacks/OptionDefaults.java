package app.callbacks;

/** The object the kind-27 MapSetterFactory reads, which only makes sure this class is initialised. */
public final class OptionDefaults {
    public static final OptionDefaults INSTANCE = new OptionDefaults();

    private OptionDefaults() {
    }
}
