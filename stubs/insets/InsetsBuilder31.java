// Stand-in for androidx's WindowInsetsCompat.Builder, the API 31 builder.
package insets;

public final class InsetsBuilder31 extends InsetsBuilder {
    public InsetsBuilder31() {
    }

    public InsetsBuilder31(WindowInsetsState state) {
        super(state);
    }
}
