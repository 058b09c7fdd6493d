/*
 * Clears the configured inset types from a view's insets. It picks the builder for the running SDK
 * level, sets the types in insetTypes to no inset, and returns the rebuilt state.
 */
package app.webview;

import android.os.Build;
import android.view.View;

import insets.InsetsBuilder;
import insets.WindowInsetsState;

public final class WindowInsetsApplier implements insets.InsetsListener {
    public final int insetTypes;

    public WindowInsetsApplier(int insetTypes) {
        this.insetTypes = insetTypes;
    }

    @Override // insets.InsetsListener
    public final WindowInsetsState onApplyInsets(View view, WindowInsetsState state) {
        int sdk = Build.VERSION.SDK_INT;
        // Levels are tested from newest to oldest, so SDK 33 gets the 31 builder and SDK 28 gets
        // the base one.
        InsetsBuilder builder = sdk >= 36 ? new insets.InsetsBuilder36(state) : sdk >= 35 ? new insets.InsetsBuilder35(state) : sdk >= 34 ? new insets.InsetsBuilder34(state) : sdk >= 31 ? new insets.InsetsBuilder31(state) : sdk >= 30 ? new insets.InsetsBuilder30(state) : sdk >= 29 ? new insets.InsetsBuilder29(state) : new insets.InsetsBuilderBase(state);
        builder.setInsets(this.insetTypes, geometry.InsetValues.NONE);
        return builder.build();
    }
}
