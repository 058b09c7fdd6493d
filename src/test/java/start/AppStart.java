/*
 * Resolves the package's launcher intent, loads the activity class it names, and runs that
 * activity through setup under Robolectric, printing its component name. Nothing is asserted, so
 * the test passes whenever startup throws nothing.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher would, under Robolectric: mvn -B test -Dtest=AppStart */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("Started " + activity.getComponentName().flattenToShortString() + " for the launcher intent");
    }
}
