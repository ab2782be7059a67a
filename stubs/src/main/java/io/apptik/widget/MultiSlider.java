// Stand-in for io.apptik.widget.MultiSlider (a range slider library that no registry serves): a plain
// two-thumb slider view with the members the price filter row calls. It draws a track and its thumbs; a
// drag moves the nearest thumb, tells the value listener, and the tracking listener when it starts and ends.
package io.apptik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import P4.a_2;
import P4.b_2;
import P4.c_2;

public class MultiSlider extends View {
    private final c_2[] thumbs = {new c_2(this, 0), new c_2(this, 1)};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min;
    private int max = 100;
    private a_2 valueListener;
    private b_2 trackingListener;
    private c_2 dragged;

    public MultiSlider(Context context) {
        this(context, null);
    }

    public MultiSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
        for (c_2 thumb : thumbs) {
            thumb.b = max;
        }
        thumbs[1].value = max;
    }

    public void setMin(int min) {
        this.min = min;
        for (c_2 thumb : thumbs) thumb.b(Math.max(thumb.a, min));
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        for (c_2 thumb : thumbs) thumb.a(max);
        invalidate();
    }

    /** The thumb at index (0 = lower, 1 = upper). */
    public c_2 b(int index) {
        return thumbs[index];
    }

    public void setOnThumbValueChangeListener(a_2 listener) {
        valueListener = listener;
    }

    public void setOnTrackingChangeListener(b_2 listener) {
        trackingListener = listener;
    }

    /** Called by a thumb whose value changed. */
    public void thumbMoved(c_2 thumb) {
        if (valueListener != null) valueListener.onValueChanged(this, thumb, thumb == thumbs[0] ? 0 : 1, thumb.value);
        invalidate();
    }

    private float xOf(int value) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (max == min ? 0 : width * (value - min) / (float) (max - min));
    }

    private int valueAt(float x) {
        int width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        return min + Math.round((x - getPaddingLeft()) / width * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(y / 4);
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
        paint.setColor(Color.rgb(0, 120, 80));
        canvas.drawLine(xOf(thumbs[0].value), y, xOf(thumbs[1].value), y, paint);
        for (c_2 thumb : thumbs) canvas.drawCircle(xOf(thumb.value), y, y / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(value - thumbs[0].value) <= Math.abs(value - thumbs[1].value) ? thumbs[0] : thumbs[1];
                if (trackingListener != null) trackingListener.r(this, dragged);
                dragged.c(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) dragged.c(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null) {
                    dragged.c(value);
                    if (trackingListener != null) trackingListener.f(this, dragged);
                    dragged = null;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
