/*
 * Click handler for the lock screen: action 0 launches the app's main activity and closes the
 * screen, while any other action only closes it.
 */
package app.overlay;

import android.view.View;

import com.brirorex.brirorex.LockScreenActivity;

public final class LockScreenClickListener implements View.OnClickListener {
    public final int action;
    public final LockScreenActivity activity;

    public LockScreenClickListener(LockScreenActivity lockScreenActivity, int action) {
        this.action = action;
        this.activity = lockScreenActivity;
    }

    public final void onClick(View v) {
        LockScreenActivity lock = this.activity;
        switch(this.action) {
            case 0:
                lock.startActivity(lock.getPackageManager().getLaunchIntentForPackage(lock.getPackageName()));
                lock.finish();
                break;
            case 1:
            // Unknown action values fall through to closing the screen.
            default:
                lock.finish();
                break;
        }
    }
}
