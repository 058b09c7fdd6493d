/*
 * Shows a summary over the lock screen and turns the screen on, reading everything straight from
 * the Flutter preferences: the balance, today's distance with its cash amount, and a name line
 * plus a 14-cell bar line for each mission row. Mission rows come from a newline-separated string
 * of tab-separated four-field lines. When none parse, a hint text is shown instead. The two
 * buttons get LockScreenClickListener instances built with 0 and 1.
 */
package com.brirorex.brirorex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.overlay.LockScreenClickListener;

import o3.f_2;

import kotlin.text.StringsKt;

/**
 * 잠금화면 위에 뜨는 캐시 확인 화면.
 */
public final class LockScreenActivity extends Activity {
    public static final int $stable;

    static {
        $stable = 0;
    }

    /**
     * Builds a centered TextView for the mission lines. hex must be a color string
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    public final TextView createTextView(final String text, float sizeSp, String hex, boolean bold) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize((float) sizeSp);
        int color = Color.parseColor(hex);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        if (bold) {
            // Bold comes from switching to the medium sans-serif family at normal style, not from
            // a bold style.
            Typeface tf = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            view.setTypeface(tf);
        }
        return view;
    }

    @Override
    public final void onBackPressed() {
        // 뒤로가기: 이 화면만 닫는다.
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        this.setContentView(R.layout.activity_lock);

        // 플러터 저장소(SharedPreferences)에서 직접 읽는다.
        SharedPreferences prefs = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
        long balance = prefs.getLong("flutter.balance", 0L);
        long todayM = prefs.getLong("flutter.today_m", 0L);

        TextView tvBalance = (TextView) findViewById(R.id.lock_balance);
        // %,d groups digits with the default locale's separator, so 1234567 shows as 1,234,567.
        tvBalance.setText(String.format("%,d", new Object[]{ balance }));
        // Cash is 30 per 1000 units of today_m, truncated by integer division. For example, 2500
        // gives 75000 / 1000 = 75 and shows 2.50 km.
        long todayKrw = (todayM * 30L) / 1000L;
        double todayKm = (double) todayM / 1000.0;
        TextView tvToday = (TextView) findViewById(R.id.lock_today);
        tvToday.setText(String.format("오늘 %.2f km · +%,d 캐시", new Object[]{ todayKm, todayKrw }));

        LinearLayout missionsBox = findViewById(R.id.lock_missions);

        // 탭으로 구분된 네 칸짜리 줄을 파싱한다(마지막 칸은 퍼센트).
        String raw = prefs.getString("flutter.lock_missions", "");
        // Guards against a null result before splitting.
        if (raw == null) { raw = ""; }
        List<String> lines = StringsKt.split(raw, new String[]{"\n"}, false, 0);
        List<String> kept = new ArrayList<String>();
        for (Object ln : lines) {
            // Blank pieces are dropped before parsing, such as the empty piece after a trailing
            // newline.
            if (!StringsKt.isBlank((String) ln)) {
                kept.add((String) ln);
            }
        }
        List<String[]> rows = new ArrayList<String[]>();
        for (Object ln : kept) {
            List<String> p = StringsKt.split((String) ln, new String[]{"\t"}, false, 0);
            // Keeps only lines with exactly four tab-separated fields; a line with three fields is
            // skipped.
            if (p.size() != 4) { p = null; }
            if (p != null) {
                rows.add(p.toArray(new String[0]));
            }
        }
        if (rows.isEmpty()) {
            TextView empty = createTextView("미션 현황은 앱을 한 번 열면 표시돼요",
                    13f, "#A3A3A3", false);
            missionsBox.addView(empty);
        } else {
            for (Object rowObj : rows) {
                String[] r = (String[]) rowObj;
                String label = r[0];
                String unit = r[1];
                String status = r[2];
                // A non-numeric last field leaves pct at 0, which gives an empty bar.
                Integer parsedPct = StringsKt.toIntOrNull(r[3]);
                int pct = 0;
                if (parsedPct != null) {
                    pct = f_2.e(parsedPct.intValue(), 100);
                }
                // Maps pct onto 14 cells with truncation. For example, 50 gives 7 filled and 7
                // empty, and 99 gives 13 filled.
                int filled = (pct * 14) / 100;

                TextView name = createTextView(label + "  " + unit, 14f, "#FFFFFF", true);
                missionsBox.addView(name);

                String bar = StringsKt.repeat("█", filled) + StringsKt.repeat("░", 14 - filled) + "  " + status;
                TextView barView = createTextView(bar, 12f, "#D6D6D6", false);
                barView.setPadding(0, 2, 0, 14);
                missionsBox.addView(barView);
            }
        }

        TextView open = (TextView) findViewById(R.id.lock_open);
        open.setOnClickListener(new LockScreenClickListener(this, 0));
        TextView close = (TextView) findViewById(R.id.lock_close);
        close.setOnClickListener(new LockScreenClickListener(this, 1));
    }
}
