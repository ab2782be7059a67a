package callbacks

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import ru.teltaro.android.databinding.LayoutOffersOutletCardBinding
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

// OffersMapDialog's accessibility actions, clicks and back handling.

/** An accessibility action that runs [action]. */
class AccessibilityActionCommand(private val kind: Int, private val action: () -> Any?) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        action()
        return true
    }
}

/** "Clear" on a search field: the query goes. */
class ClearSearchCommand(private val field: EditText, private val dialog: OffersMapDialog) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        dialog.viewModel.clearSearch()
        return true
    }
}

/** The card's clicks: 12 clears the promocode (on the card binding); 13 opens or closes a day's products (with the day). */
class ClickAction(private val target: Any, private val kind: Int, private val argument: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 12) {
            (argument as OffersMapDialog).viewModel.clearPromocode()
            (target as LayoutOffersOutletCardBinding).promocodeInput.setText("")
        } else {
            (target as OffersMapDialog).viewModel.toggleDayExpanded(argument as DeliveryDay)
        }
    }
}

/** Back: the search overlay closes first, then the card, then the list goes back to the map, then the sheet closes. */
class OffersMapBackCallback(private val kind: Int, private val dialog: OffersMapDialog) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val state = dialog.lastState
        when {
            dialog.isSearchOverlayVisible() -> dialog.hideSearchOverlay()
            state?.selectedOutletId != null -> dialog.viewModel.clearSelection()
            state?.isListMode == true -> dialog.viewModel.setListMode(false)
            else -> dialog.dismissWithResult()
        }
    }
}
