// Stand-in for the credentials library's hidden-activity intent setup: the flow type and the receiver of its result.
package intents;

import android.content.Intent;
import android.os.ResultReceiver;

public final class IntentHelper {
    public static void putFlowExtras(ResultReceiver receiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("RESULT_RECEIVER", receiver);
    }
}
