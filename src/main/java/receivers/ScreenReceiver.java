package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brirorex.brirorex.LockScreenActivity;

/**
 * Kind 2, the only one: shows the lock-screen cash screen when the screen turns on.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public ScreenReceiver(int kind) {
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
            // NEW_TASK: the receiver's context is not an activity.
            context.startActivity(new Intent(context, LockScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
