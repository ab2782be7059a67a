package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.kyleduo.switchbutton.SwitchButton;

/** View helpers of the settings screens. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Shows the value at once, without the animation and without telling the listener. */
    public static void setCheckedState(SwitchButton button, boolean checked) {
        button.setCheckedImmediatelyNoEvent(checked);
    }

    /** Lifts shadowed (drops its shadow) while the content is scrolled away from the top. */
    public static void setDropDownShadowOnScroll(NestedScrollView content, View shadowed) {
        content.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                shadowed.setElevation(y > 0 ? 4 * v.getResources().getDisplayMetrics().density : 0f));
    }
}
