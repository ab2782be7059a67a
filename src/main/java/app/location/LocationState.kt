package app.location

import app.presentation.flow.BaseState
import ru.teltaro.android.domen.model.ItemLocation

/** The city sheet's state: the city found for the user's position, while it is being looked up. */
data class LocationState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String = "",
    @JvmField val location: ItemLocation? = null,
) : BaseState()
