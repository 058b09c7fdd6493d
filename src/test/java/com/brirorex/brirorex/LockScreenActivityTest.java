/*
 * Drives the lock screen under Robolectric. Each test seeds the preferences the Flutter side
 * writes, builds the activity, and reads its views or clicks its buttons. It checks the formatted
 * balance and daily line, the mission rows parsed from tab-separated lines, the hint shown when no
 * row is valid, and what each button starts before the activity finishes.
 */
package com.brirorex.brirorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The values are committed synchronously before buildActivity, because setup() runs creation,
     * and creation is where the activity is expected to read them.
     */
    private LockScreenActivity open(String missions) {
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putLong("flutter.balance", 1234567L)
                .putLong("flutter.today_m", 1234L).putString("flutter.lock_missions", missions).commit();
        return Robolectric.buildActivity(LockScreenActivity.class).setup().get();
    }

    private static String text(LockScreenActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBalanceTodayAndMissionBars() {
        // Five non-empty lines, plus one blank line: two full four-field rows, a two-field line, a
        // row ending in 99 and a row ending in the non-number "x". Eight children means four rows
        // of two views each (label, then bar). So the blank and "broken\trow" lines are skipped,
        // while "거리" and "쿠폰" still count.
        LockScreenActivity activity = open("출석\t1/1\t완료\t100\n\n주행\t3 km\t진행\t50\nbroken\trow\n거리\tkm\t-\t99\n쿠폰\t0\t-\tx");
        assertEquals("1,234,567", text(activity, R.id.lock_balance));
        // 1234 stored for today is shown as 1.23 km.
        assertEquals("오늘 1.23 km · +37 캐시", text(activity, R.id.lock_today));
        LinearLayout missions = activity.findViewById(R.id.lock_missions);
        assertEquals(8, missions.getChildCount());
        assertEquals("출석  1/1", ((TextView) missions.getChildAt(0)).getText().toString());
        // Bars are 14 cells. 100 fills all 14, 50 fills 7, 99 fills 13 (14 × 0.99 = 13.86, rounded
        // down) and "x" fills none. Each bar is followed by the row's third field.
        assertEquals("██████████████  완료", ((TextView) missions.getChildAt(1)).getText().toString());
        assertEquals("███████░░░░░░░  진행", ((TextView) missions.getChildAt(3)).getText().toString());
        assertEquals("█████████████░  -", ((TextView) missions.getChildAt(5)).getText().toString());
        assertEquals("░░░░░░░░░░░░░░  -", ((TextView) missions.getChildAt(7)).getText().toString());
    }

    @Test
    public void showsTheHintWithoutValidRows() {
        LinearLayout missions = open("only\tthree\tfields").findViewById(R.id.lock_missions);
        // A line with only three fields is not a valid row, so the container holds just the single
        // hint view.
        assertEquals(1, missions.getChildCount());
        assertEquals("미션 현황은 앱을 한 번 열면 표시돼요", ((TextView) missions.getChildAt(0)).getText().toString());
    }

    @Test
    public void openStartsTheAppAndCloseOnlyCloses() {
        // Mission text is irrelevant here; only the two buttons are exercised, each on a fresh
        // activity.
        LockScreenActivity activity = open("");
        activity.findViewById(R.id.lock_open).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        LockScreenActivity other = open("");
        other.findViewById(R.id.lock_close).performClick();
        // The close button finishes without queueing any activity, so the started-activity queue
        // stays empty.
        assertEquals(null, shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }
}
