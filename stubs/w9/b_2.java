// Stand-in for the Flutter host activity: a plain view stands for the Flutter view, and the engine
// is only its messenger and native bridge.
package w9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import embedding.EngineHandle;

public class b_2 extends Activity {
    public EngineHandle engine;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        engine = new EngineHandle();
        configureFlutterEngine(engine);
    }

    /** The hook the host calls once its engine is made, for the app to register its channels. */
    public void configureFlutterEngine(final EngineHandle engine) {
    }
}
