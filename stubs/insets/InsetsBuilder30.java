// Stand-in for androidx's WindowInsetsCompat.Builder, the API 30 builder.
package insets;

public final class InsetsBuilder30 extends InsetsBuilder {
    public InsetsBuilder30() {
    }

    public InsetsBuilder30(WindowInsetsState state) {
        super(state);
    }
}
