package app.content.refresh

import app.presentation.flow.BaseState
import ru.teltaro.android.domen.model.content.Content

/** State of the bring-a-friend page: a loading flag, an error text and the referral rules. */
data class BringFriendState(
    @JvmField val isLoading: Boolean,
    @JvmField val errorMessage: String,
    @JvmField val content: Content?,
) : BaseState()
