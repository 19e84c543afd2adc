/*
 * Sets the same Typeface object on the paint when text is measured and when it is drawn, so the
 * widths used for layout match the drawn glyphs.
 */
package com.velraria.ferrysdk.extras;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws the spanned text in the given typeface.
 */
public class FerryCustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public FerryCustomTypefaceSpan(String family, Typeface typeface) {
        // The family name is only kept by the base class; the paint gets typeface instead.
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
