package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the sheets' multi-line text fields; kind 0 lets the field scroll its own text
 * inside a bottom sheet: the parents don't take the touch until the finger is lifted.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    public final int kind;

    public MultiTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            int action = event.getActionMasked();
            view.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
