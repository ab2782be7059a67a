package poll

import android.text.style.ClickableSpan
import android.view.View
import app.presentation.flow.ErrorHandlingFragment
import androidx.navigation.ActionOnlyNavDirections
import ru.teltaro.android.R

/** The "my orders" link inside the created-order texts: runs [open]. */
class LinkClickSpan(private val open: () -> Unit, private val fragment: ErrorHandlingFragment) : ClickableSpan() {
    override fun onClick(widget: View) = open()
}

/** The link at the end of the SMS notice: opens the user's orders. */
class SmsLinkSpan(private val kind: Int, private val fragment: ErrorHandlingFragment) : ClickableSpan() {
    override fun onClick(widget: View) =
        ErrorHandlingFragment.handleActionClick(fragment, ActionOnlyNavDirections(R.id.toOrders))
}
