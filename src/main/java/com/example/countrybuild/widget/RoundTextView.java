/*
 * The constructors chain to one that reads the background the superclass has already taken from
 * XML attributes, then swaps in a GradientDrawable of the same colour.
 */
package com.example.countrybuild.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView on a rounded background: the view's background colour if set, else a light grey.
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a ColorDrawable keeps its colour; no background, or any other kind of drawable such
        // as an image, gets the fallback fill.
        Drawable background = getBackground();
        GradientDrawable round = new GradientDrawable();
        round.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0xFFF5F5F5);
        // The radius is 8dp converted to pixels: at density 2.0 that is 16px.
        round.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(round);
    }
}
