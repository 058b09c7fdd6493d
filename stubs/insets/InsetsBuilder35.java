// Stand-in for androidx's WindowInsetsCompat.Builder, the API 35 builder.
package insets;

public final class InsetsBuilder35 extends InsetsBuilder {
    public InsetsBuilder35() {
    }

    public InsetsBuilder35(WindowInsetsState state) {
        super(state);
    }
}
