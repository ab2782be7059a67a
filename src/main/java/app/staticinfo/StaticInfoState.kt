package app.staticinfo

import app.presentation.flow.BaseState
import ru.teltaro.android.domen.model.content.Content

/** State of a static page opened by its slug: a loading flag, an error text and the content. */
data class StaticInfoState(
    @JvmField val isLoading: Boolean,
    @JvmField val error: String,
    @JvmField val content: Content?,
) : BaseState()
