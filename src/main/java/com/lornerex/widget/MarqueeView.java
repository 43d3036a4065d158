/*
 * Scrolls one line of text leftward by moving the view's scroll offset. A background thread posts
 * a step to the main thread every 30 ms, and each step advances 2 px and wraps once the text has
 * passed. startScroll and stopScroll share the volatile running flag and scrollThread. Detaching
 * from the window stops the thread, so it can't keep posting to a view that is gone.
 */
package com.lornerex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lornerex.activity.MultiClickListener;

/**
 * One line of notice text that scrolls from right to left on a thread of its own; a click pauses
 * or resumes it when clickToToggle is set (MultiClickListener's marquee case).
 */
public class MarqueeView extends AppCompatTextView {
    private static final long FRAME_MILLIS = 30;
    private static final int STEP_PX = 2;

    public boolean clickToToggle = true;
    public volatile boolean running;
    public Thread scrollThread;
    private int offset;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No ellipsis and horizontal scrolling let the full text lay out past the view's width, so
        // scrollTo can reveal it.
        setSingleLine(true);
        setEllipsize(null);
        setHorizontallyScrolling(true);
        setOnClickListener(new MultiClickListener(7, this));
    }

    /** Shows the text and scrolls it from the right edge. */
    public void setContent(String content) {
        setText(content);
        // A negative offset starts the text just past the right edge. Before layout the width is
        // 0, so the text starts at the left.
        offset = -getWidth();
        startScroll();
    }

    public void startScroll() {
        // Only one loop thread runs at a time, and none starts for empty text.
        if (running || TextUtils.isEmpty(getText())) {
            return;
        }
        running = true;
        Thread thread = new Thread(this::scrollLoop, "marquee");
        scrollThread = thread;
        thread.start();
    }

    public void stopScroll() {
        running = false;
        Thread thread = scrollThread;
        if (thread != null) {
            // Interrupting wakes the loop from its sleep, so it ends at once instead of after one
            // more post.
            thread.interrupt();
            scrollThread = null;
        }
    }

    private void scrollLoop() {
        try {
            while (running) {
                // The view is only touched on the main thread; this thread only paces the posts.
                post(this::step);
                Thread.sleep(FRAME_MILLIS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void step() {
        float textWidth = getPaint().measureText(String.valueOf(getText()));
        offset += STEP_PX;
        // Wraps once the text has gone past the left edge. For example, 300 px of text in a 200 px
        // view runs from -200 until it passes 300 at 302: 251 steps, about 7.5 s.
        if (offset > textWidth) {
            offset = -getWidth();
        }
        scrollTo(offset, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
