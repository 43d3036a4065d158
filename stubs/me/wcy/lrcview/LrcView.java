// Stand-in for me.wcy:lrcview's LrcView (not served by the registry): a View that shows the line of LRC
// lyrics that belongs to the current play time. Only the members the app calls.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");
    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = -1;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF4CAF50);
    }

    /** Parses LRC text: each "[mm:ss.xx]text" line becomes a timed line, in time order. */
    public void loadLrc(String lrcText) {
        times.clear();
        lines.clear();
        current = -1;
        if (lrcText != null) {
            for (String line : lrcText.split("\\r?\\n")) {
                Matcher m = TIME.matcher(line);
                int end = 0;
                List<Long> stamps = new ArrayList<>();
                while (m.find() && m.start() == end) {
                    String frac = m.group(3) == null ? "0" : m.group(3);
                    long ms = (Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 1000
                            + Math.round(Long.parseLong(frac) * Math.pow(10, 3 - frac.length()));
                    stamps.add(ms);
                    end = m.end();
                }
                for (Long ms : stamps) {
                    int at = 0;
                    while (at < times.size() && times.get(at) <= ms) at++;
                    times.add(at, ms);
                    lines.add(at, line.substring(end).trim());
                }
            }
        }
        invalidate();
    }

    public boolean hasLrc() {
        return !lines.isEmpty();
    }

    /** Moves to the last line whose time is at or before the given play time (ms). */
    public void updateTime(long time) {
        int line = -1;
        for (int i = 0; i < times.size() && times.get(i) <= time; i++) line = i;
        if (line != current) {
            current = line;
            invalidate();
        }
    }

    /** The line shown now, or "" before the first line. */
    public String getCurrentLine() {
        return current < 0 ? "" : lines.get(current);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(getCurrentLine(), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
