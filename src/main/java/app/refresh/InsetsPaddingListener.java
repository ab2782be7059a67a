/*
 * Keeps the category screen's toolbar views clear of the status bar. Each time insets are applied,
 * the status-bar top inset becomes the top padding of collapsingToolbarContent and fakeToolbar in
 * the binding. The index chosen at construction picks a switch branch, but all three branches run
 * identical steps, so every index gives the same result. The insets are returned as received,
 * without being consumed.
 */
package app.refresh;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import ru.teltaro.android.databinding.FragmentCategoryBinding;
import ru.teltaro.android.presentation.screen.category.lvl_1.CategoryFragment;
import ru.teltaro.android.presentation.screen.category.lvl_2.CategoryLvlTwoFragment;
import ru.teltaro.android.presentation.screen.category.lvl_3.CategoryLvlThreeFragment;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    /**
     * Any int is accepted; 0, 1 and every other value reach branches with the same body.
     */
    public final int index;
    /**
     * Supplies the two views to pad; the view passed to the callback is only null-checked, never
     * padded.
     */
    public final FragmentCategoryBinding binding;

    public InsetsPaddingListener(FragmentCategoryBinding fragmentCategoryBinding, int index) {
        this.index = index;
        this.binding = fragmentCategoryBinding;
    }

    // Pads the toolbar views by the top window inset.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.index) {
            case 0: {
                // Fails with an exception naming view if null is passed in.
                Intrinsics.checkNotNullParameter(view, "view");
                // Only the status-bar type is read, so cutout or navigation-bar insets add
                // nothing; with no status bar this is 0 and the top padding drops to 0.
                int insetTop = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                FragmentCategoryBinding fragmentCategoryBinding = this.binding;
                View collapsingToolbarContent = fragmentCategoryBinding.collapsingToolbarContent;
                // Fails with a message naming the view if the binding field is null.
                Intrinsics.checkNotNullExpressionValue(collapsingToolbarContent, "collapsingToolbarContent");
                // Left, right and bottom are read back and passed unchanged. The top is set, not
                // added, so repeated dispatches don't stack: a top inset of 63 leaves a padding of
                // 63, not 126.
                collapsingToolbarContent.setPadding(collapsingToolbarContent.getPaddingLeft(), insetTop, collapsingToolbarContent.getPaddingRight(), collapsingToolbarContent.getPaddingBottom());
                View fakeToolbar = fragmentCategoryBinding.fakeToolbar;
                Intrinsics.checkNotNullExpressionValue(fakeToolbar, "fakeToolbar");
                fakeToolbar.setPadding(fakeToolbar.getPaddingLeft(), insetTop, fakeToolbar.getPaddingRight(), fakeToolbar.getPaddingBottom());
                return windowInsetsCompat;
            }
            // Same steps and result as case 0.
            case 1: {
                Intrinsics.checkNotNullParameter(view, "view");
                int insetTop = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                FragmentCategoryBinding fragmentCategoryBinding = this.binding;
                View collapsingToolbarContent = fragmentCategoryBinding.collapsingToolbarContent;
                Intrinsics.checkNotNullExpressionValue(collapsingToolbarContent, "collapsingToolbarContent");
                collapsingToolbarContent.setPadding(collapsingToolbarContent.getPaddingLeft(), insetTop, collapsingToolbarContent.getPaddingRight(), collapsingToolbarContent.getPaddingBottom());
                View fakeToolbar = fragmentCategoryBinding.fakeToolbar;
                Intrinsics.checkNotNullExpressionValue(fakeToolbar, "fakeToolbar");
                fakeToolbar.setPadding(fakeToolbar.getPaddingLeft(), insetTop, fakeToolbar.getPaddingRight(), fakeToolbar.getPaddingBottom());
                return windowInsetsCompat;
            }
            // Also identical, so a new index value changes nothing unless this body is changed.
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                int insetTop = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                FragmentCategoryBinding fragmentCategoryBinding = this.binding;
                View collapsingToolbarContent = fragmentCategoryBinding.collapsingToolbarContent;
                Intrinsics.checkNotNullExpressionValue(collapsingToolbarContent, "collapsingToolbarContent");
                collapsingToolbarContent.setPadding(collapsingToolbarContent.getPaddingLeft(), insetTop, collapsingToolbarContent.getPaddingRight(), collapsingToolbarContent.getPaddingBottom());
                View fakeToolbar = fragmentCategoryBinding.fakeToolbar;
                Intrinsics.checkNotNullExpressionValue(fakeToolbar, "fakeToolbar");
                fakeToolbar.setPadding(fakeToolbar.getPaddingLeft(), insetTop, fakeToolbar.getPaddingRight(), fakeToolbar.getPaddingBottom());
                return windowInsetsCompat;
            }
        }
    }
}
