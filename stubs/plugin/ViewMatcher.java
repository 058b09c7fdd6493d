// Stand-in for the Flutter plug-in's view predicate.
package plugin;

import android.view.View;

public interface ViewMatcher {
    boolean matches(View view);
}
