package tasks;

import android.view.View;

import com.brirorex.brirorex.MainActivity;

/**
 * Kind 20, the only one: releases the splash that SplashHoldListener holds, and asks for the frame.
 */
public final class DelayedRunnable implements Runnable {
    public final MainActivity activity;
    public final View view;

    public DelayedRunnable(int kind, MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        activity.splashReleased = true;
        view.invalidate();
    }
}
