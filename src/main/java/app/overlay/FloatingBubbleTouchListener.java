/*
 * Touch handler for the floating overlay bubble. It drags the window with the finger, opens the
 * app on a short tap, and on a long press without movement saves the floating setting as off and
 * removes the overlay. Down records the start state, move updates the shared overlayLayoutParams,
 * and up decides between tap and long press. Every event is consumed.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.brirorex.brirorex.BriroRexService;

import kotlin.Lazy;

public final class FloatingBubbleTouchListener implements View.OnTouchListener {
    /**
     * Window position captured on down; move offsets are added to it rather than to the current
     * position.
     */
    public int startParamX;
    public int startParamY;
    public float downRawX;
    public float downRawY;
    /**
     * Set once the finger strays past 12 px and kept until the next down, so a drag never counts
     * as a tap.
     */
    public boolean moved;
    public long downTime;
    public final BriroRexService service;

    public FloatingBubbleTouchListener(BriroRexService briroRexService) {
        this.service = briroRexService;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        Lazy windowManagerProvider = service.windowManagerProvider;
        WindowManager.LayoutParams layoutParams;
        switch (event.getAction()) {
            // ACTION_DOWN: snapshot the position, finger coordinates and time for later move and
            // up events.
            case 0: {
                layoutParams = service.overlayLayoutParams;
                this.startParamX = layoutParams.x;
                this.startParamY = layoutParams.y;
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                this.moved = false;
                this.downTime = System.currentTimeMillis();
                return true;
            }
            // ACTION_UP: acts only when the gesture was not a drag.
            case 1: {
                if (!this.moved) {
                    // a long press turns the floating window off
                    if (System.currentTimeMillis() - this.downTime >= 600L) {
                        // Saved under flutter.floating in FlutterSharedPreferences so the setting
                        // stays off.
                        service.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit().putBoolean("flutter.floating", false).apply();
                        View overlayView = service.overlayView;
                        if (overlayView != null) {
                            // Removal errors are ignored; the reference is cleared either way.
                            try {
                                ((WindowManager) windowManagerProvider.getValue()).removeView(overlayView);
                            } catch (Throwable e) {
                            }
                        }
                        service.overlayView = null;
                        Toast.makeText(service, "작은 창을 껐어요 · 설정에서 다시 켤 수 있어요", Toast.LENGTH_LONG).show();
                    } else {
                        Intent launch = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
                        if (launch != null) {
                            service.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                }
                return true;
            }
            // ACTION_MOVE: the window follows the finger even inside the 12 px slop.
            case 2: {
                int dx = (int) (event.getRawX() - this.downRawX);
                int dy = (int) (event.getRawY() - this.downRawY);
                // For example, dx=10 and dy=13 marks a drag because dy exceeds 12.
                if (Math.abs(dx) > 12 || Math.abs(dy) > 12) {
                    this.moved = true;
                }
                layoutParams = service.overlayLayoutParams;
                layoutParams.x = startParamX + dx;
                layoutParams.y = startParamY + dy;
                try {
                    WindowManager wm = (WindowManager) windowManagerProvider.getValue();
                    wm.updateViewLayout(v, service.overlayLayoutParams);
                } catch (Throwable e) {
                    return true;
                }
                return true;
            }
        }
        return true;
    }
}
