/*
 * Handles a click for CategoryFragment by passing a number to J on the fragment's
 * bottomSheetBehavior: 3 when index is 0, and 5 for 1 or any other value.
 */
package app.refresh;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.teltaro.android.presentation.screen.category.lvl_1.CategoryFragment;

public final class BottomSheetClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; case 1 and the default case behave alike, so any index other than 0
     * gives the same click.
     */
    public final int index;
    public final CategoryFragment fragment;

    public BottomSheetClickListener(CategoryFragment categoryFragment, int index) {
        this.index = index;
        this.fragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // Read at click time rather than held from construction, so a listener attached
                // before the field is set still works later; while it is null the click is
                // ignored.
                BottomSheetBehavior bottomSheetBehavior = this.fragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.J(3);
                    return;
                }
                return;
            }
            case 1: {
                BottomSheetBehavior bottomSheetBehavior = this.fragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.J(5);
                    return;
                }
                return;
            }
            default: {
                BottomSheetBehavior bottomSheetBehavior = this.fragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.J(5);
                    return;
                }
                return;
            }
        }
    }
}
