// Stand-in for androidx's WindowInsetsCompat.Builder, the builder below API 29.
package insets;

public final class InsetsBuilderBase extends InsetsBuilder {
    public InsetsBuilderBase() {
    }

    public InsetsBuilderBase(WindowInsetsState state) {
        super(state);
    }
}
