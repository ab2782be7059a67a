/*
 * Text view that, when the system font scale is at most 1.0 and text is ellipsized, narrows the
 * glyphs horizontally until the text fits or reaches 0.8 scale. onMeasure first resets the scale
 * to 1.0, estimates a scale from widths, shrinks it stepwise until no line is ellipsized, then
 * binary-searches upward for the largest fitting scale. The measuring flag makes nested measure
 * calls fall straight through to the normal measurement.
 */
package ru.teltaro.android.presentation.view;

import kotlin.collections.IntIterator;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;


import java.util.Collection;
import java.util.Iterator;

public final class FigmaChipTextView extends AppCompatTextView {
    /**
     * Set around setTextScaleX and measure so re-entrant onMeasure calls skip the fitting logic.
     */
    public boolean measuring;

    public FigmaChipTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.textViewStyle);
    }

    // True when no line of the current layout is ellipsized (or there is no layout yet)
    public final boolean hasNoEllipsis() {
        Layout layout = getLayout();
        if (layout != null) {
            Iterable lineRange = RangesKt.until(0, layout.getLineCount());
            // A layout with zero lines counts as fitting.
            if ((lineRange instanceof Collection) && ((Collection) lineRange).isEmpty()) {
                return true;
            }
            Iterator it = lineRange.iterator();
            while (it.hasNext()) {
                if (layout.getEllipsisCount(((IntIterator) it).nextInt()) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Re-entrant call triggered by the fitting logic below: measure normally and stop.
        if (this.measuring) {
            super.onMeasure(i, i2);
            return;
        }
        this.measuring = true;
        float f2 = 1.0f;
        // Start from full width so a scale shrunk during an earlier pass cannot carry over.
        setTextScaleX(1.0f);
        this.measuring = false;
        super.onMeasure(i, i2);
        // Text that does not fit is squeezed horizontally, but never below a scale of 0.8
        if (getResources().getConfiguration().fontScale <= 1.0f && !hasNoEllipsis()) {
            // Example: 180 px available and 200 px of text give 0.9, kept within 0.8 to 1.0.
            float f = RangesKt.coerceIn(Math.min(1.0f, (getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight()) / getPaint().measureText(getText(), 0, getText().length())), 0.8f, 1.0f);
            this.measuring = true;
            setTextScaleX(f);
            this.measuring = true;
            try {
                measure(i, i2);
            } finally {
                this.measuring = false;
            }
            boolean fits = hasNoEllipsis();
            int i3 = 1;
            // At most 31 further tries, each 1% narrower, e.g. 0.9 then 0.891, floored at 0.8.
            while (!fits && f > 0.8f && i3 < 32) {
                f = Math.max(0.8f, f * 0.99f);
                this.measuring = true;
                setTextScaleX(f);
                this.measuring = true;
                try {
                    measure(i, i2);
                } finally {
                    this.measuring = false;
                }
                fits = hasNoEllipsis();
                i3++;
            }
            // Still ellipsized at the floor: settle on 0.8 and measure once more.
            if (!fits) {
                this.measuring = true;
                setTextScaleX(0.8f);
                this.measuring = false;
                super.onMeasure(i, i2);
                return;
            }
            // Binary search for the largest scale between the fitting one and 1.0
            for (int i4 = 0; i4 < 8; i4++) {
                // f is the largest known fitting scale and f2 the smallest known failing one,
                // starting at 1.0; eight halvings shrink a gap of 0.1 to under 0.0004.
                float f3 = (f + f2) / 2.0f;
                this.measuring = true;
                setTextScaleX(f3);
                this.measuring = true;
                try {
                    measure(i, i2);
                } finally {
                    this.measuring = false;
                }
                if (hasNoEllipsis()) {
                    f = f3;
                } else {
                    f2 = f3;
                }
            }
            this.measuring = true;
            // Apply the best fitting scale found and take the final measurement with it.
            setTextScaleX(f);
            this.measuring = false;
            super.onMeasure(i, i2);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        // Forces a new measure pass so changed text is fitted again from scale 1.0.
        requestLayout();
    }
}
