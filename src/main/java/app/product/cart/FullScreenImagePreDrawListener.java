/*
 * Runs before each draw of the tree it is registered on and recomputes a vertical translation for
 * fullScreenImageTabs, so the tabs follow layout changes. Positions are taken in window
 * coordinates, with the full screen layout's top as the origin. Drawing is never cancelled,
 * because the method returns true on every path.
 */
package app.product.cart;

import android.view.View;
import android.view.ViewTreeObserver;

import ru.teltaro.android.databinding.FragmentProductDetailsBinding;
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;

/**
 * Keeps the full screen image tabs above the view with id 2131362008 while the
 * full screen image layout is visible.
 */
public final class FullScreenImagePreDrawListener
        implements ViewTreeObserver.OnPreDrawListener {
    public final FragmentProductDetailsBinding binding;
    public final ProductDetailsFragment fragment;

    public FullScreenImagePreDrawListener(ProductDetailsFragment productdetailsfragment, FragmentProductDetailsBinding fragmentproductdetailsbinding) {
        fragment = productdetailsfragment;
        binding = fragmentproductdetailsbinding;
    }

    @Override
    public final boolean onPreDraw() {
        // Does nothing when the fragment has no view or the layout is not VISIBLE (0).
        if (fragment.getView() != null) {
            View fullScreenImageLayout = binding.fullScreenImageLayout;
            if (fullScreenImageLayout.getVisibility() == 0) {
                // Visibility is checked on the binding captured at construction, but positions are
                // read from the fragment's current binding.
                FragmentProductDetailsBinding currentBinding = fragment.getBinding();
                int[] layoutLocation = new int[2];
                currentBinding.fullScreenImageLayout.getLocationInWindow(layoutLocation);
                int layoutTop = layoutLocation[1];
                View view = fragment.requireActivity().findViewById(2131362008);
                float bottom;
                if (view != null && view.getVisibility() == 0) {
                    int[] viewLocation = new int[2];
                    view.getLocationInWindow(viewLocation);
                    // Distance from the layout's top to the other view's top; for example, the
                    // view at y=1800 and the layout at y=200 give a bottom of 1600.
                    bottom = (float) viewLocation[1] - layoutTop;
                } else {
                    // When that view is missing or not visible, the layout's full height is used
                    // as the reference bottom.
                    bottom = currentBinding.fullScreenImageLayout.getHeight();
                }
                int tabsHeight = currentBinding.fullScreenImageTabs.getHeight();
                // Subtracts a dimension resource, the tabs' height and their layout top; with
                // bottom 1600, a dimension of 48, a height of 120 and a top of 0, the translation
                // is 1432.
                float translation = bottom - fragment.getResources().getDimension(2131165342) - tabsHeight
                        - currentBinding.fullScreenImageTabs.getTop();
                if (currentBinding.fullScreenImageTabs.getTranslationY() != translation) {
                    currentBinding.fullScreenImageTabs.setTranslationY(translation);
                }
            }
        }
        return true;
    }
}
