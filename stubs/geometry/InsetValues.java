// Stand-in for androidx's Insets: the platform Insets it stands for.
package geometry;

import android.graphics.Insets;

public final class InsetValues {
    public static final InsetValues NONE = new InsetValues(Insets.NONE);

    public final Insets insets;

    public InsetValues(Insets insets) {
        this.insets = insets;
    }
}
