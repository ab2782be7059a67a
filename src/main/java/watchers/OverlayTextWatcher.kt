package watchers

import android.text.Editable
import android.text.TextWatcher
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

/** The search overlay's typing: the query, its clear icon (not the dialog's own writes). */
class OverlayTextWatcher(private val kind: Int, private val dialog: OffersMapDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (dialog.suppressSearchWatcher) return
        val query = s?.toString().orEmpty()
        dialog.updateSearchIcons(query)
        dialog.viewModel.onSearchQuery(query)
    }
}
