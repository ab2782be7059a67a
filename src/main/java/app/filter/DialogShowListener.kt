/*
 * Configures a dialog when it is shown, and the type number picks how. For type 0, onShow must be
 * a ProductFilterDialog and the shown dialog a BottomSheetDialog. The sheet is sized to 90% of the
 * display height, and that height, less the apply button's height plus 80, becomes the apply
 * button's top margin. For any other type, onShow must be a Dialog, and its window background is
 * made transparent.
 */
package app.filter

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.teltaro.android.R
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog

class DialogShowListener(private val type: Int, private val onShow: Any) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (type) {
            0 -> {
                val dialog = onShow as ProductFilterDialog
                // Without the design_bottom_sheet view nothing below runs, so the sheet keeps its
                // default size and behaviour.
                val bottomSheetBehavior = (dialogInterface as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return

                // The apply button's layout params are held on the dialog so that their top margin
                // can be set further down and reassigned.
                dialog.binding2.let {
                    dialog.filterDecoration = it.applyButton.layoutParams as ConstraintLayout.LayoutParams
                }

                BottomSheetBehavior.from(bottomSheetBehavior).state = BottomSheetBehavior.STATE_COLLAPSED
                val layoutParams = bottomSheetBehavior.layoutParams

                // Sheet takes 90% of the screen height
                DisplayMetrics().also {
                    (dialog.requireContext() as Activity).windowManager.defaultDisplay.getMetrics(it)
                    val height = it.heightPixels
                    // Integer math: a display 2000 px tall gives 2000 * 90 / 100 = 1800, which
                    // becomes both the sheet height and selectedCount.
                    val maxHeight = height * 90 / 100
                    layoutParams.height = maxHeight
                    dialog.selectedCount = maxHeight
                }

                bottomSheetBehavior.layoutParams = layoutParams
                BottomSheetBehavior.from(bottomSheetBehavior).skipCollapsed = false
                // The peek height equals the full sheet height, so the collapsed state already
                // shows the whole sheet.
                BottomSheetBehavior.from(bottomSheetBehavior).peekHeight = dialog.selectedCount
                BottomSheetBehavior.from(bottomSheetBehavior).isHideable = true
                dialog.maxSelectedCount = dialog.binding2.applyButton.height.plus(80)
                // Example: an applyButton 120 px tall gives maxSelectedCount 200, and with
                // selectedCount 1800 this gives 1600, the button's top margin.
                dialog.minSelectedCount = dialog.selectedCount - dialog.maxSelectedCount
                dialog.filterDecoration!!.topMargin = dialog.minSelectedCount
                dialog.binding2.applyButton.layoutParams = dialog.filterDecoration
                val params = dialog.binding2.filtersRecyclerView.layoutParams as ConstraintLayout.LayoutParams

                // With maxSelectedCount 200 this is (140 / 200f * 200).toInt() = 140, which is
                // maxSelectedCount minus 60; the multi-options list gets the same margin.
                params.bottomMargin = ((dialog.maxSelectedCount - 60) / dialog.maxSelectedCount.toFloat() * dialog.maxSelectedCount).toInt()
                dialog.binding2.filtersRecyclerView.layoutParams = params
                val multiOptionsParams = dialog.binding2.multiOptionsRecyclerView.layoutParams as ConstraintLayout.LayoutParams
                multiOptionsParams.bottomMargin = ((dialog.maxSelectedCount - 60) / dialog.maxSelectedCount.toFloat() * dialog.maxSelectedCount).toInt()
                dialog.binding2.multiOptionsRecyclerView.layoutParams = multiOptionsParams
            }
            else -> {
                val dialog = onShow as Dialog
                // A null window leaves the dialog unchanged.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
