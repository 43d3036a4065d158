// Stand-in for me.wcy.lrcview.LrcView (wcy's lyric view, published on JitPack, which this build does not reach):
// a View that parses LRC text ("[mm:ss.xx]line") and draws the line current at the time it is given.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {

    private static final Pattern TIME = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = -1;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Reads LRC text: each "[mm:ss.xx]" tag on a line gives that line's start time. */
    public void loadLrc(String lrcText) {
        // Parses synchronously, so hasLrc is settled on return; the library parses off the main
        // thread and fills the lines in later.
        times.clear();
        lines.clear();
        current = -1;
        if (lrcText != null) {
            for (String row : lrcText.split("\\r?\\n")) {
                Matcher m = TIME.matcher(row);
                String text = TIME.matcher(row).replaceAll("").trim();
                while (m.find()) {
                    String frac = m.group(3) == null ? "0" : m.group(3);
                    long ms = Long.parseLong(frac) * (frac.length() == 1 ? 100 : frac.length() == 2 ? 10 : 1);
                    long time = Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + ms;
                    int at = 0;
                    while (at < times.size() && times.get(at) <= time) at++;
                    times.add(at, time);
                    lines.add(at, text);
                }
            }
        }
        invalidate();
    }

    public boolean hasLrc() {
        return !lines.isEmpty();
    }

    /** Moves to the line that is current at {@code time} (milliseconds). */
    public void updateTime(long time) {
        int at = -1;
        while (at + 1 < times.size() && times.get(at + 1) <= time) at++;
        if (at != current) {
            current = at;
            invalidate();
        }
    }

    public String getCurrentLine() {
        return current < 0 ? "" : lines.get(current);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws only the current line, centred; the library draws every line with the current one
        // highlighted and scrolls between them.
        canvas.drawText(getCurrentLine(), getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
    }
}
