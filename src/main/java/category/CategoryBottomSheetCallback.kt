package category

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The callback CategoryFragment adds to its subcategory sheet. The sheet's own views and "all products" open and hide
 * it; a state change or a slide asks nothing more of the screen.
 */
class CategoryBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
