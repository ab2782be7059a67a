/*
 * Treats a touch inside an EditText's total right padding, where the end drawable sits, as a tap
 * on that icon. It calls onIconClick with the stored editText on ACTION_UP and consumes every
 * action there; touches further left return false and reach the field normally.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.minorder.ResponseMapper;

import com.google.android.material.textfield.TextInputEditText;

public final class DrawableClickListener implements View.OnTouchListener {
    public final ResponseMapper onIconClick;
    public final TextInputEditText editText;

    public DrawableClickListener(ResponseMapper onIconClick, TextInputEditText editText) {
        this.onIconClick = onIconClick;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view instanceof EditText) {
            // For example, with a width of 600 and a total right padding of 96, touches at x 504
            // or more count as the icon.
            if (event.getX() >= (float)(((EditText)view).getWidth() - ((EditText)view).getTotalPaddingRight())) {

                if (event.getAction() == 1) {
                    this.onIconClick.invoke(editText);
                }

                return true;
            }
        }

        return false;
    }
}
