// Stand-in for androidx's WindowInsetsCompat.Builder, the API 29 builder.
package insets;

public final class InsetsBuilder29 extends InsetsBuilder {
    public InsetsBuilder29() {
    }

    public InsetsBuilder29(WindowInsetsState state) {
        super(state);
    }
}
