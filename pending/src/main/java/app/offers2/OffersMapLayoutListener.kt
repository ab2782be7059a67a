/*
 * Resizes parts of the offers map dialog on layout changes, in one of two behaviours fixed by the
 * constructor used. Mode 0 reads the search sheet's measured height and places the search view and
 * the sheet shadow from it, then clears the dialog's pendingSearchSheetLayout. Mode 1 sizes the
 * map/list toggle and its shadow. On an enlarged font it re-anchors both between the back button
 * and the parent end and lets the constraints set the width. Otherwise it computes an explicit
 * width from the view's right edge. All pixel sizes come from dialog.toPx.
 */
package app.offers2

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import ru.teltaro.android.R
import ru.teltaro.android.databinding.DialogOffersMapBinding
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

/**
 * The constructor is private, so mode can only be 0 or 1. The two public constructors take the
 * same arguments and differ only in their order.
 */
class OffersMapLayoutListener private constructor(
    private val mode: Int,
    private val binding: DialogOffersMapBinding,
    private val dialog: OffersMapDialog
) : View.OnLayoutChangeListener {

    // подгонка строки поиска и тени под высоту шторки поиска
    constructor(binding: DialogOffersMapBinding, dialog: OffersMapDialog) : this(0, binding, dialog)

    // подгонка ширины переключателя карта/список
    constructor(dialog: OffersMapDialog, binding: DialogOffersMapBinding) : this(1, binding, dialog)

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (mode) {
            0 -> {
                val sheetHeight = binding.searchSheet.height
                // A zero height means the sheet has not been measured yet. Nothing is changed and
                // pendingSearchSheetLayout stays set, so a later layout change gets another try.
                if (sheetHeight != 0) {
                    // строка поиска стоит над шторкой, отступ не меньше нуля
                    binding.searchView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // Example: if sheetHeight is 400 and toPx(64) gives 168, the bottom margin
                        // is 232. If the sheet is shorter than toPx(64), the margin is clamped to
                        // 0.
                        val margin = sheetHeight - dialog.toPx(64)
                        bottomMargin = if (margin >= 0) margin else 0
                    }
                    // тень на 16dp выше шторки
                    binding.searchSheetShadow.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = dialog.toPx(16) + sheetHeight
                    }
                    // This is reached only after both views have been sized from a non-zero sheet
                    // height.
                    dialog.pendingSearchSheetLayout = null
                }
            }
            else -> {
                // Setting layout params requests a new layout, so skipping an unchanged right edge
                // keeps the listener from reapplying the same sizes on every pass.
                if (right == oldRight) {
                    return
                }
                // A right edge of 0 means the view has no size yet, and the width computed from it
                // would collapse to 0.
                if (right == 0) {
                    return
                }

                // на крупном шрифте переключатель растягивается по ограничениям, иначе задаем ширину явно
                if (dialog.resources.configuration.fontScale > 1) {

                    binding.mapListToggle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The start-to-start link is cleared with UNSET so that only startToEnd of
                        // the back button anchors the start. The MATCH_CONSTRAINT width then fills
                        // the space up to the parent end, less the margins.
                        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        startToEnd = R.id.backButton
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        marginStart = dialog.toPx(12)
                        marginEnd = dialog.toPx(20)
                    }
                    val shadow_view = binding.mapListToggleShadowView
                    shadow_view.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        startToEnd = R.id.backButton
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        marginStart = dialog.toPx(4)
                        marginEnd = dialog.toPx(12)
                    }
                } else {
                    // доступная ширина за вычетом 40dp отступов, не меньше нуля
                    val calculated = right - dialog.toPx(16 + 8 + 16)
                    val available: Int = if (calculated >= 0) calculated else 0

                    // ширина ограничена 180dp, на крупном шрифте 320dp
                    val fontScale = dialog.resources.configuration.fontScale
                    val ideal_width_cap = dialog.toPx(180)
                    val max_width_cap = dialog.toPx(320)
                    val toggleWidth = if (fontScale > 1) {
                        if (max_width_cap <= available) max_width_cap else available
                    } else {
                        if (ideal_width_cap <= available) ideal_width_cap else available
                    }
                    binding.mapListToggle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width = toggleWidth
                    }

                    // тень шире переключателя на 16dp
                    val shadow_view = binding.mapListToggleShadowView
                    shadow_view.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The shadow follows whatever width was chosen above, including a clamped
                        // one.
                        width = dialog.toPx(16) + toggleWidth
                    }
                }
            }
        }
    }
}
