/*
 * Image view whose measured height follows from its measured width divided by a ratio read from
 * the aspectRatio attribute, defaulting to 1.0 when the attribute or the whole attribute set is
 * absent.
 */
package ru.teltaro.android.presentation.view;

import ru.teltaro.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class AspectRatioImageView extends AppCompatImageView {
    public float aspectRatio;

    public AspectRatioImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.aspectRatio = 1.0f;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AspectRatioImageView);
            // A value of 1.5 makes the view wider than tall; 1.0 keeps it square.
            this.aspectRatio = obtainStyledAttributes.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1.0f);
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is derived from the measured width and the aspect ratio
        int measuredWidth = getMeasuredWidth();
        // Example: measured width 300 with ratio 1.5 gives height (int) 200.0 = 200; fractional
        // results are truncated toward zero.
        setMeasuredDimension(measuredWidth, (int) (measuredWidth / this.aspectRatio));
    }
}
