// Stand-in for androidx's WindowInsetsCompat.Builder, the API 36 builder.
package insets;

public final class InsetsBuilder36 extends InsetsBuilder {
    public InsetsBuilder36() {
    }

    public InsetsBuilder36(WindowInsetsState state) {
        super(state);
    }
}
