/*
 * Decorative view that draws one rounded rectangle filled with a given colour and, when enabled, a
 * drop shadow, all configured once from XML attributes. onDraw recomputes the rectangle from the
 * current size minus the insets, adds the shadow layer to the shared paint only while
 * shadowVisible is true, draws either all-corner or top-corner rounding, and clears the shadow
 * layer afterwards. setFigmaShadowVisible is the only runtime setter and redraws only on a real
 * change.
 */
package ru.teltaro.android.presentation.view;

import ru.teltaro.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class FigmaShadowView extends View {
    public final int fillColor;
    public final float insetBottom;
    public final float insetLeft;
    public final float insetRight;
    public final float insetTop;
    public final float shadowBlur;
    public final int shadowColor;
    public final float shadowOffsetX;
    public final float shadowOffsetY;
    public final Paint shadowPaint;
    public final Path shadowPath;
    public final RectF shadowRect;
    /**
     * Starts true so the constructor's call to setFigmaShadowVisible redraws only when the
     * attribute turns the shadow off.
     */
    public boolean shadowVisible;
    public final boolean topCornersOnly;
    public final float cornerRadius;

    public FigmaShadowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth rounded edges.
        this.shadowPaint = new Paint(1);
        this.shadowRect = new RectF();
        this.shadowPath = new Path();
        this.shadowVisible = true;
        // Every colour and dimension below defaults to 0, so an unset fill or shadow colour draws
        // transparent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FigmaShadowView, 0, 0);
        this.fillColor = obtainStyledAttributes.getColor(R.styleable.FigmaShadowView_fillColor, 0);
        this.cornerRadius = obtainStyledAttributes.getDimension(R.styleable.FigmaShadowView_cornerRadius, 0.0f);
        this.shadowColor = obtainStyledAttributes.getColor(R.styleable.FigmaShadowView_shadowColor, 0);
        this.shadowBlur = obtainStyledAttributes.getDimension(R.styleable.FigmaShadowView_shadowBlur, 0.0f);
        this.shadowOffsetX = obtainStyledAttributes.getDimension(R.styleable.FigmaShadowView_shadowOffsetX, 0.0f);
        this.shadowOffsetY = obtainStyledAttributes.getDimension(R.styleable.FigmaShadowView_shadowOffsetY, 0.0f);
        setFigmaShadowVisible(obtainStyledAttributes.getBoolean(R.styleable.FigmaShadowView_shadowVisible, true));
        this.insetLeft = obtainStyledAttributes.getDimension(R.styleable.FigmaShadowView_insetLeft, 0.0f);
        this.insetTop = obtainStyledAttributes.getDimension(R.styleable.FigmaShadowView_insetTop, 0.0f);
        this.insetRight = obtainStyledAttributes.getDimension(R.styleable.FigmaShadowView_insetRight, 0.0f);
        this.insetBottom = obtainStyledAttributes.getDimension(R.styleable.FigmaShadowView_insetBottom, 0.0f);
        this.topCornersOnly = obtainStyledAttributes.getBoolean(R.styleable.FigmaShadowView_topCornersOnly, false);
        obtainStyledAttributes.recycle();
        setClickable(false);
        setFocusable(false);
        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, keeping this purely visual view out of
        // accessibility services.
        setImportantForAccessibility(2);
        // Value 1 is LAYER_TYPE_SOFTWARE; shadow layers on non-text shapes are rendered by the
        // software pipeline, and not by hardware acceleration on older Android versions.
        setLayerType(1, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.shadowRect;
        // Example: width 100 with left and right insets of 8 spans x from 8 to 92; the insets
        // leave room for the blur and offset to show.
        rectF.set(this.insetLeft, this.insetTop, getWidth() - this.insetRight, getHeight() - this.insetBottom);
        this.shadowPaint.setColor(this.fillColor);
        // When hidden, the paint carries no shadow because the layer is cleared at the end of
        // every draw.
        if (this.shadowVisible) {
            this.shadowPaint.setShadowLayer(this.shadowBlur, this.shadowOffsetX, this.shadowOffsetY, this.shadowColor);
        }
        if (this.topCornersOnly) {
            // Only the top-left and top-right corners are rounded
            float[] fArr = {this.cornerRadius, this.cornerRadius, this.cornerRadius, this.cornerRadius, 0.0f, 0.0f, 0.0f, 0.0f};
            Path path = this.shadowPath;
            path.reset();
            path.addRoundRect(rectF, fArr, Path.Direction.CW);
            canvas.drawPath(path, this.shadowPaint);
        } else {
            canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, this.shadowPaint);
        }
        // Clearing here keeps the shared paint free of a shadow on the next draw after the shadow
        // is switched off.
        this.shadowPaint.clearShadowLayer();
    }

    public final void setFigmaShadowVisible(boolean z) {
        // Skipping equal values avoids needless redraws.
        if (this.shadowVisible == z) {
            return;
        }
        this.shadowVisible = z;
        invalidate();
    }
}
