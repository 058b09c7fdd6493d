// Stand-in for androidx's WindowInsetsCompat.Builder: the platform WindowInsets.Builder does the
// work; type masks are the platform WindowInsets.Type ones.
package insets;

import android.view.WindowInsets;

import geometry.InsetValues;

public abstract class InsetsBuilder {
    private final WindowInsets.Builder builder;

    protected InsetsBuilder() {
        builder = new WindowInsets.Builder();
    }

    /** Starts from the insets of state. */
    protected InsetsBuilder(WindowInsetsState state) {
        builder = new WindowInsets.Builder(state.insets);
    }

    public void setInsets(int typeMask, InsetValues values) {
        builder.setInsets(typeMask, values.insets);
    }

    public WindowInsetsState build() {
        return new WindowInsetsState(builder.build());
    }
}
