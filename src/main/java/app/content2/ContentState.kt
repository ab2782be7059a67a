package app.content2

import app.presentation.flow.BaseState
import ru.teltaro.android.domen.model.content.Content

/** State of a content page (public offer, how to order): load flags and the loaded content. */
data class ContentState(
    @JvmField val isLoaded: Boolean,
    @JvmField val lastUpdateTime: String,
    @JvmField val content: Content?,
) : BaseState()
