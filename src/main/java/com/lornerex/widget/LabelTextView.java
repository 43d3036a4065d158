/*
 * A text view with two label setters: one sets the text, the other colours the background.
 */
package com.lornerex.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

/** A small text label (an app row's "new" tag): its text and its background colour. */
public class LabelTextView extends AppCompatTextView {
    public LabelTextView(Context context) {
        super(context);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelText(String text) {
        setText(text);
    }

    public void setLabelColor(int color) {
        // With no background drawable a plain colour is set. With one, it is tinted instead, so a
        // shaped background from the layout keeps its shape.
        if (getBackground() == null) {
            setBackgroundColor(color);
        } else {
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
        }
    }
}
