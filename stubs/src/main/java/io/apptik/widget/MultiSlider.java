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

public class MultiSlider extends View {
    private final Thumb[] thumbs = {new Thumb(this, 0), new Thumb(this, 1)};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min;
    private int max = 100;
    private OnThumbValueChangeListener valueListener;
    private OnTrackingChangeListener trackingListener;
    private Thumb dragged;

    public MultiSlider(Context context) {
        this(context, null);
    }

    public MultiSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
        for (Thumb thumb : thumbs) {
            thumb.max = max;
        }
        thumbs[1].value = max;
    }

    public void setMin(int min) {
        this.min = min;
        for (Thumb thumb : thumbs) thumb.setMin(Math.max(thumb.min, min));
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        for (Thumb thumb : thumbs) thumb.setMax(max);
        invalidate();
    }

    /** The thumb at index (0 = lower, 1 = upper). */
    public Thumb getThumb(int index) {
        return thumbs[index];
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener listener) {
        valueListener = listener;
    }

    public void setOnTrackingChangeListener(OnTrackingChangeListener listener) {
        trackingListener = listener;
    }

    /** Called by a thumb whose value changed. */
    public void thumbMoved(Thumb thumb) {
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
        for (Thumb thumb : thumbs) canvas.drawCircle(xOf(thumb.value), y, y / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(value - thumbs[0].value) <= Math.abs(value - thumbs[1].value) ? thumbs[0] : thumbs[1];
                if (trackingListener != null) trackingListener.onStartTrackingTouch(this, dragged, dragged.value);
                dragged.setValue(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) dragged.setValue(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null) {
                    dragged.setValue(value);
                    if (trackingListener != null) trackingListener.onStopTrackingTouch(this, dragged, dragged.value);
                    dragged = null;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Hears a thumb's value change. */
    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider slider, Thumb thumb, int thumbIndex, int value);
    }

    /** Hears a drag start (onStartTrackingTouch) and end (onStopTrackingTouch), with the thumb's value then. */
    public interface OnTrackingChangeListener {
        void onStartTrackingTouch(MultiSlider slider, Thumb thumb, int value);

        void onStopTrackingTouch(MultiSlider slider, Thumb thumb, int value);
    }

    /** A thumb: the members the price filter row calls. */
    public static final class Thumb {
        /** Lowest and highest value this thumb may take. */
        public int min;
        public int max;
        public int value;
        final MultiSlider slider;
        final int index;

        public Thumb(MultiSlider slider, int index) {
            this.slider = slider;
            this.index = index;
        }

        /** Sets the highest value. */
        public void setMax(int max) {
            this.max = max;
            setValue(value);
        }

        /** Sets the lowest value. */
        public void setMin(int min) {
            this.min = min;
            setValue(value);
        }

        /** Sets the value, kept within this thumb's limits; the slider's value listener hears of a change. */
        public void setValue(int newValue) {
            int clamped = Math.max(min, Math.min(max, newValue));
            if (clamped == value) return;
            value = clamped;
            slider.thumbMoved(this);
        }
    }
}
