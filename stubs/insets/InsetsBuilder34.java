// Stand-in for androidx's WindowInsetsCompat.Builder, the API 34 builder.
package insets;

public final class InsetsBuilder34 extends InsetsBuilder {
    public InsetsBuilder34() {
    }

    public InsetsBuilder34(WindowInsetsState state) {
        super(state);
    }
}
