package app.content.update

import app.presentation.flow.BaseState
import ru.teltaro.android.domen.model.content.Content

/** State of the agreement screen: a loading flag, an error text and the loaded content. */
data class AgreementState(
    @JvmField val isLoading: Boolean,
    @JvmField val error: String,
    @JvmField val content: Content?,
) : BaseState()
