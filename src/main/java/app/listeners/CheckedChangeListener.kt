/*
 * Forwards a checkbox toggle, with type selecting the target. Type 0 turns the checked flag into
 * an event for the mailing screen's view model. Any other type rebuilds the filter item stored in
 * the wrapped view's tag and hands it to the filter handler.
 */
package app.listeners

import android.widget.CompoundButton
import app.filter.FilterItemChangeHandler
import app.adapter.ViewWrapper
import ru.teltaro.android.R
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.Value
import ru.teltaro.android.presentation.screen.cabinet.mailing.MailingFragment

class CheckedChangeListener(val fragment: Any, val type: Int, val listener: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(type) {
            // listener must be a function that maps the checked flag to an event; a different type
            // throws at the cast.
            0 -> ((fragment as MailingFragment).viewModel as NotificationSettingsViewModel).onEvent((listener as (Boolean) -> NotificationSettingsEvent)(isChecked))
            else -> (fragment as FilterItemChangeHandler).invoke(
                ((listener as ViewWrapper).view.getTag(R.id.filter_item_tag) as FilterItem.Bool).copy(appliedValues = Value.Bool(isChecked)),
            )
        }
    }
}
