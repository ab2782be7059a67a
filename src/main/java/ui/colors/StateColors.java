/*
 * Derives ColorStateList values: one builds a selected, focused and default list from another
 * list's colors with doubled alpha, one substitutes a transparent list for null, and the static
 * arrays supply the state sets they query.
 */
package ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

public abstract class StateColors {

    public static ColorStateList buildAlphaStateList(ColorStateList colorStateList) {
        // ColorStateList picks the first matching spec, so selected wins over focused and
        // StateSet.NOTHING, which matches any state, must stay last; the selected entry takes the
        // source color for selected plus pressed and the default entry takes its pressed color.
        return new ColorStateList(
                new int[][]{
                        stateSelected, // selected
                        stateFocused, // focused
                        StateSet.NOTHING, // default
                },
                new int[]{
                        colorForStateAlpha(colorStateList, stateSelectedPressed),
                        colorForStateAlpha(colorStateList, stateFocused),
                        colorForStateAlpha(colorStateList, statePressed)
        }
        );
    }

    public static int colorForStateAlpha(ColorStateList colorStateList, int[] stateSet) {
        int color =
                colorStateList != null
                        ? colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor())
                        : 0;
        // Doubles alpha and caps it at 255: 0x40 becomes 0x80, while 0x90 would be 0x120 and is
        // clamped to 0xFF; a null list gives color 0, which stays transparent.
        int alpha = Math.min(2 * Color.alpha(color), 0xFF);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    public static ColorStateList withDefaultColor(ColorStateList colorStateList) {

        // Returns the given list as it is, or a list holding only color 0 when it is null.
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= 27
                    && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                Color.alpha(colorStateList.getColorForState(stateEnabledPressed, 0));
            }
        } else colorStateList = ColorStateList.valueOf(0);
        return colorStateList;
    }

    public static final int[] statePressed =
            new int[]{
                    android.R.attr.state_pressed,
            };

    public static final int[] stateFocused =
            new int[]{
                    android.R.attr.state_focused,
            };

    public static final int[] stateSelectedPressed =
            new int[]{
                    android.R.attr.state_selected,
                    android.R.attr.state_pressed,
            };

    public static final int[] stateSelected =
            new int[]{
                    android.R.attr.state_selected,
            };

    public static final int[] stateEnabledPressed =
            new int[]{
                    android.R.attr.state_enabled,
                    android.R.attr.state_pressed,
            };
}
